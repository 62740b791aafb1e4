// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis): the y axis (a radar chart's rings).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
