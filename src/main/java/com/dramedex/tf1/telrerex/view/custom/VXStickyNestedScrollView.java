package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The nested scroll view of the score screens; callers listen to its scroll changes to page.
 */
public class VXStickyNestedScrollView extends NestedScrollView {
    public VXStickyNestedScrollView(Context context) {
        super(context);
    }

    public VXStickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
