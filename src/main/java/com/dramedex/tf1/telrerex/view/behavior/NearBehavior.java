/*
 * Behavior for a container that treats LinearLayout siblings as dependencies and accepts every
 * nested scroll; apart from logging, its callbacks leave handling to the base class. resizeDaumMap
 * is a separate public helper. It reads the BottomSheetBehavior attached to the given child and,
 * while that sheet is collapsed, shrinks the container by the child's height and asks the
 * coordinator to lay out again.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NearBehavior extends CoordinatorLayout.Behavior<ViewGroup> {
    private ViewGroup anchorView = null;
    private Integer lastOffset = null;
    private int topOffset = 0;


    public NearBehavior(){}


    public NearBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes, int type)
    {
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int type)
    {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
    public void resizeDaumMap(CoordinatorLayout parent, ViewGroup daumView, View child){
        // The child must sit in a CoordinatorLayout with a BottomSheetBehavior set on its layout
        // params, or the casts or the getState call fail.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        AppUtils.INSTANCE.logcat_print(behavior.getState(), "BB");
        if(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
            ViewGroup.LayoutParams layoutParams = daumView.getLayoutParams();
            // The new height is the current height minus the sheet's height, so 1200 and 300 give
            // 900. Because it starts from the current height, each further call while the sheet is
            // collapsed subtracts again.
            layoutParams.height = daumView.getHeight()-child.getHeight();
            daumView.setLayoutParams( layoutParams);
            parent.requestLayout();
        }else{
            if(behavior.getState() == BottomSheetBehavior.STATE_HIDDEN){

            }
        }
    }
    /**
     * The second parameter is this behavior's own view and the third is the sibling being tested.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup daumView, View child)
    {

        return child instanceof LinearLayout;
    }
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup daumView, View child)
    {
        AppUtils.INSTANCE.logcat_print( "Dependent View Changed", "T");

        // Returning false reports that the container's size or position was not changed here.
        return false;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, float velocityX, float velocityY)
    {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dx, int dy, int[] consumed, int type)
    {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
}
