/*
 * Renderer for an MPAndroidChart XAxis that overrides only drawLabel, passing each part of the
 * label to the base implementation at a growing y offset.
 */
package com.talveza.vcc.runnighour

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws X-axis labels that hold line breaks (e.g. day name, then date) as several lines, one
 * under the other.
 */
class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        // A null label draws nothing. Each line keeps x, anchor and angle and moves down by the
        // font spacing times its index, so with spacing 30 a two-line label draws at y and y + 30.
        val lines = formattedLabel?.split("\n") ?: return
        val lineHeight = mAxisLabelPaint.fontSpacing
        lines.forEachIndexed { index, line ->
            super.drawLabel(c, line, x, y + index * lineHeight, anchor, angleDegrees)
        }
    }
}
