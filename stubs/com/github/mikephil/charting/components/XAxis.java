// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis): the x axis (a radar chart's spokes).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
