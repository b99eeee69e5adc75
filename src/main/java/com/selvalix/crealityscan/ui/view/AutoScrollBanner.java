/*
 * Lays out child pages side by side in one wide row and shows one page at a time by moving the
 * view's scroll offset. It advances on a five-second timer and follows horizontal drags. Page i
 * sits at scrollX = i × (itemWidth + leftPadding + rightPadding); onMeasure derives those sizes
 * from the first child, and onLayout, touch handling and the timer all use that same stride. The
 * timer thread only posts a message, and scrollHandler moves the page; a touch stops the timer, a
 * swipe animates through the Scroller and computeScroll, and lifting the finger starts a new
 * timer. After each page change the index goes to the enclosing ImageBannerFrameLayout, which
 * updates its dots.
 */
package com.selvalix.crealityscan.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.selvalix.crealityscan.ui.MainPageActivity;

import java.util.Timer;
import java.util.TimerTask;

import logging.AppConfig;
import logging.Logger;

public class AutoScrollBanner extends ViewGroup {

    /**
     * X of the previous touch event; each move scrolls by the gap from it, then it is replaced.
     */
    public int lastTouchX;

    /**
     * X where the current gesture began; a release within 2 px of it counts as a tap, and
     * otherwise the sign of the release X minus this value picks the swipe direction.
     */
    public int downX;

    /**
     * Null whenever no timer is scheduled; onAttachedToWindow tests this to decide whether to
     * start one.
     */
    public Timer autoScrollTimer;

    public TimerTask autoScrollTask;

    public PageClickListener mainBannerClickListener;

    /**
     * Cast to ImageBannerFrameLayout on every page change, so it must be one and must be set
     * before the first swipe or timer tick.
     */
    public BannerPageListener mainBannerViewGroupListener;

    // 每个条目项的宽度
    public int itemWidth;
    // 每个条目项的高度
    public int itemHeight;
    // 记录条目项的个数
    public int childCount;
    // 条目项左右的间距
    public int marginDp = 20;

    /**
     * Both paddings become marginDp × AppConfig.density in onMeasure; the 10 only holds until the
     * first measure.
     */
    public float leftPadding = 10;
    public float rightPadding = 10;
    // 当前的条目项
    public int currentIndex = 0;

    /**
     * Read by the timer task before each tick; cleared while a finger is down.
     */
    public boolean autoScrollEnabled = true;

    /**
     * Animates swipe page changes; computeScroll reads it on each frame.
     */
    public Scroller scroller;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // t：变化的View的顶部与父类之间的距离
        // b：变化的View的底部与父布局之间的距离
        if (changed) {
            // 获取当前ViewGroup的宽度
            int currentWidth = getMeasuredWidth();
            // Only runs when the bounds changed. Child i starts at leftPadding + i × stride: with
            // density 2 and a 1080 px first child, the paddings are 40 and itemWidth is 1000, so
            // children start at 40, 1120 and 2200, the same 1080 stride used for scrolling.
            int currentLeft = (int) leftPadding;
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);

