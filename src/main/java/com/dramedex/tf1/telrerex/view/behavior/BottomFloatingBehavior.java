/*
 * Moves a container up and down in step with nested scrolling, by 86% of each scroll distance, and
 * keeps its top from moving below topLimit. It accepts every nested scroll, so onNestedPreScroll
 * runs for each pre-scroll step. There clampAndOffset works out the target top, and offsetViewTo
 * shifts the child there and reports the shift. LinearLayout siblings count as dependencies, but
 * reacting to them only logs.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;

public class BottomFloatingBehavior extends CoordinatorLayout.Behavior<ViewGroup> {
    private ViewGroup anchorView = null;
    private Integer lastOffset = null;
    private int topLimit = 0;

    // Moves the child by dy without letting its top go below topLimit.
    private int clampAndOffset(View child, int dy) {
        // The target top is the current top minus dy, capped at topLimit. With topLimit 0 and the
        // top at -20, a dy of -86 gives 66, which is capped to 0, so the child moves down only 20.
        int origY = child.getTop() - dy;
        if(origY >= topLimit){
            origY = topLimit;
        }
        return offsetViewTo(child, origY - topLimit);
    }

    private int offsetViewTo(View child, int top) {
        int origTop = child.getTop();
        // The shift is the distance from the current top to topLimit plus top; with topLimit 0, a
        // top of -136 and a current top of -50, it is -86.
        int offset = topLimit + top - origTop;
        child.offsetTopAndBottom(offset);
        lastOffset = top;
        return offset;
    }

    public BottomFloatingBehavior() {

    }
    public BottomFloatingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes, int type)
    {
        return true;
    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency)
    {
        AppUtils.INSTANCE.logcat_print("layoutDependsOn", dependency);
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency)
    {
        AppUtils.INSTANCE.logcat_print(this, child);
        // Returning false tells the coordinator that this method changed nothing about the child's
        // size or position.
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dx, int dy, int[] consumed, int type)
    {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        AppUtils.INSTANCE.logcat_print(child.getHeight(), child.getTop());
        // dy is scaled to 86% and truncated toward zero, so a dy of 7 becomes 6.02 and then 6. The
        // shift actually applied, not dy, is written to the y slot of consumed.
        consumed[1] = clampAndOffset(child, (int) ((float) dy * (float)0.86));

    }
}
