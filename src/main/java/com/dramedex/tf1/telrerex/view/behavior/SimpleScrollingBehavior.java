/*
 * Makes a container follow nested scrolling. It accepts every nested scroll and, on each
 * pre-scroll step, moves the container by 86% of dy with its top capped at topLimit, then reports
 * the shift applied. LinearLayout siblings count as dependencies, but a change in one leaves the
 * container unchanged.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;

public class SimpleScrollingBehavior extends CoordinatorLayout.Behavior<ViewGroup> {
    private ViewGroup anchorView = null;
    private Integer lastOffset = null;
    private int topLimit = 0;

    // Moves the child by dy without letting its top go below topLimit.
    private int clampAndOffset(View child, int dy) {
        // With topLimit 0 and the top at 0, a scaled dy of 8 gives a target top of -8; a scaled dy
        // of -8 gives 8, which is capped to 0, so the container does not move.
        int origY = child.getTop() - dy;
        if(origY >= topLimit){
            origY = topLimit;
        }
        return offsetViewTo(child, origY - topLimit);
    }

    private int offsetViewTo(View child, int top) {
        int origTop = child.getTop();
        // For a top of -8, a current top of 0 and topLimit 0, the shift is -8, which becomes the
        // return value.
        int offset = topLimit + top - origTop;
        child.offsetTopAndBottom(offset);
        lastOffset = top;
        return offset;
    }

    public SimpleScrollingBehavior() {

    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency)
    {
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency)
    {
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dx, int dy, int[] consumed, int type)
    {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        AppUtils.INSTANCE.logcat_print(target, child);
        // A dy of 10 becomes 8.6 and is truncated to 8; the shift actually applied is then stored
        // as the consumed y.
        consumed[1] = clampAndOffset(child, (int) ((float) dy * (float)0.86));

    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes, int type)
    {
        return true;
    }
    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout file.
     */
    public SimpleScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
