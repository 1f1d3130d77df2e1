/*
 * Turns each pager position into one month page of 42 day cells and keeps one shared, date-ordered
 * selection list that every page reads when drawing. Each page inflates the month binding, hides
 * its grid view and fills a seven-column RecyclerView through a RecyclerAdapterCalendarDay, which
 * asks the shared callback object for each day's status. The selection changes through
 * selectRange, initRange, clearSelectedDays or day clicks. Each change that reaches
 * notifyListeners forces all pages to be rebuilt, sorts the list and posts its first and last
 * dates as a SelectedRangeInfo on LiveData.
 */
package com.talveza.cal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.annimon.stream.Stream
import com.applandeo.calview.CalendarUtils
import com.applandeo.calview.databinding.LayoutCalendarMonthContentViewBinding
import com.applandeo.calview.getCalendarFromDate
import com.applandeo.calview.initCalendarToWeekFirstDay
import com.talveza.utils.DateUtils
import com.talveza.utils.DayItemSelectedCallbk
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

class CalendarPagerAdapterForDayView(val mCalendarProperties: CalendarProperties) : PagerAdapter() {

    /**
     * Property initializers and init blocks run in declaration order, so the properties below are
     * not set up yet here; informDatePicker must only read mCalendarProperties.
     */
    init {
        informDatePicker()
    }

    /**
     * Holds the selected dates. After notifyListeners has run they are sorted, so first() and
     * last() are the range ends that getDayStatus relies on.
     */
    private val selectedDaySet: LinkedList<Date> by lazy { LinkedList() }
    val selectedDateRangeInfoLiveData: LiveData<SelectedRangeInfo?> by lazy { MutableLiveData<SelectedRangeInfo?>() }
    private val todayCal by lazy { mCalendarProperties.calendarWithLocale }
    private val todayDate by lazy { todayCal.time }

    override fun getCount(): Int {
        val count = mCalendarProperties.getPageCountForDayView()
        return count
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutCalendarMonthContentViewBinding.inflate(LayoutInflater.from(container.context), container, false)
        view.calendarGridView.visibility = View.GONE // It prevents to show old calendar (of month view) with new calendar (of day view)

        view.recyclerViewCalDays.visibility = View.VISIBLE
        view.recyclerViewCalDays.layoutManager = GridLayoutManager(container.context, 7)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.recyclerViewCalDays.adapter = getAdapter(container.context, position)
        container.addView(view.root, params)
        return view.root
    }

    /**
     * Builds the 42 dates for the page that is position months after firstPageCalendarDate,
     * starting from the 1st of that month at midnight.
     */
    private fun getAdapter(context: Context, position: Int): RecyclerAdapterCalendarDay {
        val calendarDays: MutableList<Date> = ArrayList()

        val calToday: Calendar = mCalendarProperties.firstPageCalendarDate.clone() as Calendar
        DateUtils.setMidnight(calToday)
        val offset = position
        calToday.add(Calendar.MONTH, offset)
        calToday[Calendar.DATE] = 1

        //get days of month fully starting from sunday and ending saturday
        val firstDayOfThisWeek = calToday[Calendar.DAY_OF_WEEK]
        calToday.firstDayOfWeek = Calendar.SUNDAY
        val firstDayNumber = calToday.firstDayOfWeek

        val prevDaysNeedtoSub = if (firstDayOfThisWeek >= firstDayNumber) 0 else 7
        val daysOfPrevDate = firstDayOfThisWeek - firstDayNumber + prevDaysNeedtoSub
        calToday.add(Calendar.DATE, -(daysOfPrevDate))

        // Six full weeks are used, so every month fits whatever weekday it starts on.
        while (calendarDays.size < 42) {
            calendarDays.add(calToday.time)
            calToday.add(Calendar.DATE, 1)
        }

        // The 42 cells always end in the month after the page month
        val mPageMonth = (calToday[Calendar.MONTH] + 11) % 12
        val dayCellSizeInPixsel = mCalendarProperties.calViewLayoutParams.width / 9

        val recyclerAdapter = RecyclerAdapterCalendarDay(calendarDays, mCalendarProperties, mPageMonth, dayItemSelectedCallbk,null)
        return recyclerAdapter
    }

    private fun informDatePicker() {
        mCalendarProperties.getOnSelectionAbilityListener()?.onChange(mCalendarProperties.selectedDays.size > 0)
    }

