// Stands in for MPAndroidChart's PieChart: draws the PieEntry values as slices of a ring with centre text, and a legend of the entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a square ring under a legend of slice labels and draws slices, values and centre text.
 * Some PieChart settings are only stored here.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawSlicesUnderHole = false;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private final RectF mCircleBox = new RectF();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /**
     * The flag is stored but never read here, while MPAndroidChart uses it; drawData always paints
     * a white disc over the slices.
     */
    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    @Override
    protected void calculateOffsets() {
        mData.notifyDataChanged();
        float legend = drawLegend(null, getWidth());
        mViewPortHandler.restrainViewPort(Utils.convertDpToPixel(getExtraLeftOffset()),
                Utils.convertDpToPixel(getExtraTopOffset()), Utils.convertDpToPixel(getExtraRightOffset()),
                legend + Utils.convertDpToPixel(getExtraBottomOffset()));
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f;
        mCircleBox.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    /** The legend lists the slices' labels in their colours. */
    @Override
    protected List<Pair<String, Integer>> getLegendEntries() {
        List<Pair<String, Integer>> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            entries.add(new Pair<>(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        }
        return entries;
    }

    @Override
    protected void drawData(Canvas c) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float radius = mCircleBox.width() / 2f;
        float angle = 270f;
        mSlicePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; total > 0f && i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            mSlicePaint.setColor(set.getColor(i));
            c.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = mCircleBox.centerX() + (float) Math.cos(mid) * radius * 0.75f;
            float ty = mCircleBox.centerY() + (float) Math.sin(mid) * radius * 0.75f;
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                c.drawText(set.getValueFormatter().getFormattedValue(value), tx, ty, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                c.drawText(e.getLabel(), tx, ty + mTextPaint.getTextSize(), mTextPaint);
            }
            angle += sweep;
        }
        mSlicePaint.setColor(Color.WHITE);
        c.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), radius * 0.5f, mSlicePaint);
        mTextPaint.setTextSize(Utils.convertDpToPixel(mCenterTextSize));
        mTextPaint.setColor(mCenterTextColor);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        c.drawText(mCenterText.toString(), mCircleBox.centerX(), mCircleBox.centerY() - (fm.ascent + fm.descent) / 2f,
                mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Markers sit at the centre of the ring. */
    @Override
    protected MPPointF getMarkerPosition(Highlight high) {
        return new MPPointF(mCircleBox.centerX(), mCircleBox.centerY());
    }
}
