/*
 * Declares the actions that energy list rows can ask their host to perform. These are moving a
 * row's selected range back or forward, opening a detail graph, showing an info popup, and filling
 * each chart type with its data. It extends the generic item-click callback with Any as the item
 * type.
 */
package com.talveza.vcc.runnighour

import android.view.View

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.talveza.base.ItemClickCallbk
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.energy.EnergyDataTypeAndDescriptionInfo

interface EnergyListItemCallback : ItemClickCallbk<Any> {
    /**
     * The previous and next actions take the row's info object, so an implementation can update
     * that row's selected range in place.
     */
    fun actionPrev(energyDataTypeAndDescriptionInfo: EnergyDataTypeAndDescriptionInfo)

    fun actionNext(energyDataTypeAndDescriptionInfo: EnergyDataTypeAndDescriptionInfo)

    fun actionViewGraph(energyDataTypeAndDescriptionInfo: EnergyDataTypeAndDescriptionInfo)

    fun actionViewEnergyInfo(view: View)


    //Peak day consumption
    fun actionSetUpPeakDayBarChart(peakDayBarChart: BarChart, list: List<Any>)

    fun actionSetUpTop5RunningHrUnitsChart(runningHrUnitBarChart: HorizontalBarChart, dataList: List<Any>)


    fun actionSetUpTotalEnergyConsumingHr(energyConsumingHrLineChart: LineChart, dataList: List<Any>)

    fun actionSetUpTop5EnergyConsumingZone(energyConsumingZonePieChart: PieChart, dataList: List<Any>)

    /**
     * Requests trend data for the given range; no result is returned here.
     */
    fun actionGetTopTrendsData(value: SelectedRangeInfo)

}
