/*
 * Draws the x-axis labels in a separate color for each label. The color comes from using the
 * entry's x value as an index into labelColors. drawLabels collects the entry positions and
 * converts them to pixels through the chart transformer. It then formats, colors and draws each
 * label that falls inside the horizontal view bounds, using the axis text color when no list color
 * applies.
 */
package com.talveza.vcc.runnighour.graph

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class ColoredLabelXAxisRenderer : XAxisRenderer {

    /**
     * Colors indexed by x value. The list is empty when the first constructor is used, so every
     * label then takes the axis text color.
     */
    var labelColors: List<Int>

    // Constructor for default colors
    constructor(
        viewPortHandler: ViewPortHandler?,
        xAxis: XAxis?,
        trans: Transformer?
    ) : super(viewPortHandler, xAxis, trans) {
        labelColors = mutableListOf()
    }

    // Constructor for setting colors
    constructor(
        viewPortHandler: ViewPortHandler?,
        xAxis: XAxis?,
        trans: Transformer?,
        colors: List<Int>
    ) : super(viewPortHandler, xAxis, trans) {
        labelColors = colors
    }

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        // Holds x,y pairs as the transformer expects. Only the even slots get entry values; the
        // odd y slots stay zero.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var i = 0
        while (i < positions.size) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2]
            } else {
                positions[i] = mXAxis.mEntries[i / 2]
            }
            i += 2
        }
        mTrans.pointValuesToPixel(positions)
        i = 0
        while (i < positions.size) {
            var x = positions[i]
            if (mViewPortHandler.isInBoundsX(x)) {
                // The text and the color both come from mEntries, even when centering has moved
                // the drawn position. An entry of 2.7 truncates to index 2 and takes
                // labelColors[2].
                val label = mXAxis.valueFormatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis)
                
                // Color the label by its x value
                val labelColor = getColorForXValue(mXAxis.mEntries[i / 2].toInt())
                // The paint color is set again for every drawn label, so no label inherits the
                // previous label's color.
                mAxisLabelPaint.color = labelColor
                
                // Avoid clipping first and last labels
                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    // The last label moves left by half its width only when it is wider than twice
                    // the right offset and would run past the chart width. The first label instead
                    // moves right by half its width.
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label).toFloat()
                        if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.chartWidth)
                            x -= width / 2
                    } else if (i == 0) {
                        x += Utils.calcTextWidth(mAxisLabelPaint, label).toFloat() / 2
                    }
                }
                
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees)
            }
            i += 2
        }
    }
    
    private fun getColorForXValue(index: Int): Int {
        // Color from the list, or the axis text color if out of bounds
        return when {
            index >= labelColors.size -> mXAxis.textColor // Default Color
            index < 0 -> mXAxis.textColor
            else -> labelColors[index]
        }
    }
}
