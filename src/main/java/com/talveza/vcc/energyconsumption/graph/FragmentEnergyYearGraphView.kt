/*
 * Draws a year of energy consumption as one line per floor group on the base fragment's chart,
 * with x positions labelled by localized short month names. It follows the same sequence as the
 * week view. setUpView installs the month formatter and the dummy data set. refreshGraphData
 * rebuilds the normal lines and sets the left axis maximum, starting from the view model's floor.
 * refreshGraphDataForComparisonValues adds comparison lines and grows the axis from the maximum
 * already set. Each refresh removes only its own data sets from the shared lineData.
 */
package com.talveza.vcc.energyconsumption.graph

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.runnighour.graph.checkForEntryCountAndDrawCircle
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.ConstantValues
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

class FragmentEnergyYearGraphView : EnergyConsumptionBaseFragment() {

    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    val monthFormat = SimpleDateFormat("MMM", ConstantValues.getAppLocale())

    // Localized short month names, January first
    private val monthLabelArray: Array<String> by lazy {
        val calendar = getCalendarWithLocale(true)
        // The day is pinned to 1 before the month changes. On the 31st, a lenient calendar set to
        // February would roll into March, and a label would repeat.
        calendar[Calendar.DAY_OF_MONTH] = 1

        // Indices 0..11 map directly to Calendar.MONTH, January through December.
        Array(12) {
            calendar[Calendar.MONTH] = it
            monthFormat.format(calendar.time)
        }
    }

    companion object {
        fun getInstance(position: Int): FragmentEnergyYearGraphView {
            val fragment = FragmentEnergyYearGraphView()
            return fragment
        }
    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        binding.chartRunningHr.xAxis.apply {
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The modulo wraps larger x values onto the twelve labels; for example 13.2
                    // rounds to 13 and shows index 1, which is February.
                    return monthLabelArray[value.roundToInt() % monthLabelArray.size]
                }
            }
        }
        // The dummy set is added once here and survives every refresh, because each refresh
        // removes only its own lines.
        lineData.dataSets.add(getLineDataSetForDummYYAxisToRenderGraphToMaxRange())
    }


    override fun refreshGraphData(list: List<EnergyConsumptionInfo>) {
        // The old normal lines are cleared from both the chart and the cache, so each refresh
        // replaces them rather than adding more.
        lineData.dataSets.removeAll(lineDataSetForNormalValues)
        lineDataSetForNormalValues.clear()
        // The floor from the view model is raised to the largest maxHrsInRange. Null maxima count
        // as 0, and groups with a null list still affect the axis.
        var yMax = viewModelRunningGraph.getHourMin(graphContentType)


        list.forEachIndexed { index, energyConsumptionInfo ->
            val maxValue = energyConsumptionInfo.maxHrsInRange ?: 0f
            if (yMax < maxValue) {
                yMax = maxValue
            }
            energyConsumptionInfo.listEnergyConsumption?.let { listEnergyConsumption ->

                val listData = getEntriesForLeftYAxis(listEnergyConsumption)

                val lineDataSet = LineDataSet(listData, energyConsumptionInfo.floorRcGrpId)
                // The colour comes from the group's list position, including groups skipped for
                // missing data, so floorColorArray needs at least list.size entries.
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
        // Growing from the current axis maximum keeps the normal lines' range when comparison
        // lines are lower.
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
        // The comparison lines and the new axis maximum are computed whatever the toggle says, but
        // the lines are drawn only when it is on.
        if (isComparisonEnable()) {
            lineData.dataSets.addAll(lineDataSetListForComparisonValues)
        }
    }

    override fun getXAxisLabelAtIndex(index: Int): String {
        // Unlike the formatter, this does not wrap, so the index must lie within 0..11.
        return monthLabelArray[index]
    }
}
