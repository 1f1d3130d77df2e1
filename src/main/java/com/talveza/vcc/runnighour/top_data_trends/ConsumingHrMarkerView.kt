/*
 * Draws the tooltip for a highlighted point on an hourly energy chart: a filled bubble whose arrow
 * points at the touch, holding the value in kWh and the hour range. The chart calls refreshContent
 * to fill the two text views and then draw. Draw takes its placement from
 * getOffsetForDrawingAtPoint and builds a background path whose arrow branches mirror that
 * placement, so the tip lands on the point.
 */
package com.talveza.vcc.runnighour.top_data_trends

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.talveza.vcc.R
import com.talveza.vcc.util.getFormatDoubleValue

class ConsumingHrMarkerView(context: Context) :
    MarkerView(context, R.layout.marker_view_consuming_hr) {

    @SuppressLint("SetTextI18n")
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // Zero and negative values both show as 0.0 kWh; only positive values go through
        // getFormatDoubleValue.
        entry.apply {
            if (y > 0f) {
                findViewById<TextView>(R.id.tvContent).text = "${getFormatDoubleValue(y)} kWh"
            } else {
                findViewById<TextView>(R.id.tvContent).text = "${0.0f} kWh"
            }
            // The x value is truncated to a whole hour, so x = 9.7 is treated as hour 9 and shown
            // as "08:00 - 09:00".
            val mXValue = x.toInt()
            findViewById<TextView>(R.id.tvDuration).text = mXValue.getDuration()
        }
        super.refreshContent(entry, highlight)
    }

    /**
     * Labels the range from the previous hour to this one, zero-padding hours below 10: 10 gives
     * "09:00 - 10:00", and 0 wraps to "23:00 - 00:00".
     */
    private fun Int.getDuration(): String {
        val startTime = when {
            this < 10 -> "0${this}:00"
            else -> "${this}:00"
        }
        val previousHour = this - 1
        val duration = when {
            previousHour >= 0 -> {
                val endTime = when {
                    previousHour < 10 -> "0${previousHour}:00"
                    else -> "$previousHour:00"
                }
                "$endTime - $startTime"
            }
            else -> {
                "23:00 - $startTime"
            }
        }
        return duration
    }

    /**
     * Mutates and returns the view's own offset point. If posY is within height plus ARROW_SIZE of
     * the top, the box goes below the point; otherwise it goes above, with an extra STOKE_WIDTH
     * gap. With a width of 200 on a 1000-wide chart, posX 900 gives -200 (the box ends at the
     * point), posX 500 gives -100 (centred) and posX 80 gives 0 (the box starts at the point).
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset

        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        if (posY <= height + ARROW_SIZE) { //support Top Arrow
            offset.y = ARROW_SIZE.toFloat()
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH
        }

        if (posX > chart.width - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            if (posX > (width / 2)) {
                offset.x = -(width / 2)
            }
        }
        return offset
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val color = ContextCompat.getColor(context, R.color.selected_rc_group_background)
        val paint = Paint().apply {
            style = Paint.Style.FILL
            setColor(color)
        }
        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        val offsetForDrawingAtPoint = getOffsetForDrawingAtPoint(posX, posY)
        // Saved so that the translate below does not carry into the chart's later drawing.
        val saveId = canvas.save()
        val path = Path()
        val circleSize = 10f
        // Arrow on top: the tip rises ARROW_SIZE - 10 above the box edge. Its x follows the same
        // three horizontal cases as the offset (right edge, middle or left edge), so the tip sits
        // at posX.
        if (posY < (height + ARROW_SIZE)) {
            path.moveTo(0f, 0f)
            if (posX > chart.width - width) {
                path.lineTo((width - ARROW_SIZE), 0f)
                path.lineTo(width, 0f - (ARROW_SIZE - 10))
                path.lineTo(width, 0f)
            } else {
                val widthOffSet = (width / 2)
                if (posX > widthOffSet) {
                    path.lineTo((widthOffSet - ARROW_SIZE / 2), 0f)
                    path.lineTo(widthOffSet, 0f - (ARROW_SIZE - 10))
                    path.lineTo((widthOffSet + ARROW_SIZE / 2), 0f)
                } else {
                    path.lineTo(0f, 0f - (ARROW_SIZE - 10))
                    path.lineTo(ARROW_SIZE.toFloat(), 0f)
                }
            }
            path.lineTo(0f + width, 0f)
            path.lineTo(0f + width, 0f + height)
            path.lineTo(0f, 0f + height)
            path.lineTo(0f, 0f)
            path.offset(offsetForDrawingAtPoint.x + posX, offsetForDrawingAtPoint.y + posY)
        } else {
            // Arrow on the bottom, traced clockwise from the top-left. The tip reaches ARROW_SIZE
            // - circleSize below the box.
            path.moveTo(0f, 0f)
            path.lineTo(0f + width, 0f)
            path.lineTo(0f + width, 0f + height)
            if (posX > chart.width - width) {
                path.lineTo(width, height + ARROW_SIZE - circleSize)
                path.lineTo((width - ARROW_SIZE), 0f + height)
                path.lineTo(0f, 0f + height)
            } else {
                val widthOffSet = (width / 2)
                if (posX > widthOffSet) {
                    path.lineTo((widthOffSet + ARROW_SIZE / 2), 0f + height)
                    path.lineTo(widthOffSet, height + ARROW_SIZE - circleSize)
                    path.lineTo((widthOffSet - ARROW_SIZE / 2), 0f + height)
                    path.lineTo(0f, 0f + height)
                } else {
                    path.lineTo((ARROW_SIZE.toFloat()), 0f + height)
                    path.lineTo(0f, height + ARROW_SIZE - circleSize)
                    path.lineTo(0f, 0f + height)
                }
            }
            path.lineTo(0f, 0f)
            path.offset(offsetForDrawingAtPoint.x + posX, offsetForDrawingAtPoint.y + posY)
        }

        canvas.drawPath(path, paint)
        // Moves the origin to the box's top-left corner, the same point the path was offset to, so
        // the inflated layout draws inside the bubble.
        canvas.translate(posX + offsetForDrawingAtPoint.x, posY + offsetForDrawingAtPoint.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    companion object {
        const val ARROW_SIZE = 40 // Arrow size
        private const val CIRCLE_OFFSET = 10f
        private const val STOKE_WIDTH = 3f
    }
}
