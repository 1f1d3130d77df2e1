package com.talveza.vcc.runnighour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.applandeo.calview.initCalendarToWeekFirstDay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.runninghour.RunningHour
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.logDetails
import java.util.Calendar
import javax.inject.Inject

/**
 * View Model -> to fetch the Running hour list and the energy consumption values for the selected Date Range.
 *
 * @param appBaseRepository - App Repository offering the data access.
 * */
class ViewModelRunningHrListing @Inject constructor(
    appBaseRepository: AppBaseRepository

) : BaseViewModel(appBaseRepository) {


    /**
     * Parses the embedded JSON literal into RunningHour and returns its floor list; nothing is
     * fetched for the given project.
     */
    fun getRunningHrListData(projectId:String):List<FloorData>{
        // The anonymous TypeToken subclass carries the full generic type to Gson at runtime.
        val data: RunningHour =Gson().fromJson("""{
  "data": [
    {
      "id": "floorId_1",
      "title": "Floor 1",
      "data_1": [{
        "Time": "01/08/2020",
        "RunningHour": "1136",
        "minTemp": 10,
        "maxTemp": 20,
        "diff": +19
      },{
        "Time": "02/08/2020",
        "RunningHour": "4",
        "minTemp": 8,
        "maxTemp": 15,
        "diff": 30
      },{
        "Time": "03/08/2020",
        "RunningHour": "6",
        "minTemp": 15,
        "maxTemp": 30,
        "diff": 30
      },{
        "Time": "04/08/2020",
        "RunningHour": "8",
        "minTemp": 25,
        "maxTemp": 35,
        "diff": 30
      },{
        "Time": "05/08/2020",
        "RunningHour": "4",
        "minTemp": 30,
        "maxTemp": 35,
        "diff": 30
      },{
        "Time": "06/08/2020",
        "RunningHour": "8",
        "minTemp": 40,
        "maxTemp": 50,
        "diff": 30
      },{
        "Time": "07/08/2020",
        "RunningHour": "12",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      }],
      "data_2": {
        "Time": "01/08/2020",
        "RunningHour": "12",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      }
    },
    {
      "id": "floorId_2",
      "title": "Floor 2",
      "data_1":  [{
        "Time": "01/08/2020",
        "RunningHour": "1432",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": +19
      },{
        "Time": "02/08/2020",
        "RunningHour": "4",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "03/08/2020",
        "RunningHour": "6",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "04/08/2020",
        "RunningHour": "8",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "05/08/2020",
        "RunningHour": "4",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "06/08/2020",
        "RunningHour": "8",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "07/08/2020",
        "RunningHour": "12",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      }],
      "data_2": {
        "Time": "01/08/2020",
        "RunningHour": "60 min",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      }
    },
    {
      "id": "floorId_3",
      "title": "Floor 3",
      "data_1":  [{
        "Time": "01/08/2020",
        "RunningHour": "1280",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": -8
      },{
        "Time": "02/08/2020",
        "RunningHour": "4",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "03/08/2020",
        "RunningHour": "6",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "04/08/2020",
        "RunningHour": "8",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "05/08/2020",
        "RunningHour": "4",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "06/08/2020",
        "RunningHour": "8",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      },{
        "Time": "07/08/2020",
        "RunningHour": "12",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      }],
      "data_2": {
        "Time": "01/08/2020",
        "RunningHour": "60 min",
        "minTemp": 5,
        "maxTemp": 8,
        "diff": 30
      }
    }
  ]
}""",object : TypeToken<RunningHour>() {}.type
        )
        return data.data
    }

    fun getRunningHrListLivedata(projectId:String):LiveData<List<FloorData>>{

        // Returns the repository's live floor list, which updates as the stored data changes.
        return appBaseRepository.getAllRunnigHrListLivedata(projectId)
    }

    /**
     * Function to reset the current calendar to the first day of the current week,
     * the initial/ default date range selection for the week view.
     * */
    private fun resetCalendarToCurrentWeek() {

        // Moves the shared Calendar in place and sets it again, so both mapped LiveData recompute.
        // The label map also refreshes selectedRangeInfo.
        currentCalendarLivedata.value = currentCalendarLivedata.value?.apply {
            // A fresh "now" snapped to the week's first day. Only its time is copied, so the
            // shared Calendar instance is kept.
            this.time = getCalendarWithLocale(true).apply {
                this.initCalendarToWeekFirstDay()
            }.time
        }
    }

    /**
     * The range always covers 7 days inclusive: start plus 6, e.g. day 1 → day 7.
     */
    private fun updateSelectedRange(calendar: Calendar) {
        selectedRangeInfo = SelectedRangeInfo(
            calendar.time,
            getCalendarWithLocale(true).apply {
                time = calendar.time
                add(Calendar.DATE, 6)
            }.time
        )
    }


    /**
     * Function to return the date range label for week view as String
     * */
    private fun getLabelForWeekView(calendar: Calendar): String {
        val dateTimeFormatter = DateTimeFormater()


        // Reads selectedRangeInfo.endDate, so updateSelectedRange must run first. Before that the
        // lateinit throws.
        val weekLastCalendar  = getCalendarWithLocale(true).apply {
        time=selectedRangeInfo.endDate}


        val stringBuilder =
            StringBuilder().apply {
                if (calendar.get(Calendar.MONTH) != weekLastCalendar.get(Calendar.MONTH)) {
                    //Specific condition if start date & end date fall in diff months under cur week.(Eg: June - 26 & July -3)
                    append(
                        dateTimeFormatter.dayMonthFormatter.format(calendar.time)
                    )
                } else {
                    //General condition start date & end date falls under same month.(Eg: June - 6 & June -12)
                    append(dateTimeFormatter.dayFormatter.format(calendar.time))
                }
                // The start part never shows a year, even when the week spans two years. Only the
                // end date uses the day-month-year formatter.
                append(dateSeparator)
                append(
                    dateTimeFormatter.dayMonthYrFormatter.format(weekLastCalendar.time)
                )
            }.toString()

        return stringBuilder
    }

    /**
     * Function to update the current calendar upon selecting next nav icon and then updating the respective data like current selected date range.
     * */
    fun navigateToNextWeek() {
        // Mutates the same Calendar and sets it again. setValue dispatches even for the same
        // object, so observers still refresh. A null value stays null.
        currentCalendarLivedata.value = currentCalendarLivedata.value?.apply {
            add(Calendar.DATE, 7)

        }

    }

    /**
     * Function to update the current calendar upon selecting Prev nav icon and then updating the respective data like current selected date range.
     * */
    fun navigateToPrevWeek() {
        currentCalendarLivedata.value = currentCalendarLivedata.value?.apply {
            add(Calendar.DATE, -7)
        }

    }

    /**
     * The map runs only while this LiveData is observed. Until then selectedRangeInfo is neither
     * set nor updated. The range must be updated before the label because the label reads its end
     * date.
     */
    val currentLabelLiveData: LiveData<String> by lazy {
        currentCalendarLivedata.map {
            updateSelectedRange(it)
            getLabelForWeekView(it)
        }
    }

    /**
     * Enables the prev/ next nav icons while the current week lies after the min time/ before the max time.
     * */
    val nextPreviousNavIconInfoLiveData: LiveData<NextPrevNavigationIconInfo> by lazy {
        // Prev stays enabled while the week start is after minTime. Next stays enabled while it is
        // before maxTime, so at the initial week (equal to maxTime) next is disabled.
        currentCalendarLivedata.map {
            NextPrevNavigationIconInfo(
                it.timeInMillis > minTime.timeInMillis,
                it.timeInMillis < maxTime
            )
        }
    }
    /**
     * Throws while selectedRangeInfo is unset. Null when the range has no start date.
     */
    val currentWeekStrtDate get() = selectedRangeInfo.startDate?.time
    /**
     * Captured once, on first read, as the current week's first-day millis. Later navigation never
     * changes it.
     */
    val maxTime: Long by lazy {
        currentCalendarLivedata.value?.time?.time ?: System.currentTimeMillis()
    }
    /**
     * A mutable Calendar that updateMinTime overwrites in place. The nav icons only re-evaluate
     * when the current calendar next emits.
     */
    val minTime: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            /**
             * By default, starting from 2 years earlier date.
             * Later, will be updated with start date of the first running hour record existing for the current project.
             * */
            add(Calendar.YEAR, -2)
            this.initCalendarToWeekFirstDay()
        }
    }
    /**
     * Starts at the first day of the current week. All navigation mutates this one Calendar
     * instance.
     */
    private val currentCalendarLivedata:MutableLiveData<Calendar> by lazy {
        MutableLiveData<Calendar>().apply {
            value=   getCalendarWithLocale(true).apply {
                /**
                 * Based on week days calendar config, updating the calendar obj to the first day in the calendar week.
                 * */
                this.initCalendarToWeekFirstDay()
            }
        }
    }

    fun updateMinTime(projectRunningHrRecordStartDate: Long) {
// Replaces the whole timestamp without snapping it to a week start, so the prev check compares
// against the raw record date.
if(minTime.timeInMillis==projectRunningHrRecordStartDate) return

        /**
         * updating the entire calendar obj with start hr record date.
         * */
        minTime.apply {
            timeInMillis= projectRunningHrRecordStartDate
        }
    }

    /**
     * Date Separator used in creating the date range label.
     * */
    private val dateSeparator by lazy { " - " }

    /**
     * Selected date range information Obj->  start date & end date of the range.
     * */
    private lateinit var selectedRangeInfo: SelectedRangeInfo

    /**
     * Function to fetch the running hr obj list from Data Repository for the selected Date Range & floor Ids.
     * */
    fun getRunningHrForSelectedFloor(it:List<String>): LiveData<List<RunningHrInfo>> {

        // Needs projectId (set by getTopFiveFloorIds*) and selectedRangeInfo (set once
        // currentLabelLiveData emits). Both are lateinit and throw if unset.
        logDetails("SelectedDateRange-> $selectedRangeInfo")

        // Always requests week view with zone selection; `it` holds the floor ids.
        return appBaseRepository.getRunningHRInfoListLivedata(
            projectId,
            RunnigHrGraphContentType.WEEK_VIEW,
            FloorSelectionType.ZONE,
            it,
            selectedRangeInfo
        )
    }


    /**
     * Function to fetch the energy Consumption obj list from Data Repository for the selected Date Range & floor Ids.
     * */
    fun getEnergyConsumptionForSelectedFloor(it:List<String>): LiveData<List<EnergyConsumptionInfo>> {
        logDetails( "SelectedDateRange-> $selectedRangeInfo")
        return appBaseRepository.getEnergyConsumptionInfoListLivedata(
            projectId,
            RunnigHrGraphContentType.WEEK_VIEW,
            FloorSelectionType.ZONE,
            it,
            selectedRangeInfo
        )
    }

    /**
     * Assigned only by getTopFiveFloorIdsListLivedata / getTopFiveFloorIdsList.
     */
    private lateinit var projectId: String

    /**
     * Function to fetch the top floor Ids based on the running hr values in entire project range.
     * Also, this function will reset the current date range selection to the current week default value.
     * */
    fun getTopFiveFloorIdsListLivedata(projectId:String): LiveData<List<Long>> {
        // Stored before the reset so later range queries use this project.
        this.projectId=projectId
        resetCalendarToCurrentWeek()
        return appBaseRepository.getTop5FloorIdsListLivedata(projectId)
    }

    /**
     * Function to fetch the top floor Ids based on the running hr values in entire project range.
     * Also, this function will reset the current date range selection to the current week default value.
     * */
    fun  getTopFiveFloorIdsList(projectId:String): List<Long> {
// Same order as the LiveData variant: store the project, then reset the week.
this.projectId=projectId

        resetCalendarToCurrentWeek()
        return appBaseRepository.getTop5FloorIdsList(projectId)
    }

}
