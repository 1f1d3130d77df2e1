/*
 * Lets the user choose the currency for an energy billing plan, then either returns it to an
 * earlier screen or moves the plan on to the peak-rates step. onCreate sets the starting currency
 * from the currency extra. A match on the JSON plan body's currency code replaces it, and the
 * device locale is the fallback. It is shown as "CODE - Name". A new currency is picked on a
 * location screen started with request code 101 and comes back through onActivityResult. The
 * lateinit plan body and selected currency are read later by the click handlers.
 */
package com.talveza.vcc.asm_intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.R
import com.talveza.vcc.addeditproject.LocationData
import com.talveza.vcc.addeditproject.LocationType
import com.talveza.vcc.addeditproject.ViewModelCountryState
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.countrystate.CurrencyModel
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.databinding.ActivityAsmCurrencyBillingBinding
import com.talveza.vcc.util.CloseEnergySetPlan
import com.talveza.vcc.util.CurrencyUpdate
import com.talveza.vcc.util.openLocationActivity
import com.talveza.vcc.util.openPeakRatesActivity
import com.talveza.vcc.util.openSetAsmPlanActivityFromCurrency
import dagger.android.AndroidInjection
import java.io.Serializable
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class AsmCurrencyBillingActivity : BaseActivity() {
    /**
     * Intent extra keys the caller uses to pass the currency, the plan JSON and which screen
     * opened this one.
     */
    companion object {
        const val KEY_CURRENCY = "key_currency"
        const val KEY_GET_ASM_SET_DATA = "key_get_asm_set_data"
        const val KEY_IS_COMING_FROM_PEAK_RATES = "key_is_coming_from_peak_rates"
        const val KEY_COMING_FROM_SUMMERY = "key_coming_from_summery"
        const val KEY_COMING_FROM_INTRO_OR_OPERATION = "key_coming_from_intro_or_operation"
    }

    lateinit var binding: ActivityAsmCurrencyBillingBinding
    var projectId: String? = ""
    lateinit var selectedCurrencyModel: CurrencyModel
    lateinit var requestEnergyRatesBody: RequestEnergyRatesBody
    var isCommingFromPeakRates: Boolean = false
    var isCommingFromSummery: Boolean = false
    var isComingFromIntroOrOperationScreen: Boolean = false
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    private val viewModelCountryState: ViewModelCountryState by lazy {
        ViewModelProvider(
            this,
            viewModelProviderFactory
        )[ViewModelCountryState::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelProviderFactory is set before the lazy
        // view model is first touched two steps later.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAsmCurrencyBillingBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        viewModelCountryState.getLocaleCurrency()

        val currency: Serializable? = intent.getSerializableExtra(KEY_CURRENCY)
        if (currency != null) {
            selectedCurrencyModel = currency as CurrencyModel
            // A passed model with an empty name is swapped for the list entry whose code matches,
            // ignoring case and surrounding spaces. If nothing matches, the partial model is kept.
            // The list value is asserted non-null.
            if (selectedCurrencyModel.name.isNullOrEmpty()) {
                for (i in viewModelCountryState.currencyListLiveData.value!!.indices) {
                    if (viewModelCountryState.currencyListLiveData.value!![i].code.equals(
                            selectedCurrencyModel.code.trim(),
                            ignoreCase = true
                        )
                    ) {
                        selectedCurrencyModel =
                            viewModelCountryState.currencyListLiveData.value!![i]
                        break
                    }
                }
            }
        }

        val getAsmSetData: String? = intent.getStringExtra(KEY_GET_ASM_SET_DATA)
        // When plan JSON is present, its currencyType replaces any currency chosen above if a list
        // entry matches. For example, " usd " matches "USD" after trimming.
        if (getAsmSetData != null) {
            val type = object :
                TypeToken<RequestEnergyRatesBody?>() {}.type

            requestEnergyRatesBody = Gson().fromJson(getAsmSetData, type)
            for (i in viewModelCountryState.currencyListLiveData.value!!.indices) {
                if (viewModelCountryState.currencyListLiveData.value!![i].code.equals(
                        requestEnergyRatesBody.currencyType?.trim(),
                        ignoreCase = true
                    )
                ) {
                    selectedCurrencyModel = viewModelCountryState.currencyListLiveData.value!![i]
                    break
                }
            }
        }

        isCommingFromPeakRates = intent.getBooleanExtra(KEY_IS_COMING_FROM_PEAK_RATES, false)
        isCommingFromSummery = intent.getBooleanExtra(KEY_COMING_FROM_SUMMERY, false)
        isComingFromIntroOrOperationScreen =
            intent.getBooleanExtra(KEY_COMING_FROM_INTRO_OR_OPERATION, false)
        // initView runs after the three flags are read, because its title choice depends on them.
        initView()
        // With no extra and no match, selectedCurrencyModel is still unset, so the locale currency
        // is used instead.
        if (!::selectedCurrencyModel.isInitialized) {
            setDefaultCurrency()
        } else setSelectedCurrency(selectedCurrencyModel)

        // Request code 101 here must match the check in onActivityResult. The current "CODE -
        // Name" is passed so the picker can show the present choice.
        binding.edTxtViewCurrency.setOnClickListener {
            this.openLocationActivity(LocationData(LocationType.CURRENCY), 101,
                "${selectedCurrencyModel.code} - ${selectedCurrencyModel.name}")
        }
    }
    private fun setDefaultCurrency() {
        // Currency.getInstance throws for a locale with no usable country, for example a
        // language-only locale. The code then falls back to the en-US currency, shown as "USD - US
        // Dollar".
        val currency = try {
            val locale = resources.configuration.locales[0]
            Currency.getInstance(locale)
        } catch (e: Exception) {
            Currency.getInstance(Locale("en", "US")) // fallback
        }
        selectedCurrencyModel = CurrencyModel(currency.currencyCode, currency.getDisplayName(
            Locale.ENGLISH),currency.symbol)
        binding.edTxtViewCurrency.text =
            "${selectedCurrencyModel.code} - ${selectedCurrencyModel.name}".toEditable()
    }
    /**
     * The parameter shadows the field, but both hold the same model when called from onCreate.
     */
    private fun setSelectedCurrency(selectedCurrencyModel: CurrencyModel) {
        binding.edTxtViewCurrency.text =
            "${selectedCurrencyModel.code} - ${selectedCurrencyModel.name}".toEditable()
    }
    /**
     * The title reads "edit" when the screen was opened from peak rates or the summary, or when
     * the plan body already has a non-blank id. Otherwise it shows the plan-creation title.
     */
    private fun initView() {
        if (isCommingFromPeakRates || isCommingFromSummery)
            binding.layoutLogo.toolbarTitle.text = getString(R.string.edit_energy_billing_plan)
        else {
            if (requestEnergyRatesBody.id.isNullOrBlank())
                binding.layoutLogo.toolbarTitle.text = getString(R.string.energy_billing_plan_title)
            else binding.layoutLogo.toolbarTitle.text = getString(R.string.edit_energy_billing_plan)
        }

        binding.layoutLogo.toolbarBack.setOnClickListener {
            navigateToBackScreen()
        }
        // Sends the current plan body back to the plan-setup screen as JSON and closes this
        // screen, so only one of the two stays in the back stack.
        binding.ivEditRates.setOnClickListener {
            val json = Gson().toJson(requestEnergyRatesBody)
            startActivity(
                this.openSetAsmPlanActivityFromCurrency(requestEnergyRatesBody.projectId, json,
                    isCommingFromSummery, isCommingFromPeakRates, true
                )
            )
            finish()
        }
        binding.btnNext.setOnClickListener {
            // Both return paths post a CurrencyUpdate event for whoever subscribes, then close
            // without touching the plan body.
            if (isCommingFromPeakRates) {
                EventBus.getDefault().post(CurrencyUpdate(selectedCurrencyModel))
                finish()
            } else {
                if (isCommingFromSummery) {
                    EventBus.getDefault().post(CurrencyUpdate(selectedCurrencyModel))
                    finish()
                } else {
                    // On the forward path the chosen code and a fixed "kWh" unit are written into
                    // the plan body before it is serialized for the peak-rates screen.
                    requestEnergyRatesBody.currencyType = selectedCurrencyModel.code
                    requestEnergyRatesBody.billingUnit = "kWh"
                    val json = Gson().toJson(requestEnergyRatesBody)
                    startActivity(
                        this.openPeakRatesActivity(json, selectedCurrencyModel,
                            isComingFromIntroOrOperationScreen
                        )
                    )
                    finish()
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val getLocationData: Serializable? =
                data?.getSerializableExtra("TAG_LOCATION_INFO")
            // Only a LocationData whose payload is a CurrencyModel is used. Any other result is
            // ignored.
            if (getLocationData is LocationData) {
                when (val data = getLocationData.data) {
                    is CurrencyModel -> {
                        selectedCurrencyModel = data
                        // The plan body is only set when plan JSON was passed, so the guard avoids
                        // touching an uninitialized lateinit.
                        if (::requestEnergyRatesBody.isInitialized)
                            requestEnergyRatesBody.currencyType = selectedCurrencyModel.code
                        binding.edTxtViewCurrency.text =
                            "${selectedCurrencyModel.code} - ${selectedCurrencyModel.name}".toEditable()
                    }
                }
            }
        }
    }

    /**
     * Confirming posts CloseEnergySetPlan and closes this screen. Cancelling only dismisses the
     * dialog and stays here.
     */
    fun navigateToBackScreen() {
        val acceptDialog = DialogController(this).ASMBillingRatesCancelDialog()
        acceptDialog.findViewById<TextView>(R.id.txt_view_confirm).setOnClickListener {
            EventBus.getDefault().post(CloseEnergySetPlan())
            acceptDialog.dismiss()
            finish()
        }
        acceptDialog.findViewById<TextView>(R.id.txt_view_cancel)
            .setOnClickListener { acceptDialog.dismiss() }
        acceptDialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigateToBackScreen()
    }

    /**
     * Wraps a String in an Editable so it can be assigned to the currency field's text.
     */
    fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
}
