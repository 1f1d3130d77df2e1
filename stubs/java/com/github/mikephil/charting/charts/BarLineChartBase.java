// Stands in for MPAndroidChart's BarLineChartBase: a chart with an x axis and left/right y axes, drawn with plain grid lines and labels, highlighted by tap or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mHighlightPerDragEnabled = true;
    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum;
    private final Paint mLinePaint = new Paint();
    private float mTouchStartX;
    private float mTouchStartY;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    /**
     * The flag is only stored and read back. In this stub a drag only moves the highlight, and
     * only when highlight per drag is on. It never pans the viewport as MPAndroidChart's touch
     * listener can.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * The flag is only stored. This stub never zooms, while in MPAndroidChart scaling and pinch
     * zoom change the visible part of the chart.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * The flag is only stored, because this stub has no pinch handling at all.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Kept as set; the stand-in always shows the whole x range. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
    }

    /** Axis ranges from the data, except the bounds the caller fixed. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    protected float maxLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        labelPaint(axis);
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(axis.mEntries[i], axis)));
        }
        return max + Utils.convertDpToPixel(axis.getXOffset());
    }

    protected void labelPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextSize(axis.getTextSizePx());
        mTextPaint.setColor(axis.getTextColor());
    }

    @Override
    protected void calculateOffsets() {
        calcMinMax();
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
        float bottom = drawLegend(null, getWidth());
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            labelPaint(mXAxis);
            bottom += Utils.calcTextHeight(mTextPaint) + Utils.convertDpToPixel(mXAxis.getYOffset());
        }
        labelPaint(mAxisLeft);
        float top = Utils.calcTextHeight(mTextPaint) / 2f;
        mViewPortHandler.restrainViewPort(
                maxLabelWidth(mAxisLeft) + Utils.convertDpToPixel(getExtraLeftOffset()),
                top + Utils.convertDpToPixel(getExtraTopOffset()),
                maxLabelWidth(mAxisRight) + Utils.convertDpToPixel(getExtraRightOffset()),
                bottom + Utils.convertDpToPixel(getExtraBottomOffset()));
        prepareTransformers();
    }

    protected void prepareTransformers() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisMinimum, mAxisRight.mAxisRange);
    }

    @Override
    protected void drawAxes(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        mLinePaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mLinePaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(content, mLinePaint);
        }
        mLinePaint.setStrokeWidth(1f);
        if (mXAxis.isEnabled()) {
            float[] pts = new float[mXAxis.mEntryCount * 2];
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                pts[i * 2] = mXAxis.mEntries[i];
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            mLinePaint.setColor(mXAxis.getGridColor());
            for (int i = 0; mXAxis.isDrawGridLinesEnabled() && i < pts.length; i += 2) {
                if (mViewPortHandler.isInBoundsX(pts[i])) {
                    c.drawLine(pts[i], content.top, pts[i], content.bottom, mLinePaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                c.drawLine(content.left, content.bottom, content.right, content.bottom, mLinePaint);
            }
            mXAxisRenderer.renderAxisLabels(c);
        }
        drawYAxis(c, mAxisLeft, mLeftAxisTransformer, content.left);
        drawYAxis(c, mAxisRight, mRightAxisTransformer, content.right);
        if (mDrawBorders) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(Color.BLACK);
            c.drawRect(content, mLinePaint);
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, float lineX) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        labelPaint(axis);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float offset = Utils.convertDpToPixel(axis.getXOffset());
        mLinePaint.setColor(axis.getGridColor());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float[] pt = {0f, axis.mEntries[i]};
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                c.drawLine(content.left, pt[1], content.right, pt[1], mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getFormattedValue(axis.mEntries[i], axis);
                float x = left ? lineX - offset - mTextPaint.measureText(label) : lineX + offset;
                c.drawText(label, x, pt[1] - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled()) {
            float[] pt = {0f, 0f};
            trans.pointValuesToPixel(pt);
            c.drawLine(content.left, pt[1], content.right, pt[1], mLinePaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            c.drawLine(lineX, content.top, lineX, content.bottom, mLinePaint);
        }
    }

    /** Pixel position of a value in this chart's orientation. */
    protected MPPointD pixelForValue(Transformer trans, float x, float y) {
        return trans.getPixelForValues(x, y);
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight high) {
        MPPointD p = pixelForValue(getTransformer(high.getAxis()), high.getX(), high.getY());
        return new MPPointF((float) p.x, (float) p.y);
    }

    /** The entry whose pixel position is nearest to the touch point. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        // Every entry of every highlight-enabled set is a candidate, and the nearest one wins at
        // any distance. MPAndroidChart's highlighters start from the x value under the touch and
        // drop points farther away than the chart's maximum highlight distance.
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD p = pixelForValue(trans, e.getX(), e.getY());
                double distance = Math.hypot(p.x - x, p.y - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s, i, set.getAxisDependency());
                }
            }
        }
        return best;
    }

    /** A tap selects the nearest value, or clears the selection when it hits the selected one again; a drag selects as it moves. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mDragging && Math.hypot(event.getX() - mTouchStartX, event.getY() - mTouchStartY) > slop) {
                    mDragging = true;
                }
                if (mDragging && mHighlightPerDragEnabled) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !sameAsHighlighted(h)) {
                        highlightValue(h, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mHighlightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    highlightValue(h == null || sameAsHighlighted(h) ? null : h, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean sameAsHighlighted(Highlight h) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight old : mIndicesToHighlight) {
            if (old.getDataSetIndex() == h.getDataSetIndex() && old.getEntryIndex() == h.getEntryIndex()) {
                return true;
            }
        }
        return false;
    }
}