                // 给当前的View的子类指定位置
                childView.layout(currentLeft, 0, itemWidth + currentLeft, itemHeight);
                currentLeft = (int) (currentLeft + itemWidth + leftPadding + rightPadding);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Down stops auto-scroll: the flag, the timer and the task are all dropped, and a
                // running swipe animation is halted so the drag starts from where the page
                // stopped.
                autoScrollEnabled = false;
                if (autoScrollTimer != null) {
                    autoScrollTimer.cancel();
                    autoScrollTimer = null;
                }
                if (autoScrollTask != null) {
                    autoScrollTask.cancel();
                    autoScrollTask = null;
                }
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchX = (int) event.getX();
                downX = (int) event.getX();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Positive when the finger moves left, which scrolls the content left to show
                // later pages.
                int scrollXDistance = lastTouchX - (int) event.getX();
                scrollBy(scrollXDistance, 0);
                lastTouchX = (int) event.getX();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // 几乎没有水平移动时视为点击: the view snaps back to the current page. A swipe goes
                // on to the page change of the ACTION_CANCEL branch.
                if (Math.abs((int) event.getX() - downX) < 2) {
                    int dx = (int) ((itemWidth + leftPadding + rightPadding) * currentIndex);
                    scrollTo(dx, 0);
                    // The click reaches the activity through two casts: the click listener must be
                    // an ImageBannerFrameLayout whose frameLayoutListener is a MainPageActivity.
                    ImageBannerFrameLayout layout = (ImageBannerFrameLayout) mainBannerClickListener;
                    Logger.d("pos=" + currentIndex);
                    ((MainPageActivity) layout.frameLayoutListener).onBannerClick(currentIndex);
                    // Skips the swipe code but still restarts auto-scroll below.
                    break;
                }
            }
            case MotionEvent.ACTION_CANCEL: {
                // A positive value (finger moved right) goes back one page, stopping at 0; zero or
                // negative goes forward one page, stopping at index 2.
                int scrollInt = (int) event.getX() - downX;
                if (scrollInt > 0) {
                    if (currentIndex == 0) {
                        currentIndex = 0;
                    } else {
                        currentIndex = currentIndex - 1;
                    }
                } else {
                    if (currentIndex == 2) {
                        currentIndex = 2;
                    } else {
                        currentIndex = currentIndex + 1;
                    }
                }
                // Example: from scrollX 1500 to index 1 with a 1080 stride, the Scroller runs 1080
                // − 1500 = −420 px over 1000 ms; postInvalidate then makes drawing call
                // computeScroll.
                int dx = (int) ((itemWidth + leftPadding + rightPadding) * currentIndex);
                int scrollX = getScrollX();
                scroller.startScroll(scrollX, 0, dx - scrollX, 0, 1000);
                Logger.d("scrollX:"+scrollX+",dx="+dx+",dx-scrollX:"+(dx - scrollX)+"childIndex:"+currentIndex);
                postInvalidate();
                ((ImageBannerFrameLayout) mainBannerViewGroupListener).updateIndicator(currentIndex);
                break;
            }
            default:
                return true;
        }
        // Reached only after an up or cancel; the other actions return earlier. A new timer is
        // needed because down dropped the old one.
        autoScrollEnabled = true;
        startAutoScroll();
        return true;
    }

    /**
     * Makes a new Timer and task without cancelling the old ones, so it is called only when
     * autoScrollTimer is null or cancelled. The first tick comes after 5 s, then one every 5 s.
     */
    public final void startAutoScroll() {
        autoScrollTimer = new Timer();
        autoScrollTask = new TimerTask() {
            @Override
            public void run() {
                if (autoScrollEnabled) {
                    // The task runs on the Timer's own thread, so it only sends a message and
                    // leaves moving the view to the handler.
                    scrollHandler.sendEmptyMessage(0x1001);
                }
            }
        };
        autoScrollTimer.schedule(autoScrollTask, 5000, 5000);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, so page
     * moves run there.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0x1001: {
                    // Wraps after the last child: with 3 children, index 2 goes to 0. scrollTo
                    // jumps without animation, unlike a swipe.
                    currentIndex++;
                    if (currentIndex >= childCount) {
                        currentIndex = 0;
                    }
                    int toX = (int) ((itemWidth + leftPadding + rightPadding) * currentIndex);
                    scrollTo(toX, 0);
                    ((ImageBannerFrameLayout) mainBannerViewGroupListener).updateIndicator(currentIndex);
                    break;
                }
                default:
                    break;
            }
        }
    };

    public AutoScrollBanner(Context context) {
        super(context);
        // The first timer starts here, before the view is attached, so onAttachedToWindow finds it
        // set and does not start a second one.
        scroller = new Scroller(getContext());
        startAutoScroll();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Back on a window after a detach: the auto-scroll runs again.
        if (autoScrollTimer == null) {
            startAutoScroll();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Off the window the timer stops, so its thread no longer holds this view.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the Scroller still runs, the view moves to the animated X and invalidates again,
        // so each frame schedules the next until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取该viewGroup中包含的子view的个数
        childCount = getChildCount();
        if (childCount == 0) {
            // 如果没有子View，设置为空
            setMeasuredDimension(0, 0);
        } else {
            // 否则测量子view的大小
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            View firstView = getChildAt(0);
            leftPadding = marginDp * AppConfig.density;
            rightPadding = marginDp * AppConfig.density;
            // Every child is taken to be the first child's size. The view's width is that width
            // times the child count, e.g. 3 × 1080 = 3240, so all pages fit in one row.
            itemWidth = (int) (firstView.getMeasuredWidth() - leftPadding - rightPadding);
            itemHeight = firstView.getMeasuredHeight();
            setMeasuredDimension(firstView.getMeasuredWidth() * childCount, itemHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claims every touch, so children never get touch events and onTouchEvent handles both
        // taps and swipes.
        return true;
    }

    public PageClickListener getMainBannerClickListener() {
        return mainBannerClickListener;
    }

    public void setMainBannerClickListener(PageClickListener mainBannerClickListener) {
        this.mainBannerClickListener = mainBannerClickListener;
    }

    public BannerPageListener getMainBannerViewGroupListener() {
        return mainBannerViewGroupListener;
    }

    public void setMainBannerViewGroupListener(BannerPageListener mainBannerViewGroupListener) {
        this.mainBannerViewGroupListener = mainBannerViewGroupListener;
    }

    /**
     * Empty marker types; the banner reaches the registered objects' methods by casting them to
     * ImageBannerFrameLayout.
     */
    public interface PageClickListener {
    }

    public interface BannerPageListener {
    }
}
