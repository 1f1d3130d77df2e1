/*
 * Builds a list of peak-rate sets, each a named date range with chosen days, time slots and a
 * rate, and moves on to the summary screen once the year is covered. onCreate reads a currency and
 * an optional JSON RequestEnergyRatesBody from the intent, has ViewmodelPeakRatesSet build the
 * year slots and the existing sets, then wires the views. The day grid, the time grid and the set
 * list are adapters over the view model's own lists, so click handlers change those lists in place
 * and then notify. Date ranges arrive from the calendar dialog through observeLiveDataForCal; they
 * are checked for length and overlap into isValidDate, which checkEnableSaveSetButton reads before
 * a set is added. EventBus events close the screen or change the currency.
 */
package com.talveza.vcc.asm_intro

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.calview.CalendarViewUpdated
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.countrystate.CurrencyModel
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.databinding.ActivityPeakRatesSetsBinding
import com.talveza.vcc.model.asmmodel.DayModel
import com.talveza.vcc.model.asmmodel.PeakRateSetModel
import com.talveza.vcc.model.asmmodel.TimeModel
import com.talveza.vcc.util.CloseEnergySetPlan
import com.talveza.vcc.util.CurrencyUpdate
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.navigatetoSummeryScreen
import com.talveza.vcc.util.openAsmCalPicker
import com.talveza.vcc.util.parseStartAndEndDate
import com.talveza.vcc.util.rateValidation
import dagger.android.AndroidInjection
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is also the click listener for both grids and the delete listener for set rows; it
 * passes itself into the three adapters.
 */
