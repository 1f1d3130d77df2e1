/*
 * Renders the energy dashboard as a RecyclerView whose rows are different cards, each chosen by
 * the item's EnergyDataType. getItemViewType returns the type's ordinal, onCreateViewHolder maps
 * ordinals 0 to 3 to dedicated bindings and any other value to the generic card, and
 * onBindViewHolder casts the holder back according to the item's type, so the two mappings must
 * agree or binding throws ClassCastException. User actions such as paging, graph, info, peak-day
 * chart, trend range and custom range are forwarded to EnergyListItemCallback. The top-trend
 * carousel keeps adapter-level state (selected title, last visible position, Handler and Runnable)
 * that outlives rebinds and drives a five-second auto-scroll.
 */
package com.talveza.vcc.runnighour

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.data.energy.total_uses.TotalUsesInfo
import com.talveza.vcc.data.energy.total_uses.TotalUsesResponse
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.EnergyTabListItemBinding
import com.talveza.vcc.databinding.EnergyTabListItemOutsideBinding
import com.talveza.vcc.databinding.EnergyTabListItemPeakDayBinding
import com.talveza.vcc.databinding.EnergyTabListItemTopTrendDataBinding
import com.talveza.vcc.databinding.EnergyTabListItemTopUsageBinding
import com.talveza.vcc.energy.EnergyDataType
import com.talveza.vcc.energy.EnergyDataTypeAndDescriptionInfo
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker
import com.talveza.vcc.runnighour.outside_temp.OutSideTempAdapter
import com.talveza.vcc.toptrenddata.TopTrendDataListAdapter
import com.talveza.vcc.util.convertDateFormatToDDMM
import com.talveza.vcc.util.formatTempEnergyValue
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getCurrentDay
import com.talveza.vcc.util.getCurrentMonth
import com.talveza.vcc.util.getCurrentMonthFirstDay
import com.talveza.vcc.util.getLast30DayUsingProjectCurrentDate
import com.talveza.vcc.util.getLast7DayUsingProjectCurrentDate
import com.talveza.vcc.util.getLastMonthFirstDate
import com.talveza.vcc.util.getLastMonthLastDate
import com.talveza.vcc.util.getParseDurationForTopDataTrends
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.getWeekStartEndDate
import com.talveza.vcc.util.getYesterDayDate
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.parseLastUpdatedOn
import java.text.SimpleDateFormat
import java.util.Date

/**
 * dataList is replaced wholesale by resetData. con supplies strings, colors, preferences and the
 * popup, and must be an AppCompatActivity for the custom-range dialog. currentDate is parsed with
 * the pattern "yyyy-MM-dd HH:mm:ss" when a trend range is picked. projectCreatedDate is only
 * handed on to the custom calendar picker.
 */
