/*
 * Marker for an MPAndroidChart chart, inflated from the given layout and drawn centred
 * horizontally just above the highlighted point.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class ChartMarkerView extends MarkerView {
    private DecimalFormat decimalFormat;
    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        decimalFormat = new DecimalFormat("##0");
    }

    @Override
    public MPPointF getOffset() {
        // Moves left by half the width to centre on the point, and up by the full height plus 10
        // pixels so the marker sits above it. For example, a 100×40 view gets the offset (-50,
        // -50).
        return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }
}
