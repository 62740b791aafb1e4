package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

    /** Fills the label with the given colour, its corners rounded by the given radius in pixels. */
    public void setShape(int radiusPx, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radiusPx);
        shape.setColor(color);
        setBackground(shape);
    }
}
