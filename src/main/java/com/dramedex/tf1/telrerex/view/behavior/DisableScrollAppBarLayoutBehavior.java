/*
 * AppBarLayout behavior whose drag callback always refuses, so the app bar cannot be dragged by
 * touching it directly; scrolling driven by nested content still goes through the base class.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class DisableScrollAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public DisableScrollAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
    }
}
