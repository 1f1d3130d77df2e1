package com.talveza.vcc.runnighour.graph

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Fill formatter that carries the data set used as the lower boundary of the fill.
 */
class MyFillFormatter(private val boundaryDataSet: ILineDataSet? = null) : IFillFormatter {
    /**
     * MyLineLegendRenderer closes the fill along getFillLineBoundary rather than this position.
     */
    override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
        return 0f
    }

    fun getFillLineBoundary(): List<Entry>? {
        // The boundary must be a LineDataSet or the cast throws. Returns null when no boundary was
        // given.
        return if (boundaryDataSet != null) (boundaryDataSet as LineDataSet).values else null
    }


}
