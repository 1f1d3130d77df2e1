// Stands in for MPAndroidChart's ValueFormatter: turns axis and data values into label text; subclasses override either form.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Axis labels come through here; by default they use the single-argument form. */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
