// Stands in for MPAndroidChart's Transformer: maps chart values linearly to pixels inside the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value window shown in the content rectangle. */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        // MPAndroidChart takes (xChartMin, deltaX, deltaY, yChartMin) in that order, and there a
        // zero range gives scale 0, while here it counts as 1.
        mXMin = xMin;
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
    }

    private float xPx(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXMin) / mXRange * r.width();
    }

    private float yPx(float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - mYMin) / mYRange * r.height();
    }

    /** Converts x/y value pairs in place to pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPx(pts[i]);
            pts[i + 1] = yPx(pts[i + 1]);
        }
    }

    public void pathValueToPixel(Path path) {
        RectF r = mViewPortHandler.getContentRect();
        Matrix m = new Matrix();
        m.setTranslate(-mXMin, -mYMin);
        m.postScale(r.width() / mXRange, -r.height() / mYRange);
        m.postTranslate(r.left, r.bottom);
        path.transform(m);
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(xPx(x), yPx(y));
    }
}
