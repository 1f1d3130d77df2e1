/*
 * Draws the monthly energy-consumption line chart with one line per floor group. The normal and
 * comparison passes each follow the same steps: remove their old data sets from the shared line
 * data, rebuild them from the info list, raise the left Y-axis maximum to the largest value seen,
 * then add the new sets. The X-axis formatter and label lookup both show 1-based positions.
 */
package com.talveza.vcc.energyconsumption.graph

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.runnighour.graph.checkForEntryCountAndDrawCircle
import kotlin.math.roundToInt

class FragmentEnergyMonthGraphView : EnergyConsumptionBaseFragment() {

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        /**
         * Setup Axis
         * Formatting X axis values
         */
        val xAxisFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                // Rounds the axis value and shifts it to 1-based, so 0f shows as "1" and 2.6f
                // shows as "4".
                return (value.roundToInt() + 1).toString()
            }
        }
        binding.chartRunningHr!!.xAxis.valueFormatter = xAxisFormatter
    }

    override fun refreshGraphData(list: List<EnergyConsumptionInfo>) {
        binding.chartRunningHr!!.xAxis.setLabelCount(viewModelRunningGraph!!.getLabeCount(graphContentType))
        // This is the same list object, so removing its sets from the chart must happen before it
        // is cleared. Clearing first would leave the old lines drawn.
        val listRemovableDataSets = lineDataSetForNormalValues
        lineData.dataSets.removeAll(listRemovableDataSets)
        lineDataSetForNormalValues.clear()
        var lineDataSet: LineDataSet?
        var leftYAxisMax = viewModelRunningGraph!!.getHourMin(graphContentType)
        // The placeholder data set always comes first and is removed with the others on the next
        // refresh.
        lineDataSetForNormalValues.add(getLineDataSetForDummYYAxisToRenderGraphToMaxRange())
        for ((i, info) in list.withIndex()) {
            var maxInfoValue = 0f
            // A null maxHrsInRange counts as 0, so it never raises the maximum.
            if (info.maxHrsInRange != null) {
                maxInfoValue = info.maxHrsInRange!!
            }
            if (leftYAxisMax < maxInfoValue) {
                leftYAxisMax = maxInfoValue
            }

            val listEnergyConsumption = info.listEnergyConsumption
            // Infos without a consumption list get no line, but they still use up their color
            // index i.
            lineDataSet = if (null != listEnergyConsumption) {
                val listEntries = getEntriesForLeftYAxis(listEnergyConsumption)
                LineDataSet(
                    listEntries, info.floorRcGrpId
                ).apply {
                    // The color comes from floorColorArray at the same index as the info, so that
                    // array needs at least as many entries as the list.
                    this.setVisualPropertiesForLineDataSet(
                        floorColorArray!![i],
                        YAxis.AxisDependency.LEFT,
                        false, false
                    )
                    this.checkForEntryCountAndDrawCircle(listEntries)
                }
            } else {
                null
            }
            if (lineDataSet != null) {
                lineDataSetForNormalValues.add(lineDataSet)
            }
        }
        updateYAxisMAX(YAxis.AxisDependency.LEFT, leftYAxisMax, false)
        /**
         * Adding dataset to graph
         */
        lineData.dataSets.addAll(lineDataSetForNormalValues)
    }

    override fun refreshGraphDataForComparisonValues(list: List<EnergyConsumptionInfo>) {
        /**
         * for comparison
         */
        val listRemovableDataSets = lineDataSetListForComparisonValues
        lineData.dataSets.removeAll(listRemovableDataSets)
        lineDataSetListForComparisonValues.clear()
        var lineDataSet: LineDataSet?
        var leftYAxisMax = binding.chartRunningHr!!.axisLeft.axisMaximum
        for ((i, info) in list.withIndex()) {
            var maxInfoValue = 0f
            if (info.maxHrsInRange != null) {
                maxInfoValue = info.maxHrsInRange!!
            }
            if (leftYAxisMax < maxInfoValue) {
                leftYAxisMax = maxInfoValue
            }

            val listEnergyConsumption = info.listEnergyConsumption
            lineDataSet = if (null != listEnergyConsumption) {
                val listEntries = getEntriesForLeftYAxis(listEnergyConsumption)
                LineDataSet(
                    listEntries, info.floorRcGrpId
                ).apply {
                    // The true flag is the only difference from the normal pass and marks these
                    // lines as comparison lines.
                    this.setVisualPropertiesForLineDataSet(
                        floorColorArray!![i],
                        YAxis.AxisDependency.LEFT,
                        true,
                        false
                    )
                    this.checkForEntryCountAndDrawCircle(listEntries)
                }
            } else {
                null
            }
            if (lineDataSet != null) {
                lineDataSetListForComparisonValues.add(lineDataSet)
            }
        }
        updateYAxisMAX(YAxis.AxisDependency.LEFT, leftYAxisMax, true)
        // The comparison sets and the axis maximum are built every time, but they are drawn only
        // while comparison is enabled.
        if (isComparisonEnable()) {
            lineData.dataSets.addAll(lineDataSetListForComparisonValues)
        }
    }

    override fun getXAxisLabelAtIndex(index: Int): String {
        // Matches the formatter above, so index 0 is labelled "1".
        return (index + 1).toString()
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    companion object {
        /**
         * Each call builds a fresh fragment with no arguments.
         */
        fun getInstance(position: Int): FragmentEnergyMonthGraphView {
            return FragmentEnergyMonthGraphView()
        }
    }
}
