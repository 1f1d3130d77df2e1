/*
 * Draws a week of energy consumption as one line per floor group on the chart inherited from
 * EnergyConsumptionBaseFragment, with the seven x positions labelled by localized weekday names
 * starting on Sunday. setUpView installs the label formatter and the base fragment's dummy data
 * set. refreshGraphData rebuilds the normal lines and sets the left axis maximum.
 * refreshGraphDataForComparisonValues then adds comparison lines on top. Each refresh removes only
 * its own data sets from the shared lineData, so the dummy set and the other group of lines stay.
 * The comparison pass starts from the axis maximum the normal pass left, so it should run after
 * it.
 */
package com.talveza.vcc.energyconsumption.graph

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.runninghour.RunningHour
import com.talveza.vcc.runnighour.graph.checkForEntryCountAndDrawCircle
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.ConstantValues
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

class FragmentEnergyWeekGraphView : EnergyConsumptionBaseFragment() {

    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    lateinit var list: RunningHour

    val weekDayFormat = SimpleDateFormat("E", ConstantValues.getAppLocale())

    val calendar: Calendar = getCalendarWithLocale(true).apply {
        firstDayOfWeek = Calendar.SUNDAY
    }

    // Localized short weekday names, starting at the calendar's first day of week
    private val weekDayLabelArray: Array<String> by lazy {

        // firstDayOfWeek is fixed to SUNDAY, which is 1, so indices 0..6 set DAY_OF_WEEK to 1..7
        // and give Sunday through Saturday; this also moves the date held by the public calendar
        // field.
        val i = calendar.firstDayOfWeek
        Array(7) {
            calendar[Calendar.DAY_OF_WEEK] = it + i
            weekDayFormat.format(calendar.time)
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments bundle attached.
         */
        fun getInstance(position: Int): FragmentEnergyWeekGraphView {
            val fragment = FragmentEnergyWeekGraphView()
            return fragment
        }
    }


    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        binding.chartRunningHr.xAxis.apply {
            // One label per day. The formatter rounds each x value to an array index, so x must
            // stay within 0..6; for example 2.4 rounds to 2, which is Tuesday.
            labelCount = 7
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return weekDayLabelArray[value.roundToInt()]
                }
            }
        }
        // The dummy set is added once here, and neither refresh method removes it.
        lineData.dataSets.add(getLineDataSetForDummYYAxisToRenderGraphToMaxRange())
    }

    override fun getXAxisLabelAtIndex(index: Int): String {
        return weekDayLabelArray[index]
    }

    override fun refreshGraphData(list: List<EnergyConsumptionInfo>) {
        // The previous normal lines are removed from the chart and from the cache before
        // rebuilding, so repeated refreshes do not stack duplicate lines.
        lineData.dataSets.removeAll(lineDataSetForNormalValues)
        lineDataSetForNormalValues.clear()
        // The axis maximum starts at the view model's floor for this content type and only grows;
        // with a floor of 10 and group maxima of 8 and 15, yMax ends at 15, and a null maximum
        // counts as 0.
        var yMax = viewModelRunningGraph.getHourMin(graphContentType)


        list.forEachIndexed { index, energyConsumptionInfo ->
            val maxValue = energyConsumptionInfo.maxHrsInRange ?: 0f
            if (yMax < maxValue) {
                yMax = maxValue
            }
            energyConsumptionInfo.listEnergyConsumption?.let { listEnergyConsumption ->

                val listData = getEntriesForLeftYAxis(listEnergyConsumption)

                val lineDataSet = LineDataSet(listData, energyConsumptionInfo.floorRcGrpId)
                // The colour is picked by position in the list, and groups without data still
                // count, so floorColorArray needs at least list.size entries.
                lineDataSet.setVisualPropertiesForLineDataSet(floorColorArray[index], YAxis.AxisDependency.LEFT)
                lineDataSet.checkForEntryCountAndDrawCircle(listData)

                lineDataSetForNormalValues.add(lineDataSet)
            }
        }
        updateYAxisMAX(YAxis.AxisDependency.LEFT, yMax, false)
        lineData.dataSets.addAll(lineDataSetForNormalValues)
    }

    override fun refreshGraphDataForComparisonValues(list: List<EnergyConsumptionInfo>) {
        lineData.dataSets.removeAll(lineDataSetListForComparisonValues)
        lineDataSetListForComparisonValues.clear()
        // Starts from the maximum the normal refresh set, so the axis keeps covering both groups
        // of lines.
        var yMax = binding.chartRunningHr.axisLeft.axisMaximum


        list.forEachIndexed { index, energyConsumptionInfo ->
            val maxValue = energyConsumptionInfo.maxHrsInRange ?: 0f
            if (yMax < maxValue) {
                yMax = maxValue
            }
            energyConsumptionInfo.listEnergyConsumption?.let { listEnergyConsumption ->

                val listData = getEntriesForLeftYAxis(listEnergyConsumption)

                val lineDataSet = LineDataSet(listData, energyConsumptionInfo.floorRcGrpId)
                lineDataSet.setVisualPropertiesForLineDataSet(floorColorArray[index], YAxis.AxisDependency.LEFT, true)
                lineDataSet.checkForEntryCountAndDrawCircle(listData)

                lineDataSetListForComparisonValues.add(lineDataSet)
            }
        }

        updateYAxisMAX(YAxis.AxisDependency.LEFT, yMax, true)
        // The lines are built and the axis is resized even when comparison is off; they are only
        // left out of the chart.
        if (isComparisonEnable()) {
            lineData.dataSets.addAll(lineDataSetListForComparisonValues)
        }
    }


}
