// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.RadarEntry): one value on a radar chart's axis.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
