/*
 * Makes a container follow vertical movement. It copies the translationY of any sibling that
 * changes, and adds the distance consumed by each nested scroll to its own translationY. Both
 * paths write the same property, so the latest call wins. It accepts every nested scroll.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FloatingCardBehavior extends CoordinatorLayout.Behavior<ViewGroup> {
    public FloatingCardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FloatingCardBehavior() {

    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency)
    {
        // Every sibling counts as a dependency, so a change to any of them triggers the copy
        // below.
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency)
    {

        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(dependency.getTranslationY());
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        float currentTranslation = child.getTranslationY();

        // No bounds are applied: at a translation of 10, a consumed dy of 15 gives 25.
        child.setTranslationY(currentTranslation + dyConsumed);
    }
}
