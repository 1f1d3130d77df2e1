/*
 * Runs a dialog where the user picks a date range and an XLS or CSV format, then asks a view model
 * to download an error report for the project given in its arguments. The range comes either from
 * a preset spinner option or from picking directly on a calendar view. A spinner choice goes to
 * the fragment-scoped view model, and its selected option is observed back to set the calendar
 * range. A hand-made calendar pick pushes the option back to CUSTOM. The calendar's selected range
 * drives the header labels and day count, and is what the download button submits, while
 * activity-scoped view models supply the screen's error type and the earliest record date that
 * bounds the calendar.
 */
package com.talveza.vcc.error_mgmnt

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.talveza.cal.CalendarPickerInfo
import com.talveza.cal.CalendarPickerType
import com.talveza.cal.CalendarViewType
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.base.SpinnerBaseAdapter
import com.talveza.vcc.base.SpinnerOptionSelectedCallbk
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.databinding.DownloadErrPickerUpdatedBinding
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getAppLocale
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight
import com.talveza.vcc.util.showToast
import com.talveza.vcc.util.showWaitingDialog

import dagger.android.support.DaggerDialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class DialogFragmentErrorDownloadCalPicker : DaggerDialogFragment() {
    /**
     * Set in onCreate from the arguments; every view model call that needs the project uses it, so
     * it can only be read after onCreate.
     */
    private lateinit var projectId: String

    /**
     * Two-digit day of month, so the 7th formats as "07".
     */
    private val dayFormatter by lazy {
        SimpleDateFormat("dd", getAppLocale(true))
    }
    /**
     * Abbreviated month name in the app locale; callers uppercase it with the same locale before
     * showing it.
     */
    private val monthFormatter by lazy {
        SimpleDateFormat("MMM", getAppLocale(true))
    }
    /**
     * Set in onAttach; the activity-scoped view models and the string, color and waiting dialog
     * helpers all go through it.
     */
    lateinit var appCompatActivity: AppCompatActivity

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; anything that touches it, including selectedRangeInfoLivedata,
     * must run after that.
     */
    lateinit var binding: DownloadErrPickerUpdatedBinding

    /**
     * Read once, on first use, and kept for the life of the fragment; Calendar.MONTH is
     * zero-based, as are the calendar fields it is compared with.
     */
    private val currentYear by lazy { getCalendarWithLocale().get(Calendar.YEAR) }
    private val currentMonth by lazy { getCalendarWithLocale().get(Calendar.MONTH) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        appCompatActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadErrPickerUpdatedBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing project id fails at creation; getInstance is what puts it into the arguments.
        projectId = arguments?.getString(KEY_PROJECT_ID)
                ?: throw IllegalArgumentException("Must contain  Project Id in Arugument")
        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        // setStyle is called here because DialogFragment applies the style when it builds the
        // dialog, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)


    }

    /**
     * Builds the dialog without a title bar and with the gradient background, and hides an action
     * bar if the dialog has one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        val actionBar = dialog.getActionBar()
        actionBar?.hide()
       return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the dialog window exists, so setLayout inside setWidthPercent has a window to
        // size.
        setWidthPercent(this, 96)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

    }


    /**
     * Scoped to this fragment, unlike the three below, which are scoped to the activity and so are
     * shared with other fragments of that activity using the same factory.
     */
    private val viewModelErrorDownloadPicker: ViewModelErrorDownloadPicker by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelErrorDownloadPicker::class.java)
    }
    /**
     * Supplies selectedScreenType, whose errorType chooses which record start date is fetched and
     * which is sent along with each download.
     */
    private val viewModelFragmentErrHistoryAndListBaseContent: ViewModelFragmentErrHistoryAndListBaseContent by lazy {
        ViewModelProvider( appCompatActivity, viewModelProviderFactory)
                .get(ViewModelFragmentErrHistoryAndListBaseContent::class.java)
    }
    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(appCompatActivity, viewModelProviderFactory).get(DashboardViewModel::class.java)
    }
    /**
     * Provides the earliest record timestamp for the project and error type, used as the
     * calendar's minimum date.
     */
    private val viewmodelOperatorViewDashboard: ViewModelOperatorViewDashboard by lazy {
        ViewModelProvider(appCompatActivity, viewModelProviderFactory).get(ViewModelOperatorViewDashboard::class.java)
    }
    /**
     * Wires the spinner, calendar, buttons and all LiveData observers; runs from onViewCreated,
     * and every observer is bound to viewLifecycleOwner, so they stop with the view.
     */
    private fun setupView() {

        binding.spinnerErrDownloadOption.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    p0: AdapterView<*>?, view: View?,
                    position: Int, id: Long
            ) {
                logDetails("Spinner SELECTED")

                view?.let {
                    // Recolors the selected item's label, found by R.id.label_title, to black.
                    val spinnerTextLabel = it.findViewById<TextView>(R.id.label_title)
                    spinnerTextLabel?.setTextColor(ContextCompat.getColor(appCompatActivity, R.color.black))
                }

               // The adapter is built from errDownloadDateRangeOptionList, so the spinner position
               // indexes the chosen option in that same list.
               adapterArrayErrDownloadDateRangeOption.selectedPosition = position
                viewModelErrorDownloadPicker.changeSelectedDownloadDateOtion(
                    viewModelErrorDownloadPicker.errDownloadDateRangeOptionList[ position])


            }

            override fun onNothingSelected(p0: AdapterView<*>?) = Unit
        }
        binding.spinnerErrDownloadOption.adapter = adapterArrayErrDownloadDateRangeOption
        // Each emitted start timestamp reinitialises the calendar as a range picker whose earliest
        // selectable day is that timestamp's midnight, with no upper bound; a null emission leaves
        // the calendar as it is.
        viewmodelOperatorViewDashboard.getRecordStartDateLivedata(projectId,
            viewModelFragmentErrHistoryAndListBaseContent.selectedScreenType.errorType)
       .observe(viewLifecycleOwner, Observer {
        it?.let {recordStartDate->
            binding.calendarView.reInitProperties(
                CalendarPickerInfo.CUSTOM(CalendarPickerType.RANGE_PICKER),
                mMaximumDate = null,
                mMinimumDate = getCalendarWithLocale(true).apply { timeInMillis = recordStartDate }
                    .apply { this.setMidnight() },
                getAppLocale(true),
                null,
                null
            )}
       })

       observeSelectedDowloadDateOptionLivedata()
       observeSelectedDateRangeInfoLivedata()
        observeSelectedMonthYearInfoLivedata()
        observeSelectedCalendarViewTypelivedata()
        observeTaskStatusLivedata()

        binding.layoutBottom.actionCancel.setOnClickListener {
            dismiss()
        }
        binding.layoutBottom.actionDownload.setOnClickListener {
            // Nothing happens until a range is selected. Any checked id other than the CSV button,
            // including none checked, falls back to XLS.
            selectedRangeInfoLivedata.value?.let { selectedRangeInfo ->
                val downladFileFormat = when (binding.radioGrpDownloadFormat.checkedRadioButtonId) {
                    R.id.radioButton_download_format_xls -> DownladFileSelectionType.XLS
                    R.id.radioButton_download_format_csv -> DownladFileSelectionType.CSV
                    else -> DownladFileSelectionType.XLS
                }
                viewModelErrorDownloadPicker.downloadErrorReport(projectId,
                    selectedRangeInfo, downladFileFormat,viewModelFragmentErrHistoryAndListBaseContent.selectedScreenType)
            }
        }
        // When the calendar reports a discarded selection while a full range with an end date is
        // held, the option chosen before is restored in the view model and the labels are redrawn
        // from the kept range. A discard with only a start date is ignored here.
        binding.calendarView.selectionDiscardedInfoLivedata.observe(viewLifecycleOwner, Observer {
            if(it!=true) return@Observer
            if (selectedRangeInfoLivedata.value?.endDate != null) {
                viewModelErrorDownloadPicker.resetToPrevSelectedOption()
                updateSelectedDates(selectedRangeInfoLivedata.value)
            }
        })
    }

    /**
     * Switches the header between the range labels in day view and a single month or year heading
     * in month and year views, taken from the selection's start date or, with no selection, from a
     * fresh calendar.
     */
    private fun observeSelectedCalendarViewTypelivedata() {
        binding.calendarView.currentCalViewTypeLivedata.observe(viewLifecycleOwner, Observer {
            it?:return@Observer
            val selectedRangeInfo = selectedRangeInfoLivedata.value
            when (it) {
                CalendarViewType.DAY_VIEW -> {
                    updateSelectedDates(selectedRangeInfo)
                }
                CalendarViewType.MONTH_VIEW -> {
                    // A start date in March shows "MAR" in an English locale, while the day count,
                    // end date and year labels are cleared and hidden.
                    val calendar = getCalendarWithLocale()
                    if(selectedRangeInfo!=null) calendar.time=selectedRangeInfo.startDate
                    binding.layoutSelectedDates.labelSelectedStrtDate
                        .text = monthFormatter.format(calendar.time).uppercase(getAppLocale(true))

                    binding.layoutSelectedDates.labelNumOfDays.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.separatorView.visibility = View.GONE
                    binding.layoutSelectedDates.labelSelectedEndDate.text = ""


                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                }
                CalendarViewType.YEAR_VIEW -> {
                    // Shows only the year of the start date, or of a fresh calendar when nothing
                    // is selected.
                    binding.layoutSelectedDates.labelSelectedStrtDate
                        .text = getCalendarWithLocale().apply {if(selectedRangeInfo!=null) time=selectedRangeInfo.startDate
                    }.get(Calendar.YEAR).toString()

                    binding.layoutSelectedDates.labelNumOfDays.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.separatorView.visibility = View.GONE
                    binding.layoutSelectedDates.labelSelectedEndDate.text = ""


                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                }
            }
        })
    }

    /**
     * WORKING shows the activity's waiting dialog. SUCCESS closes it and then this dialog. ERROR
     * closes it and shows a failure toast, leaving this dialog open.
     */
    private fun observeTaskStatusLivedata() {
        viewModelErrorDownloadPicker.taskStatusLivedata.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            when (it) {
                is TaskStatus.WORKING -> appCompatActivity.showWaitingDialog()
                is TaskStatus.SUCCESS -> {
                    dismissWaitingDialog();dismiss() }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                    appCompatActivity.showToast(
                        msg = appCompatActivity.getStringValue(R.string.msg_err_download_fail))

                }
            }
        })
    }

    /**
     * A month pick sets the flag that the range observer uses to reapply a preset when the user
     * returns to day view through month view; a year pick does not set it. Both move the option to
     * CUSTOM when the picked year is not currentYear.
     */
    private fun observeSelectedMonthYearInfoLivedata() {
        binding.calendarView.selecteMonthInfoLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth = true
            checkAndRsetViewToCustom(it.year)
        })
        binding.calendarView.selectedYrLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            checkAndRsetViewToCustom(it.toInt());
        })
    }

    /**
     * Only a year different from currentYear switches to CUSTOM; the false argument is passed to
     * the view model unchanged.
     */
    private fun checkAndRsetViewToCustom(year: Int) {
        if (currentYear != year) {
            viewModelErrorDownloadPicker.changeSelectedDownloadDateOtion(ErrorDownloadDateRange.CUSTOM, false)
        }
    }

    /**
     * Null clears the labels. A range with an end date is drawn and clears the remembered previous
     * option. A single date normally means a custom pick has begun, so the option becomes CUSTOM,
     * the previous option is cleared and the date is drawn.
     */
    private fun observeSelectedDateRangeInfoLivedata() {
        selectedRangeInfoLivedata.observe(viewLifecycleOwner, Observer {
            logDetails("Cal-> Fragment Range")
            if (it == null) {
                updateSelectedDates(it)
            } else {
                //============ SINGLE SELECTION
                if (it.endDate == null) {
                    viewModelErrorDownloadPicker.errDownloadOptionSelectedLiveData.value?.let { option ->
                        when (option) {
                            // LAST_MONTH and CUSTOM never reapply a preset; they always reach the
                            // CUSTOM switch below.
                            ErrorDownloadDateRange.LAST_MONTH -> {}
                            // A single date in the current month and year, right after a
                            // month-view navigation while a rolling preset is active, is treated
                            // as the calendar landing on the current month: the flag is cleared,
                            // the preset range is selected again and the switch to CUSTOM is
                            // skipped.
                            ErrorDownloadDateRange.LAST_7_DAYS, ErrorDownloadDateRange.LAST_30_DAYS -> {
                                val calendar = getCalendarWithLocale(true)
                                calendar.time = it.startDate
                                if (currentYear == calendar.get(Calendar.YEAR)
                                    && currentMonth == calendar.get(Calendar.MONTH)
                                    && viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth
                                ) { //Allow to replace
                                    viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth = false
                                    setupContent(option);
                                    return@Observer
                                }
                            }
                            // THIS_MONTH uses the same test as the rolling presets above.
                            ErrorDownloadDateRange.THIS_MONTH-> {
                                val calendar = getCalendarWithLocale(true)
                                calendar.time = it.startDate
                                if (currentYear == calendar.get(Calendar.YEAR)
                                    && currentMonth == calendar.get(Calendar.MONTH)
                                    && viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth
                                ) { //Allow to replace
                                    viewModelErrorDownloadPicker.isuserNavigateToDayViewViaMonth = false
                                    setupContent(option);
                                    return@Observer
                                }
                            }
                            ErrorDownloadDateRange.CUSTOM->{}
                        }
                    }
                    //CUSTOM SELECTED
                    viewModelErrorDownloadPicker.changeSelectedDownloadDateOtion(
                        ErrorDownloadDateRange.CUSTOM, false
                    )
                    viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
                    updateSelectedDates(it)
                } else { //==========RANGE SELECTION
                    updateSelectedDates(it)
                    viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
                }

            }
        })
    }
    /**
     * Fills the header labels from a selection. Null shows dashes and greys the download button's
     * text, while any selection darkens it.
     */
    private fun updateSelectedDates(selectedRangeInfo: SelectedRangeInfo?) {
        if (selectedRangeInfo == null) {
            binding.layoutSelectedDates.labelSelectedStrtDate.text = "-"
            binding.layoutSelectedDates.labelSelectedEndDate.text = "-"
            binding.layoutSelectedDates.labelNumOfDays.text = ""
            binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
            binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
            binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
            binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE

            binding.layoutBottom.actionDownload.setTextColor(
                appCompatActivity.getColor(R.color.unselected_list_hearder))
        } else {
            binding.layoutBottom.actionDownload.setTextColor(
                appCompatActivity.getColor(R.color.color_242424))

            val selectedStrtDate = selectedRangeInfo.startDate
            val calendar = getCalendarWithLocale()
            calendar.time = selectedStrtDate
            val strtDate = dayFormatter.format(selectedStrtDate)
            val strtMonth = monthFormatter.format(selectedStrtDate).uppercase(getAppLocale(true))
            val strtYear = calendar.get(Calendar.YEAR)
            var endDate: String
            var endMonth: String
            var endYear: Int
            // A single date gets one "dd MMM" label, with no separator or end label.
            if (selectedRangeInfo.endDate == null) {
                binding.layoutSelectedDates.labelSelectedStrtDate.text = "$strtDate $strtMonth"
                binding.layoutSelectedDates.separatorView.visibility = View.GONE
                binding.layoutSelectedDates.labelSelectedEndDate.text = ""

                binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE

            } else {
                selectedRangeInfo.endDate!!.let { endDateTemp ->
                    val calendarEnd = getCalendarWithLocale()
                    calendarEnd.time = endDateTemp
                    endDate = dayFormatter.format(endDateTemp)
                    endMonth = monthFormatter.format(endDateTemp).uppercase(getAppLocale(true))
                    endYear = calendarEnd.get(Calendar.YEAR)
                }

                binding.layoutSelectedDates.separatorView.visibility = View.VISIBLE
                // Across a year boundary each side shows its day alone, with month and year on the
                // second label, for example "28" over "DEC" plus its year, and "03" over "JAN"
                // plus the next year.
                if (strtYear != endYear) {
                    binding.layoutSelectedDates.labelSelectedStrtDate.text = strtDate
                    binding.layoutSelectedDates.labelSelectedEndDate.text = endDate

                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = "$strtMonth $strtYear"
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.VISIBLE
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = "$endMonth $endYear"
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.VISIBLE

                } else if (strtMonth != endMonth) {
                    // Within one year but different months, both sides show day and month, for
                    // example "28 FEB" to "03 MAR".
                    binding.layoutSelectedDates.labelSelectedStrtDate.text = "$strtDate $strtMonth"
                    binding.layoutSelectedDates.labelSelectedEndDate.text = "$endDate $endMonth"

                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                } else {
                    // Within one month, the month appears only once, on the end side, for example
                    // "03" to "17 MAR".
                    binding.layoutSelectedDates.labelSelectedStrtDate.text = strtDate
                    binding.layoutSelectedDates.labelSelectedEndDate.text = "$endDate $endMonth"

                    binding.layoutSelectedDates.labelStrtDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelStrtDateYearsInfo.visibility = View.GONE
                    binding.layoutSelectedDates.labelEndDateYearsInfo.text = ""
                    binding.layoutSelectedDates.labelEndDateYearsInfo.visibility = View.GONE
                }
            }

            // Day count is inclusive: whole days between start and end, with any daylight saving
            // shift between the two dates added back, plus one. For
            // example, start 1 Mar 00:00 and end 7 Mar 00:00 gives 6 days difference, so 7 days. A
            // single date counts as 1. Partial days are dropped by the integer division.
            val dstShiftMillis = selectedRangeInfo.endDate?.let { end ->
                getCalendarWithLocale().apply { time = end }.get(Calendar.DST_OFFSET) -
                        calendar.get(Calendar.DST_OFFSET)
            } ?: 0
            val numOfDays = if (selectedRangeInfo.endDate == null) 1L
            else (((selectedRangeInfo.endDate?.time ?: 0L) -
                    (selectedRangeInfo.startDate?.time ?: 0L) + dstShiftMillis) / 86400000L) + 1L
            // Counts below ten get a leading zero, so 7 shows as "07"; 10 and above are shown as
            // is.
            val numOfDaysStr = if (numOfDays < 10) "0$numOfDays" else numOfDays.toString()
            // Exactly one day uses the singular label; a single date always lands here because its
            // count is fixed at 1.
            if (numOfDays == 1L) {
                binding.layoutSelectedDates.labelNumOfDays.text =
                    "$numOfDaysStr " + appCompatActivity.getStringValue(R.string.label_day)
            } else {
                binding.layoutSelectedDates.labelNumOfDays.text =
                    "$numOfDaysStr " + appCompatActivity.getStringValue(R.string.days_only)
            }
        }
    }

    /**
     * Lazy so that the calendar view is read only after binding exists; the first read happens
     * while setupView registers its observers.
     */
    private val selectedRangeInfoLivedata by lazy {
        binding.calendarView.selectedDateRangeInfoLiveData
    }

    /**
     * Sizes the dialog window to a share of the whole display width, taken from the system display
     * metrics, with height wrapping content. For example, 96 on a 1080 px wide display gives
     * 1036.8, truncated to 1036 px. Nothing changes if the dialog or its window is null.
     */
    private fun setWidthPercent(fragment: DialogFragment, percentage: Int) {
        val percent = percentage.toFloat() / 100
        val dm: DisplayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth: Float = rect.width() * percent
        fragment.dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Keeps the spinner in step with the view model by enum ordinal, which matches the listener's
     * list index only while errDownloadDateRangeOptionList is in ordinal order, then applies the
     * option's preset range to the calendar.
     */
    private fun observeSelectedDowloadDateOptionLivedata() {
        viewModelErrorDownloadPicker.errDownloadOptionSelectedLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.spinnerErrDownloadOption.setSelection(it.ordinal)
                setupContent(it)
            }
        })
    }

    /**
     * Turns a preset into a calendar range and clears the remembered previous option; CUSTOM
     * leaves the calendar untouched. Both ends keep the time of day of the calendar they come
     * from, and days are stepped as fixed 86,400,000 ms.
     */
    private fun setupContent(option: ErrorDownloadDateRange) {
        when (option) {

            ErrorDownloadDateRange.LAST_7_DAYS -> {
                val selectedEndDate = getCalendarWithLocale().timeInMillis
                // Start is six days back, so the inclusive count in updateSelectedDates comes to
                // 7.
                val selectedStartDate = selectedEndDate - (6 * 86400000L)
                binding.calendarView.selectRange(
                    selectedRangeInfo = SelectedRangeInfo(Date(selectedStartDate), Date(selectedEndDate), null),
                    isCustomOptionSelected = false
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }

            ErrorDownloadDateRange.LAST_30_DAYS -> {
                val selectedEndDate = getCalendarWithLocale().timeInMillis
                // Twenty-nine days back gives an inclusive count of 30.
                val selectedStartDate = selectedEndDate - (29 * 86400000L)
                binding.calendarView.selectRange(
                    selectedRangeInfo = SelectedRangeInfo(Date(selectedStartDate), Date(selectedEndDate), null),
                    isCustomOptionSelected = false
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }

            ErrorDownloadDateRange.THIS_MONTH -> {
                val calenderNOW = getCalendarWithLocale()

                // This holds the day of the month; on the 15th the start moves back 14 days, to
                // the 1st.
                val currentMonthNumber = calenderNOW.get(Calendar.DAY_OF_MONTH)
                val selectedEndDate = calenderNOW.timeInMillis
                val selectedStartDate = selectedEndDate - (((currentMonthNumber - 1) * 86400000L))
                binding.calendarView.selectRange(
                    selectedRangeInfo = SelectedRangeInfo(Date(selectedStartDate), Date(selectedEndDate), null),
                    isCustomOptionSelected = false
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }

            ErrorDownloadDateRange.LAST_MONTH -> {

                val calenderSTART = getCalendarWithLocale()
                // Setting day 1 before stepping back a month keeps the result on the 1st; from the
                // 31st it lands on the 1st of the month before.
                calenderSTART[Calendar.DAY_OF_MONTH] = 1
                calenderSTART.add(Calendar.MONTH, -1)
                val numberOfDaysInlastMoth = calenderSTART.getActualMaximum(Calendar.DAY_OF_MONTH)
                val firstDayOfLastMonth = calenderSTART.timeInMillis
                // For a 30-day month the end is the first plus 29 days, which is its last day at
                // the same time of day.
                val lastDayOfLastMonth = firstDayOfLastMonth + ((numberOfDaysInlastMoth - 1) * 86400000L)

                binding.calendarView.selectRange(
                    selectedRangeInfo = SelectedRangeInfo(
                        Date(firstDayOfLastMonth),
                        Date(lastDayOfLastMonth), null
                    ),
                    isCustomOptionSelected = false
                )
                viewModelErrorDownloadPicker.updatePrevSelectedOption(null)
            }
            ErrorDownloadDateRange.CUSTOM -> {
            }
        }
    }

    private val dateRangeOptionSelectedCallback by lazy {
        object : SpinnerOptionSelectedCallbk<ErrorDownloadDateRange> {
            override fun onOptinSelected(selectedPosition: Int, t: ErrorDownloadDateRange) {

            }
        }
    }
    /**
     * Built from the same list that the spinner listener indexes by position, so spinner rows and
     * options stay aligned.
     */
    private val adapterArrayErrDownloadDateRangeOption by lazy {
        SpinnerBaseAdapter(
                dataList = viewModelErrorDownloadPicker.errDownloadDateRangeOptionList
        )
    }

    companion object {
        private const val KEY_PROJECT_ID = "key_prject_id"
        /**
         * Puts the project id under KEY_PROJECT_ID, the key that onCreate requires.
         */
        fun getInstance(projectId: String): DialogFragmentErrorDownloadCalPicker {
            val arguments = Bundle()
            arguments.putString(KEY_PROJECT_ID, projectId)
            return DialogFragmentErrorDownloadCalPicker()
                    .apply { this.arguments = arguments }
        }
    }
}
