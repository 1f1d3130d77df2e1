/*
 * Drives a ViewPager of month pickers, one page per year, each page a four-column
 * RecyclerMonthAdapter grid fed by minYear + position. The adapter keeps the current month, the
 * selected month and a SelectedClass. A single MonthItemCallback turns each MonthInfo into a
 * MonthStatus from those three values and the minimum and maximum dates in CalendarProperties. A
 * click on a month stores it as selected and publishes it through selecteMonthInfoLiveData.
 * getSelectedClass must run before the first page is created.
 */
package com.talveza.cal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.applandeo.calview.logUser
import com.applandeo.calview.databinding.LayoutCalendarMonthContentViewBinding
import java.util.Calendar

class CalendarPagerAdapterMonthView(val mCalendarProperties: CalendarProperties) : PagerAdapter() {

    /**
     * Page width in pixels, worked out on the first instantiateItem and reused for every later
     * page: the screen width less one sixth, so 1080 px gives 900.
     */
    private var gridContainerWidth: Int? = null
    /**
     * Must be set through getSelectedClass before the first page is built or the first status is
     * asked for, since reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentClassName: SelectedClass
    /**
     * First evaluated while selectedMonthInfo is initialised during construction, so it reflects
     * the date of calendarWithLocale at that moment; it moves that Calendar to day 1 and keeps
     * only month and year.
     */
    private val currentMonthInfo by lazy {
        with(mCalendarProperties.calendarWithLocale) {
            set(Calendar.DAY_OF_MONTH, 1)
            MonthInfo(get(Calendar.MONTH), get(Calendar.YEAR))
        }
    }

    /**
     * Evaluated only when setSelectedMonthInfo logs it; it sets the Calendar to maximumDate before
     * reading month and year.
     */
    private val maxMonthInfo by lazy {

        mCalendarProperties.calendarWithLocale.run {
            time = mCalendarProperties.maximumDate.time
            set(Calendar.DAY_OF_MONTH, 1)
            MonthInfo(get(Calendar.MONTH), get(Calendar.YEAR))
        }
    }

    /**
     * Starts as the current month, so before any click the current month reports
     * SELECTED_CURRENT_MONTH.
     */
    private var selectedMonthInfo: MonthInfo = currentMonthInfo
    private val minYear by lazy { mCalendarProperties.minYear }

