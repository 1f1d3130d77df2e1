/*
 * Text view drawn over a circular background: an outer circle in the stroke color, then an inner
 * one in the fill color inset by the stroke width, then the text on top.
 */
package com.talveza.vcc.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CircularTextView: AppCompatTextView{
    var strokeColor: Int = 0
    private var strokeWidth = 0f
    var solidBGColor: Int = Color.RED

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun draw(canvas: Canvas) {
        val circle = Paint()
        circle.color = solidBGColor
        circle.flags = Paint.ANTI_ALIAS_FLAG
        val strokeColor = Paint()
        strokeColor.color = this.strokeColor
        strokeColor.flags = Paint.ANTI_ALIAS_FLAG
        var h = height
        if (h <= width)
            h = width
        val radius = h / 2
        // Resizes the view to a square of the larger side before painting.
        height = h
        width = h
        val cx = h / 2.0f
        val cy = cx
        canvas.drawCircle(cx, cy, radius.toFloat(), strokeColor)
        // With radius 30 and stroke width 6 px the fill circle has radius 24, leaving a 6 px ring.
        canvas.drawCircle(cx, cy, radius - strokeWidth, circle)
        super.draw(canvas)
    }

    fun setStrokeWidth(dp: Int) {
        val d = context.resources.displayMetrics.density
        strokeWidth = dp * d
    }

    fun setStrokeColor(color: String?) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a color name and throws
        // IllegalArgumentException otherwise.
        strokeColor = Color.parseColor(color)
    }

    fun setSolidColor(color: String?) {
        solidBGColor = Color.parseColor(color)
    }
}
