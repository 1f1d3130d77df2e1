// Stands in for MPAndroidChart's Highlight: a selected value, its data set and the axis it belongs to.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

/**
 * Unlike MPAndroidChart's Highlight, this one keeps no pixel position, stack index or drawing
 * point of the selected value.
 */
public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private final int mEntryIndex;
    private final YAxis.AxisDependency mAxis;

    public Highlight(float x, float y, int dataSetIndex, int entryIndex, YAxis.AxisDependency axis) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
        mEntryIndex = entryIndex;
        mAxis = axis;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getEntryIndex() {
        return mEntryIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return mAxis;
    }
}