    override fun getCount(): Int {
        return mCalendarProperties.pageCountForMonthView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            LayoutCalendarMonthContentViewBinding.inflate(LayoutInflater.from(container.context),
                container,
                false)
        binding.calendarGridView.visibility = View.GONE
        binding.recyclerViewCalDays.visibility = View.VISIBLE

        binding.recyclerViewCalDays.layoutManager = GridLayoutManager(container.context, 4)
        if (gridContainerWidth == null) {
            val width = container.context.resources.displayMetrics.widthPixels
            gridContainerWidth = width - (width / 6)
        }
        // The root view is both added with this width and returned, and isViewFromObject matches
        // pages by that identity.
        val params = ViewGroup.LayoutParams(gridContainerWidth!!, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.recyclerViewCalDays.adapter =
            getAdapter(position)
        container.addView(binding.root, params)
        return binding.root
    }

    private fun getAdapter(position: Int): RecyclerView.Adapter<RecyclerMonthAdapter.BindingViewHolder> {
        // Each page is one year: position 0 is minYear, position 3 is minYear + 3.
        val year = minYear + position
        return RecyclerMonthAdapter(year, mCalendarProperties, monthItemCallbk, currentClassName)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }


    /**
     * Only replaces the month that getMonthStatus compares against; nothing here redraws pages.
     */
    fun setSelectedMonthInfo(monthInfo: MonthInfo) {
        selectedMonthInfo = monthInfo
        logUser("MAX->" + maxMonthInfo)
        logUser("MAX CURR->"+currentMonthInfo)
    }

    /**
     * Chooses which branch of getMonthStatus runs; with no argument it uses
     * DEFAULT_SELECTED_CLASS.
     */
    fun getSelectedClass(currentClassName: SelectedClass = SelectedClass.DEFAULT_SELECTED_CLASS) {
        this.currentClassName = currentClassName
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }


    /**
     * Exposed read-only; onItemClick casts it back to MutableLiveData to set each clicked month.
     */
    val selecteMonthInfoLiveData: LiveData<MonthInfo> by lazy { MutableLiveData<MonthInfo>() }

    private val monthItemCallbk by lazy {
        object : MonthItemCallback {

            override fun getMonthStatus(monthInfo: MonthInfo): MonthStatus {

                // A selected month wins over every other status, and it is marked
                // SELECTED_CURRENT_MONTH only when it is also today's month.
                if (currentClassName == SelectedClass.ASM) {
                    if (selectedMonthInfo == monthInfo) {
                        return if (monthInfo == currentMonthInfo)
                            MonthStatus.SELECTED_CURRENT_MONTH
                        else
                            MonthStatus.SELECTED_MONTH
                    }
                    if (monthInfo.year > currentMonthInfo.year) {

                        // With the current month in 2024 and a maximumDate in June 2025 (Calendar
                        // month 5), month 7 of 2025 is OUT_OF_RANGE_MONTH while month 3 of 2025 is
                        // COMING_MONTH.
                        return if (monthInfo.year == mCalendarProperties.maximumDate.get(Calendar.YEAR) && monthInfo.month > mCalendarProperties.maximumDate.get(
                                Calendar.MONTH
                            )
                        ) {
                            MonthStatus.OUT_OF_RANGE_MONTH
                        } else {
                            MonthStatus.COMING_MONTH;
                        }
                    }
                    if (monthInfo.year < currentMonthInfo.year) {
                        // In an earlier year, the month with the same index as the selected month
                        // is flagged before the minimumDate check is made.
                        return if (monthInfo.month == selectedMonthInfo.month) {
                            MonthStatus.SIMILAR_TO_CUR_MONTH_NEXT_PREV_YEAR
                        } else {
                            if (monthInfo.year == mCalendarProperties.minimumDate.get(Calendar.YEAR) && monthInfo.month < mCalendarProperties.minimumDate.get(
                                    Calendar.MONTH
                                )
                            ) {
                                MonthStatus.COMING_MONTH
                            } else {
                                MonthStatus.PREV_MONTH
                            }
                        }
                    }
                    if (monthInfo.year == currentMonthInfo.year) {
                        // In the minimum year, months before minimumDate's month give PREV_MONTH
                        // in this branch, but COMING_MONTH in the other branch.
                        if (monthInfo.year == mCalendarProperties.minYear) {
                            if (monthInfo.month < mCalendarProperties.minimumDate.get(Calendar.MONTH))
                                return MonthStatus.PREV_MONTH
                        }
                        return if (monthInfo.month == currentMonthInfo.month)
                            MonthStatus.CURRENT_MONTH
                        else if (monthInfo.month > currentMonthInfo.month)
                            MonthStatus.COMING_MONTH
                        else
                            MonthStatus.PREV_MONTH
                    }
                } else {
                    if (selectedMonthInfo == monthInfo) {
                        return if (monthInfo == currentMonthInfo)
                            MonthStatus.SELECTED_CURRENT_MONTH
                        else
                            MonthStatus.SELECTED_MONTH
                    }
                    // Outside ASM, later years never check the maximum date, so every month in
                    // them is COMING_MONTH.
                    if (monthInfo.year > currentMonthInfo.year) {
                        return MonthStatus.COMING_MONTH
                    }
                    if (monthInfo.year < currentMonthInfo.year) {
                        return if (monthInfo.year == mCalendarProperties.minimumDate.get(Calendar.YEAR) && monthInfo.month < mCalendarProperties.minimumDate.get(
                                Calendar.MONTH
                            )
                        ) {
                            MonthStatus.COMING_MONTH
                        } else {
                            MonthStatus.PREV_MONTH
                        }
                    }
                    if (monthInfo.year == currentMonthInfo.year) {
                        if (monthInfo.year == mCalendarProperties.minYear) {
                            if (monthInfo.month < mCalendarProperties.minimumDate.get(Calendar.MONTH))
                                return MonthStatus.COMING_MONTH
                        }
                        // With the current month March and August of the same year selected, June
                        // gives PREV_MONTH and October gives COMING_MONTH.
                        return if (monthInfo.year == selectedMonthInfo.year && monthInfo.month < selectedMonthInfo.month)
                            MonthStatus.PREV_MONTH
                        else if (monthInfo.month == currentMonthInfo.month)
                            MonthStatus.CURRENT_MONTH
                        else if (monthInfo.month > currentMonthInfo.month)
                            MonthStatus.COMING_MONTH
                        else
                            MonthStatus.PREV_MONTH
                    }
                }

                // The three year comparisons above cover every case, so this return is only there
                // for the compiler.
                return MonthStatus.PREV_MONTH
            }


            override fun onItemClick(t: MonthInfo) {

                t?.run {
                    // The value setter delivers synchronously and must be called on the main
                    // thread; observers then receive the clicked month.
                    selectedMonthInfo = t
                    (selecteMonthInfoLiveData as MutableLiveData<MonthInfo>).value = t

                }
            }

        }
    }

}
