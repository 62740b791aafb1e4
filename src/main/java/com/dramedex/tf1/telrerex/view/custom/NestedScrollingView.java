/*
 * A NestedScrollView that exposes an int state through getState, readable from any thread.
 * setStateClicked stores a value and starts a background timer that puts it back to 0 after two
 * seconds, unless a later call has replaced it. A generation counter guarded by the view's own
 * lock tracks which call is latest. The nested-scroll overrides pass 1 to setNestedScrollState
 * when a nested scroll starts and 0 when it stops.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class NestedScrollingView extends NestedScrollView {

    public interface ScrollListener {
    }

    public void setScrollListener(ScrollListener listener) {
    }

    /**
     * Volatile so a read in getState sees the 0 written by a timer thread without taking the lock.
     */
    private volatile int state = 0;
    /**
     * Each setStateClicked bumps this under the lock, and a timer resets state only if the counter
     * still equals the value its call saw.
     */
    private int stateGeneration = 0;

    public NestedScrollingView(Context context) {
        super(context);
    }
    public NestedScrollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setNestedScrollState(int state) {
    }

    public int getState() {
        return state;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        setNestedScrollState(1);
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        boolean started = super.startNestedScroll(axes);
        setNestedScrollState(1);
        return started;
    }

    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
        setNestedScrollState(0);
    }


    /**
     * state를 세팅하고 2000ms(2초) 후에 0으로 reset해줌.
     */
    public void setStateClicked(int state) {
        final int generation;
        synchronized (this) {
            this.state = state;
            // Example: a call at 0 s gets generation 1 and another at 1 s gets 2. The first timer
            // wakes at 2 s, sees 2 and leaves the value; the second resets it at 3 s.
            generation = ++stateGeneration;
        }

        // Each call starts its own timer; only the timer of the latest call resets the value.
        // An interrupted sleep falls through and resets at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {  }
                synchronized (NestedScrollingView.this) {
                    if (generation == stateGeneration) {
                        setState(NestedScrollingView.this, 0);
                    }
                }
            }
        }).start();

    }

    /**
     * Writes the field directly without touching the generation; the timer calls it while holding
     * the lock.
     */
    static void setState(NestedScrollingView nestedScrollView, int i) {
        nestedScrollView.state = i;
    }

}
