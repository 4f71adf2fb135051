/*
 * Drives the entry screen. It checks that the launch intent opens ContentActivity, that the six
 * slides show the expected images and title and that timer ticks step and wrap, that the button
 * appears after a delay and opens MainActivity, that Back is ignored, and that destroying the
 * screen stops the slides.
 */
package com.zalvelia.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvelia.MainActivity;
import com.zalvelia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    private ContentActivity launch() {
        // The package's launch intent must resolve to ContentActivity, so the slider is the app's
        // entry point.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalvelia");
        assertEquals(ContentActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(ContentActivity.class, launcher).setup().get();
    }

    /** The start: six slides that the timer steps through and wraps, then the button opens MainActivity. */
    @Test
    public void slidesThenButtonGoesOnToMainActivity() {
        ContentActivity activity = launch();
        ViewPager page = activity.findViewById(R.id.my_pager);
        // Expected images in slide order, with some repeated. Entry i must match adapter position
        // i.
        int[] images = {R.drawable.item1, R.drawable.item2, R.drawable.item3, R.drawable.item2, R.drawable.item1, R.drawable.item3};
        assertEquals(images.length, page.getAdapter().getCount());
        for (int i = 0; i < images.length; i++) {
            View slide = (View) page.getAdapter().instantiateItem(new FrameLayout(activity), i);
            assertEquals(images[i], shadowOf(((ImageView) slide.findViewById(R.id.slide_image)).getDrawable()).getCreatedFromResId());
            assertEquals("Huggy Playtime Poppy", ((TextView) slide.findViewById(R.id.slide_title)).getText().toString());
            // Runs one timer tick on the test thread. After the sixth tick the page wraps from 5
            // to (5+1)%6 = 0.
            activity.new The_slide_timer().run();
            assertEquals((i + 1) % images.length, page.getCurrentItem());
        }

        View button = activity.findViewById(R.id.btn_goto);
        // Measured in looper time after setup, the button is still hidden at 2400 ms and shown by
        // 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(View.GONE, button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds MainActivity from the started intent to check that it sets up without throwing.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void backDoesNothing() {
        ContentActivity activity = launch();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void destroyStopsTheSlides() throws InterruptedException {
        // Built without the launch intent, so the page starts at item 0.
        var slider = Robolectric.buildActivity(ContentActivity.class).setup();
        ViewPager page = slider.get().findViewById(R.id.my_pager);
        slider.destroy();
        // Sleeps the real thread past three seconds, then drains the main looper, so any step
        // still running after destroy would show up as a page change.
        Thread.sleep(3100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.getCurrentItem());
    }
}
