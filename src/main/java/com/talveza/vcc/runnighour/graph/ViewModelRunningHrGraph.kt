/*
 * Keeps the date and floor-selection state behind a running-hour graph that has week, month and
 * year views and an optional comparison period. Six lazily built Calendars are the shared state, a
 * current one and a comparison one for each view. onDateSelected writes picker choices into them,
 * and getSelectedRangeInfo turns them into start and end dates for the repository's running-hour,
 * outside-temperature and download calls. The highlight methods derive point labels from the same
 * Calendars and post the result to highlightedGraphActionInfoPopUpLivedata, while createDataSet
 * splits a series at null hours into chart line sets. currentProjectInfo must be assigned before
 * anything reads it, and initialize must run before selectedFloorIdsLiveData is first read.
 */
package com.talveza.vcc.runnighour.graph

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.applandeo.calview.initCalendarToWeekFirstDay
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.cal.CalendarPickerType
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.RunningHour
import com.talveza.vcc.data.runninghour.RunningHrDayContent
import com.talveza.vcc.data.runninghour.RunningHrDetail
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.data.runninghour.TempInfo
import com.talveza.vcc.runnighour.DateTimeFormater
import com.talveza.vcc.runnighour.datepkr.CalendarPickerDetails
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.getTotalNuOfDaysInMonth
import com.talveza.vcc.util.getTotalNuOfDaysInYear
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The repository given to the constructor is handed to BaseViewModel, and the methods below reach
 * it as appBaseRepository for the graph, running-hour, temperature and download requests.
 */
