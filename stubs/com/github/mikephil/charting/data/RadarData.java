// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.RadarData): the data sets a radar chart shows, and how
// their values are written.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData {
    private final List<IRadarDataSet> dataSets;
    private Typeface valueTypeface;
    private float valueTextSize;
    private int valueTextColor;
    private boolean drawValues = true;

    public RadarData(List<IRadarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<IRadarDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * These value setters only store on this object; MPAndroidChart's hand the value to each data
     * set instead.
     */
    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
