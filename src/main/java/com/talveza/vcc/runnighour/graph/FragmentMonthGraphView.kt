/*
 * Month chart fragment that turns RunningHrInfo lists into line data sets on the left y axis, with
 * x positions labelled as 1-based day numbers. refreshGraphData rebuilds the solid sets and sets
 * the axis maximum. refreshGraphDataForComparisonValues then rebuilds dashed sets, starting from
 * the maximum already on the axis, so the normal refresh is expected to run first. Each refresh
 * removes its own previous sets from the shared lineData before adding new ones, which keeps the
 * two groups apart.
 */
package com.talveza.vcc.runnighour.graph

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.data.runninghour.RunningHrInfo
import kotlin.math.roundToInt

class FragmentMonthGraphView :
    RunningHrBaseFragment(){

    companion object {
        /**
         * The position argument is not used, and each call returns a new fragment.
         */
        fun  getInstance(position:Int) : FragmentMonthGraphView {
           return FragmentMonthGraphView()
        }
    }

    override  fun setUpView(view: View, savedInstanceState: Bundle?) {
        binding.chartRunningHr.xAxis.valueFormatter = object : ValueFormatter(){
         override fun getFormattedValue(value: Float): String {
           // X values are zero-based, so 4.6 rounds to 5 and is shown as "6".
           return "${value.roundToInt() + 1}"
         }

        }
    }

      override fun getXAxisLabelAtIndex(index:Int):String {
        return "${index +1}"

    }


    override  fun refreshGraphData(list: List<RunningHrInfo>) {
        binding.chartRunningHr.xAxis.apply {
            setLabelCount(
                viewModelRunningGraph.getLabeCount(
                    graphContentType
                )
            )
        }
        // Removing the previous sets before clearing the list keeps lineData free of stale or
        // duplicate sets across refreshes.
        lineData.dataSets.removeAll(lineDataSetForNormalValues)
        lineDataSetForNormalValues.clear()
        var maxHeight = viewModelRunningGraph.getHourMin(graphContentType)
            // Add transparent dataSet so graph is rendered to the max range
            lineDataSetForNormalValues.add(getLineDataSetForDummYYAxisToRenderGraphToMaxRange())
            list.forEachIndexed { i, runningHrInfo ->
                val maxHrs = runningHrInfo.maxHrsInRange ?: 0f
                // The maximum starts at the view model's minimum and only grows. A null
                // maxHrsInRange counts as 0.
                if (maxHeight < maxHrs) {
                    maxHeight = maxHrs
                }
                var dataList:LineDataSet? = null
                // An item with no hours list adds no set, but the index still advances, so each
                // color stays tied to the item's list position.
                runningHrInfo.listRunningHrs?.let {
                    val entryList = getEntriesForLeftYAxis(it)
                    val dataSet = LineDataSet(entryList, runningHrInfo.floorRcGrpId)
                    dataSet.setVisualPropertiesForLineDataSet(
                        floorColorArray.get(i),
                        YAxis.AxisDependency.LEFT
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
      // Starting from the current axis maximum means comparison data can raise the axis above the
      // normal data but never lower it.
      var maxhigh = binding.chartRunningHr.axisLeft.axisMaximum
            list.forEachIndexed { i, runningHrGraphItem ->
                val maxHrs = runningHrGraphItem.maxHrsInRange ?: 0f
                if(maxhigh< maxHrs){
                    maxhigh =maxHrs
                }
                var dataSet: LineDataSet? = null
                runningHrGraphItem.listRunningHrs?.let {
                    val entries = getEntriesForLeftYAxis(it)
                    val lineDataSet = LineDataSet(entries, runningHrGraphItem.floorRcGrpId)
                    lineDataSet.setVisualPropertiesForLineDataSet(
                        floorColorArray.get(i),
                        axisDependency = YAxis.AxisDependency.LEFT,
                        enableDashLine = true
                    )
                    lineDataSet.checkForEntryCountAndDrawCircle(entries)
                    dataSet = lineDataSet
                }

                dataSet?.let {
                    lineDataSetListForComparisonValues.add(it)
                }
            }
          updateYAxisMAX(YAxis.AxisDependency.LEFT, maxhigh, true)

        // The sets stay in the list either way, but they reach the chart only while comparison is
        // enabled.
        if(isComparisonEnable()){
            lineData.dataSets.addAll(lineDataSetListForComparisonValues)
        }
    }

    override  fun showProgress() {

    }

    override  fun hideProgress() {

    }


}
