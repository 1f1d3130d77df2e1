// Stands in for MPAndroidChart's PieDataSet: the slices' entries with slice spacing and value-line settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition {
        OUTSIDE_SLICE
    }

    private float mSliceSpace = 0f;
    private float mValueLineWidth = 1f;
    /**
     * Both default to OUTSIDE_SLICE here. The library defaults to INSIDE_SLICE, which this enum
     * lacks.
     */
    private ValuePosition mXValuePosition = ValuePosition.OUTSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.OUTSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSliceSpace(float space) {
        mSliceSpace = space;
    }

    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    public void setValueLineWidth(float width) {
        mValueLineWidth = width;
    }

    public ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }
}
