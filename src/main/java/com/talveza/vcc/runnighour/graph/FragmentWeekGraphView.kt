/*
 * Week chart fragment that draws running hours per floor as left-axis line sets over seven x
 * positions. The positions are labelled with short weekday names in the app locale, starting on
 * Sunday. setUpView fixes the label count at seven and adds one placeholder set to lineData,
 * outside the lists that refreshes clear. refreshGraphData rebuilds the solid sets and the axis
 * maximum. refreshGraphDataForComparisonValues then adds dashed sets starting from the axis
 * maximum already set, so the normal refresh is expected to run first.
 */
package com.talveza.vcc.runnighour.graph

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.data.runninghour.RunningHour
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.util.getAppLocale
import com.talveza.vcc.util.getCalendarWithLocale
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

class FragmentWeekGraphView : RunningHrBaseFragment(){
    /**
     * The pattern E gives the abbreviated day name, such as Sun in an English locale.
     */
    val weekDayFormat: SimpleDateFormat = SimpleDateFormat("E", getAppLocale(true))
    val calendar = getCalendarWithLocale(true).apply { firstDayOfWeek = Calendar.SUNDAY }
    lateinit var list: RunningHour
    companion object {
        fun  getInstance(position:Int) : FragmentWeekGraphView {
            return FragmentWeekGraphView()
        }
    }

    /**
     * Built on first use by setting the shared calendar's day of week from Sunday onward, so index
     * 0 is Sunday and index 6 is Saturday. This leaves the calendar on the last day it set.
     */
    private val weekDayLabelArray : Array<String> by lazy {
        val firstDayOfWeek = calendar.firstDayOfWeek
        Array(7) {
            calendar[Calendar.DAY_OF_WEEK] = firstDayOfWeek + it
            weekDayFormat.format(calendar.time)
        }
    }

    override  fun setUpView(view: View, savedInstanceState: Bundle?) {
        binding.chartRunningHr.xAxis.apply {
            labelCount = 7
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // An x value must round into 0..6. For example, 2.4 gives index 2, which is
                    // Tuesday.
                    return weekDayLabelArray.get(value.roundToInt())
                }
            }
        }
        // Added once here rather than on each refresh, so it stays in lineData when the normal
        // sets are replaced.
        lineData.dataSets.add(getLineDataSetForDummYYAxisToRenderGraphToMaxRange())
    }

    override  fun getXAxisLabelAtIndex(index: Int): String {
        return weekDayLabelArray.get(index)
    }



    override fun refreshGraphData(list: List<RunningHrInfo>) {
        lineData.dataSets.removeAll(lineDataSetForNormalValues)
        lineDataSetForNormalValues.clear()
        // The maximum starts at the view model's minimum and only grows with each item's
        // maxHrsInRange, with null counted as 0.
        var maxHeight = viewModelRunningGraph.getHourMin(graphContentType)
            list.forEachIndexed { i, runningHrInfo ->
                val maxHrs = runningHrInfo.maxHrsInRange ?: 0f
                if (maxHeight < maxHrs) {
                    maxHeight = maxHrs
                }
                var dataList:LineDataSet? = null
                // Items without an hours list add no set, yet each color stays keyed to the item's
                // list position.
                runningHrInfo.listRunningHrs?.let {
                    val entryList = getEntriesForLeftYAxis(it)
                    val dataSet = LineDataSet(entryList, runningHrInfo.floorRcGrpId)
                    dataSet.setVisualPropertiesForLineDataSet(
                        floorColorArray.get(i),
                        axisDependency=YAxis.AxisDependency.LEFT
                    )
                    dataSet.checkForEntryCountAndDrawCircle(entryList)
                    dataList=dataSet
                }

                dataList?.let { lineDataSetForNormalValues.add(it) }
            }
        updateYAxisMAX(YAxis.AxisDependency.LEFT, calculatedValue = maxHeight, false)
        lineData.dataSets.addAll(lineDataSetForNormalValues)
    }

    override fun refreshGraphDataForComparisonValues(list: List<RunningHrInfo>) {
        lineData.dataSets.removeAll(lineDataSetListForComparisonValues)
        lineDataSetListForComparisonValues.clear()
        // Comparison data can raise the axis maximum left by the normal refresh but never lower
        // it.
        var maxValue:Float = binding.chartRunningHr.axisLeft.mAxisMaximum
            list.forEachIndexed { i, runningHrGraphItem ->
                val maxHrs = runningHrGraphItem.maxHrsInRange ?: 0f
                if(maxValue< maxHrs){
                    maxValue = maxHrs
                }
               var dataSet :LineDataSet ?=null
                runningHrGraphItem.listRunningHrs?.let {
                    val entries = getEntriesForLeftYAxis(it)
                    val lineDataSet = LineDataSet(entries,runningHrGraphItem.floorRcGrpId)
                    lineDataSet.setVisualPropertiesForLineDataSet(
                        floorColorArray.get(i),YAxis.AxisDependency.LEFT,true
                    )
                    lineDataSet.checkForEntryCountAndDrawCircle(entries)
                    // The circle color is set to the floor color after the entry-count check.
                    lineDataSet.setCircleColor(floorColorArray[i])
                    dataSet = lineDataSet
                }
                dataSet?.let {
                    lineDataSetListForComparisonValues.add(it)
                }
            }
            updateYAxisMAX(YAxis.AxisDependency.LEFT,maxValue,isCompare = true)
        if(isComparisonEnable()){
            lineData.dataSets.addAll(lineDataSetListForComparisonValues)
        }

    }


     override fun showProgress() {
      }

      override fun hideProgress() {

      }


 }
