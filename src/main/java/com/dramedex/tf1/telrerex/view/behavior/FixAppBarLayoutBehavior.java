/*
 * AppBarLayout behavior that lets the base class handle nested scrolls, then ends a fling's nested
 * scroll once the app bar sits at an edge and the fling pushes further toward that edge. Both
 * nested-scroll hooks run the same check after the base call, so the check sees the offset as it
 * stands after this step.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
    }
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Here the check uses the part of the scroll that the target could not consume itself.
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }

    // Stops a non-touch (fling) nested scroll once the app bar has reached either edge.
    private void stopNestedScrollAtEdge(int dy, AppBarLayout appBarLayout, View target, int type) {
        // ViewCompat.TYPE_NON_TOUCH is the fling phase. Touch-driven scrolls are never
        // stopped here.
        if (type==ViewCompat.TYPE_NON_TOUCH) {
            // The offset is 0 when the app bar is fully expanded and reaches minus the total
            // scroll range when it is fully collapsed.
            int offset = getTopAndBottomOffset();
            // With a scroll range of 200, a fling with dy 30 is stopped at offset -200, and one
            // with dy -30 is stopped at offset 0; at any offset in between, the fling continues.
            if ( (dy <0 && offset==0) || (dy >0 && offset==-appBarLayout.getTotalScrollRange()) ) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
