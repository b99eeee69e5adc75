/*
 * Stacks an AutoScrollBanner under a row of page-indicator dots pinned to the bottom edge. The
 * view registers itself with the banner, so page changes update the dots and taps reach an outer
 * listener. The banner calls updateIndicator after each page change and, on a tap, reads
 * frameLayoutListener through this view.
 */
package com.selvalix.crealityscan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvalix.crealityscan.R;

public class ImageBannerFrameLayout extends FrameLayout implements AutoScrollBanner.BannerPageListener, AutoScrollBanner.PageClickListener {

    public ImageBannerListener frameLayoutListener;

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is already set
     * here.
     */
    public AutoScrollBanner banner = new AutoScrollBanner(getContext());

    public LinearLayout indicatorLayout;

    public ImageBannerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams bannerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        banner.setLayoutParams(bannerParams);
        banner.setMainBannerViewGroupListener(this);
        addView(banner);
        indicatorLayout = new LinearLayout(getContext());
        // The indicator row is full width and 60 px tall; bottom gravity is set after addView by
        // editing the params it was added with.
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, 60);
        indicatorLayout.setLayoutParams(indicatorParams);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        addView(indicatorLayout);
        FrameLayout.LayoutParams addedParams = (LayoutParams) indicatorLayout.getLayoutParams();
        addedParams.gravity = Gravity.BOTTOM;
        indicatorLayout.setLayoutParams(addedParams);
    }

    /**
     * Each child of indicatorLayout must be an ImageView. The dot at currentIndex gets the
     * current-page drawable and every other dot the unselected one; an index past the last dot
     * leaves all dots unselected.
     */
    public void updateIndicator(int currentIndex) {
        int count = indicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (i == currentIndex) {
                imageView.setImageResource(R.drawable.dot_current_banner_paging);
            } else {
                imageView.setImageResource(R.drawable.dot_banner_not_selected);
            }
        }
    }

    public ImageBannerListener getFrameLayoutListener() {
        return frameLayoutListener;
    }

    public void setFrameLayoutListener(ImageBannerListener frameLayoutListener) {
        this.frameLayoutListener = frameLayoutListener;
        // Also registers this view as the banner's click listener, which the tap path needs, so
        // call this before the banner can be tapped.
        this.banner.setMainBannerClickListener(this);
    }

    public interface ImageBannerListener {
    }
}
