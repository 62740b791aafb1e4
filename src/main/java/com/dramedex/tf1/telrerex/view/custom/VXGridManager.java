/*
 * A GridLayoutManager that lays out as its superclass does but tells accessibility services the
 * grid has a fixed 2 rows and 7 columns, whatever the span count and item count.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VXGridManager extends GridLayoutManager {
    public VXGridManager(Context context, int columns) {
        super(context, columns);
    }

    public VXGridManager(Context context, AttributeSet attrs,
                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public VXGridManager(Context context, int columns, int orientation,
                           boolean reverseLayout) {
        super(context, columns, orientation, reverseLayout);
    }

    @Override
    public int getRowCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // These fixed counts feed only the accessibility collection info, while the span count
        // still drives layout.
        return 2;
    }

    @Override
    public int getColumnCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 7;
    }
}
