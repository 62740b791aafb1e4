// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IRadarDataSet): a radar chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet {
    String getLabel();

    int getEntryCount();

    RadarEntry getEntryForIndex(int index);
}
