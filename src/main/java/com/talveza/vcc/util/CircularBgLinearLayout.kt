/*
 * LinearLayout that paints a filled circle with a ring behind its own background and children; the
 * ring is the stroke color left showing between the outer circle and an inner circle shrunk by the
 * stroke width, which is set in dp.
 */
package com.talveza.vcc.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

class CircularBgLinearLayout : LinearLayout {
    var strokeColor: Int = 0

    private var strokeWidth = 0f
    var solidBGColor: Int = Color.RED

    constructor(context: Context?) : super(context) {
        // ViewGroups skip draw() by default; clearing that flag makes the circle painting run.
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        val circle = Paint()
        circle.color = solidBGColor
        circle.flags = Paint.ANTI_ALIAS_FLAG
        val strokeColor = Paint()
        strokeColor.color = this.strokeColor
        strokeColor.flags = Paint.ANTI_ALIAS_FLAG
        // The larger side sets the size: width 80 and height 40 give radius 40 centered at (40,
        // 40).
        var h = height
        if (h <= width) h = width
        val radius = h / 2
        val cx = h / 2.0f
        val cy = cx
        canvas.drawCircle(cx, cy, radius.toFloat(), strokeColor)
        var strokeRadius = radius - strokeWidth
        canvas.drawCircle(cx, cy, strokeRadius.toFloat(), circle)
        super.draw(canvas)
    }

    fun setStrokeWidth(dp: Int) {
        val d = context.resources.displayMetrics.density
        // Converts dp to pixels, so 2 dp at density 3 gives a 6 px ring.
        strokeWidth = dp * d
    }

    fun setStrokeColor(color: String?) {
        strokeColor = Color.parseColor(color)
    }

    fun setSolidColor(color: String?) {
        solidBGColor = Color.parseColor(color)
    }
}
