/*
 * Pages a list of bitmaps for a ViewPager; the page count is the list size, and a view matches a
 * page only when the view itself was used as the page's key.
 */
package com.selvalix.crealityscan.ui.view;

import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BitmapPagerAdapter extends PagerAdapter {

    public List<Bitmap> bitmaps;
    public BitmapPagerListener listener;

    public BitmapPagerAdapter() {
        // The field has no initializer, so this always creates an empty list and the count starts
        // at zero.
        if (bitmaps == null) bitmaps = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface BitmapPagerListener {
    }
}