    /**
     * Compares only the month field, with no year check.
     */
    private fun isCurrentMonthDay(day: Calendar, mPageMonth: Int): Boolean {
        return day[Calendar.MONTH] == mPageMonth
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy and re-instantiate every page on
     * notifyDataSetChanged, which is how new day adapters pick up the current selection.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Fills the selection with every calendar day between the two dates and always notifies
     * listeners. For example, a range from the 3rd to the 5th stores the 3rd and 4th in month
     * mode, and the 3rd, 4th and 5th otherwise.
     */
    fun selectRange(selectedRangeInfo: SelectedRangeInfo, isMonthSelectedFromAnotherYEar: Boolean = false) {
        val cal = mCalendarProperties.calendarWithLocale
        selectedRangeInfo.startDate?.let { cal.time = it }
        DateUtils.setMidnight(cal)
        selectedDaySet.clear()
        val startTime = selectedRangeInfo.startDate?.time ?: 0L
        val endTime = selectedRangeInfo.endDate?.time ?: startTime
        val min = min(startTime, endTime)
        val max = max(startTime, endTime)
        // In this mode the end day is excluded; otherwise both ends are included. Days are stepped
        // one calendar day at a time, a null start date counts as 0 ms and a null end date as the start.
        if (isMonthSelectedFromAnotherYEar) {
            cal.timeInMillis = min
            while (cal.timeInMillis < max) {
                selectedDaySet.add(cal.time)
                cal.add(Calendar.DATE, 1)
            }
        } else {
            cal.timeInMillis = min
            while (cal.timeInMillis <= max) {
                selectedDaySet.add(cal.time)
                cal.add(Calendar.DATE, 1)
            }
        }
        notifyListeners()
    }

    /**
     * Sets the selection for the current picker type, and redraws and posts it only when
     * canNotifyListeners is true. Picker types not listed here return without changing the
     * selection.
     */
    fun initRange(selectedRangeInfo: SelectedRangeInfo, canNotifyListeners: Boolean = false) {
        when (mCalendarProperties.calendarPickerInfo.pickerType) {
            CalendarPickerType.NORMAL -> {
                selectedDaySet.clear()
                val startDate = selectedRangeInfo.startDate
                if (startDate != null) selectedDaySet.add(startDate)
            }
            CalendarPickerType.RANGE_PICKER -> {
                val cal = mCalendarProperties.calendarWithLocale
                selectedRangeInfo.startDate?.let { cal.time = it }
                DateUtils.setMidnight(cal)
                selectedDaySet.clear()
                val startTime = selectedRangeInfo.startDate?.time ?: 0L
                // Unlike selectRange, a null end date counts as 0 ms here.
                val endTime = selectedRangeInfo.endDate?.time ?: 0L
                val min = min(startTime, endTime)
                val max = max(startTime, endTime)
                cal.timeInMillis = min
                while (cal.timeInMillis <= max) {
                    selectedDaySet.add(cal.time)
                    cal.add(Calendar.DATE, 1)
                }
            }
            // Selects seven consecutive days, starting from where initCalendarToWeekFirstDay
            // leaves the calendar for the start date.
            CalendarPickerType.WEEK_RANGE_PICKER -> {
                selectedDaySet.clear()
                val cal = mCalendarProperties.calendarWithLocale
                cal.time = selectedRangeInfo.startDate
                cal.initCalendarToWeekFirstDay()
                for (i in 0..6) {
                    selectedDaySet.add(cal.time)
                    cal.add(Calendar.DATE, 1)
                }
            }
            else -> return
        }
        if (canNotifyListeners) {
            notifyListeners()
        }
    }

    /**
     * Clear all selections.
     */
    fun clearSelectedDays() {
        selectedDaySet.clear()
        notifyListeners()
    }

    /**
     * Shared by every page's adapter, so all pages style their days from the same selection list.
     */
    private val dayItemSelectedCallbk: DayItemSelectedCallbk by lazy {
        return@lazy object : DayItemSelectedCallbk {
            override fun isDateAlreadySelected(): Boolean {
                TODO("not implemented")
            }

            /**
             * The checks run in order: days from another month first, then today or a plain day
             * when nothing is selected, then the range ends, then days strictly inside the range.
             * Days outside minimumDate to maximumDate get CURRENT_MONTH_COMMING_DAY. With a single
             * selected date, the first-position check matches before the last-position one.
             */
            override fun getDayStatus(date: Date, mPageMonth: Int): DayStatus {
                if (!isCurrentMonthDay(getCalendarFromDate(date), mPageMonth)) return DayStatus.ANOTHER_MONTH_DAY
                if (selectedDaySet.isEmpty()) return if (date == todayDate) DayStatus.TODAY else DayStatus.CURRENT_MONTH_DAY
                if (selectedDaySet.first() == date) return DayStatus.SELCETED_AT_FIRST_POSITION
                if (selectedDaySet.last() == date) return DayStatus.SELCETED_AT_LAST_POSITION
                if (date > selectedDaySet.first() && date < selectedDaySet.last()) return if (date == todayDate) DayStatus.SELECTED_TODAY else DayStatus.SELECTED

                return if (date > mCalendarProperties.maximumDate.time || date < mCalendarProperties.minimumDate.time) DayStatus.CURRENT_MONTH_COMMING_DAY else if (date == todayDate) DayStatus.TODAY else DayStatus.CURRENT_MONTH_DAY
            }

            /**
             * The background is drawn only when the range has at least one day between its two
             * ends.
             */
            override fun canDrawBgInFastAndLastSelectedDayInRange(): Boolean {
                return selectedDaySet.size > 2
            }

            override fun isDateDisable(date: Date): Boolean {
                return date > mCalendarProperties.maximumDate.time || date < mCalendarProperties.minimumDate.time
            }

            override fun icCurrentDate(date: Date): Boolean {
                return date == todayDate
            }

            //To view the data for that date when a date is selected
            override fun onItemClick(selectedDateInfo: SelectedDateInfo) {
                if (selectedDateInfo == null) return
                val pickerType = mCalendarProperties.calendarPickerInfo.pickerType
                when (pickerType) {
                    CalendarPickerType.NORMAL -> {
                        selectedDaySet!!.clear()
                        selectedDaySet!!.add(selectedDateInfo.date)
                        notifyListeners()
                    }
                    CalendarPickerType.RANGE_PICKER -> {
                        if (selectedDaySet!!.isNotEmpty() && selectedDaySet!!.size <= 1) // Second selection
                        {
                            val firstSelectedDay = selectedDaySet!!.first()
                            // Picking a day before the current start restarts the range from that
                            // day instead of building a backward range.
                            if (selectedDateInfo.date.before(firstSelectedDay)) // New selection is lower then old one
                            {
                                selectedDaySet!!.clear()
                                selectedDaySet!!.add(selectedDateInfo.date)
                                notifyListeners()
                                return
                            }
                            // Days from getDatesRange that are in disabledDays are left out.
                            // Clicking the start day again adds a second equal entry, which
                            // notifyListeners handles.
                            selectedDaySet!!.add(selectedDateInfo.date)
                            Stream.of(CalendarUtils.getDatesRange(getCalendarFromDate(firstSelectedDay), getCalendarFromDate(selectedDateInfo.date)))
                                    .filter { day: Calendar -> !mCalendarProperties.disabledDays.contains(day) }
                                    .forEach { calendar: Calendar -> selectedDaySet!!.add(calendar.time) }
                            notifyListeners()
                        } else { // First selection
                            selectedDaySet!!.clear()
                            selectedDaySet!!.add(selectedDateInfo.date)
                            notifyListeners()
                        }
                    }
                    CalendarPickerType.WEEK_RANGE_PICKER -> {
                        selectedDaySet!!.clear()
                        val cal = mCalendarProperties.calendarWithLocale
                        cal.time = selectedDateInfo.date
                        cal.initCalendarToWeekFirstDay()
                        for (i in 0..6) {
                            selectedDaySet!!.add(cal.time)
                            cal.add(Calendar.DATE, 1)
                        }
                        notifyListeners()
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * Redraws the pages, sorts the dates, and turns the list into null for none, a start-only info
     * for one date, or first and last for more.
     */
    internal fun notifyListeners() {
        notifyDataSetChanged()
        selectedDaySet.sort()
        // When single-day ranges are off, a list of exactly two equal dates is reduced to one, so
        // a start date clicked twice posts a start-only info.
        if (!isSingleDayAllowed) if (selectedDaySet.size == 2 && selectedDaySet.first() == selectedDaySet.last()) selectedDaySet.remove(selectedDaySet.first)
        val selectedRangeInfo: SelectedRangeInfo? = when(selectedDaySet.size) {
            0 -> null
            1 -> SelectedRangeInfo(selectedDaySet.first)
            else -> SelectedRangeInfo(selectedDaySet.first, selectedDaySet.last)
        }

        (selectedDateRangeInfoLiveData as MutableLiveData<SelectedRangeInfo?>).postValue(selectedRangeInfo)
    }

    private var gridContainerWidth: Int? = null
    private var isSingleDayAllowed: Boolean = false
    /**
     * Calling this with no argument turns single-day ranges off, the same as the default.
     */
    fun singleDaySelection(isSingleDayAllowed: Boolean = false){ this.isSingleDayAllowed = isSingleDayAllowed}
}
