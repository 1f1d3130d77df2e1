// Stands in for MPAndroidChart's HorizontalBarChart: a BarChart with x running up the left side (x = 0 at the bottom) and the bars growing to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float[] barPoints(float x1, float y1, float x2, float y2) {
        return new float[]{y1, x1, y2, x2};
    }

    @Override
    protected void calculateOffsets() {
        calcMinMax();
        mXAxis.computeEntries();
        float left = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            labelPaint(mXAxis);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                left = Math.max(left, mTextPaint.measureText(
                        mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i], mXAxis)));
            }
            left += Utils.convertDpToPixel(mXAxis.getXOffset());
        }
        mViewPortHandler.restrainViewPort(left + Utils.convertDpToPixel(getExtraLeftOffset()),
                Utils.convertDpToPixel(getExtraTopOffset()),
                Utils.convertDpToPixel(getExtraRightOffset()),
                drawLegend(null, getWidth()) + Utils.convertDpToPixel(getExtraBottomOffset()));
        mLeftAxisTransformer.prepareMatrixValuePx(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange,
                mXAxis.mAxisMinimum, mXAxis.mAxisRange);
        mRightAxisTransformer.prepareMatrixValuePx(mAxisRight.mAxisMinimum, mAxisRight.mAxisRange,
                mXAxis.mAxisMinimum, mXAxis.mAxisRange);
    }

    /** Only the x labels, right-aligned left of the content. */
    @Override
    protected void drawAxes(Canvas c) {
        // This override draws only the x labels, with no value-axis labels, while MPAndroidChart
        // draws the value axes along the top and bottom of a horizontal bar chart.
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint(mXAxis);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float right = mViewPortHandler.offsetLeft() - Utils.convertDpToPixel(mXAxis.getXOffset());
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float[] pt = {0f, mXAxis.mEntries[i]};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i], mXAxis);
            c.drawText(label, right - mTextPaint.measureText(label), pt[1] - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    /** The value just right of the bar's end. */
    @Override
    protected void drawBarValue(Canvas c, String text, RectF bar) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        c.drawText(text, bar.right + Utils.convertDpToPixel(4.5f), bar.centerY() - (fm.ascent + fm.descent) / 2f,
                mTextPaint);
    }

    @Override
    protected MPPointD pixelForValue(Transformer trans, float x, float y) {
        return trans.getPixelForValues(y, x);
    }
}
