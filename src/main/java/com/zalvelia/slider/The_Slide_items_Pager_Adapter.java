/*
 * Builds one inflated page per slide for a ViewPager and fills its image and title from the list
 * entry at that position. The page is added to the container when it is created and removed when
 * it is destroyed. The page view itself is the key object, so pages are matched to keys by
 * identity.
 */
package com.zalvelia.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalvelia.R;

import java.util.List;

/**
 * One page per slide, showing its image and its title.
 */
public class The_Slide_items_Pager_Adapter extends PagerAdapter {

    private Context context;
    private List<The_Slide_Items_Model_Class> listItems;

    public The_Slide_items_Pager_Adapter(Context context, List<The_Slide_Items_Model_Class> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false leaves the page detached, so the addView below
        // attaches it exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.slide_item, container, false);
        ImageView image = view.findViewById(R.id.slide_image);
        TextView title = view.findViewById(R.id.slide_title);
        // The position indexes the list directly, so it must be below getCount().
        image.setImageResource(listItems.get(position).getImage());
        title.setText(listItems.get(position).getTitle());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
