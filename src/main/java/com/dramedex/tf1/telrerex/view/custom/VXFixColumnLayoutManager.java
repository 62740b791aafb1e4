/*
 * A horizontal LinearLayoutManager that measures every child to an exact width of the recycler's
 * width divided by the column count, so that many items fill one view width. Heights follow each
 * child's layout params after vertical padding and margins.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VXFixColumnLayoutManager extends LinearLayoutManager {

    private RecyclerView recyclerView;
    private int columnCount;

    public VXFixColumnLayoutManager(Context context, int columns) {
        super(context, HORIZONTAL, false);
        this.columnCount = columns;
    }

    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public void measureChildWithMargins(View child,
                         int widthUsed, int heightUsed) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Integer division sets the width: 1080 px with 4 columns gives 270 px each, and with 7
        // gives 154, leaving 2 px unused. Zero columns throws ArithmeticException, and horizontal
        // padding and margins are not subtracted.
        final int widthSpec = getChildMeasureSpec(getWidth(),
                getWidthMode(), 0, getWidth()/columnCount, canScrollHorizontally());

        final int usedHeight = getPaddingTop() + getPaddingBottom()
                + lp.topMargin + lp.bottomMargin + heightUsed;

        final int heightSpec = getChildMeasureSpec(getHeight(),
                getHeightMode(), usedHeight, lp.height,
                canScrollVertically());

        child.measure(widthSpec, heightSpec);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }
}
