/*
 * Serves an energy tab that shows per-floor data one week at a time. It builds week ranges and
 * their labels, sends each EnergyDataType to the matching repository LiveData, and supplies
 * placeholder lists to show before data arrives. projectId is lateinit, so getZoningList or
 * getTopFiveFloorIdsListLivedata must set it before getSelectedFloorInfoOfType, getTopTrendsData
 * or projectEnergyAndErrorInitializationStuffliveData is used. currentProjectDate is written by
 * getSelectedFloorInfoOfType and read by dateRangeForPeakDay. initFloorNamesListAndDummyContent
 * must run before getDummyList, which reads lateinit lists.
 */
package com.talveza.vcc.energy

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.applandeo.calview.initCalendarToWeekFirstDay
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourInfo
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.data.energy.total_uses.TotalUsesResponse
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.runnighour.DateTimeFormater
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.getLast7DayUsingProjectCurrentDate
import com.talveza.vcc.util.logDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ViewModelEnergyTabListing @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {
    /**
     * Sits between the start part and the end part of the week label that getFormattedValue
     * builds.
     */
    private val dateSeparator by lazy { " - " }
    /**
     * Assigned once by initFloorNamesListAndDummyContent, and reversed when it has more than one
     * entry; its indexes are matched to floorIdList when the placeholder rows are built.
     */
    lateinit var floorNameList: ArrayList<String>
    /**
     * Cache of the names read from the repository; filled on the first getFloorNameList call and
     * never refreshed, so later calls with other IDs get the first result back.
     */
    private var floorNamesList: ArrayList<String>? = null

    lateinit var dummyRunningHrInfoList: List<RunningHrInfo>
    lateinit var dummyEnergyConsumptionInfoList: List<EnergyConsumptionInfo>
    lateinit var peakDayInfoList: List<PeakDayInfo>
    lateinit var outSideTempList: List<OutSideTempInfo>

    lateinit var totalUsesList: List<TotalUsesResponse>

    lateinit var topRunningHour: List<TopRunningHourInfo>

    lateinit var topDataTrend: List<TopTrendDataInfo>
    private var selectedRangeInfo: SelectedRangeInfo? = null
    /**
     * Uses the "yyyy-MM-dd HH:mm:ss" form; it stays empty until getSelectedFloorInfoOfType assigns
     * it.
     */
    private var currentProjectDate = ""

    private lateinit var projectId: String

    /**
     * Lazy, so it reads projectId on first access and stays bound to that project for the rest of
     * the view model's life.
     */
    val projectEnergyAndErrorInitializationStuffliveData: LiveData<ProjectEnergyAndErrorInitializationStuff>
            by lazy {
                appBaseRepository.getProjecteerorAndInitializationStuffLivedata(
                    projectId
                )
            }

    /**
     * Moves the existing Calendar to the first day of the current week and assigns it back to
     * value so observers are notified; the value setter must run on the main thread.
     */
    private fun resetCalendarToCurrentWeek() {
        currentCalendarLivedata.value = currentCalendarLivedata.value?.apply {
            timeInMillis = getCalendarWithLocale(true).apply {
                this.initCalendarToWeekFirstDay()
            }.timeInMillis
        }
    }

    /**
     * Created on first access, holding the first day of the current week.
     */
    private val currentCalendarLivedata: MutableLiveData<Calendar> by lazy {
        val currentCalendar = getCalendarWithLocale(true)
        currentCalendar.initCalendarToWeekFirstDay()
        MutableLiveData<Calendar>().apply { value = currentCalendar }
    }

    val zoningLiveData = MutableLiveData<List<Long>>()
    /**
     * Replaced by a fresh set on every getZoningList call and filled later by the background
     * coroutine, so readers can see a partial set until zoningLiveData posts.
     */
    var noPermissionFloorIdList = mutableSetOf<Long>()
    /**
     * Stores projectId and resets the calendar on the caller's thread, then gathers the flagged
     * zone IDs on the IO dispatcher.
     */
    fun getZoningList(projectId: String) {
        this.projectId = projectId
        resetCalendarToCurrentWeek()
        val floorIdSet = mutableSetOf<Long>()
        noPermissionFloorIdList = floorIdSet
        viewModelScope.launch(Dispatchers.IO) {
            // A zone has no permission when its RC groups (or, without own groups, its sub zones' groups) have no IDUs
            appBaseRepository.getZoningList (projectId)?.zoneList?.forEach { zoning ->
                if (zoning.rcGroupList.isNullOrEmpty()) {
                    // Zone without its own groups: it is flagged if any present RC group in any
                    // sub zone has an empty IDU list.
                    zoning.subZone?.forEach {

                        if (!(it.rcGroupList.isNullOrEmpty())) {
                            it.rcGroupList?.forEach {
                                if ((it.isrcGroupthere == true && it.listOfIdus?.isEmpty() == true)) {
                                    // The set keeps a zone once even when several groups match; a
                                    // null zone id throws here.
                                    floorIdSet.add(zoning.id!!)
                                }
                            }
                        }
                    }
                } else if (zoning.rcGroupList?.all { it.isrcGroupthere == true && it.listOfIdus?.isEmpty() == true } == true) {
                    // Zone with its own groups: flagged only when every group is present and has
                    // an empty IDU list, so one group with IDUs clears the zone.
                    floorIdSet.add(zoning.id!!)
                }
            }
             // postValue is used because this runs off the main thread.
             zoningLiveData.postValue(floorIdSet.toList())
        }
    }

    /**
     * Sets projectId and resets the calendar before returning the repository's LiveData.
     */
    fun getTopFiveFloorIdsListLivedata(projectId: String): LiveData<List<Long>> {
        this.projectId = projectId
        resetCalendarToCurrentWeek()
        return appBaseRepository.getTop5FloorIdsListLivedata(projectId)

    }

    private fun getFloorNameList(floorIdList: List<Long>): ArrayList<String> {
        if (floorNamesList == null) {
            // Falls back to an empty list when the repository result is not an ArrayList.
            floorNamesList =
                appBaseRepository.getFloorNames(floorIdList) as? ArrayList<String> ?: ArrayList()
        }
        return floorNamesList!!
    }

    /**
     * Computed once on first access: the week that starts on the first day of the week holding
     * that moment.
     */
    val intialDateRange by lazy {

        val currentCalendar = getCalendarWithLocale(true)
        currentCalendar.initCalendarToWeekFirstDay()
        getSelectedRangeFrom(currentCalendar)

    }

    /**
     * Works on a copy, so the given range is left unchanged; a week starting 3 Mar gives 10 Mar to
     * 16 Mar.
     */
    fun navigateToNextWeek(selectedRangeInfo: SelectedRangeInfo): SelectedRangeInfo {
        val currentCalendar = getCalendarWithLocale(true)
        currentCalendar.time = selectedRangeInfo.startDate
        currentCalendar.add(Calendar.DAY_OF_MONTH, 7)
        return getSelectedRangeFrom(currentCalendar)
    }

    /**
     * Changes the Calendar passed in by adding six days, so callers pass a throwaway instance; the
     * label is built before that change. A start of 3 Mar gives an end of 9 Mar.
     */
    private fun getSelectedRangeFrom(strtDayValue: Calendar): SelectedRangeInfo {
        val strtDate = getFormattedValue(strtDayValue)
        val startDate = strtDayValue.timeInMillis
        strtDayValue.add(Calendar.DAY_OF_MONTH, 6)
        val endDate = strtDayValue.timeInMillis
        return SelectedRangeInfo(Date(startDate), Date(endDate), strtDate)
    }

    fun navigateToPrevWeek(selectedRangeInfo: SelectedRangeInfo): SelectedRangeInfo {
        val currentCalendar = getCalendarWithLocale(true)
        currentCalendar.time = selectedRangeInfo.startDate
        currentCalendar.add(Calendar.DAY_OF_MONTH, -7)
        return getSelectedRangeFrom(currentCalendar)
    }

    /**
     * Builds the label for the week starting at strtDate. When the week crosses a month, as 28 Jan
     * to 3 Feb does, the start is written with its month; otherwise only its day. The end is
     * always written with day, month and year.
     */
    fun getFormattedValue(strtDate: Calendar): String {
        val formater = DateTimeFormater()
        val strtDateVaue = StringBuilder()
        // A copy is used so that adding six days does not move the caller's Calendar.
        val endValue = getCalendarWithLocale(true).apply { time = strtDate.time }.let {
            it.add(Calendar.DAY_OF_MONTH, 6)
            it
        }

        if (strtDate.get(Calendar.MONTH) != endValue.get(Calendar.MONTH)) {
            strtDateVaue.append(
                formater.dayMonthFormatter.format(strtDate.time)
            )
        } else {
            strtDateVaue.append(formater.dayFormatter.format(strtDate.time))
        }
        strtDateVaue.append(dateSeparator)
        strtDateVaue.append(formater.dayMonthYrFormatter.format(endValue.time))
        return strtDateVaue.toString()
    }

    /**
     * 7 days range ending at the current project date: startDate = currentDate - 6 days, endDate = currentDate
     *
     */

    val dateRangeForPeakDay by lazy {
        // Needs currentProjectDate already set in the "yyyy-MM-dd HH:mm:ss" form;
        // SimpleDateFormat.parse throws on an empty or mismatched string. The value is cached
        // after the first access.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(currentProjectDate) as Date
        val calendar = Calendar.getInstance()
        calendar.time = date
        val endDate = calendar.timeInMillis
        // Goes back 518,400,000 ms, which is six times 24 hours and fits in Int arithmetic;
        // getSelectedRangeFrom then adds six days, so the range ends at the project date.
        calendar.timeInMillis = Date(endDate - (1000 * 60 * 60 * 24 * 6)).time
        getSelectedRangeFrom(calendar)
    }

    /**
     * Records the project date, or the current time when none is given, then returns the LiveData
     * for the requested type; the caller must cast the result.
     */
    fun getSelectedFloorInfoOfType(
        floorIdList: List<Long>,
        energyDataType: EnergyDataType,
        selectedRangeInfo: SelectedRangeInfo,
        currentProjectDate: String
    ): LiveData<*> {
        // Inside run, this is the list of floor IDs as strings, hence the qualified this used for
        // the view model.
        return floorIdList.map { it.toString() }.run {
            if (!TextUtils.isEmpty(currentProjectDate)) {
                this@ViewModelEnergyTabListing.currentProjectDate = currentProjectDate
            } else {
                this@ViewModelEnergyTabListing.currentProjectDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            }
            when (energyDataType) {
                EnergyDataType.RUNNING_HR -> {
                    appBaseRepository.getRunningHRInfoListLivedata(
                        projectId,
                        RunnigHrGraphContentType.WEEK_VIEW,
                        FloorSelectionType.ZONE,
                        this, selectedRangeInfo
                    )

                }
                EnergyDataType.ENERGY_CONSUMPTION -> {
                    appBaseRepository.getEnergyConsumptionInfoListLivedata(
                        projectId,
                        RunnigHrGraphContentType.WEEK_VIEW,
                        FloorSelectionType.ZONE,
                        this, selectedRangeInfo
                    )
                }
                EnergyDataType.TOTAL_USAGE -> {
                    // Total usage, outside temperature and top trend ignore the floor IDs and the
                    // selected range.
                    appBaseRepository.getTotalUsesLiveData(projectId)
                }
                EnergyDataType.PEAK_DAY -> {
                    // Peak day ignores selectedRangeInfo and queries the seven days ending at the
                    // project date, for example 4 Mar to 10 Mar for 10 Mar.
                    val date =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this@ViewModelEnergyTabListing.currentProjectDate) as Date
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val endDate = calendar.timeInMillis
                    val newSelectedRangeInfo = SelectedRangeInfo(
                        Date(endDate - (1000 * 60 * 60 * 24 * 6)),
                        Date(endDate)
                    )
                    val startDate = newSelectedRangeInfo.startDate
                    val endDate1 = newSelectedRangeInfo.endDate
                    println("dev...peak...." + startDate + "..." + endDate1)
                    appBaseRepository.getProjectPeakDayInfoLiveData(newSelectedRangeInfo, projectId)
                }
                EnergyDataType.OUTSIDE_TEMP -> {
                    appBaseRepository.getProjectOutSideTempLiveData(projectId)
                }
                EnergyDataType.TOP_DATA_TREND->{
                    // The range starts at the date given by getLast7DayUsingProjectCurrentDate and
                    // ends at the parsed project date.
                    val last7DayUsingProjectCurrentDate = getLast7DayUsingProjectCurrentDate(this@ViewModelEnergyTabListing.currentProjectDate)
                    val date =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this@ViewModelEnergyTabListing.currentProjectDate) as Date
                    getTopTrendsData(SelectedRangeInfo(last7DayUsingProjectCurrentDate,date))
                }
            }
        }

    }

    /**
     * Reads projectId, so one of the setter methods must have run first.
     */
    fun getTopTrendsData(dateRange : SelectedRangeInfo): LiveData<*> {
        return appBaseRepository.getTopTrendData(dateRange,projectId)
    }

    fun initFloorNamesListAndDummyContent(floorIdList: List<Long>) {
        // Returns early after the first call, so placeholders are never rebuilt, even for a
        // different ID list.
        if (this::floorNameList.isInitialized) return
        floorNameList = getFloorNameList(floorIdList)
        if (floorNameList.size > 1) {
            // The reversal works on the cached floorNamesList, so floorNameList gets a new list in
            // reverse order.
            floorNameList = floorNamesList!!.reversed() as ArrayList<String>
        }
        logDetails("List->" + floorNameList)
        logDetails("List->" + floorNameList.reversed())
        // floorNameList[index] requires at least as many names as IDs, or it throws
        // IndexOutOfBoundsException.
        dummyRunningHrInfoList = floorIdList.mapIndexed { index, id ->
            /**
             * dummy RunningHrInfo */
            RunningHrInfo(floorRcGrpId = id.toString(), name = floorNameList[index])
        }
        dummyEnergyConsumptionInfoList = floorIdList.mapIndexed { index, id: Long ->
            /**
             * dummy EnergyConsumptionInfo() */
            EnergyConsumptionInfo(floorRcGrpId = id.toString(), name = floorNameList[index])
        }
        // The remaining types start with empty placeholders.
        peakDayInfoList = arrayListOf<PeakDayInfo>()
        outSideTempList = arrayListOf<OutSideTempInfo>()
        totalUsesList =arrayListOf()
        topRunningHour = arrayListOf()
        topDataTrend = arrayListOf()
    }

    /**
     * Must follow initFloorNamesListAndDummyContent, or reading the lateinit lists throws
     * UninitializedPropertyAccessException.
     */
    fun getDummyList(energyDataType: EnergyDataType) : List<Any>{
 return       when (energyDataType) {
            EnergyDataType.RUNNING_HR -> dummyRunningHrInfoList
            EnergyDataType.ENERGY_CONSUMPTION -> dummyEnergyConsumptionInfoList
            EnergyDataType.TOTAL_USAGE -> totalUsesList
            EnergyDataType.PEAK_DAY ->peakDayInfoList
            EnergyDataType.OUTSIDE_TEMP -> outSideTempList
            EnergyDataType.TOP_DATA_TREND -> topDataTrend
        }
    }
}
