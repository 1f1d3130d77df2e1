// Stands in for MPAndroidChart's Chart: a View that keeps a chart's data, components, marker and highlight, and draws them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the data, components, renderer, marker and highlights, and draws them in onDraw. Unlike
 * MPAndroidChart, this class sets up no touch handling, so taps never highlight anything and the
 * touch flags are only stored.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    /** Takes changed data into account on the next draw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /**
     * The value is stored as given here, while MPAndroidChart clamps negatives to 0 and values of
     * 1 or more to 0.999.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /**
     * The extra offsets are kept in dp here and converted where they are used, while
     * MPAndroidChart converts them to pixels in the setters, so its getters return pixels.
     */
    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Sets the highlighted values without telling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    protected void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : getEntryForHighlight(high);
        if (e == null) {
            high = null;
        }
        highlightValues(high == null ? null : new Highlight[]{high});
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
    }

    protected Entry getEntryForHighlight(Highlight high) {
        if (mData == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null || high.getEntryIndex() < 0 || high.getEntryIndex() >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(high.getEntryIndex());
    }

    /** The stand-in does not animate; it redraws at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Computes the axis ranges and the content rectangle for the current size. */
    protected abstract void calculateOffsets();

    /** Pixel position of a highlighted value, where the marker is drawn; null when it has none. */
    protected abstract MPPointF getMarkerPosition(Highlight high);

    protected void drawData(Canvas c) {
        if (mRenderer != null) {
            mRenderer.drawData(c);
            mRenderer.drawHighlighted(c, mIndicesToHighlight);
            mRenderer.drawValues(c);
        }
    }

    protected void drawAxes(Canvas c) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        // Unlike MPAndroidChart, this draw pass never draws the description text.
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calculateOffsets();
        drawAxes(canvas);
        drawData(canvas);
        drawLegend(canvas, getWidth());
        drawMarkers(canvas);
    }

    protected void drawMarkers(Canvas c) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            MPPointF pos = getMarkerPosition(h);
            // Only x is bounds-checked here, while MPAndroidChart skips a marker whose position
            // falls outside the content in either x or y.
            if (e == null || pos == null || !mViewPortHandler.isInBoundsX(pos.x)) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(c, pos.x, pos.y);
        }
    }

    /** Legend rows: each data set's label with its colour (subclasses may list entries instead). */
    protected List<Pair<String, Integer>> getLegendEntries() {
        List<Pair<String, Integer>> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                entries.add(new Pair<>(set.getLabel(), set.getColor()));
            }
        }
        return entries;
    }

    /**
     * Lays the legend out left to right under the content, wrapping at the chart width. Draws it
     * when c is given; returns its height either way.
     */
    protected float drawLegend(Canvas c, float width) {
        if (mData == null || !mLegend.isEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(mLegend.getTextSizePx());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTypeface(mLegend.getTypeface());
        float lineHeight = Utils.calcTextHeight(mTextPaint) + Utils.convertDpToPixel(mLegend.getYEntrySpace());
        float formSize = Utils.convertDpToPixel(8f);
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float x = 0f;
        int rows = 1;
        List<Pair<String, Integer>> entries = getLegendEntries();
        if (entries.isEmpty()) {
            return 0f;
        }
        float[] xs = new float[entries.size()];
        int[] rowOf = new int[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            float w = formSize + formSize / 2 + mTextPaint.measureText(entries.get(i).first);
            if (x > 0 && x + w > width) {
                x = 0f;
                rows++;
            }
            xs[i] = x;
            rowOf[i] = rows - 1;
            x += w + space;
        }
        float height = rows * lineHeight + Utils.convertDpToPixel(mLegend.getYOffset());
        if (c != null) {
            float top = getHeight() - height;
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (int i = 0; i < entries.size(); i++) {
                float rowTop = top + rowOf[i] * lineHeight;
                form.setColor(entries.get(i).second);
                float formTop = rowTop + (lineHeight - formSize) / 2;
                c.drawRect(xs[i], formTop, xs[i] + formSize, formTop + formSize, form);
                c.drawText(entries.get(i).first, xs[i] + formSize * 1.5f, rowTop - fm.ascent, mTextPaint);
            }
        }
        return height;
    }
}
