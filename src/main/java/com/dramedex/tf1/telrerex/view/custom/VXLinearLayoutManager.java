/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at run time, for example to
 * freeze a RecyclerView list. Horizontal scrolling is left as LinearLayoutManager provides it.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VXLinearLayoutManager extends LinearLayoutManager {
    /**
     * Creates a vertical LinearLayoutManager
     *
     * @param context Current context, will be used to access resources.
     */
    public VXLinearLayoutManager(Context context) {
        super(context);
    }

    public VXLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public VXLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Starts true, so the manager acts like a plain LinearLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    @Override
    public boolean canScrollVertically() {
        // Both must hold: a horizontal manager still reports no vertical scrolling when the flag
        // is true.
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

}
