/*
 * Shows a dialog where the user picks an energy-data date range on a range-picker calendar, either
 * by tapping days or by choosing a preset (last 7 or 30 days, this month, last month) held in a
 * fragment-scoped view model. setupView runs once the view exists: it sets the earliest selectable
 * date, then wires the observers. Preset changes go to setupContent, which selects the matching
 * range on the calendar. Range changes coming back from the calendar redraw the summary labels
 * through updateSelectedDates and may switch the option to CUSTOM, as can month, year and discard
 * events. Apply hands the current range to the callback and dismisses, while the view model's task
 * status drives a waiting dialog, dismissal or an error toast.
 */
package com.talveza.vcc.runnighour.energy_data_custom_calendar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.talveza.cal.CalendarPickerInfo
import com.talveza.cal.CalendarPickerType
import com.talveza.cal.CalendarViewType
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.databinding.EnergyDataCustomCalendarBinding
import com.talveza.vcc.error_mgmnt.ErrorDownloadDateRange
import com.talveza.vcc.runnighour.EnergyListItemCallback
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getAppLocale
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.parseDateDDMMMYY
import com.talveza.vcc.util.setMidnight
import com.talveza.vcc.util.showToast
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.support.DaggerDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Must be hosted by an AppCompatActivity, because onAttach casts the context. It should be created
 * through getInstance so the creation date reaches the arguments.
 */
class DialogFragmentEnergyDataCustomCalPicker : DaggerDialogFragment() {

    /**
     * Supplied by the Dagger base class during attach. It must be set before
     * viewModelErrorDownloadPicker is first read, and that read only happens from setupView
     * onward.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the chosen option, the previous option, the month-navigation
     * flag and the task status last as long as this dialog instance, and a new dialog starts with
     * its own view model.
     */
    private val viewModelErrorDownloadPicker by lazy {
        ViewModelProvider(
            this,
            viewModelProviderFactory
        ).get(ViewModelEnergyCustomCalPicker::class.java)
    }

    /**
     * Lazy because binding is only set in onCreateView, and reading it earlier would throw for an
     * uninitialised lateinit. It is the calendar's own range LiveData, so the observer and the
     * Apply and discard handlers all see the same selection.
     */
    private val selectedRangeInfoLivedata by lazy {
        binding.calendarView.selectedDateRangeInfoLiveData
    }

    /**
     * Inflated in onCreateView. Every LiveData observer that writes to it is bound to
     * viewLifecycleOwner.
     */
    lateinit var binding: EnergyDataCustomCalendarBinding

    /**
     * Set in onAttach and used for colors, strings, the toast and the waiting dialog.
     */
    lateinit var appCompatActivity: AppCompatActivity

    /**
     * Receives the range on Apply. Calls go through ?. so nothing is delivered while it is null.
     */
    private var energyListItemCallback: EnergyListItemCallback? = null

    /**
     * Creation date text in the form parseDateDDMMMYY reads. Null or empty means the two-year
     * limit alone sets the earliest date.
     */
    private var projectedCreatedDate: String? = null


