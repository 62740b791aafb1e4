/*
 * Extends BottomSheetBehavior with a locked flag. While the flag is true, the overridden touch and
 * nested-scroll callbacks return false or do nothing, without calling the parent logic.
 * onInterceptTouchEvent resets the flag on each press from the press's y coordinate, and setLocked
 * sets it directly.
 */
package com.dramedex.tf1.telrerex.view.search_v2.common.bottom_sheet_dialog.etc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telrerex.MainApplication;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public LockableBottomSheetBehavior() {
        super();
    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read by every override below; it stays as set until the next ACTION_DOWN or setLocked call.
     */
    private boolean locked = false;

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {

        // Decided once per gesture, at the press. Example: if dpToPx returns 75, a press at y 40
        // leaves the sheet unlocked, while a press at y 200 locks it for the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            locked = event.getY() > AppUtils.INSTANCE.dpToPx(MainApplication.getMainApplication(), 25);
        }
        // When locked, the short-circuit skips super, so BottomSheetBehavior never sees the event,
        // and false lets it go on to the child views.
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return !locked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Returning false declines this nested scroll, so the behavior takes no part in it.
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }


    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target) {
        if (!locked)
            super.onStopNestedScroll(coordinatorLayout, child, target);
    }


    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        if (!locked)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (!locked)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }


    /**
     * A value set here holds only until the next ACTION_DOWN reaches onInterceptTouchEvent, which
     * overwrites it.
     */
    public void setLocked(boolean enabled) {
        locked = enabled;
    }
}
