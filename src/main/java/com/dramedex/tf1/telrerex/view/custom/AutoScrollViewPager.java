package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import me.relex.circleindicator.CircleIndicator;

/**
 * ViewPager that turns to the next page every few seconds (startTimer), slows its page animation by
 * a factor (setScrollDurationFactor), can be locked against swipes (setScrollable) and reports each
 * selected page to one listener. The timer pauses while a finger is down and stops when the view
 * leaves the window.
 */
public class AutoScrollViewPager extends ViewPager {

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    // The row's dot indicator; the row labels the position itself, so the dots are not driven here.
    private final CircleIndicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scrollable = true;
    private long intervalMillis = 0;
    private double scrollDurationFactor = 1.0;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, intervalMillis);
        }
    };

    public AutoScrollViewPager(Context context, CircleIndicator indicator) {
        super(context);
        this.indicator = indicator;
        setScroller();
    }

    public void setOnPageSelectedListener(final OnPageSelectedListener listener) {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    public void setScrollDurationFactor(double factor) {
        this.scrollDurationFactor = factor;
    }

    /**
     * Turns the page every seconds seconds from now on.
     */
    public void startTimer(int seconds) {
        stopTimer();
        intervalMillis = seconds * 1000L;
        if (intervalMillis > 0) {
            handler.postDelayed(nextPage, intervalMillis);
        }
    }

    public void stopTimer() {
        handler.removeCallbacks(nextPage);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        if (intervalMillis > 0) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                stopTimer();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                stopTimer();
                handler.postDelayed(nextPage, intervalMillis);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    // ViewPager keeps its Scroller private; a stretched one makes the factor take effect.
    private void setScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            field.set(this, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