    /**
     * The creation date is kept in arguments, so a fragment the system recreates still has it. The
     * callback is kept only in a field, so a recreated fragment has a null callback.
     */
    companion object {
        private const val KEY_PROJECT_CREATED_DATE = "key_project_created_date"
        fun getInstance(
            energyListItemCallback: EnergyListItemCallback,
            projectedCreatedDate: String?
        ): DialogFragmentEnergyDataCustomCalPicker {
            // Sets both the argument and the field. The field serves this instance, and onCreate
            // reads the argument back so the value also survives recreation.
            val fragment = DialogFragmentEnergyDataCustomCalPicker()
            fragment.arguments = Bundle().apply { putString(KEY_PROJECT_CREATED_DATE, projectedCreatedDate) }
            fragment.energyListItemCallback = energyListItemCallback
            fragment.projectedCreatedDate = projectedCreatedDate
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        appCompatActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false, so the fragment attaches the returned root itself.
        binding =
            EnergyDataCustomCalendarBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the value getInstance set directly; for a fresh instance both hold the same
        // string.
        projectedCreatedDate = arguments?.getString(KEY_PROJECT_CREATED_DATE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        // setStyle only affects dialogs created afterwards, so it has to run here, before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
    }

    /**
     * Builds the dialog with the style chosen in onCreate, then removes the title and sets the
     * gradient background on its window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature must come before content is added, and the fragment adds its view
        // only after this returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        dialog.actionBar?.hide()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, so the calendar and labels can be configured and
        // observed.
        setupView()
    }

    private fun setupView() {
        // Evaluated on first use, which is the day count just below. Without a creation date (null,
        // or the empty one the listing passes before the project is loaded) it is 0, so the
        // earliest selectable date is the two-year limit.
        val projectedCreatedMillis: Long by lazy {
            projectedCreatedDate?.takeIf { it.isNotEmpty() }?.let { parseDateDDMMMYY(it).time } ?: 0L
        }
        // Today at 00:00:00.000 in the default time zone; the day count below is measured up to
        // this midnight.
        val today = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(HOUR_OF_DAY, 0)
            set(MINUTE, 0)
            set(SECOND, 0)
            set(MILLISECOND, 0)
        }
        // Whole days from creation to today's midnight, truncated. For example, a creation date
        // ten days ago at midnight gives 10. With no creation date the millis are 0, so the count
        // runs from the epoch and is far above restrictedDays.
        val days =
            TimeUnit.DAYS.convert(today.time.time - projectedCreatedMillis, TimeUnit.MILLISECONDS)
                .toInt()
        // Same month and day two years back. set(y, m, d) keeps the current time of day from
        // getInstance. Because Calendar is lenient by default, a 29 February today becomes 1 March
        // in a non-leap year.
        val backDateRestriction = Calendar.getInstance().apply {
            this.set(
                today.get(YEAR) - 2,
                today.get(MONTH), today.get(DAY_OF_MONTH)
            )
        }
        val dif = today.time.time - backDateRestriction.time.time
        // today is at midnight while backDateRestriction keeps the current time of day, so the gap
        // is two years minus that time. At 15:00 across 730 days this truncates to 729.
        val restrictedDays = TimeUnit.DAYS.convert(dif, TimeUnit.MILLISECONDS).toInt()

        // The earliest selectable date is the project creation date, but never more than two years back
        binding.calendarView.reInitProperties(
            CalendarPickerInfo.CUSTOM(
                CalendarPickerType.RANGE_PICKER
            ),
            null,
            getCalendarWithLocale(true).apply {
                // Picks the later of the two bounds. A project created 100 days ago gives 100 ≤
                // 729, so its creation date is the minimum; one created three years ago gives
                // about 1095 > 729, so the two-year date is used.
                timeInMillis =
                    if (days > restrictedDays)
                        backDateRestriction.time.time
                    else
                        projectedCreatedMillis

                this.setMidnight()
            },
            getAppLocale(true),
            null,
            null
        )
        // Registered only after reInitProperties has set up the calendar, and each is bound to
        // viewLifecycleOwner.
        observeSelectedDowloadDateOptionLivedata()
        observeSelectedDateRangeInfoLivedata()
        observeSelectedMonthYearInfoLivedata()
        observeSelectedCalendarViewTypelivedata()


        observeTaskStatusLivedata()
        // Cancel closes the dialog without calling the callback.
        binding.layoutBottom.actionCancel.setOnClickListener {
            dismiss()
        }

        // Acts only while the calendar holds a selection; with none, the button does nothing and
        // updateSelectedDates shows it in the unselected colour. endDate may be null, meaning a
        // single day. The callback receives a new SelectedRangeInfo built from both dates, and
        // then the dialog closes.
        binding.layoutBottom.actionApply.setOnClickListener {
            selectedRangeInfoLivedata.value?.also {
                val selectedRange = SelectedRangeInfo(it.startDate, it.endDate)
                energyListItemCallback?.actionGetTopTrendsData(selectedRange)
                dismiss()
            }
        }
        // Reacts only to a true discard signal, and only when the current range is complete. In
        // that case the view model restores its previous option and the labels are redrawn from
        // the range still held.
        binding.calendarView.selectionDiscardedInfoLivedata.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            if (selectedRangeInfoLivedata.value?.endDate != null) {
                viewModelErrorDownloadPicker.resetToPrevSelectedOption()
                updateSelectedDates(selectedRangeInfoLivedata.value)
            }
        }
    }

    /**
     * Adapts the summary to the zoom level. Month view shows only the start date's uppercased
     * short month and year view only its year, both clearing the other labels; with no selection
     * the calendar's own current month or year is shown. Day view rebuilds the full summary.
     */
    private fun observeSelectedCalendarViewTypelivedata() {
        binding.calendarView.currentCalViewTypeLivedata.observe(viewLifecycleOwner) {calendarViewType->
            if (calendarViewType == null) return@observe
            val selectedRangeInfo = selectedRangeInfoLivedata.value
            when (calendarViewType) {
                CalendarViewType.MONTH_VIEW -> {
                    val calendar = getCalendarWithLocale()
                    selectedRangeInfo?.also {
                        calendar.time = it.startDate
                    }
                    binding.layoutSelectedDates.labelSelectedStrtDate.text =
                        monthFormatter.format(calendar.time)
                            .uppercase(getAppLocale(true))
                    binding.layoutSelectedDates.labelNumOfDays.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.separatorView.visibility = View.GONE
                    binding.layoutSelectedDates.labelSelectedEndDate.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                }
                CalendarViewType.DAY_VIEW -> {
                    updateSelectedDates(selectedRangeInfo)
                }
                CalendarViewType.YEAR_VIEW -> {
                    binding.layoutSelectedDates.labelSelectedStrtDate.text = getCalendarWithLocale().apply {
                        selectedRangeInfo?.also {
                            time = it.startDate
                        }
                    }[YEAR].toString()
                    binding.layoutSelectedDates.labelNumOfDays.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.separatorView.visibility = View.GONE
                    binding.layoutSelectedDates.labelSelectedEndDate.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                }
            }
        }
    }

    private fun observeTaskStatusLivedata() {
        // WORKING shows the activity's waiting dialog. SUCCESS hides it and closes this dialog.
        // ERROR hides it and shows the download-failure toast, while this dialog stays open.
        viewModelErrorDownloadPicker.taskStatusLivedata.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                is TaskStatus.WORKING -> {
                    appCompatActivity.showWaitingDialog()
                }
                is TaskStatus.SUCCESS -> {
                    dismissWaitingDialog()
                    dismiss()
                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                    appCompatActivity.showToast(
                        appCompatActivity.getStringValue(R.string.msg_err_download_fail)
                    )
                }
            }
        }
    }

