package com.dramedex.tf1.telrerex.view.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;

public class MainScrollingBehavior extends CoordinatorLayout.Behavior<ViewGroup> {

    /**
     * The default of 200 stays in place only for the XML constructor; the int constructor replaces
     * it.
     */
    int collapseDistance = 200;
    /**
     * Running sum of dy, clamped so that it is never negative after each pre-scroll.
     */
    int scrollTotal = 0;
    int prevScrollTotal = 0;
    boolean scrollingDown = false;

    public MainScrollingBehavior(int collapseDistance) {
        super();
        this.collapseDistance = collapseDistance;
    }

    public MainScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * A margin of 0 shrinks the current topMargin by (1 - t) on every frame; because lp is read
     * fresh each frame, the shrink compounds and reaches 0 at t = 1. Any other margin sets
     * topMargin to margin * t, starting from 0 whatever the start value; for example, -200 at t =
     * 0.5 gives -100.
     */
    public void animationByMargin(View view, int margin) {
        Animation an = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (margin == 0) {
                    lp.topMargin = (int) (lp.topMargin * (1 - interpolatedTime));
                    AppUtils.INSTANCE.logcat_print("interpolatedTime", lp.topMargin);
                } else {
                    lp.topMargin = (int) (margin * (interpolatedTime));
                }
                view.setLayoutParams(lp);
            }
        };
        an.setDuration(500);
        view.startAnimation(an);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency) {
        // Any LinearLayout sibling counts as a dependency.
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency) {
        // Returning false reports that the child's size and position did not change.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int axes, int type) {
        // Accepting every scroll, on either axis, makes all nested pre-scroll events reach
        // onNestedPreScroll.
        return true;
    }

    /**
     * Handle scroll event to scroll child views.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dx, int dy, int[] consumed, int type) {
        // Nothing is written to consumed, so the scrolling target still gets the whole dy.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // 標記滾動距離
        scrollTotal += dy;
        // Direction is taken before clamping. With prev 0 and dy -30, the total is -30, so the
        // flag is true, and then the total is clamped to 0.
        scrollingDown = (prevScrollTotal > scrollTotal);
        if (scrollTotal < 0) {
            scrollTotal = 0;
        }
        // The clamped value is stored, so the next comparison starts from zero or above.
        prevScrollTotal = scrollTotal;
        AppUtils.INSTANCE.logcat_print("scroll", scrollTotal);
        // A new animation starts on every pre-scroll event while the total is below the threshold.
        // For example, with prev 50 and dy 40, the total is 90, the flag is false, and the margin
        // animates toward -200. Once the total reaches collapseDistance, no animation starts.
        if (scrollTotal < collapseDistance) {
            if (scrollingDown) {
                animationByMargin(child, 0);
            } else {
                animationByMargin(child, -collapseDistance);
            }
        }
    }
}
