/*
 * Shows a range-picker calendar in a dialog and checks each range the user picks against a minimum
 * length and against the ranges already in the peak-rate list. getInstance packs the arguments
 * into a Bundle, onCreate unpacks them, and onViewCreated wires the calendar's selection LiveData
 * into the view model, configures the calendar and pre-selects any existing range. It then starts
 * the observer and hands the calendar to the host. The view model's calenderDialogShowing status
 * is shared state: INIT when the dialog opens, UPDATE while a pre-selected range is applied, and
 * FINISH on dismiss, and the observer validates only in INIT.
 */
package com.talveza.vcc.asm_intro

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.applandeo.calview.CalendarViewUpdated
import com.talveza.cal.CalendarPickerInfo
import com.talveza.cal.CalendarPickerType
import com.talveza.cal.SelectedClass
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.databinding.DialogFragAsmCalPickerBinding
import com.talveza.vcc.model.asmmodel.PeakRateSetModel
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.checkLeapYearInBtwDateRanage
import com.talveza.vcc.util.getAppLocale
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.parseDateDDMMMYY
import com.talveza.vcc.util.setMidnight
import dagger.android.support.DaggerDialogFragment
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Host activities must implement ObserveLiveDataForCalDialog; onAttach casts to it and to
 * AppCompatActivity, and a host that is neither throws ClassCastException.
 */
class DialogFragmentASMCalPicker : DaggerDialogFragment() {
    /**
     * Outer bounds for the calendar, parsed from the start and end date arguments; they stay null
     * when those strings are null or empty, and setupView then falls back to bounds derived from
     * the current time.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Receives the calendar view once the view exists, so the host can observe it directly.
     */
    var listener: ObserveLiveDataForCalDialog? = null

