/*
 * Drives a ViewPager of year pickers, each page a four-column RecyclerYearAdapter grid of up to 24
 * consecutive years. The pages together run from twelve years before minYear to twelve after
 * maxYear. The selected year starts as the current year and changes on a click. It is kept in a
 * field that getYearStatus reads, and it is also posted to selectedYearLiveData, which
 * isYearSelected reads.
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
import com.applandeo.calview.databinding.LayoutCalendarMonthContentViewBinding
import java.util.Calendar

class CalendarPagerAdapterYearView(val mCalendarProperties: CalendarProperties) : PagerAdapter() {

    /**
     * Screen width less one quarter, computed once: 1080 px gives 810.
     */
    private var gridContainerWidth: Int? = null
    private val currentYear by lazy { mCalendarProperties.calendarWithLocale.get(Calendar.YEAR) }//current year
    /**
     * Last year any page lists, twelve years past maxYear.
     */
    private val maxYear by lazy { mCalendarProperties.maxYear + 12 }


    private var selecteYear: Int = currentYear

    override fun getCount(): Int {
        return mCalendarProperties.pageCountForYearView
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
            gridContainerWidth = width - (width / 4)
        }
        val params = ViewGroup.LayoutParams(gridContainerWidth!!, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.recyclerViewCalDays.adapter =
            getAdapter(position)
        container.addView(binding.root, params)
        return binding.root
    }

    private fun getAdapter(position: Int): RecyclerView.Adapter<RecyclerYearAdapter.BindingViewHolder> {
        // Pages begin twelve years before minYear: with minYear 2000, page 0 holds 1989–2012 and
        // page 1 holds 2013–2036. Years beyond maxYear + 12 are dropped, so the last page can be
        // short.
        val minYear = mCalendarProperties.minYear - 12;
        val text_years_list = ArrayList<Int>();
        val start =
            minYear + 1 + position * 24; // each page holds 24 years, capped at maxYear
        for (i in start..start + 23) {
            if (i <= maxYear)
                text_years_list.add(i)
        }
        return RecyclerYearAdapter(text_years_list, yearSelectedCallbk, mCalendarProperties)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }


    fun setSelectedYear(selectedYear: Int) {
        selecteYear = selectedYear
    }


    /**
     * POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so statuses are
     * read again after a new selection.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    val selectedYearLiveData: LiveData<Int> by lazy { MutableLiveData<Int>() }
    val yearSelectedCallbk: YearItemCallbk by lazy {
        object : YearItemCallbk {
            override fun isYearSelected(year: Int): Boolean {
                // Reads the LiveData, not selecteYear; because onItemClick uses postValue, the new
                // year appears here only after the main thread runs the posted update.
                selectedYearLiveData.value?.let {
                    return year == it
                }
                return false
            }

            override fun getYearStatus(year: Int): YearStatus {
                // Checks run in this order: selection, then years past maxYear, then the current
                // year, then years below minYear; any other year is PREV_CURRENT_YEAR.
                if (selecteYear == year)
                    return if (year == currentYear)
                        YearStatus.SELECTED_CURRENT_YEAR
                    else
                        YearStatus.SELECTED_YEAR

                return if (year > mCalendarProperties.maxYear) {
                    YearStatus.POST_CURRENT_YEAR
                } else {
                    if (year == currentYear)
                        YearStatus.CURRENT_YEAR
                    else {
                        if (year < mCalendarProperties.minYear)
                            YearStatus.PREV_MIN_YEAR
                        else
                            YearStatus.PREV_CURRENT_YEAR
                    }
                }
            }

            override fun onItemClick(t: Int) {
                t?.run {
                    // The field changes at once, while the LiveData value is only queued.
                    selecteYear = t
                    (selectedYearLiveData as MutableLiveData<Int>).postValue(t)
                }
            }
        }
    }
}
