/*
 * Draws a year-long running-hours line chart whose x axis is labelled with abbreviated month
 * names. At setup it fixes the x-axis formatter and adds one extra data set to the shared
 * lineData. refreshGraphData rebuilds the solid normal series from a list of RunningHrInfo, and
 * refreshGraphDataForComparisonValues rebuilds the dashed comparison series. Each refresh tracks
 * the largest maxHrsInRange and passes it to updateYAxisMAX for the left axis. The comparison pass
 * starts from the chart's current left-axis maximum, so running it after the normal pass can raise
 * that maximum but not lower it.
 */
package com.talveza.vcc.runnighour.graph

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.util.getAppLocale
import com.talveza.vcc.util.getCalendarWithLocale
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

class FragmentYearGraphView : RunningHrBaseFragment() {
    /**
     * Both progress callbacks do nothing in this view.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    companion object {

        /**
         * to create the instance of this fragment
         */
        fun getInstance(position: Int): FragmentYearGraphView {
            val fragment = FragmentYearGraphView()
            return fragment
        }
    }

    /**
     * "MMM" yields the short month name in the app locale, which is used for both the axis
     * formatter and getXAxisLabelAtIndex.
     */
    val monthFormat = SimpleDateFormat("MMM", getAppLocale(true))
    private val monthLabelArray by lazy {
        val calendar = getCalendarWithLocale(true)
        // The day is pinned to 1 before the month is changed, so a lenient calendar does not roll
        // over: on the 31st, setting the month to February would otherwise give a date in March
        // and a repeated "Mar" label.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // There are twelve entries, where index 0 is January and index 11 is December.
        Array(IntRange(0, 11).count()) {
            calendar.set(Calendar.MONTH, it)
            monthFormat.format(calendar.time)
        }
    }

    override fun getXAxisLabelAtIndex(index: Int): String {
        return monthLabelArray[index]
    }


    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        binding.chartRunningHr.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The chart value is rounded and wrapped onto the 12 labels, so 2.6 becomes 3
                // ("Apr") and 12.0 becomes 0 ("Jan").
                val index = value.roundToInt() % monthLabelArray.size
                return monthLabelArray[index]
            }
        }
        // This set is added only once, and the refresh methods remove only their own series, so it
        // stays in lineData across refreshes.
        lineData.dataSets.add(getLineDataSetForDummYYAxisToRenderGraphToMaxRange())
    }

    override fun refreshGraphData(list: List<RunningHrInfo>) {
        // Old normal sets are removed from the chart before the list is cleared, because removeAll
        // needs those same instances to find them.
        lineData.dataSets.removeAll(lineDataSetForNormalValues)
        lineDataSetForNormalValues.clear()
        // The running maximum starts at the view model's minimum for this content type, so the
        // axis never drops below that floor.
        var maxHrsValue = viewModelRunningGraph.getHourMin(graphContentType)
        for ((index, runningHrInfo) in list.withIndex()) {
            // A null maxHrsInRange counts as 0 and never raises the maximum.
            val maxHrs = runningHrInfo.maxHrsInRange ?: 0f
            if (maxHrsValue < maxHrs) {
                maxHrsValue = maxHrs
            }
            // Items without listRunningHrs draw nothing, but index still advances, so each floor
            // keeps the colour of its list position.
            runningHrInfo.listRunningHrs?.run {
                val entries = getEntriesForLeftYAxis(this)
                val lineDataSet = LineDataSet(entries, runningHrInfo.floorRcGrpId)
                lineDataSet.setVisualPropertiesForLineDataSet(
                    floorColorArray[index],
                    AxisDependency.LEFT
                )
                lineDataSet.checkForEntryCountAndDrawCircle(entries)
                lineDataSetForNormalValues.add(lineDataSet)
            }
        }
        updateYAxisMAX(AxisDependency.LEFT, maxHrsValue, false)
        lineData.dataSets.addAll(lineDataSetForNormalValues)
    }

    override fun refreshGraphDataForComparisonValues(list: List<RunningHrInfo>) {
        lineData.dataSets.removeAll(lineDataSetListForComparisonValues)
        lineDataSetListForComparisonValues.clear()
        // This starts from the axis maximum already set, so the normal and comparison maxima
        // combine into one shared scale.
        var maxHrsValue = binding.chartRunningHr.axisLeft.axisMaximum
        for ((index, runningHrInfo) in list.withIndex()) {
            val maxHrs = runningHrInfo.maxHrsInRange ?: 0f
            if (maxHrsValue < maxHrs) {
                maxHrsValue = maxHrs
            }
            runningHrInfo.listRunningHrs?.run {
                val entries = getEntriesForLeftYAxis(this)
                val lineDataSet = LineDataSet(entries, runningHrInfo.floorRcGrpId)
                lineDataSet.setVisualPropertiesForLineDataSet(
                    floorColorArray[index],
                    AxisDependency.LEFT,
                    enableDashLine = true
                )
                lineDataSet.checkForEntryCountAndDrawCircle(entries)
                lineDataSetListForComparisonValues.add(lineDataSet)
            }
        }
        updateYAxisMAX(AxisDependency.LEFT, maxHrsValue, true)
        // The comparison sets are always rebuilt and sized into the axis, but they are added to
        // the chart only when comparison is enabled.
        if (isComparisonEnable()) {
            lineData.dataSets.addAll(lineDataSetListForComparisonValues)
        }
    }

}
