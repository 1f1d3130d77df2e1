/*
 * Shows a calendar in a PopupWindow and reports the date the user picks through the supplied
 * callback. The init block inflates the layout, configures the calendar view from
 * CalendarPickerDetails and sizes and styles the window. It then subscribes to the selection
 * LiveData that matches the picker type, with the activity as lifecycle owner. Each observer turns
 * the selection into a Date and skips it when it matches the start date from the details. dismiss
 * removes those observers so a closed popup stops reporting.
 */
package com.talveza.vcc.runnighour.datepkr

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.applandeo.calview.CalendarViewUpdated
import com.talveza.cal.CalendarPickerInfo
import com.talveza.cal.CalendarPickerType
import com.talveza.vcc.R
import com.talveza.vcc.base.ItemClickCallbk
import com.talveza.vcc.util.getAppLocale
import java.util.Calendar
import java.util.Date

class PopupWindowRunningHrCalPicker(val appCompatActivity: AppCompatActivity, val calendarPickerDetails: CalendarPickerDetails, val dateSelectedCallbk: ItemClickCallbk<Date>) :PopupWindow(appCompatActivity){
    /**
     * Assigned in init before any other use, so dismiss and the observers never meet it
     * uninitialised.
     */
    private lateinit var calendarView: CalendarViewUpdated
    init {
        contentView = LayoutInflater.from(appCompatActivity).inflate(R.layout.runnig_hr_calendar_pop_up, null, false)
        calendarView=contentView.findViewById<CalendarViewUpdated>(R.id.calendarView)

        calendarView.reInitProperties(CalendarPickerInfo.CUSTOM(calendarPickerDetails.calendarPickerType),calendarPickerDetails.maxDate,calendarPickerDetails.minDate,getAppLocale(true)
            , calendarPickerDetails.strtDate,calendarPickerDetails.endDate)
        calendarView.background =ColorDrawable(appCompatActivity.getColor(R.color.white))

        // The width follows the calendar view's own params, while the height wraps the content.
        width=calendarView.params.width
        height=WindowManager.LayoutParams.WRAP_CONTENT

        // With outside touches and focus enabled, a tap elsewhere closes the popup through the
        // overridden dismiss below, which also clears the observers.
        isOutsideTouchable=true
        isFocusable=true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        elevation=10f
        // Shown as a dropdown, the popup covers its anchor view instead of opening below it.
        overlapAnchor=true
        observeSelctedItems()
    }

    override fun dismiss() {
        super.dismiss()
        // removeObservers with the activity as owner drops every observer that owner holds on each
        // LiveData, including any added elsewhere with the same activity. Without this, the
        // observers would live as long as the activity and keep firing the callback.
        calendarView.selectedDateRangeInfoLiveData.removeObservers(appCompatActivity)
        calendarView.selecteMonthInfoLiveData.removeObservers(appCompatActivity)
        calendarView.selectedYrLiveData.removeObservers(appCompatActivity)
    }

    private fun observeSelctedItems() {
        // Each branch watches one LiveData. A picker type not listed here gets no observer, so
        // that popup never calls back.
        when (calendarPickerDetails.calendarPickerType ){
            CalendarPickerType.NORMAL ,
            CalendarPickerType.RANGE_PICKER ,
            CalendarPickerType.WEEK_RANGE_PICKER ->{


                calendarView.selectedDateRangeInfoLiveData.observe(appCompatActivity, Observer {
                    if (it == null){
                        return@Observer
                    }
                    // Only the start date is reported, even for range pickers. Times are compared
                    // in milliseconds: with strtDate at 1 March 00:00, a selection at that same
                    // instant is ignored, while 5 March is passed on.
                    it?.startDate?.let {

                        if(it.time==calendarPickerDetails.strtDate.timeInMillis)
                            return@Observer
                        dateSelectedCallbk.onItemClick(it)
                    }
                })

            }

            CalendarPickerType.MONTH_VIEW ->{





                calendarView.selecteMonthInfoLiveData.observe(appCompatActivity, Observer {
                    if (it == null){
                        return@Observer
                    }
                    val selectedCalendar = calendarView!!.currentSelecteCalendar
                    // The selection is moved to the first of the month but keeps its time of day.
                    // Picking 17 June gives 1 June, which is skipped only when strtDate is 1 June
                    // at that same time.
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, 1)
                    if (selectedCalendar.time == calendarPickerDetails.strtDate.time)
                        return@Observer
                    dateSelectedCallbk.onItemClick(selectedCalendar.time)
                })

            }

            CalendarPickerType.YEAR_VIEW ->{

                calendarView.selectedYrLiveData.observe(appCompatActivity, Observer {
                    if (it == null)
                        return@Observer
                    val selectedCalendar = calendarView!!.currentSelecteCalendar
                    // Moves the selection to 1 January, so any selection within a year reports
                    // that year's first day.
                    selectedCalendar.set(Calendar.MONTH, 0)
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, 1)

                    // Unlike the Date comparison in the month branch, Calendar equality also
                    // requires the same time zone and week settings, not just the same instant.
                    if (selectedCalendar == calendarPickerDetails.strtDate)
                        return@Observer
                    dateSelectedCallbk.onItemClick(selectedCalendar.time)
                })
            }

        }
    }
}
