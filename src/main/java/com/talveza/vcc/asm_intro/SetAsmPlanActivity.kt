/*
 * Drives the screen where a user picks one of three energy billing plan types for a project, then
 * either saves it or, for peak rates, continues to the currency step. On create it reads the
 * navigation flags and the project id from the intent. Unless it has just come back from the
 * currency step, it asks the view model for the existing plan, and it may also seed the plan from
 * a JSON extra. Observers check the matching radio button, which runs the check listener that
 * records the selected type and relabels the button. The button either saves or updates through
 * the view model, or serializes the plan and opens the currency screen, while status codes from
 * the server become a toast or a dialog.
 */
package com.talveza.vcc.asm_intro

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.data.energy.saveEnergyRates.BillingSets
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.ActivitySetAsmPlanBinding
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.uam.DataHolder
import com.talveza.vcc.util.CloseEnergySetPlan
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.SetPlan
import com.talveza.vcc.util.navigatetoSummeryScreen
import com.talveza.vcc.util.openCurrencyBillingActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SetAsmPlanActivity : BaseActivity() {

    /**
     * Intent extra keys read in onCreate; the last one carries a plan as a JSON
     * RequestEnergyRatesBody.
     */
    companion object {
        const val KEY_COMING_FROM_INTRO_OR_OPERATION = "key_coming_from_intro_or_operation"
        const val KEY_SELECTED_PROJECT_ID = "key_selected_project_id"
        const val KEY_COMING_FROM_SUMMERY = "key_coming_from_summery"
        const val KEY_IS_COMING_FROM_PEAK_RATES = "key_is_coming_from_peak_rates"
        const val KEY_IS_COMING_FROM_CURRENCY = "key_is_coming_from_currency"

        const val KEY_GET_ASM_SET_DATA = "key_get_asm_set_data"
    }

    /**
     * Nullable because getStringExtra returns null when the extra is missing, so callers pass it
     * on with orEmpty().
     */
    var projectId: String? = ""
    lateinit var binding: ActivitySetAsmPlanBinding
    var isComingFromIntroOrOperationScreen = false
    var isComingFromSummeryScreen = false
    var isComingFromPeakRate = false
    var isComingFromCurrency = false
    /**
     * Billing type of the plan last delivered by asmSetListLiveData; navigateToBackScreen compares
     * it with selectedBillingType to decide whether a discard prompt is needed.
     */
    var billingTypeFromASMResponse = ""
    lateinit var preferenceUtil: PreferenceUtil
    /**
     * Set only by SetPlanCheckChangeListener, to fixed_rate, peak_rate or progressive_rate, and
     * sent as the billing type when saving or updating.
     */
    var selectedBillingType = ""

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after AndroidInjection.inject has filled it in onCreate;
     * touching it earlier would throw on the uninitialized lateinit.
     */
    private val viewmodelsetAsmPlan: ViewmodelSetAsmPlan by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewmodelSetAsmPlan::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected factory is ready before anything in
        // the activity uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        preferenceUtil= PreferenceUtil(this)
        binding = ActivitySetAsmPlanBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        isComingFromIntroOrOperationScreen =
            intent.getBooleanExtra(KEY_COMING_FROM_INTRO_OR_OPERATION, false)
        projectId = intent.getStringExtra(KEY_SELECTED_PROJECT_ID)
        isComingFromSummeryScreen = intent.getBooleanExtra(KEY_COMING_FROM_SUMMERY, false)
        isComingFromPeakRate = intent.getBooleanExtra(KEY_IS_COMING_FROM_PEAK_RATES, false)
        isComingFromCurrency = intent.getBooleanExtra(KEY_IS_COMING_FROM_CURRENCY, false)
        isComingFromPeakRate = intent.getBooleanExtra(KEY_IS_COMING_FROM_PEAK_RATES, false)
        // After returning from the currency step the plan arrives through the JSON extra instead,
        // so no fetch is made.
        if(!isComingFromCurrency) {
            viewmodelsetAsmPlan?.getEnergyRatedPlan(projectId.orEmpty())
        }
        intent.getStringExtra(KEY_GET_ASM_SET_DATA)?.let { energyGsonString ->
            val energyRateBody = Gson().fromJson<RequestEnergyRatesBody>(
                energyGsonString,
                object : TypeToken<RequestEnergyRatesBody?>() {}.type
            )
            // The value is set before observeAsmSetListLiveData attaches, so that observer
            // receives this plan once it becomes active, just as it would a fetched one.
            viewmodelsetAsmPlan?.asmSetListLiveData?.value = energyRateBody
        }
        // initView runs before the observers so the radio groups are cleared and their listeners
        // attached before any loaded plan checks a button; that check then feeds
        // selectedBillingType.
        initView()
        observeResponseLiveData()
        observeAsmSetListLiveData()
        setPrivilegeSettings()
    }

    /**
     * Greys out and disables the plan choices and the button when the edit permission is missing;
     * it runs after initView, so it overrides any enabled state initView set.
     */
    fun setPrivilegeSettings() {
        if (!DataHolder.isEnergyBillingEditPermissionGranted(preferenceUtil)) {
            binding.radioBtnSimpleRates.isEnabled=false
            binding.radioBtnSimpleRates.alpha=0.5f
            binding.radioBtnPeakRates.isEnabled=false
            binding.radioBtnPeakRates.alpha=0.5f
            binding.radioBtnProgressiveRates.isEnabled=false
            binding.radioBtnProgressiveRates.alpha=0.5f
            binding.btnSetPlan.isEnabled=false
        }
    }

    private fun observeResponseLiveData() {
        viewmodelsetAsmPlan?.apiResponseLiveData?.observe(this@SetAsmPlanActivity, Observer {
            // Null or empty values are ignored.
            if (it.isNullOrEmpty()) return@Observer
            // The string holds a status code, for example "428" gives (true, callout message) and
            // opens the dialog, while "409" gives (false, gateway message) and only shows a toast.
            showAutoCarryDialogOrToast(Integer.parseInt(it)).apply {
                if (first) {
                    // show autocarry dialog
                    val setBillingPlanDialog =
                        DialogController(this@SetAsmPlanActivity).ASMSetBillingPlanDialog(second)
                    // Confirming the dialog also closes this screen.
                    setBillingPlanDialog.findViewById<TextView>(R.id.txt_view_ok)
                        .setOnClickListener {
                            setBillingPlanDialog.dismiss()
                            finish()
                        }
                    setBillingPlanDialog.show()
                } else {
                    //show Toast
                    MyCustomToast(this@SetAsmPlanActivity).showToast(second)
                    // On success the other plan screens are told to close, and intro or
                    // operation callers are also sent SetPlan.
                    if (Integer.parseInt(it) == 200) {
                        EventBus.getDefault().post(CloseEnergySetPlan())
                        if (isComingFromIntroOrOperationScreen) {
                            EventBus.getDefault().post(SetPlan())
                        }
                        // Other codes leave the screen open so the user can try again.
                        finish()
                    }
                }
            }
        })
    }

    private fun observeAsmSetListLiveData() {
        viewmodelsetAsmPlan?.asmSetListLiveData?.observe(this@SetAsmPlanActivity, Observer {
            if (it != null) {
                // Recorded before any radio button is checked, so on back the listener's update to
                // selectedBillingType can be compared against it.
                billingTypeFromASMResponse = it.billingType.orEmpty()
                // A plan with an id already exists, so the title switches to the edit wording.
                if (!it.id.isNullOrBlank()) {
                    binding.layoutLogo.toolbarTitle.text =
                        getString(R.string.edit_energy_billing_plan)
                }
                it.billingType?.let { billingType ->
                    when (viewmodelsetAsmPlan?.getRatePosition(billingType)) {
                        1 -> {
                            binding.radioBtnSimpleRates.isChecked = true
                        }

                        2 -> {

                            // An existing peak plan skips this screen and goes straight to the
                            // summary with the plan as JSON, unless the user has just come back
                            // from the currency step.
                            if (!isComingFromCurrency) {
                                binding.radioBtnPeakRates.isChecked = true
                                val intent = Gson().toJson(it)
                                startActivity(this@SetAsmPlanActivity.navigatetoSummeryScreen(intent))
                                finish()
                            }

                        }

                        3 -> {
                            binding.radioBtnProgressiveRates.isChecked = true
                        }
                    }
                }
            }
        })
    }


    private fun initView() {
        if (!isComingFromPeakRate && !isComingFromSummeryScreen) {
            binding.layoutLogo.toolbarTitle.text = getString(R.string.energy_billing_plan_title)
        } else {
            binding.layoutLogo.toolbarTitle.text = getString(R.string.edit_energy_billing_plan)
        }

        // Clearing happens before the listeners are attached, so these calls do not run them.
        binding.asmRadiogroup1.clearCheck()
        binding.asmRadiogroup2.clearCheck()
        binding.asmRadiogroup3.clearCheck()


        // Each listener unchecks the other two groups when its own button is checked, so the three
        // groups behave as a single choice.
        binding.asmRadiogroup1.setOnCheckedChangeListener(SetPlanCheckChangeListener())
        binding.asmRadiogroup2.setOnCheckedChangeListener(SetPlanCheckChangeListener())
        binding.asmRadiogroup3.setOnCheckedChangeListener(SetPlanCheckChangeListener())
        binding.layoutLogo.toolbarBack.setOnClickListener { navigateToBackScreen() }

        // Coming back from the currency step reselects peak rates, which through the listener sets
        // the type to peak_rate and the button text to next; otherwise the button stays disabled
        // until a choice is made.
        if (isComingFromCurrency) {
            binding.radioBtnPeakRates.isChecked = true
            enableView()
        } else {
            disableView()
        }
        // Without the edit privilege the button is hidden and no click handler is attached.
        if (preferenceUtil.retrievePrivilegesData() != null &&
            (preferenceUtil.retrievePrivilegesData().energyBillingPlanPrivileges?.isEdit ?: false)
        ) {
            binding.btnSetPlan.setOnClickListener {
                if (ConstantValues.isOnline(this@SetAsmPlanActivity)) {
                    // The button text set by the check listener selects the branch: save for fixed
                    // and progressive rates, next for peak rates.
                    if (binding.btnSetPlan.text?.toString()
                            .equals(getString(R.string.save), ignoreCase = true)
                    ) {
                        // No id in the loaded plan means a new plan is created; otherwise the
                        // existing plan is updated by its id. Billing sets are sent empty in both
                        // cases.
                        if (viewmodelsetAsmPlan?.asmSetListLiveData?.value?.id.isNullOrEmpty())
                            viewmodelsetAsmPlan?.saveEnergyRatedPlan(
                                RequestEnergyRatesBody(
                                    id = viewmodelsetAsmPlan?.asmSetListLiveData?.value?.id
                                        ?: "",
                                    billingType = selectedBillingType,
                                    currencyType = viewmodelsetAsmPlan?.asmSetListLiveData?.value?.currencyType
                                        ?: "",
                                    billingUnit = viewmodelsetAsmPlan?.asmSetListLiveData?.value?.billingUnit
                                        ?: "",
                                    projectId = viewmodelsetAsmPlan?.asmSetListLiveData?.value?.projectId
                                        ?: projectId.orEmpty(),
                                    billingSets = BillingSets()
                                )
                            )
                        else
                            viewmodelsetAsmPlan?.updateEnergyRatedPlan(
                                RequestEnergyRatesBody(
                                    id = viewmodelsetAsmPlan?.asmSetListLiveData?.value?.id
                                        ?: "",
                                    billingType = selectedBillingType,
                                    currencyType = "",
                                    billingUnit = "",
                                    projectId = viewmodelsetAsmPlan?.asmSetListLiveData?.value?.projectId
                                        ?: projectId.orEmpty(),
                                    billingSets = BillingSets()
                                )
                            )
                    } else {
                        // Changing fields on the held value does not notify observers, so this
                        // does not re-run the peak redirect in observeAsmSetListLiveData.
                        viewmodelsetAsmPlan?.asmSetListLiveData?.value?.billingType = "peak_rate"
                        viewmodelsetAsmPlan?.asmSetListLiveData?.value?.projectId =
                            projectId.orEmpty()
                        // With no plan loaded, a fresh body carrying peak_rate and the project id
                        // is serialized instead.
                        val intent = Gson().toJson(
                            viewmodelsetAsmPlan?.asmSetListLiveData?.value
                                ?: RequestEnergyRatesBody(
                                    null,
                                    "peak_rate",
                                    null,
                                    null,
                                    projectId.orEmpty(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                        )
                        // The plan JSON and the navigation flags are handed to the currency
                        // screen, and this screen then closes.
                        startActivity(
                            this@SetAsmPlanActivity.openCurrencyBillingActivity(
                                intent,
                                isComingFromIntroOrOperationScreen,
                                isComingFromSummeryScreen,
                                isComingFromPeakRate
                            )
                        )
                        finish()
                    }
                } else {
                    MyCustomToast(this@SetAsmPlanActivity).showToast(resources.getString(R.string.no_internet_message))
                }

            }
        } else {
            binding.btnSetPlan.visibility = View.GONE
        }
    }

    /**
     * The button stays dimmed and disabled until a plan type is picked.
     */
    private fun disableView() {
        binding.btnSetPlan?.isEnabled = false
        binding.btnSetPlan?.alpha = 0.4f
    }

    private fun enableView() {
        binding.btnSetPlan?.isEnabled = true
        binding.btnSetPlan?.alpha = 1f
    }

    fun navigateToBackScreen() {
        // Leaving without changes closes at once, while a changed choice or any exit after the
        // currency step asks first; for example, a loaded progressive_rate plan with fixed_rate
        // picked differs, so the dialog shows.
        if (TextUtils.equals(selectedBillingType, billingTypeFromASMResponse) && !isComingFromCurrency) {
            finish()
        } else {
            val setDialog: Dialog = DialogController(this).ASMBillingRatesCancelDialog()
            setDialog.findViewById<TextView>(R.id.txt_view_confirm).setOnClickListener {
                // Confirming also tells the other plan screens to close.
                EventBus.getDefault().post(CloseEnergySetPlan())
                setDialog!!.dismiss()
                finish()
            }
            setDialog.findViewById<TextView>(R.id.txt_view_cancel).setOnClickListener {
                setDialog!!.dismiss()
            }
            setDialog.show()
        }
    }

    /**
     * RadioGroup calls this for clearCheck too, passing -1, which matches no branch, so only a
     * newly checked button changes the state.
     */
    inner class SetPlanCheckChangeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGp: RadioGroup, checkId: Int) {
            when (checkId) {
                R.id.radio_btn_simple_rates -> {
                    binding.radioBtnSimpleRates!!.let {
                        if (it.isChecked) {
                            enableView()
                            binding?.asmRadiogroup2?.clearCheck()
                            binding?.asmRadiogroup3?.clearCheck()
                            binding?.btnSetPlan?.text = getString(R.string.save)
                            selectedBillingType = "fixed_rate"
                        }
                    }
                }

                R.id.radio_btn_peak_rates -> {
                    binding.radioBtnPeakRates!!.let {
                        if (it.isChecked) {
                            enableView()
                            binding?.asmRadiogroup1?.clearCheck()
                            binding?.asmRadiogroup3?.clearCheck()
                            binding?.btnSetPlan?.text = getString(R.string.next)
                            selectedBillingType = "peak_rate"
                        }
                    }
                }

                R.id.radio_btn_progressive_rates -> {
                    binding.radioBtnProgressiveRates!!.let {
                        if (it.isChecked) {
                            enableView()
                            binding?.asmRadiogroup1?.clearCheck()
                            binding?.asmRadiogroup2?.clearCheck()
                            binding?.btnSetPlan?.text = getString(R.string.save)
                            selectedBillingType = "progressive_rate"
                        }
                    }
                }
            }
        }
    }

    /**
     * System back goes through the same prompt as the toolbar back button.
     */
    override fun onBackPressed() {
        navigateToBackScreen()
    }

    /**
     * Maps a status code to whether the carry dialog is needed and which message to show; only 428
     * asks for the dialog, and unknown codes get the generic error.
     */
    fun showAutoCarryDialogOrToast(requestCode: Int): Pair<Boolean, String> {
        var callCarryDialog = false
        val message = when (requestCode) {
            200 -> {
                getString(R.string.save_asm_rates_api_message)
            }

            428 -> {
                callCarryDialog = true
                getString(R.string.callout_msg_for_view_plan)
            }

            400 -> {
                getString(R.string.deleted_project_msg_for_api)
            }

            409 -> {
                getString(R.string.replace_gateway_error_msg)
            }

            else -> {
                getString(R.string.err_msg_something_went_wrong)
            }
        }

        return Pair(callCarryDialog, message)
    }
}