class ViewModelRunningHrGraph @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    /**
     * Read by calendarMinDate, getSelectedFloorIds, the highlight methods and every repository
     * call here, so it must be assigned before any of them runs; reading a lateinit property
     * before assignment throws.
     */
    lateinit var currentProjectInfo: CurrentProjectInfo
    /**
     * Set by initialize and read only when selectedFloorIdsLiveData is first created. Once that
     * lazy value exists, later initialize calls no longer reach the LiveData.
     */
    private var initialIdList: ArrayList<String>? = null
    /**
     * Public flag read by downloadDetails to decide whether a comparison range is built and sent.
     * The isCompare parameters of the other methods are independent of it.
     */
    var isComparisionEnable = false

    /**
     * The grouping that the selected ids belong to. It starts as ZONE, and initialize and
     * setSelectedFloorIdsArr replace it. A null value makes
     * getSelectedFloorRcGrpRunningHrInfoLiveData return null and makes downloadDetails return
     * without downloading.
     */
    private var curFloorSelectionType: FloorSelectionType? = FloorSelectionType.ZONE

    private val selectedFloorNamesList by lazy {
        ArrayList<String>()
    }

    private val lastUpdatedOn by lazy {
        ""
    }

    private val separator: String by lazy {
        " - "
    }


    /**
     * Holds the selected floor ids. The initial value is copied from initialIdList only on first
     * access, so if this is read before initialize it starts with no value. Writers cast it to
     * MutableLiveData.
     */
    val selectedFloorIdsLiveData: LiveData<List<String>?> by lazy {
        MutableLiveData<List<String>?>().apply {
            initialIdList?.let {
                this.value = it
            }
        }
    }

    val selectedFloorCountLiveData: LiveData<Int?> by lazy {
        selectedFloorIdsLiveData.map {
            it?.size
        }
    }

    /**
     * Upper bound for the comparison week picker. It takes the week start that
     * initCalendarToWeekFirstDay gives for today and moves it back one day, so a comparison pick
     * cannot reach into the current week. With weeks starting on Monday, this is the Sunday before
     * the current week.
     */
    private val compareWeekMaxDateCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            this.initCalendarToWeekFirstDay()
            add(Calendar.DATE, -1)
        }
    }

    /**
     * Copies compareMonthViewCal's time once, on first access, and the month-view branch of
     * getCalendarPickerDetails reads it even when not comparing. Later picks written into
     * compareMonthViewCal do not move this bound.
     */
    private val compareMonthMaxDateCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            this@apply.time = compareMonthViewCal.time
        }
    }

    /**
     * The same one-time copy as the month bound, taken from compareYearViewCal. The largest
     * comparison year is fixed to the value held when this is first read.
     */
    private val compareYearMaxDateCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            this@apply.time = compareYearViewCal.time
        }
    }

    /**
     * First day of the current week as start date
     */
    private val currentWeekViewCal: Calendar by lazy {
        // initialize reads this property and then overwrites its time, so the value built here
        // only counts if initialize is never called.
        getCalendarWithLocale(true).apply {
            this.initCalendarToWeekFirstDay()
        }
    }

    /**
     * Current Month 1st day as start date
     */
    private val currentMonthViewCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            set(Calendar.DATE, 1)
        }
    }

    /**
     * January 1st day as start date
     */
    private val currentYearViewCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            set(Calendar.MONTH, 0)
            set(Calendar.DATE, 1)
        }
    }

    /**
     * First day of last week as start date
     */
    private val compareWeekViewCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            // Subtracting 7 days first moves today into last week. initCalendarToWeekFirstDay then
            // takes that week's first day, which gives the start of the previous week whatever
            // weekday today is.
            add(Calendar.DATE, -7)
            this.initCalendarToWeekFirstDay()
        }
    }

    /**
     * Last Month 1st day as start date
     */
    private val compareMonthViewCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            // Copying currentMonthViewCal forces that lazy value into existence. If a month was
            // already picked into currentMonthViewCal before this is first read, the comparison
            // month is the one before the picked month, not the one before today's month.
            time = currentMonthViewCal.time
            set(Calendar.DATE, 1)
            // The day is set to 1 before a month is subtracted, so the result is always the 1st of
            // the month before. No day clamping can happen, as it could from a 31st.
            add(Calendar.MONTH, -1)
        }
    }

    /**
     * Last year January 1st day as start date
     */
    private val compareYearViewCal: Calendar by lazy {
        getCalendarWithLocale(true).apply {
            // Depends on the current year Calendar in the same way: one year before whatever
            // currentYearViewCal holds on first read, which is January 1 of last year when nothing
            // has been picked yet.
            time = currentYearViewCal.time
            add(Calendar.YEAR, -1)
        }
    }

    private val dateFormatter: DateTimeFormater by lazy {
        DateTimeFormater()
    }

    val graphFullScreenLivedata: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val graphSelectedPositionLivedata: LiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * hidePopUp posts null here, so observers must accept a null list.
     */
    val graphAllZoneRunnigHrDetailLivedata: LiveData<List<RunningHrDetailPopUp>> by lazy {
        MutableLiveData<List<RunningHrDetailPopUp>>()
    }

    /**
     * Carries either a HighlightedFloorInfo or a HighlightedDayOutdoorInfo, hence the Any type.
     * Observers have to check which of the two arrived.
     */
    val highlightedGraphActionInfoPopUpLivedata: LiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Seeds the floor state and the current week. The names list and the selection type are
     * replaced at once, but the ids only reach selectedFloorIdsLiveData if it has not been read
     * yet.
     */
    fun initialize(floorSelectionType: FloorSelectionType?, idArray: ArrayList<String>, nameList: ArrayList<String>, currentWeekStrtDateTime: Long) {
        initialIdList = idArray
        selectedFloorNamesList.clear()
        selectedFloorNamesList.addAll(nameList)
        curFloorSelectionType = floorSelectionType
        // The order matters. The given millis are first set to midnight and then moved to the
        // first day of their week, so any instant inside a week yields the same week start.
        currentWeekViewCal.setTimeInMillis(currentWeekStrtDateTime)
        currentWeekViewCal.setMidnight()
        currentWeekViewCal.initCalendarToWeekFirstDay()
    }

    /**
     * Delegates straight to the repository. It takes the project id as an argument and uses none
     * of the calendar state.
     */
    fun getRunningHrGraphLivedata(projectId: String): LiveData<List<FloorData>> {
        return appBaseRepository.getRunningHourGraphLiveData(projectId)
    }

    /** ----------------------------------------------------------------------------------------**/
    /**------------------------------- Calendar related------------------------------------------**/
    /** ----------------------------------------------------------------------------------------**/

    private val calendarMinDate: Calendar by lazy {
        // Built once on first read, so a later change to projectRunningHrRecordStartDate does not
        // move this minimum.
        getCalendarWithLocale(true).apply {

            // Zero means no recorded start date. It falls back to the latest 1 July that is not
            // after today and writes that back into currentProjectInfo, so later readers see the
            // same value.
            if(currentProjectInfo.projectRunningHrRecordStartDate == 0L){
                set(Calendar.MONTH, Calendar.JULY)
                set(Calendar.DATE, 1)
                // If today is in March, 1 July of this year is still ahead, so it moves back to 1
                // July of last year. If today is in August, it stays in this year.
                if (timeInMillis > System.currentTimeMillis()) add(Calendar.YEAR, -1)
                currentProjectInfo.projectRunningHrRecordStartDate =  timeInMillis
            }else{
                timeInMillis = currentProjectInfo.projectRunningHrRecordStartDate
            }
        }
    }


    fun getCalendarPickerDetails(
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean
    ): CalendarPickerDetails {
        // Chooses the picker mode and the Calendars for the view type. Only the comparison
        // variants pass a fourth argument, the maximum date.
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                if (isCompare) {
                    CalendarPickerDetails(
                        CalendarPickerType.WEEK_RANGE_PICKER,
                        compareWeekViewCal,
                        compareWeekViewCal,
                        compareWeekMaxDateCal
                    )
                } else {
                    CalendarPickerDetails(
                        CalendarPickerType.WEEK_RANGE_PICKER,
                        currentWeekViewCal,
                        currentWeekViewCal
                    )
                }

            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                // These logs read compareMonthViewCal and compareMonthMaxDateCal on every
                // month-view call. That creates both lazy values, and currentMonthViewCal with
                // them, even when isCompare is false, which also fixes the comparison month bound
                // at this moment.
                logDetails("MAX compare ${dateFormatter.dayMonthYrFormatter.format(compareMonthViewCal.time)}")
                logDetails("MAX compare max${dateFormatter.dayMonthYrFormatter.format(compareMonthMaxDateCal.time)}")
                if (isCompare) {
                    CalendarPickerDetails(
                        CalendarPickerType.MONTH_VIEW,
                        compareMonthViewCal,
                        compareMonthViewCal,
                        compareMonthMaxDateCal
                    )
                }else {
                    CalendarPickerDetails(
                    CalendarPickerType.MONTH_VIEW,
                    currentMonthViewCal,
                    currentMonthViewCal
                )
                }
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                if (isCompare) {
                    CalendarPickerDetails(
                        CalendarPickerType.YEAR_VIEW,
                        compareYearViewCal,
                        compareYearViewCal,
                        compareYearMaxDateCal
                    )
                } else {
                    CalendarPickerDetails(
                        CalendarPickerType.YEAR_VIEW,
                        currentYearViewCal,
                        currentYearViewCal
                    )
                }
            }
        }.apply {
            // All variants share calendarMinDate as their lower bound, so this call needs
            // currentProjectInfo to be set.
            minDate = calendarMinDate
        }
    }

    /**
     * @param date is the date object from calendar picker
     */
    fun onDateSelected(
        date: Date,
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean
    ): String {
        // Stores the picked date into the matching Calendar and returns the label for it. The date
        // is stored as given, and getSelectedRangeInfo later starts its range exactly there, so a
        // month or year pick has to be the first day of that period for the range to cover it.
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                // cal is the field itself, not a copy, so setting its time below changes the week
                // used by every later range, label and highlight call.
                var cal: Calendar
                if (isCompare) {
                    cal = compareWeekViewCal
                } else {
                    cal = currentWeekViewCal
                }
                cal.time = date
                getLabelForWeekView(cal)
            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                if (isCompare) {
                    compareMonthViewCal.time = date
                } else {
                    currentMonthViewCal.time = date
                }
                getLabelForMonthView(isCompare)
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                if (isCompare) {
                    compareYearViewCal.time = date
                } else {
                    currentYearViewCal.time = date
                }
                getLabelForYearView(isCompare)
            }
        }
    }

    private fun getLabelForYearView(isCompare: Boolean): String {
        return if (isCompare) {
            compareYearViewCal
        } else {
            currentYearViewCal
        }.let {
            it.get(Calendar.YEAR).toString()
        }
    }

    /**
     * Formats the chosen month Calendar with monthYrFormatter. The day of the month is not part of
     * the label.
     */
    private fun getLabelForMonthView(isCompare: Boolean): String {
        var calendar = if (isCompare) {
            compareMonthViewCal
        } else {
            currentMonthViewCal
        }
        return dateFormatter.monthYrFormatter.format(calendar.time)
    }

    private fun getLabelForWeekView(isCompare: Boolean): String {
        return if (isCompare) {
            getLabelForWeekView(compareWeekViewCal)
        } else {
            getLabelForWeekView(currentWeekViewCal)
        }
    }

    /**
     * Builds a "start - end" label for the seven days that begin at strtDayCal. The end is
     * computed on a new Calendar, so strtDayCal itself is not moved.
     */
    private fun getLabelForWeekView(strtDayCal: Calendar): String {
        var calendarWithLocale = getCalendarWithLocale(true)
        calendarWithLocale.time = strtDayCal.time
        calendarWithLocale.add(Calendar.DATE, 6)
        return StringBuilder().apply {
            // The start shows its month only when the week crosses into another month. For a week
            // starting on the 29th of a 31-day month, the end is the 4th of the next month, so
            // both months appear. Otherwise only the day is printed, and the end date carries the
            // month.
            if (strtDayCal.get(Calendar.MONTH) != calendarWithLocale.get(Calendar.MONTH)) {
                append(dateFormatter.dayMonthFormatter.format(strtDayCal.time))
            } else {
                append(dateFormatter.dayFormatter.format(strtDayCal.time))
            }
            append(separator)
            append(dateFormatter.dayMonthYrFormatter.format(calendarWithLocale.time))
        }.toString()
    }

    /**
     * Builds the label from the Calendars as currently held, without changing them.
     */
    fun getInitialLabel(graphContentType: RunnigHrGraphContentType, isCompare: Boolean): String {
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                getLabelForWeekView(isCompare)
            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                getLabelForMonthView(isCompare)
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                getLabelForYearView(isCompare)
            }
        }

    }

    /** ----------------------------------------------------------------------------------------**/
    /**------------------------------- Calendar related end-------------------------------------**/
    /** ----------------------------------------------------------------------------------------**/

    /** ----------------------------------------------------------------------------------------**/
    /**------------------------------- Floor selection related ---------------------------------**/
    /** ----------------------------------------------------------------------------------------**/

    fun getSelectedFloorIds() = (selectedFloorIdsLiveData.value as? ArrayList<String>)?.apply {
        // Returns the LiveData's current list, or null when that value is null or not an
        // ArrayList. An empty list gets the project id added in place, or an empty string when
        // that id is null. The list held by the LiveData is changed without notifying observers,
        // and later reads of its value include that id.
        if (this.isEmpty()) {
            this.add(currentProjectInfo.id ?: "")
        }
    }

    /**
     * @param idArray is the list of selected floorIds
     * @param floorSelectionType type like which tab is selected(Area or Ztatus ...)
     */
    fun setSelectedFloorIdsArr(
        idArray: ArrayList<String>?, nameList: ArrayList<String>?,
        floorSelectionType: FloorSelectionType?
    ) {
        // The selection type and names change immediately, but the ids are posted. Until the main
        // thread handles the post, the LiveData value and getSelectedFloorIds still give the old
        // ids. A null idArray is posted as null.
        logDetails("$floorSelectionType $idArray", "SELECTED")
        curFloorSelectionType = floorSelectionType
        selectedFloorNamesList.clear()
        nameList?.let {
            selectedFloorNamesList.addAll(it)
        }
        (selectedFloorIdsLiveData as MutableLiveData<List<String>?>).postValue(idArray)
    }

    /** ----------------------------------------------------------------------------------------**/
    /**------------------------------- Floor selection related end -----------------------------**/
    /** ----------------------------------------------------------------------------------------**/

    fun getSelectedFloorRcGrpRunningHrInfoLiveData(
        selectedFloorIdList: List<String>,
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ): LiveData<List<RunningHrInfo>>? {
        // Returns null when no floor selection type is set. Otherwise it asks the repository for
        // the running hours of the given floors over the range of the current or comparison
        // period.
        curFloorSelectionType?.let {
            val selectedRangeInfo = getSelectedRangeInfo(graphContentType, isCompare)

            return appBaseRepository.getRunningHRInfoListLivedata(
                currentProjectInfo.id ?: "",
                graphContentType,
                curFloorSelectionType!!,
                selectedFloorIdList,
                selectedRangeInfo
            )
        } ?: run {
            return null
        }
    }

    /**
     * @return the current FloorSelectionType
     */
    fun getFloorSelectionType() = curFloorSelectionType


    /** ----------------------------------------------------------------------------------------**/
    /**------------------------------------- Temp related ------------------------------------**/
    /** ----------------------------------------------------------------------------------------**/

    fun getProjectOutsideTempInfoLivedata(
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ): LiveData<ProjectOutsideTempInfo> {
        // The range comes from the same Calendars as the running-hour query, so for the same view
        // and isCompare, temperature and hours cover the same dates.
        val selectedRangeInfo = getSelectedRangeInfo(graphContentType, isCompare)
        return appBaseRepository.getProjectOutsideTempInfoLiveData(
            selectedRangeInfo,
            currentProjectInfo.id ?: ""
        )
    }

    /**
     * Switch for the outdoor temperature overlay. It starts as false, and downloadDetails reads
     * its value as is.
     */
    val outdoorTempStatusLivedata: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }

    /**
     * The value is posted rather than set, so a read right after this call can still see the
     * previous state.
     */
    fun enableDisableOutdoorTemp(checked: Boolean) {
        val mutableStatus = outdoorTempStatusLivedata as MutableLiveData<Boolean>
        mutableStatus.postValue(checked)
    }


    /** ----------------------------------------------------------------------------------------**/
    /**------------------------------------- Temp related end---------------------------------**/
    /** ----------------------------------------------------------------------------------------**/


    fun getSelectedRangeInfo(
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ): SelectedRangeInfo {
        // Turns the stored start Calendar for the view into a start and end date. The start is the
        // stored Calendar's time and the end is a separate Calendar, so the stored Calendar is
        // left unchanged.
        val startDateCal: Calendar
        val endDateCal: Calendar
        when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                startDateCal = if (isCompare) {
                    compareWeekViewCal
                } else {
                    currentWeekViewCal
                }
                // A week covers the start plus 6 days, seven days in all, which matches the 7
                // positions from getLabeCount.
                endDateCal = getCalendarWithLocale(true).apply {
                    this@apply.time = startDateCal.time
                    add(Calendar.DATE, 6)
                }
            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                startDateCal = if (isCompare) {
                    compareMonthViewCal
                } else {
                    currentMonthViewCal
                }
                endDateCal = getCalendarWithLocale(true).apply {
                    this@apply.time = startDateCal.time
                    // Adds the days in the month minus one, so a 30-day month that starts on the
                    // 1st ends on the 30th. The count comes from startDateCal's own month, so the
                    // current and comparison months can differ in length.
                    add(Calendar.DATE, startDateCal.getTotalNuOfDaysInMonth() - 1)
                }
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                startDateCal = if (isCompare) {
                    compareYearViewCal
                } else {
                    currentYearViewCal
                }

                endDateCal = getCalendarWithLocale(true).apply {
                    this@apply.time = startDateCal.time
                    // A year works the same way: from January 1, both a 365-day and a 366-day
                    // count end on December 31 of that year.
                    add(Calendar.DATE, startDateCal.getTotalNuOfDaysInYear() - 1)
                }
            }
        }
        return SelectedRangeInfo(startDateCal.time, endDateCal.time)
    }


    /**
     * Builds the popup data for one highlighted graph point across all selected floors, posts it
     * to highlightedGraphActionInfoPopUpLivedata and also returns it. highlightedIndex is a day
     * offset in week and month view, and a month number counted from 0 in year view.
     */
    fun getHighLightedFloorInfo(
        graphContentType: RunnigHrGraphContentType,
        highlightedIndex: Int,
        floorId: String? = null,
        comparisonEnable: Boolean, normalDateFloorsRunningHrList: List<RunningHrInfo>,
        comparisonDateFloorsRunningHrList: List<RunningHrInfo>, outdoorTempEnable: Boolean,
        tempInfoNormal: TempInfo?,
        tempInfoComparison: TempInfo?
    ): HighlightedFloorInfo {

        val normalDateStartDate: Date?
        val comparisonDateStartDate: Date?
        val normalDateSelectedDate: String
        var comparisonDateSelectedDate: String? = null
        // Two flags are kept. comparisonEnb may be turned off below for a point whose comparison
        // day falls outside the comparison month. comparisonTemperatureEnable keeps the caller's
        // value and still decides whether tempInfoComparison is passed on.
        val comparisonTemperatureEnable = comparisonEnable
        var comparisonEnb = comparisonEnable
        when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {

                normalDateSelectedDate = getCalendarWithLocale(true).apply {
                    this@apply.time = currentWeekViewCal.time
                    add(Calendar.DATE, highlightedIndex)
                }.let {
                    dateFormatter.dayMonthYrFormatter.format(it.time)
                }

                normalDateStartDate = currentWeekViewCal.time
                comparisonDateStartDate = compareWeekViewCal.time

                if (comparisonEnable) {
                    comparisonDateSelectedDate =
                        getCalendarWithLocale(true).apply {
                            this@apply.time = compareWeekViewCal.time
                            add(Calendar.DATE, highlightedIndex)
                        }.let {
                            dateFormatter.dayMonthYrFormatter.format(it.time)
                        }
                }
            }
            RunnigHrGraphContentType.MONTH_VIEW -> {

                normalDateSelectedDate = getCalendarWithLocale(true).apply {
                    this@apply.time = currentMonthViewCal.time
                    add(Calendar.DATE, highlightedIndex)
                }.let {
                    dateFormatter.dayMonthYrFormatter.format(it.time)
                }

                normalDateStartDate = currentMonthViewCal.time
                comparisonDateStartDate = compareMonthViewCal.time

                if (comparisonEnable) {
                    val compareCal = getCalendarWithLocale(true).apply {
                        this@apply.time = compareMonthViewCal.time
                        add(Calendar.DATE, highlightedIndex)
                    }
                    // Guards against months of unequal length. If the current month has 31 days
                    // and the comparison month 30, highlighting index 30 lands the comparison date
                    // on the 1st of the following month. The months then differ, so that point
                    // gets no comparison label and null comparison hours.
                    if (compareMonthViewCal.get(Calendar.MONTH) != compareCal.get(Calendar.MONTH)) {
                        comparisonEnb = false
                    } else {
                        comparisonDateSelectedDate =
                            dateFormatter.dayMonthYrFormatter.format(compareCal.time)
                    }
                }
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                normalDateStartDate = currentYearViewCal.time
                comparisonDateStartDate = compareYearViewCal.time

                // In year view the index replaces the month of the January 1 Calendar instead of
                // adding days. Index 0 is January and 11 is December, and the label shows month
                // and year.
                normalDateSelectedDate = getCalendarWithLocale(true).apply {
                    this@apply.time = currentYearViewCal.time
                    set(Calendar.MONTH, highlightedIndex)
                }.let {
                    dateFormatter.monthYrFormatter.format(it.time)
                }

                if (comparisonEnable) {
                    val compareCal = getCalendarWithLocale(true).apply {
                        this@apply.time = compareYearViewCal.time
                        set(Calendar.MONTH, highlightedIndex)

                    }
                    comparisonDateSelectedDate =
                        dateFormatter.monthYrFormatter.format(compareCal.time)
                }
            }
        }

        var floorList: List<FloorInfo>? = null

        // Builds one FloorInfo per selected id, using the same positions in
        // normalDateFloorsRunningHrList. That list must be at least as long as the selected ids,
        // because its name and floorRcGrpId are read without a bounds check. If the LiveData has
        // no value, the floor list stays null and becomes an empty list below.
        selectedFloorIdsLiveData.value?.let { selectedFloorIds ->
            floorList = ArrayList<FloorInfo>(selectedFloorIds.size).apply {
                for (index in selectedFloorIds.indices) {
                    // The hours come through getRunningHrFromIndex, so a missing floor or day
                    // gives null. The last argument marks the floor whose floorRcGrpId equals
                    // floorId.
                    val info = FloorInfo(
                        normalDateFloorsRunningHrList[index].name, getRunningHrFromIndex(
                            normalDateFloorsRunningHrList, index,
                            highlightedIndex
                        ),
                        if (!comparisonEnb) {
                            null
                        } else {
                            getRunningHrFromIndex(
                                comparisonDateFloorsRunningHrList,
                                index,
                                highlightedIndex
                            )
                        },
                        (normalDateFloorsRunningHrList[index].floorRcGrpId == floorId)
                    )
                    add(info)
                }
            }

        }

        // The comparison temperature is passed whenever the caller enabled comparison, whether or
        // not this particular comparison day exists.
        val floorInfo = HighlightedFloorInfo(
            curFloorSelectionType, normalDateSelectedDate,
            comparisonDateSelectedDate, floorList
                ?: ArrayList(), comparisonTemperatureEnable, outdoorTempEnable, tempInfoNormal,
            if (comparisonTemperatureEnable) tempInfoComparison else null,
            currentProjectInfo.tempUnit, comparisonDateStartDate, normalDateStartDate
        )

        logDetails("$floorInfo")

        // The result is posted, so observers get it on the main thread after this method returns.
        // The same object is also returned for direct use.
        val info = highlightedGraphActionInfoPopUpLivedata as MutableLiveData<Any>
        info.postValue(floorInfo)
        return floorInfo
    }

    /**
     * Looks up the running hour at dateIndex for the floor at fllorIndex. An index that is too
     * large at either level, or a null day list, gives null instead of throwing. Negative indexes
     * are not checked and would throw in get.
     */
    private fun getRunningHrFromIndex(
        runningHrFloorInfoList: List<RunningHrInfo>,
        fllorIndex: Int, dateIndex: Int
    ): Float? {
        return if (fllorIndex >= runningHrFloorInfoList.size) {
            null
        } else {
            val runningHrInfoList: List<RunningHrDayContent>? =
                runningHrFloorInfoList[fllorIndex].listRunningHrs
            if (runningHrInfoList == null) {
                null
            } else {
                if (dateIndex >= runningHrInfoList.size) {
                    null
                } else {
                    return (runningHrInfoList.get(dateIndex)).runningHr
                }
            }
        }

    }

    /**
     * The outdoor-only counterpart of getHighLightedFloorInfo. It builds the same date labels and
     * start dates for each view, has no floor list, and posts to the same LiveData.
     */
    fun getHighLightedOutdooTempInfo(
        graphContentType: RunnigHrGraphContentType,
        highlightedIndex: Int,
        floorId: String? = null,
        comparisonEnable: Boolean,
        outdoorTempEnable: Boolean, tempInfoNormal: TempInfo?,
        tempInfoComparison: TempInfo?
    ): HighlightedDayOutdoorInfo {

        val normalDateStartDate: Date?
        val comparisonDateStartDate: Date?
        val normalDateSelectedDate: String
        var comparisonDateSelectedDate: String? = null
        when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {

                normalDateStartDate = currentWeekViewCal.time
                comparisonDateStartDate = compareWeekViewCal.time

                currentWeekViewCal.let {
                    normalDateSelectedDate = getCalendarWithLocale(true).apply {
                        this@apply.time = it.time
                        add(Calendar.DATE, highlightedIndex)
                    }.let {
                        dateFormatter.dayMonthYrFormatter.format(it.time)
                    }
                }

                if (comparisonEnable) {
                    comparisonDateSelectedDate =
                        getCalendarWithLocale(true).apply {
                            this@apply.time = compareWeekViewCal.time
                            add(Calendar.DATE, highlightedIndex)
                        }.let {
                            dateFormatter.dayMonthYrFormatter.format(it.time)
                        }
                }
            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                normalDateStartDate = currentMonthViewCal.time
                comparisonDateStartDate = compareMonthViewCal.time

                normalDateSelectedDate = getCalendarWithLocale(true).apply {
                    this@apply.time = currentMonthViewCal.time
                    add(Calendar.DATE, highlightedIndex)
                }.let {
                    dateFormatter.dayMonthYrFormatter.format(it.time)
                }

                if (comparisonEnable) {
                    val compareCal = getCalendarWithLocale(true).apply {
                        this@apply.time = compareMonthViewCal.time
                        add(Calendar.DATE, highlightedIndex)
                    }
                    // A comparison day outside the comparison month only leaves the label null
                    // here. comparisonEnable is passed on unchanged and still selects
                    // tempInfoComparison.
                    if (compareMonthViewCal.get(Calendar.MONTH) == compareCal.get(Calendar.MONTH)) {
                        comparisonDateSelectedDate =
                            dateFormatter.dayMonthYrFormatter.format(compareCal.time)
                    }
                }
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                normalDateStartDate = currentYearViewCal.time
                comparisonDateStartDate = compareYearViewCal.time

                normalDateSelectedDate = getCalendarWithLocale(true).apply {
                    this@apply.time = currentYearViewCal.time
                    set(Calendar.MONTH, highlightedIndex)
                }.let {
                    dateFormatter.monthYrFormatter.format(it.time)
                }

                if (comparisonEnable) {
                    val compareCal = getCalendarWithLocale(true).apply {
                        this@apply.time = compareYearViewCal.time
                        set(Calendar.MONTH, highlightedIndex)

                    }
                    comparisonDateSelectedDate =
                        dateFormatter.monthYrFormatter.format(compareCal.time)
                }
            }
        }


        val info = HighlightedDayOutdoorInfo(
            normalDateSelectedDate,
            comparisonDateSelectedDate, comparisonEnable, outdoorTempEnable, tempInfoNormal,
            if (comparisonEnable) tempInfoComparison else null, currentProjectInfo.tempUnit,
            comparisonDateStartDate, normalDateStartDate
        )

        logDetails("$info")

        val handLightedPopUpInfo = highlightedGraphActionInfoPopUpLivedata as MutableLiveData<Any>
        handLightedPopUpInfo.postValue(info)
        return info

    }

    /**
     * Number of x positions on the graph: 7 days, the day count of currentMonthViewCal, or 12
     * months. Month view uses the current month's length even when the comparison month is
     * shorter, and the highlight methods check comparison days against it.
     */
    fun getLabeCount(graphContentType: RunnigHrGraphContentType): Int {
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> 7
            RunnigHrGraphContentType.MONTH_VIEW -> currentMonthViewCal.getTotalNuOfDaysInMonth()
            RunnigHrGraphContentType.YEAR_VIEW -> 12
        }
    }

    /**
     * Tells whether the stored comparison period starts no earlier than calendarMinDate, judged at
     * the granularity of the view.
     */
    fun canShowComparisonLayout(graphContentType: RunnigHrGraphContentType): Boolean {
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {

                // The minimum is moved to the first day of its week, so a comparison week that
                // contains the minimum date still counts. When weeks start on Monday, a minimum on
                // a Wednesday allows the week that starts that Monday.
                val minStartDate = getCalendarWithLocale(true).apply {
                    timeInMillis = calendarMinDate.timeInMillis
                    this.initCalendarToWeekFirstDay()
                }

                return compareWeekViewCal.timeInMillis >= minStartDate.timeInMillis
            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                // True only when the comparison month is not before the month of calendarMinDate.
                return compareMonthViewCal.get(Calendar.YEAR) > calendarMinDate.get(Calendar.YEAR) ||
                        (compareMonthViewCal.get(Calendar.YEAR) == calendarMinDate.get(Calendar.YEAR) &&
                        compareMonthViewCal.get(Calendar.MONTH) >= calendarMinDate.get(Calendar.MONTH))
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                // True only when the comparison year is not before the year of calendarMinDate.
                return compareYearViewCal.get(Calendar.YEAR) >= calendarMinDate.get(Calendar.YEAR)
            }
        }
    }

    fun downloadDetails(
        selectedFloorIdList: List<String>,
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ) {

        // The current range is always sent. The comparison range is built from
        // isComparisionEnable, not from the isCompare parameter, and stays null when that flag is
        // false.
        val currentRange = getSelectedRangeInfo(graphContentType, false)
        var compareRange: SelectedRangeInfo? = null
        if (isComparisionEnable) {
            compareRange = getSelectedRangeInfo(graphContentType, true)
        }

        // No floor selection type means no download.
        val floorSelectionType = curFloorSelectionType ?: return
        // The outdoor flag is the LiveData's current value, so a change that was just posted may
        // not be included yet.
        appBaseRepository.downloadRunningHrDetail(
            currentProjectInfo.id ?: "",
            graphContentType, floorSelectionType,
            selectedFloorIdList, currentRange, compareRange,
            isComparisionEnable,
            outdoorTempStatusLivedata.value
        )
    }

    /**
     * Returns the same constant for every view type.
     */
    fun getHourMin(graphContentType: RunnigHrGraphContentType): Float {
        return 24.0F;
    }

    fun getTempMin(): Float {
        return 60.0F;
    }

    /**
     * Parses the JSON text in data into RunningHour and returns one popup entry per item in its
     * data array. Each entry combines selectedRhValue, the item's title and the element at
     * position in its data_1 list. position must be lower than the size of every data_1 list,
     * seven entries each in this text, or get throws.
     */
    fun getSelectedPopUpData(position: Int, selectedRhValue: String): List<RunningHrDetailPopUp>? {

       val list: MutableList<RunningHrDetailPopUp> = mutableListOf()

        val data: String =
                "{\n" +
                "  \"data\": [\n" +
                "    {\n" +
                "      \"id\": \"floorId_1\",\n" +
                "      \"title\": \"Floor 1\",\n" +
                "      \"data_1\": [{\n" +
                "        \"Time\": \"01/08/2020\",\n" +
                "        \"RunningHour\": \"4\",\n" +
                "        \"minTemp\": 10,\n" +
                "        \"maxTemp\": 20,\n" +
                "        \"diff\": +19\n" +
                "      },{\n" +
                "        \"Time\": \"02/08/2020\",\n" +
                "        \"RunningHour\": \"8\",\n" +
                "        \"minTemp\": 8,\n" +
                "        \"maxTemp\": 15,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"03/08/2020\",\n" +
                "        \"RunningHour\": \"\",\n" +
                "        \"minTemp\": 15,\n" +
                "        \"maxTemp\": 30,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"04/08/2020\",\n" +
                "        \"RunningHour\": \"12\",\n" +
                "        \"minTemp\": 25,\n" +
                "        \"maxTemp\": 35,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"05/08/2020\",\n" +
                "        \"RunningHour\": \"16\",\n" +
                "        \"minTemp\": 30,\n" +
                "        \"maxTemp\": 35,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"06/08/2020\",\n" +
                "        \"RunningHour\": \"20\",\n" +
                "        \"minTemp\": 40,\n" +
                "        \"maxTemp\": 50,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"07/08/2020\",\n" +
                "        \"RunningHour\": \"12\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      }],\n" +
                "      \"data_2\": [{\n" +
                "        \"Time\": \"01/08/2020\",\n" +
                "        \"RunningHour\": \"12\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      }]\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": \"floorId_2\",\n" +
                "      \"title\": \"Floor 2\",\n" +
                "      \"data_1\":  [{\n" +
                "        \"Time\": \"01/08/2020\",\n" +
                "        \"RunningHour\": \"6\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": +19\n" +
                "      },{\n" +
                "        \"Time\": \"02/08/2020\",\n" +
                "        \"RunningHour\": \"8\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"03/08/2020\",\n" +
                "        \"RunningHour\": \"15\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"04/08/2020\",\n" +
                "        \"RunningHour\": \"4\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"05/08/2020\",\n" +
                "        \"RunningHour\": \"20\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"06/08/2020\",\n" +
                "        \"RunningHour\": \"12\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"07/08/2020\",\n" +
                "        \"RunningHour\": \"8\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      }],\n" +
                "      \"data_2\": [{\n" +
                "        \"Time\": \"01/08/2020\",\n" +
                "        \"RunningHour\": \"60 min\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      }]\n" +
                "    },{\n" +
                "      \"id\": \"floorId_3\",\n" +
                "      \"title\": \"Floor 3\",\n" +
                "      \"data_1\":  [{\n" +
                "        \"Time\": \"01/08/2020\",\n" +
                "        \"RunningHour\": \"7\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": +19\n" +
                "      },{\n" +
                "        \"Time\": \"02/08/2020\",\n" +
                "        \"RunningHour\": \"9\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"03/08/2020\",\n" +
                "        \"RunningHour\": \"6\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"04/08/2020\",\n" +
                "        \"RunningHour\": \"10\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"05/08/2020\",\n" +
                "        \"RunningHour\": \"8\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"06/08/2020\",\n" +
                "        \"RunningHour\": \"10\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      },{\n" +
                "        \"Time\": \"07/08/2020\",\n" +
                "        \"RunningHour\": \"8\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      }],\n" +
                "      \"data_2\": [{\n" +
                "        \"Time\": \"01/08/2020\",\n" +
                "        \"RunningHour\": \"60 min\",\n" +
                "        \"minTemp\": 5,\n" +
                "        \"maxTemp\": 8,\n" +
                "        \"diff\": 30\n" +
                "      }]\n" +
                "    }\n" +
                "  ]\n" +
                "}";

        // An anonymous TypeToken subclass captures the RunningHour type for Gson.
        val type = object :
                TypeToken<RunningHour>() {}.type
        var runningHr: RunningHour = Gson().fromJson(data, type)



        // The result follows the order of the items in the text. data_2 is parsed but not read
        // here.
        runningHr.data.forEach { runningHrDayContent ->
           list.add( RunningHrDetailPopUp(selectedRhValue, runningHrDayContent.title, runningHrDayContent.data_1[position]))
        }
        return list;
    }

    /**
     * Posts null to the detail popup LiveData. The post is applied later on the main thread.
     */
    fun hidePopUp(){
        val runningHrDetail = graphAllZoneRunnigHrDetailLivedata as MutableLiveData<List<RunningHrDetailPopUp>>
        runningHrDetail.postValue(null)
    }

    /**
     * Splits data into line segments at null running hours, starting at indexX. Each point keeps
     * its list index as its x value, so gaps stay where the missing days are. For hours 2, 3,
     * null, null, 5, 6 it returns two sets, one for x 0 to 1 and one for x 4 to 5.
     */
    fun createDataSet(data: List<RunningHrDetail>, indexX: Int, indexY: Int, color:Int): List<LineDataSet>{

        var values: ArrayList<Entry> = ArrayList<Entry>();
        var laterDataSets: List<LineDataSet> = emptyList();
        // The loop stops at the first null, and a recursive call from the next index handles
        // everything after it. Each null that has a later element adds one call level.
        for(i in indexX until data.size){

            if(data.get(i).runningHr != null){
                var dataItem = data.get(i).runningHr;
                values.add(Entry(i.toFloat(), dataItem!!.toFloat()))
            }else if(i + 1 < data.size){
                // When a second null follows right after, that call has no entries of its own and
                // just passes on the sets from its own recursive call. A null in the last position
                // ends the loop without recursion.
                laterDataSets = createDataSet(data, i + 1, 0, color);
                //select next
                break;
            }
        }
        // A run that starts with a null yields no entries, so no data set is built for it. The data
        // sets are returned in the order of their points.
        if(values.size > 0){

            // All segments from one call share the given color and style. Circle drawing is off,
            // so the circle radius and circle color set here have no visible effect while it stays
            // off.
            val one = LineDataSet(values, "")
            one.setLineWidth(2.5f);
            one.setCircleRadius(4f);
            one.setColor(color);
            one.setCircleColor(color)
            one.setDrawCircles(false);
            one.enableDashedHighlightLine(10f, 5f, 0f);
            one.setHighlightLineWidth(2f);
            one.setHighLightColor(Color.BLACK);
            return listOf(one) + laterDataSets
        }
        return laterDataSets
    }




}
