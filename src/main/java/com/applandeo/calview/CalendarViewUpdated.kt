/*
 * Hosts a ViewPager calendar that switches between day, month and year pages, using one pager
 * adapter per mode, with a header that shows the current month or year beside previous and next
 * arrows. Construction inflates the layout, copies styled attributes into one CalendarProperties
 * instance, picks the first adapter from the picker type and positions the pager. The active mode
 * lives in currentCalViewTypeLivedata, and every rebuild in resetUpPagerAdapter and every header
 * refresh in setHeader branches on it. A single Calendar, currentPageCalendar, acts as the cursor:
 * page selections, header taps and the adapters' selection LiveData move it, and pager positions
 * are computed from it. Callers configure the view through reInitProperties or
 * setResetCalecdarPickerInfo and read selections from the exposed LiveData.
 */
package com.applandeo.calview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.applandeo.calview.databinding.LayoutCalendarViewCustomBinding
import com.talveza.cal.CalendarPagerAdapterForDayView
import com.talveza.cal.CalendarPagerAdapterMonthView
import com.talveza.cal.CalendarPagerAdapterYearView
import com.talveza.cal.CalendarPickerInfo
import com.talveza.cal.CalendarPickerType
import com.talveza.cal.CalendarProperties
import com.talveza.cal.CalendarViewType
import com.talveza.cal.MonthInfo
import com.talveza.cal.SelectedClass
import com.talveza.cal.SelectedRangeInfo
import com.talveza.pagetranformer.AccordionTransformer
import com.talveza.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarViewUpdated : LinearLayout {

    /**
     * Assigned at the start of init(), before setupView and initAttributes read any view from it.
     */
    lateinit var binding:LayoutCalendarViewCustomBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Secondary constructor bodies run after every property initializer, so this assignment
        // overrides the null initializer of attrs before init() reads it.
        this.attrs = attrs
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        init()
    }

    /**
     * Set by the month-selection observer and passed on to the day adapter's selectRange, telling
     * it the chosen month differs from the year and month of the freshly obtained calendar.
     */
    private var isMonthSelectedFromAnotherYEar = false
    /**
     * Guards observeSelectedYearAndMonthLivedata. setupView runs again on each
     * setResetCalecdarPickerInfo call, and without this flag every call would add another set of
     * forever-observers.
     */
    private var isSelectionObserved = false
    /**
     * Starts in DAY_VIEW. It is exposed read-only and written only through
     * updateCurrentCalViewType, which casts it back to MutableLiveData.
     */
    val currentCalViewTypeLivedata: LiveData<CalendarViewType> by lazy { MutableLiveData<CalendarViewType>(CalendarViewType.DAY_VIEW)}

    /**
     * One instance shared by the view and handed to each of the three adapters' constructors, so
     * reInitProperties and picker-info changes made here reach them through that reference.
     */
    internal val mCalendarProperties: CalendarProperties by lazy { CalendarProperties(context) }

    /**
     * Receives true when the user leaves the year view for the day view in a day-based picker
     * mode. The value is posted, not set, so observers see it asynchronously.
     */
    val selectionDiscardedInfoLivedata: LiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }

     /**
      * Lazy, so the adapter is built on first use. The selection LiveData getters below also force
      * its creation.
      */
     val pageAdapterForDayView: CalendarPagerAdapterForDayView by lazy { CalendarPagerAdapterForDayView(mCalendarProperties)}
    private val pageAdapterForMonthView: CalendarPagerAdapterMonthView by lazy { CalendarPagerAdapterMonthView(mCalendarProperties)  }
    private val pageAdapterForYearView: CalendarPagerAdapterYearView by lazy { CalendarPagerAdapterYearView(mCalendarProperties) }


    /**
     * The order matters: the binding must exist before setupView touches the pager and header.
     * Properties are read from the typed array before it is recycled, and the weekday labels are
     * written last, using the locale held in the properties.
     */
    private fun init() {
        binding = LayoutCalendarViewCustomBinding.inflate(LayoutInflater.from(context),this,true)
        // With a null attrs (the single-argument constructor), obtainStyledAttributes returns the
        // defaults passed to each getter below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        initCalendarProperties(typedArray)
        typedArray.recycle()
        setupView()
        initAttributes()
    }

    private fun initAttributes() {
        // Pattern "E" yields the locale's short weekday name.
        val sdf = SimpleDateFormat("E", mCalendarProperties.locale)
        val cal = mCalendarProperties.calendarWithLocale
        cal.firstDayOfWeek = Calendar.SUNDAY;
        for(i in 0 until binding.abbreviationsBar.childCount){
            // Calendar.SUNDAY is 1, so child 0 gets Sunday, child 1 Monday and so on up to child 6
            // with Saturday (value 7). Children that are not TextViews are skipped by the safe
            // cast.
            cal[Calendar.DAY_OF_WEEK]=i+1
            val dayText = sdf.format(cal.time)
            (binding.abbreviationsBar.getChildAt(i) as? TextView)?.text = dayText
            logUser("At $i->$dayText")
        }

    }

    private var attrs: AttributeSet? = null


    private fun initCalendarProperties(typedArray: TypedArray) {
        // Each colour falls back to 0, fully transparent ARGB, when the attribute is absent from
        // the XML.
        mCalendarProperties.headerColor = typedArray.getColor(R.styleable.CalendarView_headerColor,0);
        mCalendarProperties.headerLabelColor = typedArray.getColor(R.styleable.CalendarView_headerLabelColor,0);
        mCalendarProperties.abbreviationsBarColor = typedArray.getColor(R.styleable.CalendarView_abbreviationsBarColor,0);
        mCalendarProperties.abbreviationsLabelsColor = typedArray.getColor(R.styleable.CalendarView_abbreviationsLabelsColor,0);
        mCalendarProperties.pagesColor = typedArray.getColor(R.styleable.CalendarView_pagesColor,0);
        mCalendarProperties.daysLabelsColor = typedArray.getColor(R.styleable.CalendarView_daysLabelsColor,0);
        mCalendarProperties.anotherMonthsDaysLabelsColor = typedArray.getColor(R.styleable.CalendarView_anotherMonthsDaysLabelsColor,0);
        mCalendarProperties.setTodayLabelColor(typedArray.getColor(R.styleable.CalendarView_todayLabelColor,0));
        mCalendarProperties.selectionColor = typedArray.getColor(R.styleable.CalendarView_selectionColor,0);
        mCalendarProperties.setSelectionLabelColor(typedArray.getColor(R.styleable.CalendarView_selectionLabelColor,0));
        mCalendarProperties.disabledDaysLabelsColor = typedArray.getColor(R.styleable.CalendarView_disabledDaysLabelsColor,0);
        mCalendarProperties.highlightedDaysLabelsColor = typedArray.getColor(R.styleable.CalendarView_highlightedDaysLabelsColor,0);
        mCalendarProperties.calendarType = typedArray.getInt(R.styleable.CalendarView_type,0);
        mCalendarProperties.maximumDaysRange = typedArray.getInt(R.styleable.CalendarView_maximumDaysRange,0);

        // The datePicker flag overrides any type attribute and forces calendarType to 1.
        if (typedArray.getBoolean(R.styleable.CalendarView_datePicker, false)) {
            mCalendarProperties.calendarType = 1
        }
        // Events default to enabled only when the resolved calendarType is 0. For example, type 0
        // with no eventsEnabled attribute gives true, while datePicker=true gives false unless the
        // attribute says otherwise.
        mCalendarProperties.eventsEnabled = typedArray.getBoolean(R.styleable.CalendarView_eventsEnabled,
                mCalendarProperties.calendarType == 0)
        mCalendarProperties.swipeEnabled = typedArray.getBoolean(R.styleable.CalendarView_swipeEnabled, true)

        // getDrawable returns null when the attribute is not set, so both button sources may be
        // null.
        mCalendarProperties.previousButtonSrc = typedArray.getDrawable(R.styleable.CalendarView_previousButtonSrc)
        mCalendarProperties.forwardButtonSrc = typedArray.getDrawable(R.styleable.CalendarView_forwardButtonSrc)
        mCalendarProperties.itemLayoutResource =  R.layout.day_itemview
    }

    /**
     * Enables or greys out the arrows for a pager with maxPosition pages. A disabled arrow is
     * tinted with anotherMonthsDaysLabelsColor and made non-clickable; an enabled one uses
     * daysLabelsColor. Example: with 12 pages, position 0 disables only Prev, position 11 disables
     * only Next, and position 5 enables both. With a single page, both are disabled.
     */
    private fun hideUnhideNxtPrevButton(currentPosition: Int, maxPosition: Int) {
        if (maxPosition == 1) {
            DrawableCompat.setTint(binding.calendarViewHeader.actionPrev.getDrawable(), mCalendarProperties.anotherMonthsDaysLabelsColor)
            binding.calendarViewHeader.actionPrev.setClickable(false)
            DrawableCompat.setTint(binding.calendarViewHeader.actionNext.getDrawable(), mCalendarProperties.anotherMonthsDaysLabelsColor)
            binding.calendarViewHeader.actionNext.setClickable(false)

        } else {
            DrawableCompat.setTint(binding.calendarViewHeader.actionNext.getDrawable(), mCalendarProperties.daysLabelsColor)
            binding.calendarViewHeader.actionNext.setClickable(true)
            if (currentPosition == 0) {
                DrawableCompat.setTint(binding.calendarViewHeader.actionPrev.getDrawable(), mCalendarProperties.anotherMonthsDaysLabelsColor)
                binding.calendarViewHeader.actionPrev.setClickable(false)
            } else {
                DrawableCompat.setTint(binding.calendarViewHeader.actionPrev.getDrawable(), mCalendarProperties.daysLabelsColor)
                binding.calendarViewHeader.actionPrev.setClickable(true)
                if (currentPosition == maxPosition - 1) {
                    DrawableCompat.setTint(binding.calendarViewHeader.actionNext.getDrawable(), mCalendarProperties.anotherMonthsDaysLabelsColor)
                    binding.calendarViewHeader.actionNext.setClickable(false)

                } else {
                    DrawableCompat.setTint(binding.calendarViewHeader.actionNext.getDrawable(), mCalendarProperties.daysLabelsColor)
                    binding.calendarViewHeader.actionNext.setClickable(true)

                }
            }
        }
    }

    private fun setupView() {
        // The first argument asks ViewPager to draw pages in reverse order while the transformer
        // runs.
        binding.calendarViewPager.setPageTransformer(true, AccordionTransformer())

        // The initial adapter follows the picker type: all three day-based pickers share the day
        // adapter, and the month and year pickers get their own. The when covers every
        // CalendarPickerType value listed, so it needs no else.
        binding.calendarViewPager.setAdapter(
                when(mCalendarProperties.calendarPickerInfo.pickerType){
                    CalendarPickerType.NORMAL ->  pageAdapterForDayView
                    CalendarPickerType.RANGE_PICKER ->pageAdapterForDayView
                    CalendarPickerType.MONTH_VIEW -> pageAdapterForMonthView
                    CalendarPickerType.WEEK_RANGE_PICKER ->  pageAdapterForDayView
                    CalendarPickerType.YEAR_VIEW ->pageAdapterForYearView
                }
        )
        // Removing before adding keeps a single registration across repeated setupView calls. This
        // works because pageChangeListener is a lazy singleton, so the same instance is removed
        // and re-added.
        binding.calendarViewPager.removeOnPageChangeListener(pageChangeListener)
        binding.calendarViewPager.addOnPageChangeListener(pageChangeListener)
        setUpCalendarPosition()

        // Each arrow moves the pager one page. ViewPager clamps the target to the adapter's range,
        // and the resulting onPageSelected refreshes the header and arrows.
        binding.calendarViewHeader.actionPrev.setOnClickListener { binding.calendarViewPager.setCurrentItem(binding.calendarViewPager.getCurrentItem() - 1) }
        binding.calendarViewHeader.actionNext.setOnClickListener { binding.calendarViewPager.setCurrentItem(binding.calendarViewPager.getCurrentItem() + 1) }
        // Tapping the month/year header cycles modes. Day or month view opens the year view. The
        // year view returns to the month view for the month picker, stays put for the year picker,
        // and otherwise discards the selection and goes back to the day view.
        binding.calendarViewHeader.layoutCalHeaderMonthYear.setOnClickListener {
            when(currentCalViewTypeLivedata.value){

                CalendarViewType.DAY_VIEW -> {
                    updateCurrentCalViewType(CalendarViewType.YEAR_VIEW)
                    resetUpPagerAdapter()
                }
                CalendarViewType.MONTH_VIEW -> {
                    updateCurrentCalViewType(CalendarViewType.YEAR_VIEW)
                    // Coming from the month view, the year adapter keeps the year already selected
                    // there, not the cursor's year.
                    resetUpPagerAdapter(selectedYr = pageAdapterForYearView.selectedYearLiveData.value)

                }
                CalendarViewType.YEAR_VIEW -> {
                    if (mCalendarProperties.calendarPickerInfo.pickerType == CalendarPickerType.YEAR_VIEW){
                        return@setOnClickListener
                    }else if(mCalendarProperties.calendarPickerInfo.pickerType == CalendarPickerType.MONTH_VIEW){
                        updateCurrentCalViewType(CalendarViewType.MONTH_VIEW)
                    }else{
                        updateSelectionDiscarded(true)
                        updateCurrentCalViewType(CalendarViewType.DAY_VIEW)
                    }
                    resetUpPagerAdapter()
                }
                null -> {}
            }
        }
        observeSelectedYearAndMonthLivedata()
    }

    /**
     * Skipping an equal value avoids extra observer callbacks, because LiveData dispatches even
     * when the new value equals the old one. setValue must be called on the main thread.
     */
    private fun updateCurrentCalViewType(calendarViewType: CalendarViewType){
        if (currentCalViewTypeLivedata.value==calendarViewType){
            return
        }
        (currentCalViewTypeLivedata as MutableLiveData).value = calendarViewType
    }


    /**
     * Links the three adapters' selection LiveData to mode changes. observeForever is not tied to
     * a lifecycle and is never removed here. If a LiveData already holds a value, that value is
     * delivered at once during registration.
     */
    private fun observeSelectedYearAndMonthLivedata() {
        if (isSelectionObserved) return
        isSelectionObserved = true

        selectedYrLiveData.observeForever {
            it?.let {

                // In the year-only picker, a tapped year just moves the cursor and rebuilds the
                // year pager with that year selected; there is no drill-down to months.
                if (mCalendarProperties.calendarPickerInfo.pickerType == CalendarPickerType.YEAR_VIEW){
                    currentPageCalendar[Calendar.YEAR] = it
                    resetUpPagerAdapter(it)
                    return@observeForever
                }

                // Keeps the cursor's month while switching year. Example: cursor at March 2021 and
                // the user taps 2023, so info is (month 2, year 2021) and mSelCal becomes March
                // 2023, whose month page becomes the target.
                val info = MonthInfo(currentPageCalendar[Calendar.MONTH], currentPageCalendar[Calendar.YEAR])

                if (pageAdapterForMonthView.mCalendarProperties.calendarPickerInfo.pickerType != CalendarPickerType.MONTH_VIEW){
                    pageAdapterForMonthView.setSelectedMonthInfo(info);
                }

                val mSelCal =  mCalendarProperties.calendarWithLocale
                mSelCal.set(Calendar.MONTH, info.month)
                mSelCal.set(Calendar.YEAR, it)
                // resetUpPagerAdapter's month branch reads this stored position instead of
                // recomputing it, so it must be set before the rebuild.
                mCurrentPageForMonthView = mCalendarProperties.getMonthPagePosition(mSelCal)
                updateCurrentCalViewType(CalendarViewType.MONTH_VIEW)
                resetUpPagerAdapter()
            }
        }

        selecteMonthInfoLiveData.observeForever {
            if (it==null){
                return@observeForever
            }

            // In the month-only picker, choosing a month moves the cursor there and rebuilds
            // without leaving the month view.
            if (mCalendarProperties.calendarPickerInfo.pickerType == CalendarPickerType.MONTH_VIEW){
                currentPageCalendar[Calendar.YEAR] = it.year
                currentPageCalendar[Calendar.MONTH] = it.month
                resetUpPagerAdapter()
                return@observeForever
            }

            //update calendar view type as per date range
            val existingSelectedDateRange = pageAdapterForDayView.selectedDateRangeInfoLiveData.value

            // Week pickers, and cases with no existing range or a range without an end date, just
            // jump the day view to the chosen month. A completed range is replaced with a
            // single-day range below.
            if (mCalendarProperties.calendarPickerInfo.pickerType == CalendarPickerType.WEEK_RANGE_PICKER || existingSelectedDateRange ==null || existingSelectedDateRange.endDate==null){
                currentPageCalendar[Calendar.YEAR] = it.year
                currentPageCalendar[Calendar.MONTH] = it.month
                updateCurrentCalViewType(CalendarViewType.DAY_VIEW)

            }else{
                val nextSelectedDay = mCalendarProperties.calendarWithLocale
                isMonthSelectedFromAnotherYEar = false
                // When the chosen month is the minimum month of the minimum year, the new day is
                // pinned to the minimum date's day of month, so the selection cannot start before
                // the minimum.
                if (it.year == mCalendarProperties.minYear && it.month == mCalendarProperties.minimumDate[Calendar.MONTH]){
                    nextSelectedDay[Calendar.DAY_OF_MONTH] = mCalendarProperties.minimumDate[Calendar.DAY_OF_MONTH]
                    nextSelectedDay[Calendar.YEAR] = it.year
                    nextSelectedDay[Calendar.MONTH] = it.month
                }else if (nextSelectedDay[Calendar.YEAR] != it.year || it. month != nextSelectedDay[Calendar.MONTH]){
                    //in case of another year selection assign explicitely the value
                    isMonthSelectedFromAnotherYEar = true
                    currentPageCalendar[Calendar.YEAR] = it.year
                    currentPageCalendar[Calendar.MONTH] = it.month
                }
                // Start and end are the same instant, which makes a one-day range. In this branch
                // the view type is not changed here.
                val dateRange = SelectedRangeInfo(nextSelectedDay.time, nextSelectedDay.time);
                pageAdapterForDayView.selectRange(dateRange, isMonthSelectedFromAnotherYEar)
            }
            resetUpPagerAdapter()

        }

        // Any range change moves the cursor to the range start, or to a fresh calendarWithLocale
        // time when there is no start. The view then always returns to the day view; a null range
        // leaves the cursor unchanged.
        selectedDateRangeInfoLiveData.observeForever {
            logUser("Cal-> Cal Updated-> Range")
            it?.let {

                it.startDate?.let { valDate-> currentPageCalendar.time = valDate }?: run { currentPageCalendar.time = mCalendarProperties.calendarWithLocale.time  }
            }

                updateCurrentCalViewType(CalendarViewType.DAY_VIEW)
                resetUpPagerAdapter()
       }




    }

    /**
     * Swaps the pager adapter to match the current mode and restores position, arrows, header and
     * open/close icon. selectedYr applies only to the year view and falls back to the cursor's
     * year when null.
     */
    private fun resetUpPagerAdapter(selectedYr: Int?=null) {
        // Made visible first so that only the year-only picker branch ends up hiding it.
        binding.calendarViewHeader.actionOpenClose.visibility = View.VISIBLE

        when(currentCalViewTypeLivedata.value){
            CalendarViewType.DAY_VIEW -> {
                binding.calendarViewPager.setAdapter(pageAdapterForDayView)
                hideUnhideView(arrayOf(binding.layoutAbbreviationsContent, binding.labelCurrentMonthInside), View.VISIBLE)
                // The day position is recomputed from the cursor, so callers move
                // currentPageCalendar before calling this.
                mCurrentPageForDayView =  mCalendarProperties.getDayPagePosition(currentPageCalendar)
                binding.calendarViewPager.setCurrentItem(mCurrentPageForDayView)
                hideUnhideNxtPrevButton(mCurrentPageForDayView, mCalendarProperties.pageCountForDayView)
                setHeader()

                // Down arrow in day view, up arrow in month view, except the month-only picker,
                // which has no deeper view and keeps the down arrow.
                binding.calendarViewHeader.actionOpenClose.setImageResource(R.drawable.ic_icon_arrow_down);
            }

            CalendarViewType.MONTH_VIEW ->{
                binding.calendarViewPager.setAdapter(pageAdapterForMonthView)
                hideUnhideView(arrayOf(binding.layoutAbbreviationsContent), View.GONE)
                hideUnhideView(arrayOf(binding.labelCurrentMonthInside), View.VISIBLE)
                binding.calendarViewPager.setCurrentItem(mCurrentPageForMonthView);
                setHeader()

                hideUnhideNxtPrevButton(mCurrentPageForMonthView, mCalendarProperties.pageCountForMonthView)
               if (mCalendarProperties.calendarPickerInfo.pickerType != CalendarPickerType.MONTH_VIEW){
                   binding.calendarViewHeader.actionOpenClose.setImageResource(R.drawable.ic_arrow_up_cal);
               }else{
                   binding.calendarViewHeader.actionOpenClose.setImageResource(R.drawable.ic_icon_arrow_down);
               }

            }

            CalendarViewType.YEAR_VIEW ->{
              binding.calendarViewPager.apply {
                    // The selected year is set before the adapter is attached, so the first bind
                    // already shows it.
                    pageAdapterForYearView.setSelectedYear(selectedYr ?: currentPageCalendar[Calendar.YEAR]);
                    adapter = pageAdapterForYearView

                    mCalendarProperties.getYearPagePosition(currentPageCalendar);
                    mCurrentPageForYearView = mCalendarProperties.getYearPagePosition(currentPageCalendar)
                    currentItem = mCurrentPageForYearView
                  setHeader()

                    hideUnhideNxtPrevButton(mCurrentPageForYearView, mCalendarProperties.pageCountForYearView)

                  hideUnhideView(arrayOf(binding.layoutAbbreviationsContent, binding.labelCurrentMonthInside), View.GONE)

                    if (mCalendarProperties.calendarPickerInfo.pickerType == CalendarPickerType.YEAR_VIEW){
                        // INVISIBLE rather than GONE keeps the header layout unchanged while
                        // removing the control in the year-only picker.
                        binding.calendarViewHeader.actionOpenClose.visibility = View.INVISIBLE
                    }else{
                        binding.calendarViewHeader.actionOpenClose.setImageResource(R.drawable.ic_arrow_up_cal)
                    }

                }
            }

            null -> {}

        }
    }

    /**
     * Computes the pager position for all three modes from the cursor and moves the pager to the
     * one for the current picker type. When the day view has a single page, the cursor is first
     * pinned to the minimum date.
     */
    private fun setUpCalendarPosition() {
        if (mCalendarProperties.pageCountForDayView == 1) {//only one month page
            currentPageCalendar.time = mCalendarProperties.minimumDate.time
        }

        mCurrentPageForDayView = mCalendarProperties.getDayPagePosition(currentPageCalendar)
        mCurrentPageForMonthView = mCalendarProperties.getMonthPagePosition(currentPageCalendar);
        mCurrentPageForYearView = mCalendarProperties.getYearPagePosition(currentPageCalendar);

        try {
            when(mCalendarProperties.calendarPickerInfo.pickerType){
                CalendarPickerType.NORMAL , CalendarPickerType.RANGE_PICKER, CalendarPickerType.WEEK_RANGE_PICKER -> {
                    if (mCurrentPageForDayView==0){//first page: update buttons and header here directly
                        hideUnhideNxtPrevButton(mCurrentPageForDayView,  mCalendarProperties.pageCountForDayView)
                        setHeader()
                    }
                    // For positions other than 0, setCurrentItem changes the page, and the
                    // page-change listener then updates the arrows and header.
                    binding.calendarViewPager.setCurrentItem(mCurrentPageForDayView)
                }

                CalendarPickerType.MONTH_VIEW -> {
                    if (mCurrentPageForMonthView==0){//first page: update buttons and header here directly
                        hideUnhideNxtPrevButton(mCurrentPageForMonthView, mCalendarProperties.pageCountForMonthView)
                        setHeader()
                    }
                    binding.calendarViewPager.setCurrentItem(mCurrentPageForMonthView);

                }

                CalendarPickerType.YEAR_VIEW ->{
                    if (mCurrentPageForYearView==0){//first page: update buttons and header here directly
                        hideUnhideNxtPrevButton(mCurrentPageForYearView, mCalendarProperties.pageCountForYearView)
                        setHeader()
                    }
                    binding.calendarViewPager.setCurrentItem(mCurrentPageForYearView)
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Page index last shown in each mode. onPageSelected and resetUpPagerAdapter keep them in
     * step, and setHeader reads them to choose the labels.
     */
    var mCurrentPageForDayView = 0
    var mCurrentPageForMonthView = 0
    var mCurrentPageForYearView = 0


    private val monthArray: Array<String> by lazy {resources.getStringArray(R.array.material_calendar_months_array)}
    private val monthDateFormat: SimpleDateFormat by lazy {mCalendarProperties.monthDateFormat}
    /**
     * The shared cursor. Callers of currentSelecteCalendar get this same instance, so changing it
     * outside moves the calendar's position.
     */
    private val currentPageCalendar: Calendar by lazy {  mCalendarProperties.calendarWithLocale.apply {
        time = mCalendarProperties.minimumDate.time
    }}//starts at the minimum date
    private val currentCal: Calendar by lazy { mCalendarProperties.calendarWithLocale }//get instance of current calendar
    /**
     * Captured once on first use, so year-view headers keep using that year for the rest of the
     * view's life.
     */
    private val currentYear: Int by lazy { currentCal[Calendar.YEAR] }
    /**
     * These expose the adapters' own LiveData objects, so observers here and outside see the same
     * emissions.
     */
    val selectedDateRangeInfoLiveData:LiveData<SelectedRangeInfo> by lazy {pageAdapterForDayView.selectedDateRangeInfoLiveData as LiveData<SelectedRangeInfo> }
    val selecteMonthInfoLiveData:LiveData<MonthInfo> by lazy { pageAdapterForMonthView.selecteMonthInfoLiveData }
    val selectedYrLiveData:LiveData<Int> by lazy { pageAdapterForYearView.selectedYearLiveData }
    private fun setHeaderName( calendar: Calendar, position: Int) {
        mCurrentPageForDayView = position
        val monthAndYear = monthDateFormat.format(calendar.time)
        binding.calendarViewHeader.labelCurrentMonthHeader.text = monthAndYear
        binding.labelCurrentMonthInside.text = monthAndYear
        binding.calendarViewHeader.labelCurrentYearHeader.text = calendar[Calendar.YEAR].toString()
    }



    /**
     * Lazy so that setupView's remove-then-add always works with one and the same listener
     * instance.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener by lazy {
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            /**
             * Stores the new position in the field of the active mode, updates the arrows for that
             * mode's page count, then refreshes the header from that stored position.
             */
            override fun onPageSelected(position: Int) {
                when(currentCalViewTypeLivedata.value){
                    CalendarViewType.DAY_VIEW ->{
                        mCurrentPageForDayView = position
                        hideUnhideNxtPrevButton(mCurrentPageForDayView, mCalendarProperties.pageCountForDayView)
                    }

                    CalendarViewType.MONTH_VIEW ->{
                        mCurrentPageForMonthView = position
                        hideUnhideNxtPrevButton(mCurrentPageForMonthView, mCalendarProperties.pageCountForMonthView)
                    }


                    CalendarViewType.YEAR_VIEW ->{
                        mCurrentPageForYearView = position
                        hideUnhideNxtPrevButton(mCurrentPageForYearView, mCalendarProperties.pageCountForYearView)
                    }

                    null -> {}

                }
                setHeader()

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
    }

    /**
     * Rewrites the header labels for the current mode from the stored page positions. In day view
     * it also moves the cursor to the shown month, so swiping day pages changes
     * currentPageCalendar.
     */
    internal fun setHeader() {
        when(currentCalViewTypeLivedata.value){
            CalendarViewType.DAY_VIEW ->{
                currentPageCalendar.time = mCalendarProperties.getCalendarAtDayPosition(mCurrentPageForDayView).time//setting the calendar time
                val monthAndYear = monthDateFormat.format(currentPageCalendar.time)
                binding.calendarViewHeader.labelCurrentMonthHeader.text = monthAndYear
                binding.labelCurrentMonthInside.text = monthAndYear
                binding.calendarViewHeader.labelCurrentYearHeader.text = currentPageCalendar[Calendar.YEAR].toString()
            }
            CalendarViewType.MONTH_VIEW ->{
                // The month view pages by year, so the header shows only the year and the separate
                // year label is cleared.
                val year = mCalendarProperties.getYearAtMonthPagePosition(mCurrentPageForMonthView)
                binding.calendarViewHeader.labelCurrentMonthHeader.text = year.toString()
                binding.calendarViewHeader.labelCurrentYearHeader.text = ""
                binding.labelCurrentMonthInside.text = year.toString()

            }

            CalendarViewType.YEAR_VIEW ->{
                // labelCurrentMonthInside is not updated here because resetUpPagerAdapter hides it
                // in year view.
                binding.calendarViewHeader.labelCurrentMonthHeader.text = mCalendarProperties.getHeaderAtYearPagePosition(mCurrentPageForYearView,currentYear)
                binding.calendarViewHeader.labelCurrentYearHeader.text = ""
            }

            null -> {}

        }
    }

    private fun hideUnhideView(views: Array<View>, visibility: Int) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    private fun isScrollingLimited( calendar: Calendar, position: Int): Boolean {
        if (DateUtils.isMonthBefore(mCalendarProperties.minimumDate, calendar)) {
            binding.calendarViewPager.setCurrentItem( position + 1)
            return true
        } else if (DateUtils.isMonthAfter(mCalendarProperties.maximumDate, calendar)) {
            binding.calendarViewPager.setCurrentItem( position - 1)
            return true
        } else
            return false
    }

    /**
     * When isCustomOptionSelected is true, the day adapter's selection is cleared before the new
     * range is applied. A null range with the flag set therefore only clears, and a null range
     * without it does nothing.
     */
    fun selectRange( selectedRangeInfo: SelectedRangeInfo?,isCustomOptionSelected:Boolean = false) {
        if (isCustomOptionSelected){
            pageAdapterForDayView.clearSelectedDays()
        }

        selectedRangeInfo?.let { pageAdapterForDayView.selectRange(it)  }
    }

    /**
     * Re-running setupView re-picks the adapter and repositions the pager. The listener is not
     * duplicated, and the observers are not registered again.
     */
    fun setResetCalecdarPickerInfo(calendarPickerInfo:CalendarPickerInfo){
        mCalendarProperties.calendarPickerInfo = calendarPickerInfo
        setupView()
    }

    /**
     * Resets limits, locale and initial selection for the given picker type, then rebuilds the
     * pager. Each non-null calendar argument is passed through setMidnight first, and it is the
     * caller's own Calendar object that is passed.
     */
    fun reInitProperties(calendarPickerInfo: CalendarPickerInfo, mMaximumDate: Calendar?, mMinimumDate: Calendar?, locale: Locale?,strtDate:Calendar?,endDate:Calendar?,isExceptionChecked:Boolean=false,selectedClassName: SelectedClass? = SelectedClass.DEFAULT_SELECTED_CLASS) {
        strtDate?.let { it.setMidnight() }
        endDate?.let { it.setMidnight() }
        mMaximumDate?.let { it.setMidnight() }
        mMinimumDate?.let { it.setMidnight() }
        mCalendarProperties.reInitProperties(calendarPickerInfo, mMaximumDate, mMinimumDate, locale)
        // isExceptionChecked is forwarded as the day adapter's single-day switch.
        pageAdapterForDayView.singleDaySelection(isSingleDayAllowed = isExceptionChecked)
        selectedClassName?.let { pageAdapterForMonthView.getSelectedClass(currentClassName = selectedClassName) }

        when(calendarPickerInfo.pickerType){
            // Plain and range pickers seed a range only when both start and end are given;
            // otherwise no range is seeded here.
            CalendarPickerType.NORMAL ,CalendarPickerType.RANGE_PICKER-> {
                strtDate?.let { str ->
                    endDate?.let { end->
                        pageAdapterForDayView.initRange(SelectedRangeInfo(startDate = str.time, endDate = end.time))
                    }
                }
                updateCurrentCalViewType(CalendarViewType.DAY_VIEW)
            }
            CalendarPickerType.WEEK_RANGE_PICKER->{
                // The week picker always seeds a one-day range, at strtDate or at the current
                // cursor when none is given.
                val temp = strtDate?.let { it } ?: run { currentPageCalendar }
               pageAdapterForDayView.initRange(SelectedRangeInfo(startDate = temp.time, temp.time))
                updateCurrentCalViewType(CalendarViewType.DAY_VIEW)
            }
            CalendarPickerType.MONTH_VIEW ->{
                val temp = strtDate?.let { it } ?: run { currentPageCalendar }
                pageAdapterForMonthView.setSelectedMonthInfo(MonthInfo(month = temp[Calendar.MONTH], year = temp[Calendar.YEAR]))
                updateCurrentCalViewType(CalendarViewType.MONTH_VIEW)
            }
            CalendarPickerType.YEAR_VIEW ->{
                val temp = strtDate ?: currentPageCalendar
                pageAdapterForYearView.setSelectedYear(temp[Calendar.YEAR])
                updateCurrentCalViewType(CalendarViewType.YEAR_VIEW)
            }
        }

        // The cursor is moved to the start date after the seeding above, and only when one is
        // given; the fallbacks above therefore read the cursor's previous value.
        strtDate?.time?.let {
            currentPageCalendar.time = it
        }


        // Positions are computed from the updated cursor, then resetUpPagerAdapter applies the
        // mode chosen above. The mode has to be set first because the rebuild branches on it.
        setUpCalendarPosition()
      resetUpPagerAdapter()
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure still measures the children. The view's own size is then replaced with
        // the width and height stored in calViewLayoutParams.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(mCalendarProperties.calViewLayoutParams.width,mCalendarProperties.calViewLayoutParams.height)
    }

    val params: ViewGroup.LayoutParams get() = mCalendarProperties.calViewLayoutParams
    /**
     * Calendar.getTime returns a new Date, so changing the result does not move the cursor, unlike
     * currentSelecteCalendar, which returns the cursor itself.
     */
    val currentSelectedDate: Date get() = currentPageCalendar.time
    val currentSelecteCalendar: Calendar get() = currentPageCalendar
    /**
     * postValue delivers on the main thread later; several posts made before delivery collapse to
     * the last value.
     */
    private fun updateSelectionDiscarded(value: Boolean? = false) {
        (selectionDiscardedInfoLivedata as MutableLiveData<Boolean?>).postValue(value)
    }

}
