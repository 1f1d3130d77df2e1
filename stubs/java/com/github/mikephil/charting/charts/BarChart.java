// Stands in for MPAndroidChart's BarChart: draws each BarEntry as a rectangle with its value text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
    }

    /** Value/pixel pairs in this chart's orientation: x along the bar position, y along its length. */
    protected float[] barPoints(float x1, float y1, float x2, float y2) {
        return new float[]{x1, y1, x2, y2};
    }

    @Override
    protected void drawData(Canvas c) {
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            Transformer trans = getTransformer(set.getAxisDependency());
            float base = Math.max(0f, (set.getAxisDependency() == mAxisLeft.getAxisDependency()
                    ? mAxisLeft : mAxisRight).mAxisMinimum);
            mTextPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = rectOf(trans, e.getX() - half, base, e.getX() + half, e.getY());
                if (mDrawBarShadow) {
                    // The shadow is always this fixed grey. MPAndroidChart instead paints it in
                    // the data set's own bar shadow colour, which only defaults to this grey.
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(rectOf(trans, e.getX() - half, mAxisLeft.mAxisMinimum, e.getX() + half,
                            mAxisLeft.mAxisMaximum), mBarPaint);
                }
                mBarPaint.setColor(set.getColor(i));
                c.drawRect(bar, mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    drawBarValue(c, set.getValueFormatter().getFormattedValue(e.getY()), bar);
                }
            }
        }
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                if (set == null || !set.isHighlightEnabled()) {
                    continue;
                }
                mBarPaint.setColor(set.getHighLightColor());
                mBarPaint.setAlpha(set.getHighLightAlpha());
                c.drawRect(rectOf(getTransformer(set.getAxisDependency()), h.getX() - half, 0f, h.getX() + half,
                        h.getY()), mBarPaint);
                mBarPaint.setAlpha(255);
            }
        }
    }

    private RectF rectOf(Transformer trans, float x1, float y1, float x2, float y2) {
        float[] pts = barPoints(x1, y1, x2, y2);
        trans.pointValuesToPixel(pts);
        return new RectF(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    /** The value centred above the bar, or just inside its top. */
    protected void drawBarValue(Canvas c, String text, RectF bar) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float gap = Utils.convertDpToPixel(4.5f);
        // The label goes above or inside bar.top whatever the sign of the value. MPAndroidChart
        // flips the offset for negative values, so their labels sit below the bar.
        float y = mDrawValueAboveBar ? bar.top - gap - fm.descent : bar.top + gap - fm.ascent;
        c.drawText(text, bar.centerX() - mTextPaint.measureText(text) / 2f, y, mTextPaint);
    }
}
