/*
 * Backs an energy consumption graph screen by keeping current and comparison calendars for week,
 * month and year views. It turns them into date ranges, labels and calendar-picker setups, and
 * queries the repository for energy and outdoor temperature data over those ranges. Floor
 * selection state is set through initialize and setSelectedFloorIdsArr and read when querying,
 * downloading and building highlight popups. The highlight methods work out the dates for a tapped
 * index, build popup info and post it to a shared LiveData. currentProjectInfo must be assigned
 * before any method that reads it, and onDateSelected changes the calendars that every later
 * range, label and highlight call reads.
 */
package com.talveza.vcc.energyconsumption.graph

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
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.RunningHour
import com.talveza.vcc.data.runninghour.RunningHrDetail
import com.talveza.vcc.data.runninghour.TempInfo
import com.talveza.vcc.runnighour.DateTimeFormater
import com.talveza.vcc.runnighour.datepkr.CalendarPickerDetails
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.FloorInfo
import com.talveza.vcc.runnighour.graph.HighlightedDayOutdoorInfo
import com.talveza.vcc.runnighour.graph.HighlightedFloorInfo
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.runnighour.graph.RunningHrDetailPopUp
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.getTotalNuOfDaysInMonth
import com.talveza.vcc.util.getTotalNuOfDaysInYear
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Every data query here goes through the appBaseRepository handed to BaseViewModel.
 */
