package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that the app's layouts show as a rounded label; the shape comes from its background.
 */
public class VXRoundedTextView extends AppCompatTextView {
    public VXRoundedTextView(Context context) {
        super(context);
    }

    public VXRoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
