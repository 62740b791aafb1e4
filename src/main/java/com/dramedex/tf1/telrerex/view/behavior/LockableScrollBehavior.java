/*
 * Scrolling-view behavior for content under an AppBarLayout that adds a locked flag, false until
 * setLocked changes it; both constructors pass straight to the base class.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class LockableScrollBehavior extends AppBarLayout.ScrollingViewBehavior {
    private boolean locked = false;

    public void setLocked (boolean locked)
    {
        this.locked = locked;
    }
    public LockableScrollBehavior() {

    }
    public LockableScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
