package com.selvalix.crealityscan.ui.view;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the banner bitmaps and the listener that receives page events.
 */
public class BitmapPagerAdapter extends e1.a_2{

    public List<Bitmap> bitmaps;
    public BitmapPagerListener listener;

    public BitmapPagerAdapter() {
        // The field is always null at this point, so the list always starts empty.
        if (bitmaps == null) bitmaps = new ArrayList<>();
    }

    public interface BitmapPagerListener {
    }
}
