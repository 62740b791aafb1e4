/*
 * ViewPager whose swiping can be switched off while pages can still be changed in code. It can
 * also keep a SwipeRefreshLayout disabled while pages are being dragged.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public class VXViewPager extends ViewPager {
    NestedScrollView scrollView;
    int verticalThreshold = 30;
    private boolean swipeEnabled = true;

    public VXViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        onTouchEvent(ev);
        // When swiping is off the pager never intercepts, so its children receive the touches.
        return (swipeEnabled ? super.onInterceptTouchEvent(ev) : false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When swiping is off, touches are consumed here without reaching the paging logic.
        return (!swipeEnabled ? true : super.onTouchEvent(ev));
    }

    public void setScrollView(NestedScrollView requestParent) {
        this.scrollView = requestParent;
    }

    /**
     * Makes the {@link ViewPager} non-swipeable (still allows switching pages programmatically).
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void stopVerticalTouch(SwipeRefreshLayout swipe) {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh is enabled only while the pager is idle, so a horizontal drag or settle
                // cannot start a pull-to-refresh.
                swipe.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
    }
}
