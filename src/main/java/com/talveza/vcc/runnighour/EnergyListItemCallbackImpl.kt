/*
 * Implements the energy row callbacks by forwarding each action to the owning listing fragment and
 * its view models. The previous and next actions change a row's selected range, mark it as
 * loading, redraw that one row and reload its content. The view-graph action gathers project start
 * dates, the top floor ids and floor names, then opens the activity for the row's data type. The
 * chart setup and trend actions simply delegate to methods on the listing.
 */
package com.talveza.vcc.runnighour

import android.view.View

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.energy.EnergyDataType
import com.talveza.vcc.energy.EnergyDataTypeAndDescriptionInfo
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.util.openEnergyConsumptionActivity
import com.talveza.vcc.util.openRunningGraphActivity

class EnergyListItemCallbackImpl(private val listing: FragmentEnergyDataListing) :
    EnergyListItemCallback {
    /**
     * Left empty on purpose, because rows report their actions through the specific methods below.
     */
    override fun onItemClick(t: Any) {
    }

    override fun actionPrev(energyDataTypeAndDescriptionInfo: EnergyDataTypeAndDescriptionInfo) {

        // When the icon is disabled the range stays the same, but the row is still marked as
        // loading and refreshed below.
        if (energyDataTypeAndDescriptionInfo.prevIconEnable) {
            val newSelectedRange = listing.viewModelEnergyTabListing.navigateToPrevWeek(
                energyDataTypeAndDescriptionInfo.selectedRangeInfo
            )
            energyDataTypeAndDescriptionInfo.selectedRangeInfo = newSelectedRange

        }

        energyDataTypeAndDescriptionInfo.canShowProgress = true

        // The adapter position is taken from the enum ordinal, so rows must be listed in the same
        // order as EnergyDataType.
        listing.energyDataListAdapter.notifyItemChanged(energyDataTypeAndDescriptionInfo.energyDataType.ordinal)
        // Runs after the row is marked as loading, so its progress state is already shown while
        // new content is fetched.
        listing.refreshFloorContent(energyDataTypeAndDescriptionInfo.energyDataType)
    }

    /**
     * Mirrors actionPrev but moves forward, guarded by nextIconEnable.
     */
    override fun actionNext(energyDataTypeAndDescriptionInfo: EnergyDataTypeAndDescriptionInfo) {
        if (energyDataTypeAndDescriptionInfo.nextIconEnable) {
            val newselectedRange = listing.viewModelEnergyTabListing.navigateToNextWeek(
                energyDataTypeAndDescriptionInfo.selectedRangeInfo
            )
            energyDataTypeAndDescriptionInfo.selectedRangeInfo = newselectedRange
        }
        energyDataTypeAndDescriptionInfo.canShowProgress = true

        listing.energyDataListAdapter.notifyItemChanged(energyDataTypeAndDescriptionInfo.energyDataType.ordinal)
        listing.refreshFloorContent(energyDataTypeAndDescriptionInfo.energyDataType)
    }

    override fun actionViewGraph(energyDataTypeAndDescriptionInfo: EnergyDataTypeAndDescriptionInfo) {
        // Does nothing if no current project has loaded yet.
        val currentProjectInfo = listing.viewModelOperatorViewDashboard
            .currentProjectInfoLivedata.value
            ?: return

        // If there is no floor list, or it has no value yet, an empty list of ids is passed on.
        val topFloorList = listing.topFiveFloorIdsListLivedata?.value ?: emptyList()

        val topFiveFloorId: ArrayList<String> =
            topFloorList.map { flrId ->
                flrId.toString()
            } as ArrayList<String>
        val dataType = energyDataTypeAndDescriptionInfo.energyDataType
        // Only RUNNING_HR and ENERGY_CONSUMPTION open a screen; any other type does nothing.
        when (dataType) {
            EnergyDataType.RUNNING_HR -> {
                (listing as BaseFragment).appCompatActivity.openRunningGraphActivity(
                    currentProjectInfo.apply {
                        // apply changes the project object held in the LiveData itself, writing
                        // both start dates into it; each date is 0 when the initialization data is
                        // missing.
                        projectEnergyConsumptionStrtDate =
                            listing.viewModelEnergyTabListing
                                .projectEnergyAndErrorInitializationStuffliveData.value?.projectEnergyConsumptionStrtDate
                                ?: 0
                        projectRunningHrRecordStartDate =
                            listing.viewModelEnergyTabListing
                                .projectEnergyAndErrorInitializationStuffliveData.value?.projectRunningHrStrtDate
                                ?: 0
                    },
                    topFiveFloorId,
                    listing.viewModelEnergyTabListing.floorNameList,
                    energyDataTypeAndDescriptionInfo.selectedRangeInfo.startDate?.time

                )
            }
            EnergyDataType.ENERGY_CONSUMPTION -> {
                (listing as BaseFragment).appCompatActivity.openEnergyConsumptionActivity(
                    currentProjectInfo.apply {
                        projectEnergyConsumptionStrtDate =
                            listing.viewModelEnergyTabListing
                                .projectEnergyAndErrorInitializationStuffliveData.value?.projectEnergyConsumptionStrtDate
                                ?: 0
                        projectRunningHrRecordStartDate =
                            listing.viewModelEnergyTabListing
                                .projectEnergyAndErrorInitializationStuffliveData.value?.projectRunningHrStrtDate
                                ?: 0
                    },
                    topFiveFloorId,
                    listing.viewModelEnergyTabListing.floorNameList,
                    energyDataTypeAndDescriptionInfo.selectedRangeInfo.startDate?.time
                )
            }
            else -> {
            }
        }

    }


    override fun actionViewEnergyInfo(v: View) {
        // The popup is anchored to the tapped view.
        listing.showPopup(v)
    }


    override fun actionSetUpPeakDayBarChart(
        peakDayBarChart: BarChart,
        list: List<Any>
    ) {
        listing.peakDatChartSetUp(peakDayBarChart, list)
    }

    override fun actionSetUpTop5RunningHrUnitsChart(
        runningHrUnitBarChart: HorizontalBarChart,
        dataList: List<Any>
    ) {
        listing.top5runningHrUnitsChartSetUp(runningHrUnitBarChart, dataList)
    }

    override fun actionSetUpTotalEnergyConsumingHr(
        energyConsumingHrLineChart: LineChart,
        dataList: List<Any>
    ) {
        listing.totalEnergyConsumingHrChartSetUp(energyConsumingHrLineChart, dataList)
    }

    override fun actionSetUpTop5EnergyConsumingZone(
        energyConsumingZonePieChart: PieChart,
        dataList: List<Any>
    ) {
        listing.top5energyConsumingZoneSetUp(energyConsumingZonePieChart, dataList)
    }

    override fun actionGetTopTrendsData(value: SelectedRangeInfo) {
        // Results come back through the view model, not through this call.
        listing.viewModelEnergyTabListing.getTopTrendsData(value)
    }
}
