/*
 * Draws a 270-degree arc and turns it by redrawing itself. Each onDraw advances the start angle
 * and, while the view is visible, asks for the next animation frame. The speed therefore depends
 * on the frame rate: at 6 degrees a frame, 60 frames a second make one full turn per second.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An endlessly turning arc, shown by the waiting dialog.
 */
public class WaitingWheel extends View {

    private static final float SWEEP_ANGLE = 270f;
    private static final float DEGREES_PER_FRAME = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float startAngle;

    public WaitingWheel(Context context) {
        super(context);
        init();
    }

    public WaitingWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaitingWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFC3002F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc is inset by half the stroke width because a stroke is centred on its path. For
        // example, a 4 dp stroke at density 2 is 8 px wide, so 4 px are kept inside the padding on
        // each side.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, startAngle, SWEEP_ANGLE, false, paint);
        // The modulo keeps the angle between 0 and 360 instead of letting it grow without limit.
        startAngle = (startAngle + DEGREES_PER_FRAME) % 360;
        // Only a visible wheel asks for another frame, so a hidden wheel stops after its current
        // draw.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
