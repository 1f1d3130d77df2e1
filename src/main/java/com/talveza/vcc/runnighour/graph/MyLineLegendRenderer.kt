/*
 * Draws a line data set's linear fill as a band between the set's own entries and a boundary entry
 * list taken from its MyFillFormatter, rather than down to a fixed fill line. The visible index
 * range is cut into chunks of 128 entries; for each chunk generateFilledPath rebuilds the shared
 * path buffer in chart values, the transformer converts it to pixels, and it is drawn with the
 * set's fill drawable or else its fill color and alpha.
 */
package com.talveza.vcc.runnighour.graph

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class MyLineLegendRenderer(
    chart: LineDataProvider, animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : LineChartRenderer(chart, animator, viewPortHandler) {
    override fun drawLinearFill(c: Canvas, dataSet: ILineDataSet, trans: Transformer,bounds: BarLineScatterCandleBubbleRenderer.XBounds) {
        try {

            val mGenerateFilledPathBuffer = mGenerateFilledPathBuffer
            val minx = bounds.min
            val maxx = bounds.range + bounds.min
            val tmp = 128
            var j = 0
            // Example: min 0, range 300 gives chunks 0–128, 128–256 and 256–300; at j=3 the start
            // 384 exceeds the end 300, nothing is drawn and the loop stops. Neighbouring chunks
            // share their edge index.
            do {
                val startingPoint: Int = j * tmp + minx
                var endPoint: Int = startingPoint + tmp
                endPoint = if (endPoint > maxx) maxx else endPoint
                if (startingPoint <= endPoint) {
                    generateFilledPath(dataSet, startingPoint, endPoint, mGenerateFilledPathBuffer!!)
                    trans.pathValueToPixel(mGenerateFilledPathBuffer)
                    // Finally draw the filled path
                    val drawable = dataSet.fillDrawable
                    if (drawable != null) {
                        drawFilledPath(c, mGenerateFilledPathBuffer, drawable)
                    } else {
                        drawFilledPath(
                            c,
                            mGenerateFilledPathBuffer,
                            dataSet.fillColor,
                            dataSet.fillAlpha
                        )
                    }
                }
                j++
            } while (startingPoint <= endPoint)
        }catch (exception:Exception){

        }
    }

    private fun generateFilledPath(dataSet: ILineDataSet, startIndex: Int, endIndex: Int, outputPath: Path) {
        try {
            val fillFormatter = dataSet.fillFormatter as MyFillFormatter
            val fillLineBoundary = fillFormatter.getFillLineBoundary()

            val phaseY = mAnimator.phaseY
            var e: Entry
            outputPath.reset()
            e = dataSet.getEntryForIndex(startIndex)
            // The boundary list is read with the data set's own indices, so it must hold at least
            // as many entries as the visible range reaches.
            outputPath.moveTo(e.x, fillLineBoundary!![startIndex].y)
            outputPath.lineTo(e.x, e.y * phaseY)

            // create a new path
            for (x in (startIndex + 1)..endIndex) {
                e = dataSet.getEntryForIndex(x)
                outputPath.lineTo(e.x, e.y * phaseY)
            }

            // close up
            for (i in endIndex downTo startIndex + 1) {
                e = fillLineBoundary[i]
                outputPath.lineTo(e.x, e.y * phaseY)
            }
        } catch (exception:Exception){

        }finally {
            outputPath.close()
        }
    }

}
