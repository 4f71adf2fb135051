/*
 * Shows a six-slide image pager that advances by itself, plus a button that leads to MainActivity.
 * onCreate builds the slide list, attaches the adapter and starts a timer that moves the pager
 * forward and wraps around at the end. onResume shows the button after a delay, and onDestroy
 * stops the timer. The back key is ignored, so the button is the only way forward from this
 * screen.
 */
package com.zalvelia.slider;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.zalvelia.MainActivity;
import com.zalvelia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ContentActivity extends AppCompatActivity {

    private ViewPager page;
    private List<The_Slide_Items_Model_Class> listItems;
    private CardView btn_goto;
    /**
     * Created in onCreate and cancelled in onDestroy. Its ticks run on the timer's own thread.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        page = findViewById(R.id.my_pager);

        btn_goto = findViewById(R.id.btn_goto);
        btn_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing this activity keeps it from being returned to from MainActivity.
                finish();
                Intent intent = new Intent(ContentActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        listItems = new ArrayList<>();
        listItems.add(new The_Slide_Items_Model_Class(R.drawable.item1, "Huggy Playtime Poppy"));
        listItems.add(new The_Slide_Items_Model_Class(R.drawable.item2, "Huggy Playtime Poppy"));
        listItems.add(new The_Slide_Items_Model_Class(R.drawable.item3, "Huggy Playtime Poppy"));
        listItems.add(new The_Slide_Items_Model_Class(R.drawable.item2, "Huggy Playtime Poppy"));
        listItems.add(new The_Slide_Items_Model_Class(R.drawable.item1, "Huggy Playtime Poppy"));
        listItems.add(new The_Slide_Items_Model_Class(R.drawable.item3, "Huggy Playtime Poppy"));

        page.setAdapter(new The_Slide_items_Pager_Adapter(this, listItems));

        timer = new Timer();
        // The first tick comes after 2000 ms, then one every 3000 ms.
        timer.scheduleAtFixedRate(new The_slide_timer(), 2000, 3000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the button becomes visible 2.5 s after each return to this
        // screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btn_goto.setVisibility(View.VISIBLE);
            }
        }, 2500);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching the pager after the activity is gone.
        timer.cancel();
    }

    @Override
    public void onBackPressed() {

    }

    public class The_slide_timer extends TimerTask {

        @Override
        public void run() {
            // Pager changes must run on the UI thread, so each tick is posted there.
            ContentActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: with 6 slides, pages 0 to 4 step forward by one, and page 5 wraps
                    // to 0.
                    if (page.getCurrentItem() < listItems.size() - 1) {
                        page.setCurrentItem(page.getCurrentItem() + 1);
                    } else {
                        page.setCurrentItem(0);
                    }
                }
            });
        }
    }
}
