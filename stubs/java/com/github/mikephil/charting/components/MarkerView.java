// Stands in for MPAndroidChart's MarkerView: a layout inflated into a RelativeLayout and drawn by the chart at the highlighted point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
    private final MPPointF mOffset = new MPPointF();
    private final MPPointF mOffsetForDrawing = new MPPointF();
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    public Chart<?> getChartView() {
        return mChart;
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    /** The offset, moved so the marker stays inside the chart. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mOffsetForDrawing.x = offset.x;
        mOffsetForDrawing.y = offset.y;
        // With no chart set, this code leaves the offset unclamped, while MPAndroidChart still
        // moves the marker back from the left and top edges.
        if (mChart != null) {
            if (posX + mOffsetForDrawing.x < 0) {
                mOffsetForDrawing.x = -posX;
            } else if (posX + mOffsetForDrawing.x + getWidth() > mChart.getWidth()) {
                mOffsetForDrawing.x = mChart.getWidth() - posX - getWidth();
            }
            if (posY + mOffsetForDrawing.y < 0) {
                mOffsetForDrawing.y = -posY;
            } else if (posY + mOffsetForDrawing.y + getHeight() > mChart.getHeight()) {
                mOffsetForDrawing.y = mChart.getHeight() - posY - getHeight();
            }
        }
        return mOffsetForDrawing;
    }

    /** Measures and lays out the content after a subclass has filled it. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
