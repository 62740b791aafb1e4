/*
 * Bottom sheet behavior that can be frozen against user gestures. While setLocked(true) is in
 * effect, the touch hooks and the start and pre-fling of nested scrolls return false without
 * consulting the base class, and pre-scroll and stop are skipped. When unlocked, each of these
 * hooks delegates to BottomSheetBehavior. The flag can change at any time and is read on each
 * call.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V>
{
    /**
     * False by default, so a new instance behaves like a plain bottom sheet until it is locked.
     */
    private boolean locked = false;

    public void setLocked (boolean locked)
    {
        this.locked = locked;
    }

    public LockableBottomSheetBehavior()
    {
    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency)
    {
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
    {
        // Because of the short circuit, the base class sees none of these touch events while
        // locked.
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY)
    {
        // Returning false leaves the fling unconsumed by the sheet, so the scrolling content can
        // use it.
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed)
    {
        // When this call is skipped, consumed stays untouched and the scrolling content keeps all
        // of dy.
        if(!locked)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes)
    {
        // Declining here means the coordinator sends this behavior no further callbacks for that
        // nested scroll.
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target)
    {
        // If the lock is set partway through a scroll, the base class does not get the stop for
        // it.
        if(!locked)
            super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
    {
        return !locked && super.onTouchEvent(parent, child, event);
    }
}
