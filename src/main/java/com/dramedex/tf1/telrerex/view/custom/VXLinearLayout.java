/*
 * A LinearLayout that lets a caller watch every touch event at its intercept step, before the
 * children handle it.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class VXLinearLayout extends LinearLayout {
    View.OnTouchListener touchListener;
    public VXLinearLayout(Context context) {
        super(context);
    }

    public VXLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VXLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchListener != null)
        {
            // The listener's return value is ignored, so it can watch but not intercept;
            // LinearLayout still decides that.
            touchListener.onTouch(this,ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Passing null stops the forwarding.
     */
    public void setOnInterceptTouchEventListener(OnTouchListener listener)
    {
        touchListener = listener;
    }
}