class EnergyDataListAdapter(
    var dataList: MutableList<EnergyDataTypeAndDescriptionInfo>,
    var energyListItemCallback: EnergyListItemCallback,
    var con: Context,
    var projectCreatedDate: String?,
    var currentDate: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Generic card used for every viewType outside 0..3; onBindViewHolder casts to it for
     * ENERGY_CONSUMPTION and RUNNING_HR.
     */
    inner class BindingViewHolder(val binding: EnergyTabListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class OutsideBindingViewHolder(val binding: EnergyTabListItemOutsideBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PeakDayBindingViewHolder(val binding: EnergyTabListItemPeakDayBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TopUsageBindingViewHolder(val binding: EnergyTabListItemTopUsageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TrendDataBindingViewHolder(val binding: EnergyTabListItemTopTrendDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the EnergyDataType ordinal returned by getItemViewType
        return when (viewType) {
            0 -> TopUsageBindingViewHolder(
                EnergyTabListItemTopUsageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            1 -> PeakDayBindingViewHolder(
                EnergyTabListItemPeakDayBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            2 -> OutsideBindingViewHolder(
                EnergyTabListItemOutsideBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // The attach listener is added once, when the holder is created, not on every bind, so
            // it follows this view through recycling and restarts or stops the shared auto-scroll
            // as the card enters or leaves the window.
            3 -> TrendDataBindingViewHolder(
                EnergyTabListItemTopTrendDataBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            ).also { vh ->
                vh.binding.recyclerViewTopTrendData.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Before the first bind the nested list has no adapter, so attaching alone
                        // starts no animation; performTopDataTrendAnim cancels any earlier
                        // Runnable before posting a new one.
                        if ((v as RecyclerView).adapter != null) performTopDataTrendAnim(v)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // Only the pending callback is removed; handler and runnable stay set, and
                        // the next performTopDataTrendAnim call removes and replaces them.
                        runnable?.let { handler?.removeCallbacks(it) }
                    }
                })
            }

            else -> BindingViewHolder(
                EnergyTabListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Each branch casts holder to the class created for this item's view type, reads its data from
     * item.list and attaches listeners that capture this item, so a click reports the item bound
     * at that moment.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val energyDataType = item.energyDataType

        when (energyDataType) {
            EnergyDataType.ENERGY_CONSUMPTION, EnergyDataType.RUNNING_HR -> {
                val vh = (holder as BindingViewHolder)
                // INVISIBLE rather than GONE keeps the progress area's space, so the card does not
                // change height while loading.
                vh.binding.progressBarLayout.visibility = if (item.canShowProgress) View.VISIBLE else View.INVISIBLE
                vh.binding.labelTxtViewHour.text = con.getStringValue(energyDataType.readingLabelResId)
                vh.binding.labelSelectedDateValue.text = item.selectedRangeInfo.formattedValue
                vh.binding.labelTxtViewZone.text = con.getStringValue(R.string.zones)
                // The pair comes from the item itself: first enables the previous arrow, second
                // enables the next arrow; a disabled arrow is dimmed to disableIconAlpha.
                val (canGoPrev, canGoNext) = item.getNavigationIconVisibilityInfo()
                val enableAlfa = 1f

                //click action
                vh.binding.actionPrev.apply {
                    isClickable = canGoPrev
                    alpha = if (canGoPrev) enableAlfa else disableIconAlpha
                    // The previous-arrow listener is attached only when canGoPrev is true, while
                    // the next arrow always gets a listener that re-checks the canGoNext value
                    // captured at this bind.
                    if (canGoPrev) setOnClickListener {
                        energyListItemCallback.actionPrev(
                            item
                        )
                    }
                }

                vh.binding.actionNext.apply {
                    isClickable = canGoNext
                    alpha = if (canGoNext) enableAlfa else disableIconAlpha
                    setOnClickListener {
                        if (canGoNext) energyListItemCallback.actionNext(item)
                    }
                }

                vh.binding.txtViewGraphView.apply {
                    text = this.context.getStringValue(R.string.view_graph)
                    setOnClickListener {
                        energyListItemCallback.actionViewGraph(item)
                    }
                }
                // A new LinearLayoutManager and RunningHrListAdapter are created on every bind, so
                // the nested rows always reflect the current item.list.
                vh.binding.recyclerViewRunningHr.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = RunningHrListAdapter(item.list)
                }
                vh.binding.labelTxtViewTotalRunningHr.text =
                    con.getStringValue(energyDataType.title_res_id)
            }

            EnergyDataType.TOTAL_USAGE -> {
                (holder as TopUsageBindingViewHolder).apply {
                    // Only the first element is used and it is cast to TotalUsesInfo; an element
                    // of another type throws, and a null or empty list leaves the previous values
                    // in the recycled views.
                    item.list?.firstOrNull()?.let {
                        bindTotalUses(this, it as TotalUsesInfo)
                    }

                    binding.info.visibility = View.VISIBLE
                    binding.info.setOnClickListener {
                        energyListItemCallback.actionViewEnergyInfo(
                            it
                        )
                    }
                    binding.labelTxtViewTotalRunningHr.text =
                        con.getStringValue(energyDataType.title_res_id)

                }
            }

            EnergyDataType.PEAK_DAY -> {
                (holder as PeakDayBindingViewHolder).apply {
                    binding.labelSelectedDateValue.text = item.selectedRangeInfo.formattedValue
                    binding.txtViewGraphView.text =
                        con.getStringValue(R.string.label_last_7_days)
                    // firstOrNull is not followed by a safe call, so let runs even for an empty
                    // list; the safe cast then yields null, and a null, non-PeakDayInfo or
                    // energyDatas-less element shows the not-found label.
                    item.list.firstOrNull().let { peakDayInfo ->
                        if ((peakDayInfo as? PeakDayInfo)?.energyDatas != null) {
                            binding.labelDataNotFound.visibility = View.GONE
                            binding.root.visibility = View.VISIBLE
                            binding.barchartPeakDay.visibility = View.VISIBLE
                            // The whole list, not just the first element, goes to the callback,
                            // which draws the bars into barchartPeakDay.
                            energyListItemCallback.actionSetUpPeakDayBarChart(
                                binding.barchartPeakDay,
                                item.list
                            )

                        } else {
                            binding.labelDataNotFound.visibility = View.VISIBLE
                            binding.barchartPeakDay.visibility = View.GONE
                        }
                    }

                    binding.info.visibility = View.VISIBLE
                    binding.info.setOnClickListener {
                        energyListItemCallback.actionViewEnergyInfo(
                            it
                        )
                    }
                    binding.labelTxtViewTotalRunningHr.text =
                        con.getStringValue(energyDataType.title_res_id)
                }
            }

            EnergyDataType.OUTSIDE_TEMP -> {
                val readingStrtTime = item.readingStrtTime
                logDetails("ENERGY Adapter Position->$position $energyDataType strtTime->$readingStrtTime")
                (holder as OutsideBindingViewHolder).apply {
                    // The title string is a format resource with one argument: a degree sign
                    // followed by the project's unit from PreferenceUtil, e.g. a unit of "C" gives
                    // "°C".
                    binding.labelTxtViewTotalRunningHr.text = con.getString(
                        energyDataType.title_res_id,
                        "\u00b0${PreferenceUtil(con).selectedProjectTempUnit}"
                    )
                    item.list.firstOrNull()?.let {
                        bindOutSideTempInfo(
                            this,
                            it as OutSideTempInfo
                        )
                    }
                    // The outside-temperature card is the only card that hides the info button.
                    binding.info.visibility = View.GONE
                }
            }

            EnergyDataType.TOP_DATA_TREND -> {
                (holder as TrendDataBindingViewHolder).apply {
                    // The label comes from the adapter field, not the item, so the range picked in
                    // the popup survives rebinds and recycling.
                    binding.txtLast7Day.text = topDataTrendDropDownTitle
                    binding.linearLast7Day.setOnClickListener {
                        showPopupMenu(
                            binding.txtLast7Day,
                            binding.linearLast7Day
                        )
                    }

                    // A null or empty list leaves the nested RecyclerView as it was, without a new
                    // adapter and without starting the animation.
                    val topTrendsList =
                        item.list?.takeIf {
                            it.isNotEmpty()
                        }
                    if (topTrendsList != null) {
                        binding.recyclerViewTopTrendData.apply {
                            val layoutManager =
                                LinearLayoutManager(
                                    con, LinearLayoutManager.HORIZONTAL, false
                                )
                            // The subtitle shared by all trend pages is parsed from the first
                            // entry's dateRange.
                            val subTitle =
                                getParseDurationForTopDataTrends((topTrendsList[0] as TopTrendDataInfo).dateRange)
                            this.layoutManager = layoutManager
                            this.adapter =
                                TopTrendDataListAdapter(
                                    con,
                                    topTrendsList,
                                    energyListItemCallback,
                                    subTitle
                                )
                            // SnapHelper.attachToRecyclerView throws IllegalStateException when an
                            // OnFlingListener is already set, which is the case when this view is
                            // rebound, so it is cleared first.
                            this.onFlingListener = null
                            val pagerSnapHelper = PagerSnapHelper()
                            pagerSnapHelper.attachToRecyclerView(this)
                            binding.indicator.attachToRecyclerView(this, pagerSnapHelper)
                            this.scrollToPosition(0)
                            // The indicator observes the new adapter so its dots follow changes to
                            // the trend list.
                            this.adapter?.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver())
                            binding.indicator.tintIndicator(
                                Color.RED,
                                Color.LTGRAY
                            )
                            // Scrolls back to the page recorded in topDataTrendItemPosition so a
                            // rebind keeps the page the user was on.
                            this.scrollToPosition(topDataTrendItemPosition)
                            // The last completely visible position is stored for the auto-scroll;
                            // when no page is fully visible this is RecyclerView.NO_POSITION (-1),
                            // which the Runnable treats like any value other than 0 or 1.
                            this.setOnScrollChangeListener { _, _, _, _, _ ->
                                topDataTrendItemPosition =
                                    layoutManager.findLastCompletelyVisibleItemPosition()
                            }
                            // Called on every bind that has data; the previous Runnable is
                            // cancelled inside, so only one auto-scroll loop runs.
                            performTopDataTrendAnim(this)
                        }
                    }
                    binding.info.visibility = View.VISIBLE
                    binding.info.setOnClickListener {
                        energyListItemCallback.actionViewEnergyInfo(
                            it
                        )
                    }
                    binding.labelTxtViewTotalRunningHr.text =
                        con.getStringValue(energyDataType.title_res_id)
                }
            }
        }
    }


    /**
     * The ordinal doubles as the view type that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].energyDataType.ordinal
    }


    /**
     * Swaps in the new list and redraws every row; no diffing is done, so nested adapters and the
     * trend carousel are rebuilt on the following binds.
     */
    fun resetData(dataList: MutableList<EnergyDataTypeAndDescriptionInfo>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Shared by the bind (restore), the scroll listener (update) and the auto-scroll Runnable
     * (read).
     */
    var topDataTrendItemPosition = 0
    /**
     * Starts as the last-7-days label and is overwritten by each popup choice, including Custom.
     */
    var topDataTrendDropDownTitle: String? = con.getStringValue(R.string.label_last_7_days)
    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Cancels any pending Runnable, creates a Handler (the no-argument constructor binds the
     * current thread's Looper) and posts a Runnable that moves the carousel every 5000 ms. Only
     * positions 0, 1 and 2 are visited: stored position 0 scrolls to 1, 1 scrolls to 2, and
     * anything else, including 2 or -1, scrolls back to 0.
     */
    private fun performTopDataTrendAnim(rcvTopTrendData: RecyclerView) {
        if (runnable != null && handler != null) handler?.removeCallbacks(runnable!!)

        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                // The Runnable is stored before it is posted, and that stored reference is
                // what a later call removes.
                runnable = this
                when (topDataTrendItemPosition) {
                    0 -> rcvTopTrendData.scrollToPosition(1)
                    1 -> rcvTopTrendData.scrollToPosition(2)
                    else -> rcvTopTrendData.scrollToPosition(0)
                }
                // Re-posts itself, so the loop runs until removeCallbacks is called from the
                // detach listener or the next call to this method.
                handler?.postDelayed(this, 5000)
            }
        }
        handler?.postDelayed(runnable!!, 5000)
    }

    /**
     * Fills the total-usage card from the first entry of totalUsesData; a null list or response
     * yields null values, while an empty list throws IndexOutOfBoundsException on get(0).
     */
    private fun bindTotalUses(
        binding: TopUsageBindingViewHolder,
        totalUses: TotalUsesInfo
    ) {
        val totalUsesResponse = totalUses.totalUsesData?.get(0)

        // formatTempEnergyValue returns a pair whose first value is the display text and second
        // the unit; the text is compared with "----" below to pick the color.
        val today = formatTempEnergyValue(totalUsesResponse?.today)
        val yesterday = formatTempEnergyValue(totalUsesResponse?.yesterday)
        val week = formatTempEnergyValue(totalUsesResponse?.week)
        val month = formatTempEnergyValue(totalUsesResponse?.month)

        binding.binding.apply {
            tvToday.text = today.first
            tvYesterday.text = yesterday.first
            tvWeek.text = week.first
            tvMonth.text = month.first

            // A value whose text is "----" is drawn in the grey default; otherwise today gets its
            // own color and yesterday, week and month share another.
            val defaultTextColor = con.getColorVal(R.color.color_818181)
            val todayColor = con.getColorVal(R.color.color_FF6F91)
            val otherColor = con.getColorVal(R.color.color_outdoor_temp_comparison_range)

            if (today.first == "----") {
                tvToday.setTextColor(defaultTextColor)
            } else {
                tvToday.setTextColor(todayColor)
            }

            if (yesterday.first == "----") {
                tvYesterday.setTextColor(defaultTextColor)
            } else {
                tvYesterday.setTextColor(otherColor)
            }

            if (week.first == "----") {
                tvWeek.setTextColor(defaultTextColor)
            } else {
                tvWeek.setTextColor(otherColor)
            }

            if (month.first == "----") {
                tvMonth.setTextColor(defaultTextColor)
            } else {
                tvMonth.setTextColor(otherColor)
            }

            // Today and yesterday are derived from currentDate and stay empty when it is null,
            // while the week range and month come from helpers that take no argument.
            tvTodayDate.text = currentDate?.let { convertDateFormatToDDMM(it) }
            tvYesterdayDate.text = currentDate?.let { getYesterDayDate(it) }
            tvWeekStartEnd.text = getWeekStartEndDate()
            tvCurrentMonth.text = getCurrentMonth()

            // The second set of date labels receives exactly the same values as the first.
            tvTodayDate1.text = currentDate?.let { convertDateFormatToDDMM(it) }
            tvYesterdayDate1.text = currentDate?.let { getYesterDayDate(it) }
            tvWeekStartEnd1.text = getWeekStartEndDate()
            tvCurrentMonth1.text = getCurrentMonth()

            tvTodayUnit.text = today.second
            tvYesterdayUnit.text = yesterday.second
            tvWeekUnit.text = week.second
            tvMonthUnit.text = month.second

            // A missing timestamp is passed to parseLastUpdatedOn as an empty string rather than
            // null.
            val lastUpdated = totalUsesResponse?.lastUpdatedOn ?: ""
            val displayableLastUpdated = con.parseLastUpdatedOn(lastUpdated)
            labelLastUpdated.text = displayableLastUpdated

            // The card with real numbers is shown only when isDisplayRealData finds at least one
            // non-zero period; otherwise the placeholder card replaces it.
            if (isDisplayRealData(totalUsesResponse)) {
                cardOriginalData.visibility = View.VISIBLE
                cardDummyData.visibility = View.GONE
            } else {
                cardOriginalData.visibility = View.GONE
                cardDummyData.visibility = View.VISIBLE
            }

        }
    }

    // Real data is shown when at least one of the periods has a non-zero value
    private fun isDisplayRealData(model: TotalUsesResponse?): Boolean {
        // Example: today 0.0, yesterday null, week 3.5 returns true through hasWeek; a null model
        // or all values null or 0.0 returns false.
        val hasToday = model?.today != null && model.today != 0.0
        val hasYesterday = model?.yesterday != null && model.yesterday != 0.0
        val hasWeek = model?.week != null && model.week != 0.0
        val hasMonth = model?.month != null && model.month != 0.0
        return hasToday || hasYesterday || hasWeek || hasMonth
    }


    /**
     * Every choice updates topDataTrendDropDownTitle and the label first, so the title sticks
     * across rebinds, then asks the callback for data over that range. Custom instead opens a
     * date-range dialog that reports back through the same callback.
     */
    private fun showPopupMenu(labelNameTxtView: View, linearLast7Day: View) {
        val popupMenu = PopupMenu(con, linearLast7Day, Gravity.END)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_top_trend_date_selection, popupMenu.menu)
        popupMenu.menu.findItem(R.id.action_last_7_days)
            .setTitle(labelNameTxtView.context.getStringValue(R.string.label_last_7_days))
        popupMenu.menu.findItem(R.id.action_last_30_day)
            .setTitle(labelNameTxtView.context.getStringValue(R.string.label_last_30_days))
        popupMenu.menu.findItem(R.id.action_this_month)
            .setTitle(labelNameTxtView.context.getStringValue(R.string.label_this_month))
        popupMenu.menu.findItem(R.id.action_last_month)
            .setTitle(labelNameTxtView.context.getStringValue(R.string.label_last_month))
        popupMenu.menu.findItem(R.id.action_Custom)
            .setTitle(labelNameTxtView.context.getStringValue(R.string.label_custom))
        popupMenu.setOnMenuItemClickListener { menuitem ->
            if (menuitem.itemId == R.id.action_last_7_days) {
                topDataTrendDropDownTitle =
                    labelNameTxtView.context.getStringValue(R.string.label_last_7_days)
                (labelNameTxtView as TextView).text =
                    topDataTrendDropDownTitle
                // currentDate!! throws NullPointerException when no current date was supplied; the
                // start date is computed from the project's current date, not the device clock.
                val startDate = getLast7DayUsingProjectCurrentDate(currentDate!!)
                // currentDate must match "yyyy-MM-dd HH:mm:ss", otherwise parse throws
                // ParseException. The parsed date becomes the end of the range.
                val fooDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(currentDate)
                getTopDataTrends(
                    startDate,
                    fooDate as Date
                )
            } else if (menuitem.itemId == R.id.action_last_30_day) {
                topDataTrendDropDownTitle =
                    labelNameTxtView.context.getStringValue(R.string.label_last_30_days)
                (labelNameTxtView as TextView).text =
                    topDataTrendDropDownTitle
                val startDate = getLast30DayUsingProjectCurrentDate(currentDate!!)
                val fooDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(currentDate)
                getTopDataTrends(
                    startDate,
                    fooDate as Date
                )
            } else if (menuitem.itemId == R.id.action_this_month) {
                topDataTrendDropDownTitle =
                    labelNameTxtView.context.getStringValue(R.string.label_this_month)
                (labelNameTxtView as TextView).text =
                    topDataTrendDropDownTitle
                // This month and last month use date helpers that take no currentDate, unlike the
                // 7- and 30-day options.
                getTopDataTrends(getCurrentMonthFirstDay(), getCurrentDay())
            } else if (menuitem.itemId == R.id.action_last_month) {
                topDataTrendDropDownTitle =
                    labelNameTxtView.context.getStringValue(R.string.label_last_month)
                (labelNameTxtView as TextView).text =
                    topDataTrendDropDownTitle
                getTopDataTrends(
                    getLastMonthFirstDate(),
                    getLastMonthLastDate()
                )
            } else if (menuitem.itemId == R.id.action_Custom) {
                topDataTrendDropDownTitle =
                    labelNameTxtView.context.getStringValue(R.string.label_custom)
                (labelNameTxtView as TextView).text =
                    topDataTrendDropDownTitle
                // Casting con throws ClassCastException unless the adapter was created with an
                // AppCompatActivity context.
                val fragmentManager = (con as AppCompatActivity).supportFragmentManager
                DialogFragmentEnergyDataCustomCalPicker.getInstance(
                    energyListItemCallback, projectCreatedDate
                )
                    .show(fragmentManager, "")
            }
            // Returning true marks the click as handled for every item, including ids not matched
            // above.
            true
        }
        popupMenu.show()
    }

    /**
     * Wraps the range in SelectedRangeInfo and hands it to the callback; this adapter does not
     * refresh the carousel itself, that happens when new data is bound.
     */
    private fun getTopDataTrends(startDate: Date, endDate: Date) {
        energyListItemCallback.actionGetTopTrendsData(
            SelectedRangeInfo(startDate, endDate)
        )
    }


    /**
     * Lays the temperature entries out in a six-column grid, with a new OutSideTempAdapter on
     * every bind.
     */
    private fun bindOutSideTempInfo(
        holder: OutsideBindingViewHolder,
        outSideTempInfo: OutSideTempInfo
    ) {
        val layoutManager = GridLayoutManager(
            con,
            6
        )
        val outSideTempAdapter = OutSideTempAdapter(con, outSideTempInfo.outSideTempData)
        holder.binding.rcvOutSideTemp.adapter = outSideTempAdapter
        holder.binding.rcvOutSideTemp.layoutManager = layoutManager
        outSideTempAdapter.notifyDataSetChanged()
    }

    /**
     * Alpha applied to the previous and next arrows when navigation in that direction is not
     * allowed; enabled arrows use 1f.
     */
    private val disableIconAlpha by lazy { 0.4f }

}
