// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter): a formatter to subclass; by default a
// value is written as its number.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
