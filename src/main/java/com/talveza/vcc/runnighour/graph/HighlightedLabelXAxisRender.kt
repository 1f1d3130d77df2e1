/*
 * Draws the chart's X axis labels so that any label whose formatted text matches a stored
 * selection gets white text on a filled black rectangle, while other labels get black text on a
 * transparent one. Callers set the selection with updateSelectedLabel and the rectangle size with
 * setBgRectWidthHeight; drawLabels reads both on each drawing pass.
 */
package com.talveza.vcc.runnighour.graph

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.talveza.vcc.util.logDetails

/**
 * X axis renderer that draws the selected label in its own text color on a filled background.
 */
class HighlightedLabelXAxisRender(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?,
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    private val selectedLabelColor = Color.WHITE //!!!!! For text
    private val unSelectedLabelColor = Color.BLACK
    private val selectedLabelBGColor = Color.BLACK //!!!!! BACKGROUND

    private var unSelectedLabelBGColor = Color.TRANSPARENT
    private val mBGPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL } }
    private var selectedLabel: String = ""

    /**
     * Half the rectangle's width and a quarter of its height (see getRectF); both start at the
     * axis text size until setBgRectWidthHeight replaces them.
     */
    private var bgRectWidth = paintAxisLabels.textSize
    private var bgRectHeight = paintAxisLabels.textSize

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        // Holds x,y pairs: entry values go in the even slots and the odd slots stay zero, so
        // pointValuesToPixel can convert them pairwise in place.
        val positions = FloatArray(mXAxis.mEntryCount * 2)

        for (i in positions.indices step 2) {
            if (centeringEnabled)
                positions[i] = mXAxis.mCenteredEntries[i / 2]
            else positions[i] = mXAxis.mEntries[i / 2]
        }

        mTrans.pointValuesToPixel(positions)
        var x: Float
        for (i in positions.indices step 2) {
            x = positions[i]

            if (mViewPortHandler.isInBoundsX(x)) {
                val labelStr = mXAxis.valueFormatter.getFormattedValue(mXAxis.mEntries[i / 2])
                // Both paints are shared by all labels, so each label sets its colors again;
                // otherwise one highlighted label would color every label drawn after it.
                if (labelStr == selectedLabel) {
                    mAxisLabelPaint.color = selectedLabelColor
                    mBGPaint.color = selectedLabelBGColor
                } else {
                    mAxisLabelPaint.color = unSelectedLabelColor
                    mBGPaint.color = unSelectedLabelBGColor
                }

                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        val width =
                            Utils.calcTextWidth(mAxisLabelPaint, labelStr).toFloat()
                        // Only a last label wider than twice the right offset that would also pass
                        // the chart's right edge moves left by half its width.
                        if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.chartWidth) x -= width / 2
                        // avoid clipping of the first
                    } else if (i / 2 == 0) {
                        val width =
                            Utils.calcTextWidth(mAxisLabelPaint, labelStr).toFloat()
                        x += width / 2
                    }
                }
                // The background is drawn before drawLabel so the text is painted over it.
                c?.drawRect(getRectF(x, pos), mBGPaint)
                drawLabel(c,labelStr,x, pos, anchor,labelRotationAngleDegrees)
            }
        }
    }

    private fun getRectF(x:Float,y: Float): RectF {
        logDetails("X $x Y $y", "RENDER")
        // Example: x=100, y=50, width 20, height 10 gives the rectangle from (80,50) to (120,90).
        return RectF(x - bgRectWidth, y, x + bgRectWidth, (y+bgRectHeight*4))
    }

    fun updateSelectedLabel(selectedLabel: String) {
        this.selectedLabel = selectedLabel
    }
    fun setBgRectWidthHeight(width: Float,height:Float) {
        this.bgRectWidth = width
        this.bgRectHeight = height
    }

    private fun getColorForLabel(label: String): Int {
        return 0
    }

}
