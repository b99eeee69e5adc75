/*
 * Hosts a ViewPager of bitmaps and a row of indicator dots, both taken from the inflated banner
 * layout, and advances the pager automatically. The pager's scroll-state callbacks drive
 * BannerAutoScrollHandler: an idle pager queues the next advance 5 s later, a drag clears pending
 * advances, and each advance queues the one after it. onPageSelected maps the page position onto
 * three dots.
 */
package com.selvalix.crealityscan.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.BannerLayoutBinding;

import java.lang.ref.WeakReference;

public class MainBannerLayout extends LinearLayout implements BitmapPagerAdapter.BitmapPagerListener{
    public BannerLayoutBinding binding;
    public BitmapPagerAdapter adapter;
    public BannerClickListener bannerClickListener;
    public Context context;

    public int itemCount = 3;

    public BannerAutoScrollHandler autoScrollHandler;

    public MainBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching, then added by hand as the single child.
        binding = BannerLayoutBinding.inflate(layoutInflater, this, false);
        addView(binding.getRoot());
        adapter = new BitmapPagerAdapter();
        binding.vpBanner.setAdapter(adapter);
        // A 20 dp gap between pages, converted to pixels with the screen density.
        binding.vpBanner.setPageMargin((int) (20.0F * context.getResources().getDisplayMetrics().density));
        // Keeps up to 3 pages on each side of the current one alive.
        binding.vpBanner.setOffscreenPageLimit(3);
        binding.vpBanner.addOnPageChangeListener(pageChangeListener);
        this.context = context;
        autoScrollHandler = new BannerAutoScrollHandler(this);
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
        this.adapter.listener = this;
    }
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE: {
                    // Every return to idle, including the one after an automatic advance, queues
                    // another advance; the handler drops the extra one.
                    autoScrollHandler.sendEmptyMessageDelayed(BannerAutoScrollHandler.BANNER_SCROLL_NEXT, BannerAutoScrollHandler.BANNER_TO_DELAY);
                    break;
                }
                case ViewPager.SCROLL_STATE_DRAGGING: {
                    // STOP has no case in handleMessage; sending it only triggers the clearing of
                    // queued advances that every message causes.
                    autoScrollHandler.sendEmptyMessage(BannerAutoScrollHandler.BANNER_STOP_SCROLL);
                    break;
                }
                case ViewPager.SCROLL_STATE_SETTLING:
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Folds the position onto the 3 dots: position 4 lights dot 1.
            position = position % itemCount;
            int count = binding.llIndicator.getChildCount();
            for (int i = 0; i < count; i++) {
                ImageView imageView = (ImageView) binding.llIndicator.getChildAt(i);
                if (i == position) {
                    imageView.setImageResource(R.drawable.dot_current_banner_paging);
                } else {
                    imageView.setImageResource(R.drawable.dot_banner_not_selected);
                }
            }
        }
    };

    /**
     * Static and holding the layout weakly, so queued messages do not keep the layout alive; once
     * the layout is collected, messages are ignored.
     */
    public static final class BannerAutoScrollHandler extends Handler {
        public WeakReference<MainBannerLayout> viewWeakReference;

        public static final int BANNER_TO_DELAY = 5 * 1000;

        public static final int BANNER_SCROLL_NEXT = 0x1001;

        public static final int BANNER_STOP_SCROLL = 0x1002;

        public BannerAutoScrollHandler(MainBannerLayout bannerLayout) {
            viewWeakReference = new WeakReference<>(bannerLayout);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MainBannerLayout mainBannerLayout = viewWeakReference.get();
            if (mainBannerLayout != null) {
                // Every message first clears queued advances, so when the idle callback and the
                // previous advance have both queued one, only the first to arrive moves the pager.
                if (hasMessages(BANNER_SCROLL_NEXT)) {
                    removeMessages(BANNER_SCROLL_NEXT);
                }
                switch (msg.what) {
                    case BANNER_SCROLL_NEXT: {
                        int nextIndex = mainBannerLayout.binding.vpBanner.getCurrentItem() + 1;
                        // Any index below Integer.MAX_VALUE stays unchanged; only MAX_VALUE itself
                        // becomes 0.
                        int realIndex = nextIndex % Integer.MAX_VALUE;
                        // Smooth-scrolls to the next page, then schedules the next advance 5 s
                        // later.
                        mainBannerLayout.binding.vpBanner.setCurrentItem(realIndex, true);
                        // 开启下一次轮询
                        sendEmptyMessageDelayed(BANNER_SCROLL_NEXT, BANNER_TO_DELAY);
                        break;
                    }
                }
            }
        }
    }

    public interface BannerClickListener {
    }
}
