/*
 * A CompoundButton whose dispatchTouchEvent returns false without calling the superclass, so it
 * never handles a touch and cannot be toggled by tapping; its checked state changes only from
 * code.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

public class VXCheckBox extends android.widget.CompoundButton {
    public VXCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VXCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