class ViewModelEnergyConsumptionGraph @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    /**
     * Only downloadDetails reads this flag, to decide whether a comparison range is sent. The
     * other methods take their own isCompare argument, so callers must keep this field in step
     * with the comparison UI.
     */
    var isComparisionEnable = false
    lateinit var currentProjectInfo: CurrentProjectInfo
    /**
     * Read only once, when selectedFloorIdsLiveData is first accessed. Assigning it after that
     * access never reaches the LiveData.
     */
    private var initialIdList: ArrayList<String>? = null
    /**
     * A null type makes the energy query return null and makes downloadDetails return without
     * downloading.
     */
    private var curFloorSelectionType: FloorSelectionType? = FloorSelectionType.ZONE
    /**
     * Replaced as a whole by initialize and by setSelectedFloorIdsArr; it is never appended to
     * across calls.
     */
    private val selectedFloorNamesList by lazy { arrayListOf<String>() }
    private val separator by lazy { " - " }

    /**
     * Starts as false so that downloadDetails has a value to send before the user ever toggles the
     * outdoor temperature.
     */
    val outdoorTempStatusLivedata: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also {
            it.value = false
        }
    }

    /**
     * Seeded from initialIdList on first access, and only if that list is non-null at that moment.
     * Later changes arrive through setSelectedFloorIdsArr via postValue, so a read right after
     * that call can still see the old list.
     */
    val selectedFloorIdsLiveData: LiveData<List<String>?> by lazy {
        MutableLiveData<List<String>?>().also {
            initialIdList?.apply {
                it.value = this
            }
        }
    }

    /**
     * Moves the calendar to the first day of the present week, then one day back, so the
     * comparison week picker stops before the present week. For example, if the week starts on
     * Monday the 7th, the maximum is Sunday the 6th.
     */
    private val compareWeekMaxDateCal: Calendar by lazy {
        val cal = getCalendarWithLocale(true)
        cal.initCalendarToWeekFirstDay()
        cal.add(Calendar.DATE, -1)
        cal
    }
    /**
     * Copies compareMonthViewCal only on first access, so later compare-month selections never
     * move this maximum. getCalendarPickerDetails forces that first access for any MONTH_VIEW
     * request.
     */
    private val compareMonthMaxDateCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.time = compareMonthViewCal.time
        cal
    }
    /**
     * Fixed on first access in the same way, at the comparison year as it stands then.
     */
    private val compareYearMaxDateCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.time = compareYearViewCal.time
        cal
    }

    /**
     * Replaced by initialize with the start of the week it is given, and by onDateSelected for
     * non-compare week selections.
     */
    private val currentWeekViewCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.initCalendarToWeekFirstDay()
        cal
    }
    /**
     * Starts on day 1 of the present month. onDateSelected later stores picked dates here as
     * given.
     */
    private val currentMonthViewCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.set(Calendar.DATE, 1)
        cal
    }
    /**
     * Starts on January 1 (MONTH 0, DATE 1) of the present year.
     */
    private val currentYearViewCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.set(Calendar.MONTH, 0)
        cal.set(Calendar.DATE, 1)
        cal
    }


    /**
     * Goes back seven days before moving to the week start, so it lands on the first day of the
     * previous week. For example, from Wednesday the 16th it goes to the 9th, then to Monday the
     * 7th.
     */
    private val compareWeekViewCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.add(Calendar.DATE, -7)
        cal.initCalendarToWeekFirstDay()
        cal
    }
    /**
     * Built from currentMonthViewCal at first access. Setting DATE to 1 before subtracting a month
     * keeps a picked 31st from spilling over. For example, a current month starting on March 1
     * gives February 1.
     */
    private val compareMonthViewCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.time = currentMonthViewCal.time
        cal.set(Calendar.DATE, 1)
        cal.add(Calendar.MONTH, -1)
        cal
    }
    /**
     * Built from currentYearViewCal at first access, giving January 1 of the year before.
     */
    private val compareYearViewCal by lazy {
        val cal = getCalendarWithLocale(true)
        cal.time = currentYearViewCal.time
        cal.add(Calendar.YEAR, -1)
        cal
    }


    /**
     * Holds the day, month and year formats used by every label and highlight date below.
     */
    private val dateFormatter by lazy {
        DateTimeFormater()
    }
    val graphFullScreenLivedata: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val graphSelectedPositionLivedata: LiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val graphAllZoneRunnigHrDetailLivedata: LiveData<List<RunningHrDetailPopUp>> by lazy {
        MutableLiveData<List<RunningHrDetailPopUp>>()
    }
    /**
     * Typed Any? because both HighlightedDayOutdoorInfo and HighlightedFloorInfo are posted here,
     * so observers must check the type of each value.
     */
    val highlightedGraphActionInfoPopUpLivedata: LiveData<Any?> by lazy {
        MutableLiveData<Any?>()
    }
    /**
     * Reads currentProjectInfo, so that must be assigned before the first picker or comparison
     * check. When no record start is stored, it falls back to the latest July 1 (Calendar.MONTH 6)
     * that is not after today. That fallback is written back into currentProjectInfo, so every later
     * reader sees it as a real start date.
     */
    private val calendarMinDate by lazy {
        val cal = getCalendarWithLocale(true)
        if (currentProjectInfo.projectRunningHrRecordStartDate == 0L) {
            cal.set(Calendar.MONTH, 6)
            cal.set(Calendar.DATE, 1)
            // For example, if today is in March, July 1 of this year is still ahead, so the
            // previous year's July 1 is used. In September, this year's July 1 is kept.
            if (cal.timeInMillis > System.currentTimeMillis()) cal.add(Calendar.YEAR, -1)
            currentProjectInfo.projectRunningHrRecordStartDate = cal.timeInMillis
        } else
            cal.timeInMillis = currentProjectInfo.projectRunningHrRecordStartDate
        cal
    }


    /**
     * Must run before selectedFloorIdsLiveData is first read, or the initial ids never reach it.
     * The week calendar is set to midnight and then moved to its week's first day, so any
     * timestamp inside a week gives the same start. Nothing is posted to any LiveData here.
     */
    fun initialize(
        floorSelectionType: FloorSelectionType?,
        idArray: ArrayList<String>,
        nameList: ArrayList<String>,
        currentWeekStrtDateTime: Long
    ) {
        this.initialIdList = idArray
        selectedFloorNamesList.apply {
            clear()
            addAll(nameList)
        }
        this.curFloorSelectionType = floorSelectionType
        currentWeekViewCal.apply {
            timeInMillis = currentWeekStrtDateTime
            this.setMidnight()
            this.initCalendarToWeekFirstDay()
        }
    }

    /**
     * Passes straight through to the repository for the given project.
     */
    fun getRunningHrGraphLivedata(projectId: String): LiveData<List<FloorData>> {
        return appBaseRepository.getRunningHourGraphLiveData(projectId)
    }

    /**
     * Builds one popup row per floor, in the order the floors appear. Each row holds the floor
     * title and its data_1 entry at position, and every row carries selectedRhValue unchanged. The
     * rows come from the JSON text held in TEMPTESTJSON, not from the repository.
     */
    fun getSelectedPopUpData(
        position: Int,
        selectedRhValue: String
    ): List<RunningHrDetailPopUp> {
        val list = arrayListOf<RunningHrDetailPopUp>()
        val TEMPTESTJSON =
            "{\n" + "  \"data\": [\n" + "    {\n" + "      \"id\": \"floorId_1\",\n" +
                    "      \"title\": \"Floor 1\",\n" +
                    "      \"data_1\": [{\n" + "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"4\",\n" + "        \"minTemp\": 10,\n" +
                    "        \"maxTemp\": 20,\n" + "        \"diff\": +19\n" + "      },{\n" +
                    "        \"Time\": \"02/08/2020\",\n" + "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 8,\n" + "        \"maxTemp\": 15,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"03/08/2020\",\n" +
                    "        \"RunningHour\": \"\",\n" + "        \"minTemp\": 15,\n" +
                    "        \"maxTemp\": 30,\n" + "        \"diff\": 30\n" + "      },{\n" +
                    "        \"Time\": \"04/08/2020\",\n" + "        \"RunningHour\": \"12\",\n" +
                    "        \"minTemp\": 25,\n" + "        \"maxTemp\": 35,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"05/08/2020\",\n" +
                    "        \"RunningHour\": \"16\",\n" + "        \"minTemp\": 30,\n" +
                    "        \"maxTemp\": 35,\n" + "        \"diff\": 30\n" + "      },{\n" +
                    "        \"Time\": \"06/08/2020\",\n" + "        \"RunningHour\": \"20\",\n" +
                    "        \"minTemp\": 40,\n" + "        \"maxTemp\": 50,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"07/08/2020\",\n" +
                    "        \"RunningHour\": \"12\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      }],\n" +
                    "      \"data_2\": [{\n" + "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"12\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      }]\n" +
                    "    },\n" + "    {\n" + "      \"id\": \"floorId_2\",\n" +
                    "      \"title\": \"Floor 2\",\n" +
                    "      \"data_1\":  [{\n" + "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"6\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": +19\n" + "      },{\n" +
                    "        \"Time\": \"02/08/2020\",\n" + "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 5,\n" + "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"03/08/2020\",\n" +
                    "        \"RunningHour\": \"15\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      },{\n" +
                    "        \"Time\": \"04/08/2020\",\n" + "        \"RunningHour\": \"4\",\n" +
                    "        \"minTemp\": 5,\n" + "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"05/08/2020\",\n" +
                    "        \"RunningHour\": \"20\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      },{\n" +
                    "        \"Time\": \"06/08/2020\",\n" + "        \"RunningHour\": \"12\",\n" +
                    "        \"minTemp\": 5,\n" + "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"07/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      }],\n" +
                    "      \"data_2\": [{\n" + "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"60 min\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      }]\n" +
                    "    },{\n" + "      \"id\": \"floorId_3\",\n" +
                    "      \"title\": \"Floor 3\",\n" +
                    "      \"data_1\":  [{\n" + "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"7\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": +19\n" + "      },{\n" +
                    "        \"Time\": \"02/08/2020\",\n" + "        \"RunningHour\": \"9\",\n" +
                    "        \"minTemp\": 5,\n" + "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"03/08/2020\",\n" +
                    "        \"RunningHour\": \"6\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      },{\n" +
                    "        \"Time\": \"04/08/2020\",\n" + "        \"RunningHour\": \"10\",\n" +
                    "        \"minTemp\": 5,\n" + "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"05/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      },{\n" +
                    "        \"Time\": \"06/08/2020\",\n" + "        \"RunningHour\": \"10\",\n" +
                    "        \"minTemp\": 5,\n" + "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" + "      },{\n" + "        \"Time\": \"07/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      }],\n" +
                    "      \"data_2\": [{\n" + "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"60 min\",\n" + "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" + "        \"diff\": 30\n" + "      }]\n" +
                    "    }\n" + "  ]\n" + "}"
        // The TypeToken passes the RunningHour type to Gson so the nested floor lists are parsed
        // as typed objects.
        val data =
            Gson().fromJson<RunningHour>(TEMPTESTJSON, object : TypeToken<RunningHour>() {}.type)
        // A position past the end of any floor's data_1 list throws IndexOutOfBoundsException.
        for (floor in data.data) {
            list.add(
                RunningHrDetailPopUp(
                    selectedRhValue,
                    floor.title,
                    floor.data_1[position]
                )
            )
        }
        return list
    }


    /**
     * Posts null, so observers of graphAllZoneRunnigHrDetailLivedata must treat a null list as no
     * popup.
     */
    fun hidePopUp() {
        (graphAllZoneRunnigHrDetailLivedata as MutableLiveData).postValue(null)
    }


    /**
     * The x value of each point is its index in data, so the separate segments keep their places
     * on a shared axis. The one color is applied to both the line and the circles of every
     * segment.
     */
    fun createDataSet(
        data: List<RunningHrDetail>,
        indexX: Int,
        indexY: Int,
        color: Int
    ): List<LineDataSet> {
        val entries = ArrayList<Entry>()
        var laterDataSets = emptyList<LineDataSet>()
        // Worked example: runningHr values [1, 2, null, 4, 5] with indexX 0 give the points (0,1)
        // and (1,2) here. The call then recurses from index 3 to give (3,4) and (4,5), so the null
        // never joins its neighbours. A null at the last index ends the loop without recursing.
        // Two nulls in a row recurse once more and produce an empty segment, for which no data set
        // is built. The data sets are returned in the order of their points.
        for (x in indexX until data.size) {
            val y = data[x].runningHr
            if (y != null)
                entries.add(Entry(x.toFloat(), y.toFloat()))
            else if (x + 1 < data.size) {
                // A gap in the data starts a new segment after the missing value
                laterDataSets = createDataSet(data, x + 1, 0, color)
                break
            }
        }
        // Only a segment with at least one point gets a styled LineDataSet. The highlight line is
        // drawn dashed, 10 units on and 5 off, in black.
        if (entries.size > 0) {
            return listOf(LineDataSet(entries, "").apply {
                lineWidth = 2.5f
                circleRadius = 4f
                this.color = color
                setCircleColor(color)
                setDrawCircles(false)
                enableDashedHighlightLine(10f, 5f, 0f)
                highlightLineWidth = 2f
                setHighLightColor(Color.BLACK)
            }) + laterDataSets
        }
        return laterDataSets
    }

    /**
     * Passes the same Calendar instances held in this class's fields, rather than new ones.
     * Comparison pickers also get a maximum date, while current-period pickers do not. Every
     * result gets calendarMinDate as its minimum date, and that first access may write the
     * fallback start date into currentProjectInfo.
     */
    fun getCalendarPickerDetails(
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean
    ): CalendarPickerDetails {
        val calendarDetails = when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                if (isCompare)
                    CalendarPickerDetails(
                        CalendarPickerType.WEEK_RANGE_PICKER,
                        compareWeekViewCal,
                        compareWeekViewCal,
                        compareWeekMaxDateCal
                    )
                else
                    CalendarPickerDetails(
                        CalendarPickerType.WEEK_RANGE_PICKER,
                        currentWeekViewCal,
                        currentWeekViewCal
                    )

            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                // These log calls touch compareMonthMaxDateCal even when isCompare is false. The
                // month maximum is therefore fixed by the first MONTH_VIEW request of either kind.
                logDetails("MAX compare ${dateFormatter.dayMonthYrFormatter.format(compareMonthViewCal.time)}")
                logDetails("MAX compare max${dateFormatter.dayMonthYrFormatter.format(compareMonthMaxDateCal.time)}")
                if (isCompare) {
                    CalendarPickerDetails(
                        CalendarPickerType.MONTH_VIEW,
                        compareMonthViewCal,
                        compareMonthViewCal,
                        compareMonthMaxDateCal
                    )
                } else
                    CalendarPickerDetails(
                        CalendarPickerType.MONTH_VIEW,
                        currentMonthViewCal,
                        currentMonthViewCal
                    )

            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                if (isCompare) {
                    CalendarPickerDetails(
                        CalendarPickerType.YEAR_VIEW,
                        compareYearViewCal,
                        compareYearViewCal,
                        compareYearMaxDateCal
                    )
                } else
                    CalendarPickerDetails(
                        CalendarPickerType.YEAR_VIEW,
                        currentYearViewCal,
                        currentYearViewCal
                    )
            }
        }
        calendarDetails.minDate = calendarMinDate
        return calendarDetails
    }

    /**
     * Stores the date exactly as given, with no move to a week or month start, and then returns
     * the matching label. Ranges, labels and highlight dates all count from this stored date
     * afterwards.
     */
    fun onDateSelected(
        date: Date,
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean
    ): String {
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                if (isCompare)
                    compareWeekViewCal.time = date
                else
                    currentWeekViewCal.time = date
                getLabelForWeekView(isCompare)
            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                if (isCompare)
                    compareMonthViewCal.time = date
                else
                    currentMonthViewCal.time = date
                getLabelForMonthView(isCompare)
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                if (isCompare)
                    compareYearViewCal.time = date
                else
                    currentYearViewCal.time = date
                getLabelForYearView(isCompare)
            }
        }
    }

    /**
     * Returns just the year number as text, for example "2023".
     */
    private fun getLabelForYearView(isCompare: Boolean): String {
        return (if (isCompare) compareYearViewCal else currentYearViewCal).get(Calendar.YEAR)
            .toString()
    }

    /**
     * Formats the chosen month calendar with monthYrFormatter.
     */
    private fun getLabelForMonthView(isCompare: Boolean): String {
        val cal = if (isCompare) compareMonthViewCal else currentMonthViewCal
        return dateFormatter.monthYrFormatter.format(cal.time)
    }

    private fun getLabelForWeekView(isCompare: Boolean): String {
        return if (isCompare) getLabelForWeekView(compareWeekViewCal) else getLabelForWeekView(
            currentWeekViewCal
        )
    }

    /**
     * The end is the start plus six days. If the end falls in another month, the start is shown
     * with its month, otherwise as the day only. For example, a start on the 29th of a 31-day
     * month ends on the 4th of the next month, so both parts show a month. The two parts are
     * joined by " - ".
     */
    private fun getLabelForWeekView(strtDayCal: Calendar): String {
        val endDayCal = getCalendarWithLocale(true)
        endDayCal.time = strtDayCal.time
        endDayCal.add(Calendar.DATE, 6)
        val stringBuilder = StringBuilder()
        if (strtDayCal.get(Calendar.MONTH) != endDayCal.get(Calendar.MONTH))
            stringBuilder.append(dateFormatter.dayMonthFormatter.format(strtDayCal.time))
        else
            stringBuilder.append(dateFormatter.dayFormatter.format(strtDayCal.time))
        stringBuilder.append(separator)
            .append(dateFormatter.dayMonthYrFormatter.format(endDayCal.time))
        return stringBuilder.toString()
    }


    /**
     * Gives the same labels as onDateSelected but leaves every calendar unchanged.
     */
    fun getInitialLabel(graphContentType: RunnigHrGraphContentType, isCompare: Boolean): String {
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                getLabelForWeekView(isCompare)
            }
            RunnigHrGraphContentType.MONTH_VIEW ->
                getLabelForMonthView(isCompare)
            RunnigHrGraphContentType.YEAR_VIEW -> {
                getLabelForYearView(isCompare)
            }
        }
    }

    /**
     * Returns the LiveData's own list, so adding the project id here also changes the value
     * observers hold. A list that is not an ArrayList fails the safe cast and gives null. An empty
     * selection becomes a single entry holding the project id, or "" if the id is null.
     */
    fun getSelectedFloorIds(): ArrayList<String>? {
        val ids = (selectedFloorIdsLiveData.value)
                as? ArrayList<String>
        if (ids == null)
            return null
        if (ids.isEmpty())
            ids.add(currentProjectInfo.id ?: "")
        return ids
    }

    /**
     * The names and the selection type change at once, but the ids arrive later through postValue.
     * A null idArray posts null, after which getSelectedFloorIds and selectedFloorCountLiveData
     * both give null.
     */
    fun setSelectedFloorIdsArr(
        idArray: ArrayList<String>?,
        nameList: ArrayList<String>?,
        floorSelectionType: FloorSelectionType?
    ) {
        logDetails("$floorSelectionType $idArray", "SELECTED")
        curFloorSelectionType = floorSelectionType
        selectedFloorNamesList.clear()
        if (nameList != null)
            selectedFloorNamesList.addAll(nameList)
        (selectedFloorIdsLiveData as MutableLiveData).postValue(idArray)
    }

    /**
     * Gives null rather than 0 when the id list is null, and 0 for an empty list.
     */
    val selectedFloorCountLiveData: LiveData<Int?> by lazy {
        selectedFloorIdsLiveData.map { floorIdList ->
            floorIdList?.size
        }
    }


    /**
     * Returns null when no floor selection type is set, so callers must handle a missing LiveData.
     * Otherwise it queries over the range that getSelectedRangeInfo gives for the same view and
     * compare flag.
     */
    fun getSelectedFloorRcGrpRunningHrInfoLiveData1(
        selectedFloorIdList: List<String>,
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ): LiveData<List<EnergyConsumptionInfo>>? {
        if (curFloorSelectionType == null)
            return null
        val selectedRangeInfo = getSelectedRangeInfo(graphContentType, isCompare)
        return appBaseRepository.getEnergyConsumptionInfoListLivedata(
            currentProjectInfo.id ?: "",
            graphContentType,
            curFloorSelectionType!!,
            selectedFloorIdList,
            selectedRangeInfo
        )
    }

    fun getFloorSelectionType(): FloorSelectionType? {
        return curFloorSelectionType
    }

    /**
     * Uses postValue, so the new state reaches observers and downloadDetails only after the main
     * thread processes it.
     */
    fun enableDisableOutdoorTemp(checked: Boolean) {
        (outdoorTempStatusLivedata as MutableLiveData).postValue(checked)
    }

    /**
     * Month view counts the days of the current month, even when a comparison month has a
     * different length. Year view always gives 12, for the months indexed 0 to 11.
     */
    fun getLabeCount(graphContentType: RunnigHrGraphContentType): Int {
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> 7
            RunnigHrGraphContentType.MONTH_VIEW -> currentMonthViewCal.getTotalNuOfDaysInMonth()
            RunnigHrGraphContentType.YEAR_VIEW -> 12
        }
    }

    /**
     * Decides whether the comparison period starts on or after the earliest recorded date,
     * compared at the view's own granularity.
     */
    fun canShowComparisonLayout(graphContentType: RunnigHrGraphContentType): Boolean {
        return when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                // The minimum date is moved back to its week's first day before comparing. A
                // comparison week that contains the minimum date, for example Monday the 7th when
                // the minimum is Thursday the 10th, still passes.
                val minTime = getCalendarWithLocale(true).apply {
                    timeInMillis = calendarMinDate.timeInMillis
                    this.initCalendarToWeekFirstDay()
                }.timeInMillis
                compareWeekViewCal.timeInMillis >= minTime
            }
            // True when the compare month lies in a later year than the minimum date, or in the
            // same year at or after its month.
            RunnigHrGraphContentType.MONTH_VIEW ->
                compareMonthViewCal.get(Calendar.YEAR) > calendarMinDate.get(Calendar.YEAR) ||
                compareMonthViewCal.get(Calendar.YEAR) == calendarMinDate.get(Calendar.YEAR) && compareMonthViewCal.get(
                    Calendar.MONTH
                ) >= calendarMinDate.get(Calendar.MONTH)
            // Only the year numbers are compared, so any date within the minimum year allows that
            // year.
            RunnigHrGraphContentType.YEAR_VIEW ->
                compareYearViewCal.get(Calendar.YEAR) >= calendarMinDate.get(Calendar.YEAR)
        }
    }

    /**
     * Queries the outdoor temperature over the same range as the energy data, for the project in
     * currentProjectInfo.
     */
    fun getProjectOutsideTempInfoLivedata(
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ): LiveData<ProjectOutsideTempInfo> {
        val selectedRangeInfo = getSelectedRangeInfo(graphContentType, isCompare)
        return appBaseRepository.getProjectOutsideTempInfoLiveData(
            selectedRangeInfo,
            currentProjectInfo.id ?: ""
        )
    }


    /**
     * Picks the start calendar for the view and compare flag and returns its time unchanged as the
     * start. The end is computed on a separate calendar, so the field is never moved.
     */
    fun getSelectedRangeInfo(
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ): SelectedRangeInfo {
        val strtDayCal = when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW ->
                if (isCompare)
                    compareWeekViewCal
                else
                    currentWeekViewCal
            RunnigHrGraphContentType.MONTH_VIEW ->
                if (isCompare)
                    compareMonthViewCal
                else
                    currentMonthViewCal
            RunnigHrGraphContentType.YEAR_VIEW ->
                if (isCompare)
                    compareYearViewCal
                else
                    currentYearViewCal
        }
        // The end date is inclusive. Week adds 6 days. Month adds the month's day count minus 1,
        // so a start on day 1 with a count of 30 ends on day 30. Year adds the year's day count
        // minus 1 from its start.
        val endDateCal = getCalendarWithLocale(true).apply {
            time = strtDayCal.time
        }
        when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW ->
                endDateCal.add(Calendar.DATE, 6)
            RunnigHrGraphContentType.MONTH_VIEW ->
                endDateCal.add(Calendar.DATE, strtDayCal.getTotalNuOfDaysInMonth() - 1)
            RunnigHrGraphContentType.YEAR_VIEW ->
                endDateCal.add(Calendar.DATE, strtDayCal.getTotalNuOfDaysInYear() - 1)
        }

        return SelectedRangeInfo(strtDayCal.time, endDateCal.time)
    }

    /**
     * For week and month views, the index is added as days to the period start; for year view it
     * is set as the month, with 0 meaning January. The comparison date and comparison temperature
     * are null when comparison is off. The result is both returned and posted to
     * highlightedGraphActionInfoPopUpLivedata.
     */
    fun getHighLightedOutdooTempInfo(
        graphContentType: RunnigHrGraphContentType,
        highlightedIndex: Int,
        floorId: String? = null,
        comparisonEnable: Boolean,
        normalDateFloorsRunningHrList: List<EnergyConsumptionInfo>,
        comparisonDateFloorsRunningHrList: List<EnergyConsumptionInfo>,
        outdoorTempEnable: Boolean,
        tempInfoNormal: TempInfo?,
        tempInfoComparison: TempInfo?
    ): HighlightedDayOutdoorInfo {

        val normalDataRefDate: Date
        val comparisonDataRefDate: Date
        val normalDate: String
        val comparisonDate: String?

        when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                normalDataRefDate = currentWeekViewCal.time
                comparisonDataRefDate = compareWeekViewCal.time

                normalDate = getCalendarWithLocale(true).let { cal ->
                    cal.time = currentWeekViewCal.time
                    cal.add(Calendar.DATE, highlightedIndex)
                    dateFormatter.dayMonthYrFormatter.format(cal.time)
                }

                comparisonDate = if (comparisonEnable) {
                    getCalendarWithLocale(true).let { cal ->
                        cal.time = compareWeekViewCal.time
                        cal.add(Calendar.DATE, highlightedIndex)
                        dateFormatter.dayMonthYrFormatter.format(cal.time)
                    }
                } else null

            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                normalDataRefDate = currentMonthViewCal.time
                comparisonDataRefDate = compareMonthViewCal.time

                normalDate = getCalendarWithLocale(true).let { cal ->
                    cal.time = currentMonthViewCal.time
                    cal.add(Calendar.DATE, highlightedIndex)
                    dateFormatter.dayMonthYrFormatter.format(cal.time)
                }

                comparisonDate = if (comparisonEnable) {
                    getCalendarWithLocale(true).let { cal ->
                        cal.time = compareMonthViewCal.time
                        cal.add(Calendar.DATE, highlightedIndex)
                        //If not of same month then avoid
                        if (compareMonthViewCal.get(Calendar.MONTH) != cal.get(Calendar.MONTH))
                            null
                        else
                            dateFormatter.dayMonthYrFormatter.format(cal.time)
                    }
                } else
                    null
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                normalDataRefDate = currentYearViewCal.time
                comparisonDataRefDate = compareYearViewCal.time

                normalDate = getCalendarWithLocale(true).let { cal ->
                    cal.time = currentYearViewCal.time
                    cal.set(Calendar.MONTH, highlightedIndex)
                    dateFormatter.monthYrFormatter.format(cal.time)
                }

                comparisonDate =
                    if (comparisonEnable) {
                        getCalendarWithLocale(true).let { cal ->
                            cal.time = compareYearViewCal.time
                            cal.set(Calendar.MONTH, highlightedIndex)
                            dateFormatter.monthYrFormatter.format(cal.time)
                        }
                    } else
                        null
            }
        }

        return HighlightedDayOutdoorInfo(
            normalDate,
            comparisonDate,
            comparisonEnable,
            outdoorTempEnable,
            tempInfoNormal,
            if (comparisonEnable) tempInfoComparison else null,
            currentProjectInfo.tempUnit,
            comparisonDataRefDate,
            normalDataRefDate
        ).apply {
            logDetails(toString())
            (highlightedGraphActionInfoPopUpLivedata as MutableLiveData).postValue(this)
        }
    }

    /**
     * Works out the dates the same way as getHighLightedOutdooTempInfo, and also builds one
     * FloorInfo per selected floor id. When the month comparison date overflows,
     * comparisonDataAvail is cleared so the floors' comparison values are left out too.
     * comparisonEnable is still passed on unchanged.
     */
    fun getHighLightedFloorInfo(
        graphContentType: RunnigHrGraphContentType,
        highlightedIndex: Int,
        floorId: String? = null,
        comparisonEnable: Boolean,
        normalDateFloorsRunningHrList: List<EnergyConsumptionInfo>,
        comparisonDateFloorsRunningHrList: List<EnergyConsumptionInfo>,
        outdoorTempEnable: Boolean,
        tempInfoNormal: TempInfo?,
        tempInfoComparison: TempInfo?
    ): HighlightedFloorInfo {

        val normalDataRefDate: Date
        val comparisonDataRefDate: Date
        val normalDate: String
        var comparisonDate: String? = null
        // Starts equal to comparisonEnable and can only be turned off, in the month-view overflow
        // case.
        var comparisonDataAvail = comparisonEnable

        when (graphContentType) {
            RunnigHrGraphContentType.WEEK_VIEW -> {
                normalDataRefDate = currentWeekViewCal.time
                comparisonDataRefDate = compareWeekViewCal.time

                normalDate = getCalendarWithLocale(true).let { cal ->
                    cal.time = currentWeekViewCal.time
                    cal.add(Calendar.DATE, highlightedIndex)
                    dateFormatter.dayMonthYrFormatter.format(cal.time)
                }

                comparisonDate = if (comparisonDataAvail) {
                    getCalendarWithLocale(true).let { cal ->
                        cal.time = compareWeekViewCal.time
                        cal.add(Calendar.DATE, highlightedIndex)
                        dateFormatter.dayMonthYrFormatter.format(cal.time)
                    }
                } else null

            }
            RunnigHrGraphContentType.MONTH_VIEW -> {
                normalDataRefDate = currentMonthViewCal.time
                comparisonDataRefDate = compareMonthViewCal.time

                normalDate = getCalendarWithLocale(true).let { cal ->
                    cal.time = currentMonthViewCal.time
                    cal.add(Calendar.DATE, highlightedIndex)
                    dateFormatter.dayMonthYrFormatter.format(cal.time)
                }

                comparisonDate = if (comparisonDataAvail) {
                    getCalendarWithLocale(true).let { cal ->
                        cal.time = compareMonthViewCal.time
                        cal.add(Calendar.DATE, highlightedIndex)
                        //If not of same month then avoid
                        if (compareMonthViewCal.get(Calendar.MONTH) != cal.get(Calendar.MONTH)) {
                            comparisonDataAvail = false
                            null
                        } else
                            dateFormatter.dayMonthYrFormatter.format(cal.time)
                    }
                } else
                    null
            }
            RunnigHrGraphContentType.YEAR_VIEW -> {
                normalDataRefDate = currentYearViewCal.time
                comparisonDataRefDate = compareYearViewCal.time

                normalDate = getCalendarWithLocale(true).let { cal ->
                    cal.time = currentYearViewCal.time
                    cal.set(Calendar.MONTH, highlightedIndex)
                    dateFormatter.monthYrFormatter.format(cal.time)
                }

                comparisonDate =
                    if (comparisonDataAvail) {
                        getCalendarWithLocale(true).let { cal ->
                            cal.time = compareYearViewCal.time
                            cal.set(Calendar.MONTH, highlightedIndex)
                            dateFormatter.monthYrFormatter.format(cal.time)
                        }
                    } else
                        null
            }
        }

        // Entries are matched to the selected ids by index, so both floor lists must be at least
        // as long and in the same order. A listEnergyConsumption shorter than highlightedIndex
        // throws. The last field marks the floor whose floorRcGrpId equals floorId. A null
        // selection gives an empty list.
        val highlightedFloorInfoLis = selectedFloorIdsLiveData.value?.mapIndexed { index, _ ->
            FloorInfo(
                normalDateFloorsRunningHrList[index].name,
                normalDateFloorsRunningHrList[index].listEnergyConsumption?.get(highlightedIndex)?.energyData,
                if (comparisonDataAvail) comparisonDateFloorsRunningHrList[index].listEnergyConsumption?.get(
                    highlightedIndex
                )?.energyData else null,
                normalDateFloorsRunningHrList[index].floorRcGrpId == floorId
            )
        }

        return HighlightedFloorInfo(
            curFloorSelectionType,
            normalDate,
            comparisonDate,
            highlightedFloorInfoLis ?: arrayListOf<FloorInfo>(),
            comparisonEnable,
            outdoorTempEnable,
            tempInfoNormal,
            if (comparisonEnable) tempInfoComparison else null,
            currentProjectInfo.tempUnit,
            comparisonDataRefDate,
            normalDataRefDate
        ).apply {
            logDetails(toString())
            (highlightedGraphActionInfoPopUpLivedata as MutableLiveData).postValue(this)
        }
    }

    /**
     * Returns the fixed value 24 for every content type.
     */
    fun getHourMin(graphContentType: RunnigHrGraphContentType): Float {
        return 24f
    }

    /**
     * Returns the fixed value 60.
     */
    fun getTempMin(): Float {
        return 60f
    }

    /**
     * The comparison range is taken from the isComparisionEnable field, not from the isCompare
     * argument. Both ranges are worked out before the selection-type check. If no type is set, the
     * method returns without downloading. The outdoor toggle is sent as its last posted value.
     */
    fun downloadDetails(
        selectedFloorIdList: List<String>,
        graphContentType: RunnigHrGraphContentType,
        isCompare: Boolean = false
    ) {
        val selectedRangeInfo = getSelectedRangeInfo(graphContentType, false)
        val compSelectedRangeInfo =
            if (isComparisionEnable) getSelectedRangeInfo(graphContentType, true) else null
        val floorSelectionType = curFloorSelectionType ?: return
        appBaseRepository.downloadEnergyConsumptionDetail(
            currentProjectInfo.id ?: "",
            graphContentType,
            floorSelectionType,
            selectedFloorIdList,
            selectedRangeInfo,
            compSelectedRangeInfo,
            isComparisionEnable,
            outdoorTempStatusLivedata.value
        )
    }


}