    companion object {
        /**
         * Bundle keys written by getInstance and read back in onCreate; the two sides must use the
         * same key for each value.
         */
        private const val KEY_START_DATE = "key_start_date"
        private const val KEY_END_DATE = "key_end_date"
        private const val KEY_IS_EXCEPTION = "key_is_exception"
        private const val KEY_RANGE_INFO = "key_range_info"
        private const val KEY_PEAK_RATE_LIST = "key_peak_rate_list"

        /**
         * @param isException Based on this Param it will display Exception Calendar
         */
        fun getInstance(
            isException: Boolean,
            startDate: String?,
            endDate: String?,
            selectedRangeInfo: SelectedRangeInfo,
            peakRateSetList: ArrayList<PeakRateSetModel>
        ): DialogFragmentASMCalPicker {
            // Arguments go into a Bundle rather than constructor parameters, so they are restored
            // when the system recreates the fragment.
            val dialogFragment =
                DialogFragmentASMCalPicker()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_EXCEPTION, isException)
            bundle.putParcelable(KEY_RANGE_INFO, selectedRangeInfo)
            bundle.putString(KEY_START_DATE, startDate)
            bundle.putString(KEY_END_DATE, endDate)
            bundle.putParcelableArrayList(KEY_PEAK_RATE_LIST, peakRateSetList)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    /**
     * Resolved lazily so the factory is injected before first use, and scoped to this fragment, so
     * it outlives view recreation while the fragment lives.
     */
    private val viewmodelAsmCalPicker: ViewmodelAsmCalPicker by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewmodelAsmCalPicker::class.java)
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var binding: DialogFragAsmCalPickerBinding
    lateinit var appCompatActivity: AppCompatActivity
    /**
     * Chooses the validation branch: true checks the pick against exception entries only, false
     * checks length and then non-exception entries.
     */
    private var isExceptionChecked = false
    private lateinit var selectedRangeInfo: SelectedRangeInfo
    private var peakRateSetList: ArrayList<PeakRateSetModel>? = null
    /**
     * Reset to true at the start of each validated pick and set to false when an overlap is found;
     * public, so callers can read the last result.
     */
    var isValidDate = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appCompatActivity = context as AppCompatActivity
        listener = context as ObserveLiveDataForCalDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogFragAsmCalPickerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments ?: throw IllegalArgumentException("Must contain  Project Id in Arugument")).apply {
            // A missing argument Bundle or missing range info throws IllegalArgumentException, so
            // the fragment must be created through getInstance.
            isExceptionChecked = getBoolean(KEY_IS_EXCEPTION)
            selectedRangeInfo = arguments?.getParcelable(KEY_RANGE_INFO)
                ?: throw IllegalArgumentException("Must contain  Project Id in Arugument")
            peakRateSetList = arguments?.getParcelableArrayList(KEY_PEAK_RATE_LIST)
            // Dates are parsed with parseDateDDMMMYY, so the strings passed to getInstance must be
            // in the format that function reads.
            arguments?.getString(KEY_START_DATE)?.let {
                if (it.isNotEmpty())
                    startDate = parseDateDDMMMYY(it)
            }
            arguments?.getString(KEY_END_DATE)?.let {
                if (it.isNotEmpty())
                    endDate = parseDateDDMMMYY(it)
            }
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        // setStyle takes effect only when called before the dialog is built, which is why it sits
        // in onCreate rather than onCreateDialog.
        setStyle(
            STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
    }


    /**
     * Strips the title bar and applies the background to the dialog that is actually built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        dialog.actionBar?.hide()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupView and observeRangeInfoLiveData, since both read this LiveData
        // through the view model.
        viewmodelAsmCalPicker.selectedRangeInfoLivedata =
            binding.calendarView.selectedDateRangeInfoLiveData
        /**
         *  1) Init
         *  2) Update
         *  3) Finish (onDismiss)
         */
        viewmodelAsmCalPicker.calenderDialogShowing.value = ConstantValues.ASMCalendarStatus.INIT
        // setupView runs while the status is INIT, before any range is pre-selected.
        setupView()

        //By default it should Select Range on Calendar if date is available
        if (selectedRangeInfo.startDate != null
            && selectedRangeInfo.endDate != null
        ) {
            // Pre-selecting a range makes the calendar emit it. Switching to UPDATE lets the
            // observer drop that one emission instead of validating the range the dialog was
            // opened with.
            binding.calendarView.apply {
                selectRange(this@DialogFragmentASMCalPicker.selectedRangeInfo)
                viewmodelAsmCalPicker.calenderDialogShowing.value =
                    ConstantValues.ASMCalendarStatus.UPDATE
            }
        }
        // Observing starts only after the pre-selection, so whether the first emission is skipped
        // depends on the UPDATE flag set above.
        observeRangeInfoLiveData()
        listener?.observeLiveDataForCal(binding.calendarView)
    }

    /**
     * Validates each range the user picks. Failures only show a toast and set isValidDate; nothing
     * here clears the calendar's selection.
     */
    private fun observeRangeInfoLiveData() {
        viewmodelAsmCalPicker.selectedRangeInfoLivedata.observe(viewLifecycleOwner,
            {
                // Consumes the single emission caused by the pre-selection and drops back to INIT,
                // so later picks are validated.
                if (viewmodelAsmCalPicker.calenderDialogShowing.value == ConstantValues.ASMCalendarStatus.UPDATE) {
                    viewmodelAsmCalPicker.calenderDialogShowing.value =
                        ConstantValues.ASMCalendarStatus.INIT
                    return@observe
                }
                // After dismissal the status is FINISH, so emissions arriving then are ignored;
                // null values and half-picked ranges (end still null) are ignored as well.
                if (viewmodelAsmCalPicker.calenderDialogShowing.value == ConstantValues.ASMCalendarStatus.INIT)
                    if (it != null) {
                        isValidDate = true
                        if (it.startDate != null && it.endDate != null) {
                            // Exception ranges must not overlap any existing exception range
                            if (isExceptionChecked) {
                                peakRateSetList?.let { rateList ->
                                    if (!rateList.isNullOrEmpty()) {
                                        for (i in rateList.indices) {
                                            if (rateList[i].isException == true) {
                                                // Each product of two compareTo signs is positive
                                                // only when the date lies strictly outside the
                                                // entry's span. For entry 10–20, start 5 gives
                                                // (+1)(+1) > 0; start 15 gives (−1)(+1) < 0; start
                                                // equal to either end gives 0. Each matching entry
                                                // must have non-null start and end dates, or the !!
                                                // throws.
                                                val startNotLessThan =
                                                    rateList[i].startDate!!.compareTo(it.startDate!!) * rateList[i].endDate!!
                                                        .compareTo(it.startDate!!) > 0
                                                val endNotGreaterThan =
                                                    rateList[i].startDate!!.compareTo(it.endDate!!) * rateList[i].endDate!!
                                                        .compareTo(it.endDate!!) > 0

                                                // Tests the entry's start against the new range.
                                                // This catches a new range that encloses the entry:
                                                // for entry 10–20 and pick 1–25, both picked ends
                                                // lie outside 10–20, but (1 vs 10)(25 vs 10) =
                                                // (−1)(+1) fails.
                                                val startNotLessThan2 =
                                                    it.startDate!!.compareTo(rateList[i].startDate!!) * it.endDate!!
                                                        .compareTo(rateList[i].startDate!!) > 0
                                                val endNotGreaterThan2 =
                                                    it.endDate!!.compareTo(rateList[i].endDate!!) * it.endDate!!
                                                        .compareTo(rateList[i].endDate!!) > 0

                                                // Any failed test marks the pick invalid and stops
                                                // the loop at the first overlapping entry.
                                                if (startNotLessThan && endNotGreaterThan && startNotLessThan2 && endNotGreaterThan2) {
                                                } else {
                                                    isValidDate = false
                                                    break
                                                }
                                            }

                                        }
                                        // The toast and early return run only after the loop; a
                                        // null or empty list skips the check, so any pick passes.
                                        if (!isValidDate) {
                                            context?.let { ctx ->
                                                MyCustomToast(ctx).showToast(
                                                    getString(
                                                        R.string.date_overlapping_validation_msg
                                                    )
                                                )
                                            }
                                            return@observe
                                        }
                                    }
                                }
                            } else {
                                // Uses the raw millisecond difference of the picked dates; the
                                // conversion below truncates toward whole days.
                                val difference: Long = it.endDate!!.time - it.startDate!!.time
                                // The +1 counts both ends, so a range that starts and ends on the
                                // same day counts as 1 day, and the 1st to the 28th counts as 28.
                                // Half a day is added so a day shortened or lengthened by a clock
                                // change still rounds to a whole day.
                                val numOfDays = (TimeUnit.DAYS.convert(
                                    difference + TimeUnit.HOURS.toMillis(12),
                                    TimeUnit.MILLISECONDS
                                )).toInt() + 1
                                //need a range of at least 28 days
                                if (numOfDays < 28)
                                    // Ranges shorter than 28 days only get a toast; the overlap
                                    // check below is skipped for them.
                                    context?.let { ctx ->
                                        MyCustomToast(ctx).showToast(
                                            getString(R.string.minimum_days_validation_msg))
                                    }
                                else {
                                    peakRateSetList?.let { rateList ->
                                        if (!rateList.isNullOrEmpty()) {
                                            for (i in rateList.indices) {
                                                // Entries with isException true or null are skipped
                                                // here. Only entries with isException false can
                                                // conflict with a normal range.
                                                if (rateList[i].isException == false) {
                                                    // The new start and end, and the entry's start, are
                                                    // tested against each non-exception entry, using the
                                                    // same sign rule as in the exception branch.
                                                    val startNotLessThan =
                                                        rateList[i].startDate!!.compareTo(it.startDate!!) * rateList[i].endDate!!
                                                            .compareTo(it.startDate!!) > 0
                                                    val endNotGreaterThan =
                                                        rateList[i].startDate!!.compareTo(it.endDate!!) * rateList[i].endDate!!
                                                            .compareTo(it.endDate!!) > 0
                                                    val startNotLessThan2 =
                                                        it.startDate!!.compareTo(rateList[i].startDate!!) * it.endDate!!
                                                            .compareTo(rateList[i].startDate!!) > 0

                                                    // Unlike the exception branch, only three tests are
                                                    // combined here. Touching an entry's boundary date
                                                    // still fails, because the comparison product
                                                    // becomes zero.
                                                    if (startNotLessThan && endNotGreaterThan && startNotLessThan2) {
                                                    } else {
                                                        isValidDate = false
                                                        break
                                                    }
                                                }
                                            }
                                            // Stops processing this emission after warning the
                                            // user; the picked range itself stays on the calendar.
                                            if (!isValidDate) {
                                                context?.let { ctx ->
                                                    MyCustomToast(ctx).showToast(
                                                        getString(
                                                            R.string.date_overlapping_validation_msg
                                                        )
                                                    )
                                                }
                                                return@observe
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
            })
    }


    /**
     *  Marks the calendar dialog as finished when it is dismissed
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The observer checks this status and does nothing once it is FINISH.
        viewmodelAsmCalPicker.calenderDialogShowing.value = ConstantValues.ASMCalendarStatus.FINISH

    }

    private fun setupView() {

        // Added to the current time to give the default upper bound when no end date argument was
        // supplied.
        val maxMilliSecond: Double = checkLeapYearInBtwDateRanage()

        binding?.let {
            it.calendarView.reInitProperties(
                calendarPickerInfo = CalendarPickerInfo.CUSTOM(
                    CalendarPickerType.RANGE_PICKER
                ) as CalendarPickerInfo,
                mMaximumDate = getCalendarWithLocale(setMidnight = false).apply {
                    // An end date argument wins; otherwise the limit is now plus maxMilliSecond.
                    // In either case the time is moved to midnight, so the bound covers whole
                    // days.
                    timeInMillis = endDate?.time ?: (System.currentTimeMillis() + maxMilliSecond).toLong()
                    this.setMidnight()
                },
                mMinimumDate = getCalendarWithLocale(setMidnight = false).apply {
                    // With no start date argument, the earliest pickable day is tomorrow: 86400000
                    // ms is 24 hours after now, rounded to midnight.
                    timeInMillis = startDate?.time ?: (System.currentTimeMillis() + 86400000)
                    this.setMidnight()
                },
                locale = getAppLocale(false),
                strtDate = viewmodelAsmCalPicker.convertDateIntoCalendar(
                    viewmodelAsmCalPicker.selectedRangeInfoLivedata.value?.startDate
                ),
                endDate = viewmodelAsmCalPicker.convertDateIntoCalendar(
                    viewmodelAsmCalPicker.selectedRangeInfoLivedata.value?.endDate
                ),
                isExceptionChecked = isExceptionChecked,
                selectedClassName = SelectedClass.ASM
            )
        }

    }

}