class PeakRatesSetsActivity : BaseActivity(), ObserveLiveDataForCalDialog,
    DayAndTimeSlotItemClickListener,
    PeakRatesDeleteListener {
    lateinit var binding: ActivityPeakRatesSetsBinding
    private val TAG = "PeakRatesSetsActivity"

    /**
     * AndroidInjection.inject fills this at the start of onCreate. The lazy view models read it,
     * so they must not be touched before injection.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Intent extra keys. KEY_CURRENCY, KEY_IS_COMING_FROM_PEAK_RATES and KEY_GET_ASM_SET_DATA are
     * also written when this screen opens AsmCurrencyBillingActivity.
     */
    companion object {
        const val KEY_CURRENCY = "key_currency"
        const val KEY_IS_COMING_FROM_PEAK_RATES = "key_is_coming_from_peak_rates"
        const val KEY_GET_ASM_SET_DATA = "key_get_asm_set_data"
        const val KEY_COMING_FROM_INTRO_OR_OPERATION = "key_coming_from_intro_or_operation"
        const val KEY_COMING_FROM_SUMMERY_SCREEN = "key_coming_from_summery_screen"
    }

    /**
     * Null until the intent supplies a currency or saved data is loaded. Its code feeds the rate
     * unit label and the rate hint in showRateView.
     */
    var currencyCode: CurrencyModel? = null
    /**
     * Read only when Next succeeds, where it is forwarded to the summary screen.
     */
    var isComingFromIntroOrOperationScreen: Boolean = false
    /**
     * When true, initView shows the edit title even for a plan without an id.
     */
    var isComingFromSummeryScreen: Boolean = false
    /**
     * The last range accepted from the calendar. It is passed back into the picker when the picker
     * reopens, and reset to an empty range after a rejected pick or a reset for a new set.
     */
    var selectedRangeInfo: SelectedRangeInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is in place before anything can
        // reach the lazy view models.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPeakRatesSetsBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)

        (intent.getSerializableExtra(KEY_CURRENCY) as? CurrencyModel)?.let {
            currencyCode = it
        }
        isComingFromIntroOrOperationScreen = intent.getBooleanExtra(
            KEY_COMING_FROM_INTRO_OR_OPERATION, false
        )
        isComingFromSummeryScreen =
            intent.getBooleanExtra(KEY_COMING_FROM_SUMMERY_SCREEN, false)
        // Saved plan data arrives as JSON. Without it, no year slots or sets are built here.
        intent.getStringExtra(KEY_GET_ASM_SET_DATA)?.let {
            val getASMSetData: TypeToken<RequestEnergyRatesBody> =
                object : TypeToken<RequestEnergyRatesBody>() {}
            val requestEnergyRateModel =
                Gson().fromJson<RequestEnergyRatesBody>(it, getASMSetData.type)
            // A plan with no id counts as new: a fresh year of slots is built and the parsed body
            // is stored in the LiveData. A plan with an id gets slots built from its own start and
            // end dates, and the LiveData is not assigned in that branch.
            if (requestEnergyRateModel?.id.isNullOrEmpty()) {
                viewmodelPeakRatesSet.createSlotsForYear()
                viewmodelPeakRatesSet.requestEnergyRatesLiveData.value = requestEnergyRateModel
            } else
                viewmodelPeakRatesSet.createSlotsForPrevoiusDatesYear(
                    requestEnergyRateModel.startDate,
                    requestEnergyRateModel.endDate
                )
            // Fills peakrateSetList from the parsed body. updateSetName then proposes the next
            // unused default name, but only when sets already exist.
            viewmodelPeakRatesSet.createPeakRateList(requestEnergyRateModel)
            if (!viewmodelPeakRatesSet.peakrateSetList.isNullOrEmpty()) {
                updateSetName()
            }
            // Creates a blank CurrencyModel when none came in, so the saved currency code has
            // somewhere to go. A null currencyType becomes an empty code.
            if (currencyCode == null) {
                currencyCode = CurrencyModel("", "", "")
            }
            currencyCode?.code = requestEnergyRateModel.currencyType.orEmpty()
        }
        // initView reads currencyCode and the plan id, so it must run after the intent has been
        // processed.
        initView()
        observeResponseLiveData()
    }

    /**
     * Registration starts in onStart but ends only in onDestroy. The isRegistered check stops a
     * second register when the activity comes back to the foreground, which EventBus would reject.
     */
    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView() {

        // The new-plan title appears only when the plan id is blank and the screen was not opened
        // from the summary screen; every other case shows the edit title.
        if (!isComingFromSummeryScreen && viewmodelPeakRatesSet.requestEnergyRatesLiveData.value?.id.isNullOrBlank()) {
            binding.layoutLogo.toolbarTitle.text = getString(R.string.energy_billing_plan_title)
        } else {
            binding.layoutLogo.toolbarTitle.text = getString(R.string.edit_energy_billing_plan)
        }
        // The back arrow shows the same confirm dialog as navigateToBackScreen. Confirming only
        // dismisses the dialog and finishes the screen.
        binding.layoutLogo.toolbarBack.setOnClickListener {
            val dialog = DialogController(this).ASMBillingRatesCancelDialog()
            dialog.findViewById<TextView>(R.id.txt_view_confirm).setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.findViewById<TextView>(R.id.txt_view_cancel).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        showRateView()

        // The picker receives the exception flag, the plan's start and end, the last accepted
        // range (or an empty one) and the current sets.
        binding.cvRelativelayout.setOnClickListener {
            openAsmCalPicker(
                binding.checkboxException.isChecked,
                viewmodelPeakRatesSet.requestEnergyRatesLiveData.value?.startDate,
                viewmodelPeakRatesSet.requestEnergyRatesLiveData.value?.endDate,
                selectedRangeInfo ?: SelectedRangeInfo(
                    null,
                    null, String()
                ), viewmodelPeakRatesSet.peakrateSetList

            )
        }

        binding.edTxtViewSetName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The clear icon shows whenever the name field has text and hides once it is emptied.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text?.length != 0 && text?.length != -1) {
                    binding.ivEdittextClear.visibility = (View.VISIBLE)
                } else {
                    binding.ivEdittextClear.visibility = (View.INVISIBLE)
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        binding.ivEdittextClear.setOnClickListener {
            binding.edTxtViewSetName.setText("")
        }

        // Exception sets take no day choice, so the day grid hides while the box is checked.
        // Checking the box with a complete range already picked tests that range against existing
        // exception sets and may set isValidDate to false. Unchecking only shows the days again
        // and leaves isValidDate unchanged.
        binding.checkboxException.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {

                binding.daysLayout.visibility = View.GONE

                // This local shadows the field of the same name and reads the picker's LiveData
                // instead.
                val selectedRangeInfo = viewmodelAsmCalPicker?.selectedRangeInfoLivedata?.value
                if (selectedRangeInfo != null
                    && selectedRangeInfo.startDate != null
                    && selectedRangeInfo.endDate != null && binding.checkboxException.isChecked
                ) {
                    if (!viewmodelPeakRatesSet.peakrateSetList.isNullOrEmpty()) {

                        for (element in viewmodelPeakRatesSet.peakrateSetList.indices) {

                            // Date.compareTo returns -1, 0 or 1, so each product is positive only
                            // when the point lies strictly before both ends or after both ends.
                            // Any point inside or on an edge makes the whole conjunction false and
                            // flags a clash. Example: an existing set on days 10 to 20 and a pick
                            // of days 15 to 25 give (-1)·(+1) = -1 for the pick's start, so a
                            // clash is flagged.
                            val exist = viewmodelPeakRatesSet.peakrateSetList[element]
                            // Only other exception sets are checked for overlapping dates
                            if (exist.isException == true && !(exist.startDate!!.compareTo(
                                    selectedRangeInfo!!.startDate!!,
                                ) * (exist.endDate!!.compareTo(selectedRangeInfo.startDate!!)) > 0
                                && exist.startDate!!.compareTo(
                                    selectedRangeInfo.endDate!!,
                                ) * (exist.endDate!!.compareTo(selectedRangeInfo.endDate!!)) > 0
                                && selectedRangeInfo.startDate!!.compareTo(
                                    exist.startDate!!,
                                ) * (selectedRangeInfo.endDate!!.compareTo(exist.startDate!!)) > 0
                                && selectedRangeInfo.endDate!!.compareTo(
                                    exist.endDate!!,
                                ) * (selectedRangeInfo.endDate!!.compareTo(exist.endDate!!)) > 0)
                            ) {
                                // Only the flag changes here. The date field and selectedRangeInfo
                                // keep the clashing range, and checkEnableSaveSetButton refuses
                                // the save later.
                                isValidDate = false
                                break
                            }
                        }
                    }
                }

            } else {
                binding.daysLayout.visibility = View.VISIBLE
            }
        }

        binding.rvDayList.hasFixedSize()
        // The day items are laid out in seven columns and the time slots in six.
        binding.rvDayList.layoutManager = GridLayoutManager(this, 7)
        binding.rvDayList.adapter = dayListAdapter

        binding.rvTimeSlotList.hasFixedSize()
        binding.rvTimeSlotList.layoutManager = GridLayoutManager(this, 6)
        binding.rvTimeSlotList.adapter = timeSlotListAdapter

        binding.rvPeakRatesSets.hasFixedSize()
        binding.rvPeakRatesSets.layoutManager = LinearLayoutManager(this)
        binding.rvPeakRatesSets.adapter = peakRatesSetAdapter
        // Next stays disabled until at least one set exists. Adding a set enables it, and deleting
        // the last set disables it again.
        if (viewmodelPeakRatesSet.peakrateSetList.isEmpty()) {
            disableNextButton()
        }

        // Builds a PeakRateSetModel from the current inputs and validates it. Only a valid set is
        // inserted, recorded in the year model, followed by a form reset and a refresh of all
        // three lists.
        binding.btnSaveSet.setOnClickListener {

            val data = PeakRateSetModel()
            // The field is expected to read "dd MMM yy - dd MMM yy". An empty field splits into
            // one empty element, so both dates stay null, and the && short-circuit means the
            // second element is never read. Locale.ENGLISH makes month abbreviations parse the
            // same on any device locale.
            val dateRange = binding.edTxtViewCalander.text.toString().trim().split(" - ")
            data.startDate =
                if (dateRange[0].isNotEmpty()) SimpleDateFormat(
                    "dd MMM yy",
                    Locale.ENGLISH
                ).parse(dateRange[0]) else null
            data.endDate =
                if (dateRange[0].isNotEmpty() && dateRange[1].isNotEmpty()) SimpleDateFormat(
                    "dd MMM yy",
                    Locale.ENGLISH
                ).parse(dateRange[1]) else null

            data.dateRange = binding.edTxtViewCalander.text.toString()
            data.isException = binding.checkboxException.isChecked
            data.dayList?.clear()
            data.dayList?.addAll(viewmodelPeakRatesSet.dayList)

            data.timeList?.clear()
            data.timeList?.addAll(viewmodelPeakRatesSet.timeSlotList)

            // Exception sets are stored with this prefix. The duplicate-name check in
            // checkEnableSaveSetButton compares the name as it will be stored, prefix included,
            // against these stored names.
            data.setName =
                if (binding.checkboxException.isChecked) "Exception: " + binding.edTxtViewSetName.text else binding.edTxtViewSetName.text.toString()
            // days and time are summary strings from the view model. checkEnableSaveSetButton
            // treats an empty string as no day or no time chosen.
            data.days = viewmodelPeakRatesSet.getselectedDays(viewmodelPeakRatesSet.dayList)
            data.time =
                viewmodelPeakRatesSet.getStartAndEndTimeSlotText(viewmodelPeakRatesSet.timeSlotList)
            data.rate = binding.edTxtRate.text.toString()
            if (checkEnableSaveSetButton(data)) {
                // An exception set goes right after the index from getIndexofExceptionItemInList;
                // a regular set is appended at the end.
                if (data.isException == true) {
                    val indexOfExceptionItem =
                        viewmodelPeakRatesSet.getIndexofExceptionItemInList()
                    viewmodelPeakRatesSet.peakrateSetList.add(indexOfExceptionItem + 1, data)
                } else {
                    viewmodelPeakRatesSet.peakrateSetList.add(data)
                }
                // The true flag records the set in the year map. The delete path calls the same
                // method with false before removing a set.
                viewmodelPeakRatesSet.setDataInYearsModel(data, true)
                viewmodelPeakRatesSet.addPeakRateSetModel()
                resetDataForNewSet()
                // The view model's lists changed in place, so all three adapters are told to
                // redraw.
                binding.rvDayList.adapter?.notifyDataSetChanged()
                binding.rvTimeSlotList.adapter?.notifyDataSetChanged()
                binding.rvPeakRatesSets.adapter?.notifyDataSetChanged()
                enableNextButton()
            }
        }
        // Both view-model checks must pass, in order, and either failure shows remainingSlots in
        // the dialog. On success the updated plan is serialized with Gson and handed to the
        // summary screen, and this screen finishes.
        binding.btnNext.setOnClickListener {
            if (viewmodelPeakRatesSet.validationMessageForNotCompletedSets()) {

                if (viewmodelPeakRatesSet.checkAllDayDataSetToYearMap()) {
                    startActivity(
                        navigatetoSummeryScreen(
                            Gson().toJson(viewmodelPeakRatesSet.updateRequestEnergyRatesModel()),
                            isComingFromIntroOrOperationScreen, true
                        )
                    )
                    finish()
                } else {
                    validationDialog(viewmodelPeakRatesSet.remainingSlots.toString())
                }
            } else {
                validationDialog(viewmodelPeakRatesSet.remainingSlots.toString())
            }
        }
        // Sends the current plan as JSON together with the currency. This screen stays open, and
        // onCurrencyUpdate is where a new currency gets applied.
        binding.editCurrency.setOnClickListener {
            val data = Gson().toJson(viewmodelPeakRatesSet.updateRequestEnergyRatesModel())
            val intent = Intent(this, AsmCurrencyBillingActivity::class.java)
            intent.putExtra(KEY_CURRENCY, currencyCode as Serializable?)
            intent.putExtra(KEY_IS_COMING_FROM_PEAK_RATES, true)
            intent.putExtra(KEY_GET_ASM_SET_DATA, data)
            startActivity(intent)
        }
    }

    /**
     * The label reads the code followed by "/ kWh" only for the three spellings matched. Any other
     * billingUnit, or none, leaves just the code and "/ ". onCurrencyUpdate runs this again.
     */
    private fun showRateView() {
        binding.billingUnits.text = "${currencyCode?.code}/ ${
            when (viewmodelPeakRatesSet.requestEnergyRatesLiveData.value?.billingUnit) {
                "Kwh", "kWh", "kwh"
                -> "kWh"
                else -> ""
            }
        }"
        val hint =
            String.format(
                getString(R.string.hint_rate_usd_kwh),
                currencyCode?.code
            )
        binding.layoutTextInputRate.hint = hint
    }

    /**
     * Shows any non-empty message the view model posts as a toast.
     */
    private fun observeResponseLiveData() {
        viewmodelPeakRatesSet.apiResponseLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                MyCustomToast(this).showToast(it)
            }
        }
    }

    /**
     * Uses a substring test, not equality: a stored name that contains the candidate, ignoring
     * case, counts as taken. For example, a stored "Exception: Set 03" also blocks "Set 03". Every
     * stored set must have a name, because of the non-null assertion.
     */
    fun matchSetName(name: String): Boolean {
        var isSimilar = false
        for (i in viewmodelPeakRatesSet.peakrateSetList.indices) {
            if (viewmodelPeakRatesSet.peakrateSetList[i].setName!!.trim()
                    .lowercase()
                    .contains(name.lowercase())
            ) {
                isSimilar = true
                break
            }
        }
        return isSimilar
    }

    /**
     * Clears the name and the time label, then proposes the next default name, which also clears
     * the rate. If every day and every time are used, or the exception box is checked and every
     * time is used, the range and the box are cleared and the picker is unlocked for a new range.
     * Otherwise the date text stays and the picker and box are locked, so the next set reuses the
     * same range.
     */
    fun resetDataForNewSet() {
        binding.edTxtViewSetName.setText("")
        binding.timeSlotText.text = "00:00 - 00:00"
        updateSetName()
        if (viewmodelPeakRatesSet.isAllDaySelected
            && viewmodelPeakRatesSet.isAllTimeSelected
        ) {
            binding.edTxtViewCalander.setText("")
            enableViews()
            resetSelectedDateRange()
        } else if (binding.checkboxException.isChecked && viewmodelPeakRatesSet.isAllTimeSelected) {
            binding.edTxtViewCalander.setText("")
            binding.checkboxException.isChecked = false
            enableViews()
            resetSelectedDateRange()
        } else {
            disableView()
        }
    }

    /**
     * Swaps in a new LiveData holding an empty range instead of setting a value. The observer from
     * observeRangeInfoLiveData stays on the previous object and is not triggered, while the
     * checkbox handler reads the empty range from the new one.
     */
    private fun resetSelectedDateRange() {
        selectedRangeInfo = SelectedRangeInfo(null, null, "")
        viewmodelAsmCalPicker.selectedRangeInfoLivedata =
            MutableLiveData(selectedRangeInfo)
    }

    /**
     * Raises totalSetCreated until it reaches a default name that no stored set contains,
     * zero-padding numbers below 10. For example, with the counter at 0 and the names for 1 and 2
     * already stored, it tries 1 and 2, then writes the name ending in " 03". The counter stays at
     * the number used, and the rate is cleared only once a name is written.
     */
    private fun updateSetName() {
        while (true) {
            viewmodelPeakRatesSet.totalSetCreated = viewmodelPeakRatesSet.totalSetCreated + 1
            val name = if (viewmodelPeakRatesSet.totalSetCreated <= 9) {
                getStringValue(R.string.set) + " 0" + viewmodelPeakRatesSet.totalSetCreated
            } else {
                getStringValue(
                    R.string.set
                ) + " " + viewmodelPeakRatesSet.totalSetCreated
            }
            if (matchSetName(name)) continue else binding.edTxtViewSetName.setText(toEditable(name))
            binding.edTxtRate.setText("")
            break
        }
    }

    /**
     * Holds the result of the latest overlap and length checks. It is set back to true only when
     * the observer gets a complete range, and checkEnableSaveSetButton reads it.
     */
    var isValidDate: Boolean = true
    /**
     * The adapters wrap the view model's lists directly, so the grids show in-place changes after
     * notifyDataSetChanged.
     */
    val dayListAdapter by lazy {
        DayListRecyclerAdapter<DayModel>(viewmodelPeakRatesSet.dayList, this)
    }
    val timeSlotListAdapter by lazy {
        DayListRecyclerAdapter<TimeModel>(viewmodelPeakRatesSet.timeSlotList, this)
    }
    val peakRatesSetAdapter by lazy {
        RecyclerAdapterAddSet(viewmodelPeakRatesSet.peakrateSetList, this)
    }
    /**
     * Created on first access, which has to come after injection. ViewModelProvider keeps the same
     * instance for this activity across configuration changes.
     */
    val viewmodelPeakRatesSet by lazy {
        ViewModelProvider(this, viewModelProviderFactory)[ViewmodelPeakRatesSet::class.java]
    }

    val viewmodelAsmCalPicker by lazy {
        ViewModelProvider(this, viewModelProviderFactory)[ViewmodelAsmCalPicker::class.java]
    }


    /**
     * Checks each complete range the calendar emits and then either writes it into the date field
     * or clears it. An exception range is checked only against exception sets. A regular range
     * must span at least 28 days and must not clash with any regular set.
     */
    private fun observeRangeInfoLiveData() {
        viewmodelAsmCalPicker.selectedRangeInfoLivedata.observe(this) {
            if (it != null && it.startDate != null && it.endDate != null) {
                // Each new pick starts out valid, and the checks below may clear the flag.
                isValidDate = true
                selectedRangeInfo = it
                if (selectedRangeInfo != null && selectedRangeInfo!!.startDate != null && selectedRangeInfo!!.endDate != null) {
                    if (binding.checkboxException.isChecked) {
                        if (!viewmodelPeakRatesSet.peakrateSetList.isNullOrEmpty()) {

                            for (element in viewmodelPeakRatesSet.peakrateSetList.indices) {

                                // Runs the same four-point clash test as the checkbox handler,
                                // against exception sets only.
                                val exist = viewmodelPeakRatesSet.peakrateSetList[element]
                                // Only other exception sets are checked for overlapping dates
                                if (exist.isException == true && !(exist.startDate!!.compareTo(
                                        selectedRangeInfo!!.startDate!!,
                                    ) * (exist.endDate!!.compareTo(selectedRangeInfo!!.startDate!!)) > 0
                                    && exist.startDate!!.compareTo(
                                        selectedRangeInfo!!.endDate!!,
                                    ) * (exist.endDate!!.compareTo(selectedRangeInfo!!.endDate!!)) > 0
                                    && selectedRangeInfo!!.startDate!!.compareTo(
                                        exist.startDate!!,
                                    ) * (selectedRangeInfo!!.endDate!!.compareTo(exist.startDate!!)) > 0
                                    && selectedRangeInfo!!.endDate!!.compareTo(
                                        exist.endDate!!,
                                    ) * (selectedRangeInfo!!.endDate!!.compareTo(exist.endDate!!)) > 0)
                                ) {
                                    isValidDate = false
                                    break
                                }
                            }
                        }

                    } else if (TimeUnit.DAYS.convert(
                            (selectedRangeInfo!!.endDate!!.time - selectedRangeInfo!!.startDate!!.time + TimeUnit.HOURS.toMillis(12)),
                            TimeUnit.MILLISECONDS
                        )
                            .toInt() + 1 < 28
                    ) {
                        // The span counts both ends: half a day is added so a clock change still
                        // rounds to whole days, and then 1 is added, so 1 Jan to 28 Jan gives
                        // 27 + 1 = 28 and passes, while 1 Jan to 27 Jan gives 27 and is rejected.
                        // Exception ranges have no minimum.
                        isValidDate = false
                        MyCustomToast(this).showToast(getString(R.string.minimum_days_validation_msg))
                    } else {
                        if (!viewmodelPeakRatesSet.peakrateSetList.isNullOrEmpty()) {

                            for (element in viewmodelPeakRatesSet.peakrateSetList.indices) {

                                val exist = viewmodelPeakRatesSet.peakrateSetList[element]
                                // For regular sets, a clash is either end of the picked range
                                // falling inside or on an edge of an existing regular set, or the
                                // start of that set falling inside the picked range, by the same
                                // sign-product test.
                                if (exist.isException == false && !(exist.startDate!!.compareTo(
                                        selectedRangeInfo!!.startDate!!,
                                    ) * (exist.endDate!!.compareTo(selectedRangeInfo!!.startDate!!)) > 0
                                            && exist.startDate!!.compareTo(
                                        selectedRangeInfo!!.endDate!!,
                                    ) * (exist.endDate!!.compareTo(selectedRangeInfo!!.endDate!!)) > 0
                                            && selectedRangeInfo!!.startDate!!.compareTo(
                                        exist.startDate!!,
                                    ) * (selectedRangeInfo!!.endDate!!.compareTo(exist.startDate!!)) > 0)
                                ) {
                                    isValidDate = false
                                    break
                                }
                            }
                        }
                    }
                }

                // An accepted range is written into the date field, formatted by
                // parseStartAndEndDate. A rejected one clears selectedRangeInfo and the picker
                // LiveData, but leaves the date field text as it was.
                if (isValidDate) {
                    binding.edTxtViewCalander.setText(
                        parseStartAndEndDate(
                            selectedRangeInfo
                        )
                    )
                } else {
                    resetSelectedDateRange()
                }
            }
        }
    }

    /**
     * Called with the calendar so its range picks reach observeRangeInfoLiveData. Each call adds
     * one more observer, on whichever LiveData object is current at that moment.
     */
    override fun observeLiveDataForCal(calendarViewUpdated: CalendarViewUpdated) {
        //Register LiveData
        viewmodelAsmCalPicker.selectedRangeInfoLivedata =
            calendarViewUpdated.selectedDateRangeInfoLiveData
        observeRangeInfoLiveData()
    }

    /**
     * Toggles the tapped day or time item, puts it back at the position of the entry with the same
     * name or text, and refreshes the grid. A null isSelected stays null after the toggle.
     */
    override fun getItemClickListener(data: Any?) {
        if (data is DayModel) {
            data.isSelected = data.isSelected?.not()
            for (i in 0 until viewmodelPeakRatesSet.dayList.size) {
                if (viewmodelPeakRatesSet.dayList[i].dayName == data.dayName) {
                    // Removing and then inserting at the same index swaps in the tapped object
                    // without changing the order. The loop breaks straight away, so the index
                    // shift caused by the removal never matters.
                    viewmodelPeakRatesSet.dayList.remove(
                        viewmodelPeakRatesSet.dayList[i]
                    )
                    viewmodelPeakRatesSet.dayList.add(i, data)
                    binding.rvDayList.adapter?.notifyDataSetChanged()
                    break
                }
            }
            // Once checkSingleDaySelected holds and a range is already shown, the range is locked.
            // When it does not hold, the range is unlocked.
            if (viewmodelPeakRatesSet.checkSingleDaySelected(viewmodelPeakRatesSet.dayList)) {
                if (binding.edTxtViewCalander.text.toString().isNotEmpty()) {
                    disableView()
                }
            } else {
                enableViews()
            }
        } else if (data is TimeModel) {
            val timeModel = data
            timeModel.isSelected = timeModel.isSelected?.not()
            for (i in viewmodelPeakRatesSet.timeSlotList.indices) {
                if (viewmodelPeakRatesSet.timeSlotList[i].text == timeModel.text) {
                    viewmodelPeakRatesSet.timeSlotList.remove(
                        viewmodelPeakRatesSet.timeSlotList[i]
                    )
                    viewmodelPeakRatesSet.timeSlotList.add(i, data)
                    binding.rvTimeSlotList.adapter?.notifyDataSetChanged()
                    break
                }
            }
            val textTimeSlot =
                viewmodelPeakRatesSet.getStartAndEndTimeSlotText(viewmodelPeakRatesSet.timeSlotList)

            binding.timeSlotText.text = toEditable(textTimeSlot)


            // With no slot chosen, all days are enabled or all disabled together: they are
            // disabled if any day not fully used is reported by setDayDisabledAndSelected for the
            // current range text. With any slot chosen, every day is disabled.
            if (textTimeSlot.isNullOrEmpty()) {
                val calText = binding.edTxtViewCalander.text.toString()
                val shouldDisableDay = viewmodelPeakRatesSet.dayList.any { day ->
                    day.isDayCompleteSelected == false &&
                            (viewmodelPeakRatesSet.setDayDisabledAndSelected(
                                calText,
                                day.dayName.orEmpty()
                            ))
                }
                viewmodelPeakRatesSet.dayList.forEach { it.isDisabled = shouldDisableDay }
            } else {
                viewmodelPeakRatesSet.dayList.forEach { it.isDisabled = true }
            }
            binding.rvDayList.adapter?.notifyDataSetChanged()


            // For an exception set, the time-slot choice locks or unlocks the range in the same
            // way the day choice does for a regular set.
            if (binding.checkboxException.isChecked) {
                if (viewmodelPeakRatesSet.checkSingleTimeSlotSelected(viewmodelPeakRatesSet.timeSlotList)) {
                    if (binding.edTxtViewCalander.text.toString().isNotEmpty()) {
                        disableView()
                    }
                } else {
                    enableViews()
                }
            }
        }
    }

    override fun deletePeakRateSet(view: View, position: Int) {
        showPopupWindow(view, position)
    }

    /**
     * Shows a delete menu 65% of the screen width under the tapped row's menu; for example, a 1080
     * px screen gives 702 px. Any exception raised while building or showing the menu is printed
     * and swallowed.
     */
    fun showPopupWindow(anchor: View, position: Int) {
        try {
            var mPopupWindow: PopupWindow
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val popupWidth: Int =
                (width * 0.65f).toInt()
            // Get the LayoutInflater service
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Inflate the custom layout/view
            val customView: View = inflater.inflate(R.layout.delete_popup_menu, null)
            mPopupWindow = PopupWindow(JCHApplication.getInstance())
            // Set the inflated view as PopupWindow content view
            mPopupWindow.contentView = customView
            mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mPopupWindow.width = popupWidth
            mPopupWindow.isFocusable = true
            mPopupWindow.elevation = 5.0f
            mPopupWindow.setBackgroundDrawable(null)
            // Finally, show the popup window below the anchor view
            mPopupWindow.showAsDropDown(
                anchor,
                0,
                0
            )
            // A set whose dateRange equals the range now in the date field cannot be deleted; a
            // toast explains why. Any other set is removed from the year model first and then from
            // the list, and Next is enabled or disabled according to what remains.
            customView.findViewById<LinearLayout>(R.id.linear_layout_delete).setOnClickListener {
                if (mPopupWindow.isShowing) {
                    mPopupWindow.dismiss()
                }
                val calText = binding.edTxtViewCalander.text.toString()
                if (calText.isNotBlank() && calText == viewmodelPeakRatesSet.peakrateSetList[position]?.dateRange)
                    MyCustomToast(this).showToast(getString(R.string.set_delete_msg_text))
                else {
                    viewmodelPeakRatesSet.peakrateSetList[position]?.let {
                        viewmodelPeakRatesSet.setDataInYearsModel(it, false)
                        viewmodelPeakRatesSet.peakrateSetList.removeAt(position)
                        binding.rvPeakRatesSets.adapter?.notifyDataSetChanged()
                    }
                    if (viewmodelPeakRatesSet.peakrateSetList.isNullOrEmpty()) {
                        disableNextButton()
                    } else {
                        enableNextButton()
                    }
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlocks the date picker card and the exception box and restores the normal text colour;
     * disableView reverses all three.
     */
    fun enableViews() {
        binding.cvRelativelayout.setEnabled(true)
        binding.cvRelativelayout.background =
            getDrawable(R.drawable.cardview_background_black)
        binding.edTxtViewCalander.setTextColor(
            getColor(R.color.input_field_main_text_color)
        )
        binding.checkboxException.setEnabled(true)
    }

    fun disableView() {
        binding.cvRelativelayout.setEnabled(false)
        binding.cvRelativelayout.background =
            getDrawable(R.drawable.layout_disabled_day_and_time_drawable)
        binding.edTxtViewCalander.setTextColor(
            getColor(R.color.color_B6C0C6)
        )
        binding.checkboxException.setEnabled(false)
    }

    /**
     * Validates the set before it is saved
     */
    fun checkEnableSaveSetButton(peakRateSetModel: PeakRateSetModel): Boolean {
        // Checks run in a fixed order and stop at the first failure with a toast. Every failure
        // sets setValidation to false, and only a full pass sets it to true. The order is: name
        // present, name not "exception(s)", name not already stored, range present, regular range
        // at least 28 days, isValidDate, days chosen for a regular set, a time chosen, a non-empty
        // non-zero rate, then rateValidation.
        val currentSetName = binding.edTxtViewSetName.text?.trim().toString()
        if (currentSetName.isNotEmpty()) {
            //Check is not the word exception
            if (currentSetName.lowercase().equals("exception", true) || currentSetName.lowercase().equals("exceptions", true)) {
                MyCustomToast(this).showToast(getString(R.string.exception_text_validation_msg))
                viewmodelPeakRatesSet.setValidation = false
                return false
            }
            for (i in viewmodelPeakRatesSet.peakrateSetList.indices) {
                // For example, an exception typed as "Peak" clashes with a stored "Exception:
                // peak" but not with a regular set named "Peak".
                if (peakRateSetModel.setName?.trim()?.lowercase() == viewmodelPeakRatesSet.peakrateSetList[i].setName?.trim()?.lowercase()) {
                    MyCustomToast(this).showToast(getString(R.string.set_name_exist_validation_msg))
                    viewmodelPeakRatesSet.setValidation = false
                    return false
                }
            }

            val calText = binding.edTxtViewCalander.text?.trim().toString()
            if (calText.isNotEmpty()) {
                if (peakRateSetModel.startDate != null && peakRateSetModel.endDate != null && !binding.checkboxException.isChecked) {
                    // Parsed dates fall at midnight in the default time zone. The 12-hour margin
                    // lets a range that contains a 23- or 25-hour day still round to whole days.
                    val dateDifference =
                        (peakRateSetModel.endDate!!.time - peakRateSetModel.startDate!!.time)
                    val diffDays =
                        TimeUnit.DAYS.convert(
                            dateDifference + TimeUnit.HOURS.toMillis(12),
                            TimeUnit.MILLISECONDS
                        ).toInt() + 1
                    if (diffDays < 28) {
                        MyCustomToast(this).showToast(getString(R.string.minimum_days_validation_msg))
                        viewmodelPeakRatesSet.setValidation = false
                        return false
                    }
                }
                //Check overlapping in date
                if (!isValidDate) {
                    MyCustomToast(this).showToast(getString(R.string.date_overlapping_validation_msg))
                    viewmodelPeakRatesSet.setValidation = false
                    return false
                }
                // A regular set needs a non-empty days string; an exception set skips the day
                // check.
                if (peakRateSetModel.isException == true || (peakRateSetModel.isException == false && !peakRateSetModel.days.isNullOrEmpty())) {
                    if (!peakRateSetModel.time.isNullOrEmpty()) {
                        // The size check only confirms the grid has items; whether a slot is
                        // actually chosen is settled by the time check above.
                        if (binding.edTxtRate.text?.trim()
                                .toString().isNotEmpty() && viewmodelPeakRatesSet.timeSlotList.size > 0
                        ) {
                            // Text that fails to parse counts as 0.0, so "abc" and "0.00" both get
                            // the not-zero toast.
                            if ((binding.edTxtRate.text?.trim().toString().toDoubleOrNull() ?: 0.0) == 0.0) {
                                MyCustomToast(this).showToast(getString(R.string.rate_not_be_zero_validation_msg))
                                viewmodelPeakRatesSet.setValidation = false
                                return false
                            }
                            return if (rateValidation(binding.edTxtRate.text?.trim().toString())) {
                                viewmodelPeakRatesSet.setValidation = true
                                true
                            } else {
                                MyCustomToast(this).showToast(getString(R.string.maximum_rate_validation_msg))
                                viewmodelPeakRatesSet.setValidation = false
                                false
                            }
                        } else {
                            MyCustomToast(this).showToast(getString(R.string.rate_cannot_be_empty))
                            viewmodelPeakRatesSet.setValidation = false
                            return false
                        }
                    } else {
                        MyCustomToast(this).showToast(getString(R.string.rate_required_for_all_slot_validation_msg))
                        viewmodelPeakRatesSet.setValidation = false
                        return false
                    }
                } else {
                    MyCustomToast(this).showToast(getString(R.string.rates_required_for_all_days_validation_msg))
                    viewmodelPeakRatesSet.setValidation = false
                    return false
                }
            } else {
                MyCustomToast(this).showToast(getString(R.string.date_range_validation_msg))
                viewmodelPeakRatesSet.setValidation = false
                return false
            }
        } else {
            MyCustomToast(this).showToast(getString(R.string.set_name_empty_validation_msg))
            viewmodelPeakRatesSet.setValidation = false
            return false
        }
    }

    fun enableNextButton() {
        binding.btnNext.setEnabled(true)
        binding.btnNext.alpha = 1.0f
    }

    fun disableNextButton() {
        binding.btnNext.setEnabled(false)
        binding.btnNext.alpha = 0.4f
    }


    /**
     * Handled on the main thread. Any CloseEnergySetPlan posted while the screen is registered
     * finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEnergySetPlan(closeEnergySetPlan: CloseEnergySetPlan) {
        Log.d(TAG, "onCloseEnergySetPlan")
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyUpdate(currencyUpdate: CurrencyUpdate) {
        Log.d(TAG, "onCloseEnergySetPlan")
        viewmodelPeakRatesSet.requestEnergyRatesLiveData.value?.currencyType =
            currencyUpdate.currencyModel.code
        currencyCode = currencyUpdate.currencyModel
        showRateView()
    }

    fun validationDialog(validationMsg: String) {

        // The message goes after the rates_are_required text, separated by a space. The single
        // button only dismisses the dialog.
        val dialog = DialogController(this).ASMBillingDateSlotsDialog()
        dialog.findViewById<TextView>(R.id.rates_text).text =
            getString(R.string.rates_are_required) + " " + validationMsg
        dialog.findViewById<TextView>(R.id.add_rates).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun navigateToBackScreen() {
        val dialog = DialogController(this).ASMBillingRatesCancelDialog()
        dialog.findViewById<TextView>(R.id.txt_view_confirm).setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.findViewById<TextView>(R.id.txt_view_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * System back goes through the same confirm dialog and never finishes the screen directly.
     */
    override fun onBackPressed() {
        navigateToBackScreen()
    }
}

/**
 * Takes a nullable string and turns null into an empty Editable. The JvmName keeps its JVM
 * signature apart from the String extension below.
 */
@JvmName("toEditableOrEmpty")
fun toEditable(text: String?): Editable = Editable.Factory.getInstance().newEditable(text.orEmpty())

// Converts String to Editable
fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}