    private fun observeSelectedMonthYearInfoLivedata() {
        // Picking a month sets the flag that the range observer reads. A later single-day tap in
        // the current month can then reapply the preset instead of switching to CUSTOM.
        binding.calendarView.selecteMonthInfoLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth = true
            checkAndRsetViewToCustom(it.year)
        }
        binding.calendarView.selectedYrLiveData.observe(viewLifecycleOwner) { yr->
            yr?.also {
                checkAndRsetViewToCustom(it)
            }
        }
    }

    /**
     * The current year leaves the option unchanged. Any other year switches it to CUSTOM without
     * preserving the previous value.
     */
    private fun checkAndRsetViewToCustom(selectedYr: Int) {
        if (currentYear != selectedYr)
            viewModelErrorDownloadPicker.changeSelectedDownloadDateOtion(
                ErrorDownloadDateRange.CUSTOM,
                canPreservePrevValue = false
            )
    }

    /**
     * Captured on first use and never recomputed while the fragment lives. MONTH is zero-based as
     * in Calendar, which matches the comparison in the range observer.
     */
    private val currentYear by lazy {
        getCalendarWithLocale()[YEAR]
    }
    private val currentMonth by lazy {
        getCalendarWithLocale()[MONTH]
    }


    private fun observeSelectedDateRangeInfoLivedata() {
        // Handles three cases. No selection clears the summary. A single day (endDate null) may
        // reapply a preset or switch to CUSTOM. A complete range is shown and the stored previous
        // option is cleared.
        selectedRangeInfoLivedata.observe(viewLifecycleOwner) { selectedRangeInfo ->
            logDetails("Cal-> Fragment Range")
            if (selectedRangeInfo == null) {
                updateSelectedDates(selectedRangeInfo)
                return@observe
            }
            if (selectedRangeInfo.endDate == null) {
                //This is the case wehen user is in Day View On selected day from DayView
                val prevErrRange =
                    viewModelErrorDownloadPicker.errDownloadOptionSelectedLiveData.value
                // These are the presets whose ranges end today in setupContent. LAST_MONTH and
                // CUSTOM go straight to the CUSTOM handling below.
                if (
                    prevErrRange == ErrorDownloadDateRange.LAST_7_DAYS ||
                    prevErrRange == ErrorDownloadDateRange.LAST_30_DAYS ||
                    prevErrRange == ErrorDownloadDateRange.THIS_MONTH
                ) {
                    //Here we are checking if current month and year are same to the month and year of date selected by user
                    // if yes we will not delete the previously selected range
                    val calendarWithLocale = getCalendarWithLocale(true)
                    // The locals below shadow the lazy fields of the same names; this.currentYear
                    // and this.currentMonth refer to the fields, that is, today's year and month.
                    calendarWithLocale.time = selectedRangeInfo.startDate
                    val currentMonth = calendarWithLocale[MONTH]
                    val currentYear = calendarWithLocale[YEAR]
                    if (
                        this.currentYear == currentYear
                        &&
                        this.currentMonth == currentMonth
                        &&
                        viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth
                    ) {
                        // The flag is consumed here, so only the first qualifying tap after
                        // choosing a month restores the preset, and setupContent selects the
                        // preset's full range again.
                        viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth = false
                        setupContent(prevErrRange)
                        return@observe
                    }
                }
                // Every other single-day tap becomes a custom selection: the previous option is
                // cleared before the single day is shown.
                viewModelErrorDownloadPicker.changeSelectedDownloadDateOtion(
                    ErrorDownloadDateRange.CUSTOM,
                    canPreservePrevValue = false
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
                updateSelectedDates(selectedRangeInfo)
                return@observe
            }
            // A complete range is shown, and the previous option is cleared as it is after each
            // preset in setupContent.
            updateSelectedDates(selectedRangeInfo)
            viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
        }
    }

    /**
     * Fills the summary labels from a range, showing month and year text only where they differ
     * between the two ends. It also sets Apply's text colour to show whether there is anything to
     * apply.
     */
    private fun updateSelectedDates(selectedRangeInfo: SelectedRangeInfo?) {


        // No selection: dashes in both date labels, no day count, and Apply in the unselected
        // colour.
        if (selectedRangeInfo == null) {
            binding.layoutSelectedDates.labelSelectedStrtDate.text = "-"
            binding.layoutSelectedDates.labelSelectedEndDate.text = "-"
            binding.layoutSelectedDates.labelNumOfDays.text = ""
            binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
            binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
            binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
            binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
            binding.layoutBottom.actionApply.setTextColor(
                appCompatActivity.getColor(R.color.unselected_list_hearder)
            )
            return
        }
        binding.layoutBottom.actionApply.setTextColor(
            appCompatActivity.getColor(R.color.color_242424)
        )
        val strtCalendar = getCalendarWithLocale()
        strtCalendar.time = selectedRangeInfo.startDate

        val strtDate = dayFormatter.format(selectedRangeInfo.startDate)
        val strtMonth = monthFormatter.format(selectedRangeInfo.startDate)
            .uppercase(getAppLocale(true))
        val strtYr = strtCalendar[YEAR]
        if (selectedRangeInfo.endDate != null) {
            val endCalendar = getCalendarWithLocale()
            endCalendar.time = selectedRangeInfo.endDate
            val endDate = dayFormatter.format(selectedRangeInfo.endDate)
            val endMonth = monthFormatter.format(selectedRangeInfo.endDate)
                .uppercase(getAppLocale(true))
            val endYr = endCalendar[YEAR]

            binding.layoutSelectedDates.separatorView.visibility = View.VISIBLE
            // Different years: the main labels hold day numbers only, and each end gets its own
            // month-and-year line below.
            if (strtYr != endYr) {
                binding.layoutSelectedDates.labelSelectedStrtDate.text = strtDate
                binding.layoutSelectedDates.labelSelectedEndDate.text = endDate
                binding.layoutSelectedDates.labelStrtDateYearsInfo.text = "$strtMonth $strtYr"
                binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.VISIBLE
                binding.layoutSelectedDates.labelEndDateYearsInfo.text = "$endMonth $endYr"
                binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.VISIBLE
            } else {
                // Same year with different months: both labels carry their month, e.g. '28 FEB'
                // and '03 MAR'. Same month: only the end label carries it, e.g. '03' and '09 MAR'.
                if (strtMonth != endMonth) {
                    binding.layoutSelectedDates.labelSelectedStrtDate.text = "$strtDate $strtMonth"
                    binding.layoutSelectedDates.labelSelectedEndDate.text = "$endDate $endMonth"
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                } else {
                    binding.layoutSelectedDates.labelSelectedStrtDate.text = strtDate
                    binding.layoutSelectedDates.labelSelectedEndDate.text = "$endDate $endMonth"
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                }
            }
        } else {
            // Single day: the start label shows day and month, and the separator and end label are
            // hidden.
            binding.layoutSelectedDates.labelSelectedStrtDate.text = "$strtDate $strtMonth"
            binding.layoutSelectedDates.separatorView.visibility = View.GONE
            binding.layoutSelectedDates.labelSelectedEndDate.text = ""
            binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
            binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
            binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
            binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
        }
        // Inclusive day count of the selected range (86_400_000 ms per day)
        val noOfDays =
            if (selectedRangeInfo.endDate == null) 1L
            else ((selectedRangeInfo.endDate?.time ?: 0L) - (selectedRangeInfo.startDate?.time ?: 0L)) / 86_400_000L + 1
        // Zero-pads counts below 10. For example, the 3rd to the 9th at the same time of day is 6
        // full days, plus one gives 7, shown as '07'. Integer division drops any partial day.
        val daysLabelStr =
            if (noOfDays < 10)
                "0$noOfDays"
            else
                "$noOfDays"
        // A count of exactly one, which includes every single-day selection, takes the singular
        // label.
        if (noOfDays == 1L) {
            binding.layoutSelectedDates.labelNumOfDays.text =
                daysLabelStr + " " + appCompatActivity.getStringValue(R.string.label_day)
        } else {
            binding.layoutSelectedDates.labelNumOfDays.text =
                daysLabelStr + " " + appCompatActivity.getStringValue(R.string.days_only)
        }
    }

    /**
     * Each option the view model publishes is applied to the calendar, including the value it
     * already holds when observation starts. Null is ignored.
     */
    private fun observeSelectedDowloadDateOptionLivedata() {
        viewModelErrorDownloadPicker.errDownloadOptionSelectedLiveData
            .observe(viewLifecycleOwner, {
                it ?: return@observe
                setupContent(it)
            })
    }

    /**
     * Turns an option into a range on the calendar, anchored to the time held by
     * getCalendarWithLocale(). Every option except CUSTOM then clears the stored previous option.
     */
    private fun setupContent(it: ErrorDownloadDateRange) {
        when (it) {
            ErrorDownloadDateRange.LAST_7_DAYS -> {
                val timeInMillis = getCalendarWithLocale().timeInMillis
                // Six days back, so the range covers seven days including today
                binding.calendarView.selectRange(
                    SelectedRangeInfo(
                        Date(timeInMillis - 518_400_000L),
                        Date(timeInMillis)
                    )
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }
            ErrorDownloadDateRange.LAST_30_DAYS -> {
                val timeInMillis = getCalendarWithLocale().timeInMillis
                // Twenty-nine days back, so the range covers thirty days including today
                binding.calendarView.selectRange(
                    SelectedRangeInfo(
                        Date(timeInMillis - 2_505_600_000L),
                        Date(timeInMillis)
                    )
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }
            ErrorDownloadDateRange.THIS_MONTH -> {
                val today = getCalendarWithLocale()
                // Steps back dayOfMonth − 1 whole days at the same time of day. On the 15th, for
                // example, the start is 14 × 86_400_000 ms earlier, which is the 1st.
                val dayOfMonth: Int = today.get(DAY_OF_MONTH)
                val timeInMillis = today.timeInMillis
                binding.calendarView.selectRange(
                    SelectedRangeInfo(
                        Date(timeInMillis - (dayOfMonth - 1) * 86_400_000L),
                        Date(timeInMillis)
                    )
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }
            ErrorDownloadDateRange.LAST_MONTH -> {
                val today = getCalendarWithLocale()
                // Setting the 1st before stepping back a month means the result is always the 1st
                // of the previous month, even when today is the 31st.
                today.set(DAY_OF_MONTH, 1)
                today.add(MONTH, -1)
                val firstDate = today.timeInMillis
                // Read after the step back, so this is the previous month's length. A leap-year
                // February gives 29, so the end falls 28 days after the 1st.
                val totalNoOfDaysInMonth = today.getActualMaximum(DAY_OF_MONTH)
                binding.calendarView.selectRange(
                    SelectedRangeInfo(
                        Date(firstDate),
                        Date(firstDate + (totalNoOfDaysInMonth - 1) * 86_400_000L)
                    )
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }
            // No range is selected here, so the calendar keeps whatever the user picked.
            ErrorDownloadDateRange.CUSTOM -> {
            }
        }
    }


    /**
     * Two-digit day of the month in the app locale, created once and reused by
     * updateSelectedDates.
     */
    private val dayFormatter by lazy {
        SimpleDateFormat("dd", getAppLocale(true))
    }

    /**
     * Short month name in the app locale; callers uppercase it before display.
     */
    private val monthFormatter by lazy {
        SimpleDateFormat("MMM", getAppLocale(true))
    }

}
