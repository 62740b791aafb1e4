/*
 * Behaves exactly as AppCompatImageView; its two constructors allow creation from code and from
 * XML layouts.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of the app's rows.
 */
public class LimitedImageView extends AppCompatImageView {
    public LimitedImageView(Context context) {
        super(context);
    }

    public LimitedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
