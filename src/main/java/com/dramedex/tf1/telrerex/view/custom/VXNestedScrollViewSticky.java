/*
 * A NestedScrollView subclass with no behaviour of its own: both constructors pass their arguments
 * straight to the superclass, so it scrolls exactly as NestedScrollView does.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The nested scroll view of the detail screens.
 */
public class VXNestedScrollViewSticky extends NestedScrollView {
    public VXNestedScrollViewSticky(Context context) {
        super(context);
    }

    public VXNestedScrollViewSticky(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
