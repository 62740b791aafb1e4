package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The app's drawer layout; the drawer views it holds are sized by their own layout params.
 */
public class FullDrawerLayout extends DrawerLayout {
    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
