/*
 * A ScrollView with the three standard constructors, so it can be inflated from layout XML or
 * built in code. onScrollChanged only calls ScrollView's version.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class VXScrollView extends ScrollView 
{
    public VXScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VXScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VXScrollView(Context context) {
        super(context);
    }

    public void setScrollViewListener(TouchCallback scrollViewListener) {
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy)
    {
        super.onScrollChanged(x, y, oldx, oldy);
    }
}
