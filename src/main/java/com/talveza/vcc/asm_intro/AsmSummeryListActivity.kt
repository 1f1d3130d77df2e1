/*
 * Shows a summary of a project's peak-rate billing sets and lets the user delete sets, edit them,
 * or change the currency and billing setup, then saves the plan to the server. The plan arrives as
 * JSON in the launch intent and is loaded into ViewmodelPeakRatesSet. That view model's
 * peakrateSetList is shared by the adapter, the delete popup and the save button. Saving sends one
 * request item per time slot, and the observed HTTP status decides whether a toast, a dialog or
 * finishing follows. EventBus events from other screens can close this screen or change its
 * currency.
 */
package com.talveza.vcc.asm_intro

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.R
import com.talveza.vcc.addeditproject.ViewModelCountryState
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.countrystate.CurrencyModel
import com.talveza.vcc.data.energy.saveEnergyRates.BillingSets
import com.talveza.vcc.data.energy.saveEnergyRates.BillingSetsItem
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.ActivityAsmSummeryListBinding
import com.talveza.vcc.model.asmmodel.PeakRateSetModel
import com.talveza.vcc.uam.DataHolder
import com.talveza.vcc.util.CloseEnergySetPlan
import com.talveza.vcc.util.CurrencyUpdate
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.SetPlan
import com.talveza.vcc.util.navigatetoPeakRatesWithRequest
import dagger.android.AndroidInjection
import java.io.Serializable
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the adapter's PeakRatesDeleteListener, so a delete tap on a row opens the delete
 * popup anchored to that row.
 */
class AsmSummeryListActivity : BaseActivity(), PeakRatesDeleteListener {
    /**
     * Intent keys. KEY_CURRENCY, KEY_COMING_FROM_SUMMERY and KEY_GET_ASM_SET_DATA are also written
     * onto the intent that opens AsmCurrencyBillingActivity, so senders and receivers must use the
     * same strings.
     */
    companion object{
        const val KEY_CURRENCY = "key_currency"
        const val KEY_COMING_FROM_PEAK_RATE_LIST = "key_peak_rate_list"
        const val KEY_COMING_FROM_INTRO_OR_OPERATION = "key_coming_from_intro_or_operation"
        const val KEY_COMING_FROM_SUMMERY = "key_coming_from_summery"
        const val KEY_GET_ASM_SET_DATA = "key_get_asm_set_data"
    }
    private val TAG = "AsmSummeryListActivity"
    lateinit var binding: ActivityAsmSummeryListBinding
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var viewmodelPeakRatesSet: ViewmodelPeakRatesSet
    var currencyCode: CurrencyModel? = null
    lateinit var setList: ArrayList<PeakRateSetModel>
    /**
     * When true, going back asks for confirmation first. It starts from the
     * KEY_COMING_FROM_PEAK_RATE_LIST extra and is set after a delete or a currency/billing edit.
     */
    var isViewUpdate: Boolean = false
    var projectId: String = ""
    var billingUnit: String = ""
    // When set, a successful save also posts SetPlan
    var isComingFromIntroOrOperationScreen: Boolean=false
    /**
     * Injection runs before super.onCreate so the factory exists when the view models are created.
     * The plan is loaded into the view model before initView and the observers run, because the
     * adapter and observers read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAsmSummeryListBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        viewmodelPeakRatesSet = ViewModelProvider(this, viewModelProviderFactory).get(ViewmodelPeakRatesSet::class.java)
        // The currency list in viewModelCountryState is read later by the requestEnergyRates
        // observer, which assumes that list is already filled.
        viewModelCountryState.getLocaleCurrency()
        intent.getSerializableExtra(KEY_CURRENCY)?.let {
            currencyCode = it as CurrencyModel
        }
        isViewUpdate = intent.getBooleanExtra(KEY_COMING_FROM_PEAK_RATE_LIST, false)
        isComingFromIntroOrOperationScreen = intent.getBooleanExtra(KEY_COMING_FROM_INTRO_OR_OPERATION, false)
        intent.getStringExtra(KEY_GET_ASM_SET_DATA)?.let {
            // KEY_GET_ASM_SET_DATA holds the whole RequestEnergyRatesBody serialized as JSON by
            // the calling screen.
            val requestEnergyModelPlan = Gson().fromJson<RequestEnergyRatesBody>(it, object : TypeToken<RequestEnergyRatesBody>() {}.type)
            // A plan without id is new; otherwise slots are built from its saved dates
            if (requestEnergyModelPlan?.id.isNullOrEmpty()) {
                viewmodelPeakRatesSet.createSlotsForYear()
                // Setting the value before the observers attach is still fine, because LiveData
                // hands the latest value to an observer once the activity is started.
                viewmodelPeakRatesSet.requestEnergyRatesLiveData.value = requestEnergyModelPlan
                viewmodelPeakRatesSet.createPeakRateList(requestEnergyModelPlan)
            }else{
                viewmodelPeakRatesSet.createSlotsForPrevoiusDatesYear(startDate = requestEnergyModelPlan!!.startDate, endDate = requestEnergyModelPlan.endDate)
                viewmodelPeakRatesSet.createPeakRateList(requestEnergyModelPlan)
            }
            // With no KEY_CURRENCY extra, an empty CurrencyModel is made so the plan's
            // currencyType can be stored; a null currencyType becomes "".
            if(currencyCode==null){
               currencyCode= CurrencyModel("","","")
            }
            currencyCode?.code = requestEnergyModelPlan.currencyType ?: ""
        }
        initView()
        observeResponseLiveData()
        observeRequestEnergyRatesLiveData()
        observeDismissAddSetSLiveData()
    }

    /**
     * onStart runs on every return to the foreground, but unregistering happens only in onDestroy.
     * The isRegistered check stops a second register call, which EventBus rejects.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Two edit anchors share one popup: menuEdit opens the currency/billing edit path (isEditSet
     * false) and the toolbar txtEdit opens the set edit path (isEditSet true). Users without a
     * role on the project see neither, and users without edit permission get no save button.
     */
    private fun initView() {
        binding.layoutLogo.txtEdit.visibility= View.VISIBLE
        binding.layoutLogo.toolbarTitle.text = getString(R.string.summary)
        binding.layoutLogo.toolbarBack.setOnClickListener { navigateToBackScreen() }
        if(DataHolder.isNoRoleUserForSelectedProject(PreferenceUtil(this@AsmSummeryListActivity))){
            binding.menuEdit.visibility= View.GONE
            binding.layoutLogo.txtEdit.visibility= View.GONE
        }
        binding.menuEdit.setOnClickListener { showEditPopupWindow(it, false) }
        binding.rvPeakRatesSets.apply {
            hasFixedSize()
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AsmSummeryListActivity)
            adapter = peakRatesSetAdapter
        }
        binding.layoutLogo.txtEdit.setOnClickListener { showEditPopupWindow(it, true) }
        if(!DataHolder.isEnergyBillingEditPermissionGranted(PreferenceUtil(this@AsmSummeryListActivity))){
            binding.btnSave.visibility = View.GONE
        }
        binding.btnSave.setOnClickListener {
            // Saving is allowed only when every day of the year map is covered by a set. Otherwise
            // a dialog lists the remaining slots and offers to go add rates.
            if(viewmodelPeakRatesSet!!.checkAllDayDataSetToYearMap()){
            val billingSets = BillingSets()
            // Start and end dates are sent as a two-digit day, an English month abbreviation and a
            // two-digit year; Locale.ENGLISH keeps the month names the same on every device.
            val formatter = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
            val setListSize = viewmodelPeakRatesSet!!.peakrateSetList.size
            for (i in 0 until setListSize) {
                val daysList: ArrayList<String> = ArrayList()
                // days is a ", "-joined string, e.g. "Mon, Tue" becomes ["mon", "tue"]; empty
                // pieces are dropped.
                viewmodelPeakRatesSet!!.peakrateSetList[i].days?.trim()?.split(", ")?.forEach { dayItem -> if (dayItem.isNotEmpty()) daysList.add(dayItem.lowercase()) }
                val slotsList: ArrayList<String> = ArrayList()
                val hoursList: ArrayList<String> = ArrayList()
                val peakRatesModelList = viewmodelPeakRatesSet!!.peakrateSetList[i]
                // id holds comma-separated slot ids that pair by index with the " | "-separated
                // time slots on the next line.
                peakRatesModelList.id?.trim()?.split(",")?.forEach { hourItem -> if (hourItem.isNotEmpty()) hoursList.add(hourItem) }
                peakRatesModelList.time?.split(" | ")?.forEach { timeItems -> slotsList.add(timeItems) }

                // Each time slot becomes its own BillingSetsItem with the set's days, dates, rate
                // and name. A set with "08:00 - 12:00 | 14:00 - 18:00" and ids "a,b" yields two
                // items, with ids a and b. Every slot must contain " - ", or slotItem[1] is out of
                // range. A slot with no matching id gets "", and a null rate becomes 0.0.
                for (j in 0 until slotsList.size) {
                    val slotItem = slotsList[j].split(" - ")
                    billingSets.add(BillingSetsItem(
                        days = daysList,
                        endDate = formatter.format(viewmodelPeakRatesSet!!.peakrateSetList[i].endDate),
                        endTime = slotItem[1].trim(),
                        exception = peakRatesModelList.isException?:false,
                        id = if (hoursList.size > j) hoursList[j] else "",
                        rate = viewmodelPeakRatesSet!!.peakrateSetList[i].rate?.toDouble()?:0.0,
                        setName = peakRatesModelList.setName?:"",
                        startDate = formatter.format(viewmodelPeakRatesSet!!.peakrateSetList[i].startDate),
                        startTime = slotItem[0].trim()))
                }
            }

            // A plan that already has an id is updated with its stored billing type, currency,
            // unit and project; projectId must be non-null here. A new plan is saved with an empty
            // id, fixed "peak_rate" and "kWh", and an empty projectId if none is known.
            if (viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value != null && viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value!!.id.isNullOrEmpty().not()) {
                val energyRatesBody = RequestEnergyRatesBody(
                    id = viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value?.id ?: "",
                    billingType = viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value?.billingType,
                    currencyType = viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value?.currencyType,
                    billingUnit = viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value?.billingUnit,
                    projectId = viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value?.projectId!!,
                    billingSets = billingSets)
                viewmodelPeakRatesSet!!.updateEnergyRatedPlan(energyRatesBody)
            } else {
                val energyRatesBody = RequestEnergyRatesBody(
                    id = "",
                    billingType = "peak_rate",
                    currencyType = viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value?.currencyType,
                    billingUnit = "kWh",
                    projectId = viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value?.projectId ?: "",
                    billingSets = billingSets)
                viewmodelPeakRatesSet!!.savePeakRate(energyRatesBody)
            }
        }else{
            val dialog= DialogController(this@AsmSummeryListActivity).ASMBillingDateSlotsDialog()
            dialog.findViewById<TextView>(R.id.rates_text).text=    getString(R.string.rates_are_required)+" "+ viewmodelPeakRatesSet!!.remainingSlots
            dialog.findViewById<TextView>(R.id.add_rates).setOnClickListener {
                // The flag is set before updateRequestEnergyRatesModel, as in the set edit path of
                // the edit popup.
                viewmodelPeakRatesSet!!.navigateToPeakRateScreen=true
                viewmodelPeakRatesSet!!.updateRequestEnergyRatesModel()
                dialog.dismiss()
            }
            dialog.show()
        }

        }
    }


    /**
     * The adapter wraps the view model's own peakrateSetList, not a copy, so removals and reloads
     * only need notifyDataSetChanged. It is lazy because the view model is assigned in onCreate
     * before initView first touches it.
     */
    val peakRatesSetAdapter: RecyclerAdapterAddSet by lazy {
         RecyclerAdapterAddSet( viewmodelPeakRatesSet!!.peakrateSetList,this@AsmSummeryListActivity)
    }

    /**
     * Lazy so it is built after injection; its first use is in onCreate, after
     * AndroidInjection.inject.
     */
    private val viewModelCountryState: ViewModelCountryState by lazy {
        ViewModelProvider(this,viewModelProviderFactory).get(ViewModelCountryState::class.java)
    }

    private fun observeResponseLiveData() {
        viewmodelPeakRatesSet!!.apiResponseLiveData.observe(this@AsmSummeryListActivity) {
            // Null or empty responses are ignored. Any other value must parse as an integer, or
            // toInt throws.
            if (it.isNullOrEmpty().not()) {
                // The response is an HTTP status code held as a string. Only 428 keeps the screen
                // open behind a dialog until the user confirms. Every other code shows a toast; on
                // success (200) CloseEnergySetPlan is broadcast and the screen finishes.
                val (isAutoCarryOperationPending, showMsg) = showAutoCarryDialogOrToast(it.toInt())
                if (isAutoCarryOperationPending) {
                    val dialog = DialogController(this@AsmSummeryListActivity).ASMSetBillingPlanDialog(showMsg)
                    dialog.findViewById<TextView>(R.id.txt_view_ok).setOnClickListener {
                        dialog.dismiss()
                        // For 428 the screen closes only after the user confirms the dialog.
                        finish()
                    }
                    dialog.show()
                } else {
                    MyCustomToast(this).showToast(showMsg)
                    if (it.toInt() == 200) {
                        // Any subscribed screen closes on CloseEnergySetPlan; SetPlan is added
                        // only when this flow began from the intro or operation screen.
                        EventBus.getDefault().post(CloseEnergySetPlan())
                        if (isComingFromIntroOrOperationScreen) {
                            EventBus.getDefault().post(SetPlan())
                        }
                        finish()
                    }
                }
            }
        }
    }


    /**
     * On each plan change, the plan's currencyType is matched against the loaded currency list,
     * ignoring case and surrounding spaces, so " usd" matches "USD". Only the first match is
     * shown. The list must be loaded, or the !! throws. The unit and type labels are fixed texts
     * whatever the plan holds.
     */
    private fun observeRequestEnergyRatesLiveData() {
        viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.observe(this@AsmSummeryListActivity) {
            var currencyName: String
            val currencyListFromGson: ArrayList<CurrencyModel>? = viewModelCountryState.currencyListLiveData.value
            for (i in currencyListFromGson!!.indices) {
                currencyName = currencyListFromGson[i].code
                if (currencyName.equals(it.currencyType?.trim(), true)) {
                    binding.currencyTxt.text = currencyName + " - " + currencyListFromGson[i].name
                    break
                }
            }
            binding.billingUnitTxt.text = getString(R.string.kwh_kilowatt_hour)
            binding.billingType.text = getString(R.string.peak_rate_text)
            binding.rvPeakRatesSets?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * When the view model signals true, the current plan is re-serialized and handed to the
     * peak-rates screen, marked as coming from the summary, and this screen finishes.
     */
    private fun observeDismissAddSetSLiveData() {
        viewmodelPeakRatesSet!!.dismissAddSetSLiveData.observe(this) {
            if(it){
                val data= Gson().toJson(viewmodelPeakRatesSet!!.requestEnergyRatesLiveData.value)
                startActivity(navigatetoPeakRatesWithRequest(requestEnergyRatesBody = data,isComingFromASMpopupOrOperation = isComingFromIntroOrOperationScreen,isComingFromSummeryScreen = true))
                finish()
            }

        }
    }

    override fun deletePeakRateSet(view: View, position: Int) {
        showPopupWindow(view, position)
    }

    /**
     * The popup is 65% of the screen width, e.g. 702 px on a 1080 px display. Any exception while
     * building it is only printed.
     */
    fun showPopupWindow(anchor: View, position: Int) {
        try {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val popupWidth = (screenWidth * 0.65f).toInt()
            val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = layoutInflater.inflate(R.layout.delete_popup_menu, null)
            val popupWindow = PopupWindow(JCHApplication.getInstance())
            popupWindow.contentView = popupView
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = popupWidth
            popupWindow.isFocusable = true
            popupWindow.elevation = 5f
            popupWindow.setBackgroundDrawable(null)

            // Show the popup window below the anchor view
            popupWindow.showAsDropDown(anchor, 0, 0)

            val delete = popupView.findViewById<LinearLayout>(R.id.linear_layout_delete)
            delete.setOnClickListener {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                isViewUpdate = true
                // The set's days are released from the year map before removeAt, because removing
                // first would shift the list and release the wrong set.
                viewmodelPeakRatesSet!!.setDataInYearsModel(peakRateSetModel = viewmodelPeakRatesSet!!.peakrateSetList.get(position), isAddToList = false)
                viewmodelPeakRatesSet!!.peakrateSetList.removeAt(position)
                binding.rvPeakRatesSets.adapter?.notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isEditSet true only updates the plan with navigateToPeakRateScreen on. Otherwise the updated
     * plan is serialized and sent to AsmCurrencyBillingActivity with the current currency and the
     * summary flag. This screen stays open under it and marks itself as changed.
     */
    fun showEditPopupWindow(anchor: View, isEditSet : Boolean) {
        try {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val popupWidth = (screenWidth * 0.65f).toInt()
            val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = layoutInflater.inflate(R.layout.edit_popup_menu, null)
            val popupWindow = PopupWindow(JCHApplication.getInstance())
            popupWindow.contentView = popupView
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = popupWidth
            popupWindow.isFocusable = true
            popupWindow.elevation = 5f
            popupWindow.setBackgroundDrawable(null)

            // Show the popup window below the anchor view
            popupWindow.showAsDropDown(anchor, 0, 0)

            val delete = popupView.findViewById<LinearLayout>(R.id.linear_layout_delete)
            // Set onClick listener for the option
            delete.setOnClickListener {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                if(isEditSet){
                    viewmodelPeakRatesSet!!.navigateToPeakRateScreen=true
                    viewmodelPeakRatesSet!!.updateRequestEnergyRatesModel()
                }else {
                    isViewUpdate = true
                    viewmodelPeakRatesSet!!.navigateToPeakRateScreen = false
                    val data= Gson().toJson(viewmodelPeakRatesSet!!.updateRequestEnergyRatesModel())
                    val intentObj = Intent(this, AsmCurrencyBillingActivity::class.java)
                    intentObj.putExtra(KEY_CURRENCY, currencyCode as Serializable?)
                    intentObj.putExtra(KEY_COMING_FROM_SUMMERY, true)
                    intentObj.putExtra(KEY_GET_ASM_SET_DATA, data)
                    startActivity(intentObj)
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Leaving after any change needs confirmation in the cancel dialog; cancelling keeps the
     * screen and its unsaved sets.
     */
    fun navigateToBackScreen() {
        if (isViewUpdate) {
            val dialog = DialogController(this@AsmSummeryListActivity).ASMBillingRatesCancelDialog()
            dialog.findViewById<TextView>(R.id.txt_view_confirm).setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.findViewById<TextView>(R.id.txt_view_cancel).setOnClickListener { dialog.dismiss() }
            dialog.show()
        } else {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigateToBackScreen()
    }
    /**
     * Shows the currency as "code - name", e.g. "USD - US Dollar".
     */
    fun showRateView(currencyModel: CurrencyModel) {
        binding.currencyTxt.text = "${currencyModel.code+" - "+currencyModel.name}"
    }

    /**
     * Posted by this screen on a successful save, and possibly by other screens, so the whole
     * set-plan flow closes together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEnergySetPlan(closeEnergySetPlan: CloseEnergySetPlan) {
        Log.d(TAG, "onCloseEnergySetPlan")
        finish()
    }

    /**
     * Sent when another screen picks a currency. The plan's currencyType is changed in place, so
     * the requestEnergyRates observer does not run again, and the label is set here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyUpdate(currencyUpdate: CurrencyUpdate) {
        Log.d(TAG, "onCurrencyUpdate")
       this. currencyCode = currencyUpdate.currencyModel
        viewmodelPeakRatesSet.requestEnergyRatesLiveData.value?.currencyType = currencyCode?.code
        showRateView(currencyModel = currencyUpdate.currencyModel)
    }
    /**
     * Maps a save or update status code to a message and flags whether the plan is left pending
     * behind a dialog. For example, 428 gives (true, the view-plan callout), 409 gives (false, the
     * replace-gateway message), and an unknown code gives the generic error.
     */
    fun showAutoCarryDialogOrToast(requestCode: Int): Pair<Boolean, String> {
        var isAutoCarryOperationPending = false
        val showMsg = when (requestCode) {
            HttpURLConnection.HTTP_OK -> getString(R.string.save_asm_rates_api_message)

            HttpURLConnection.HTTP_BAD_REQUEST -> getString(R.string.deleted_project_msg_for_api)
            HttpURLConnection.HTTP_CONFLICT -> getString(R.string.replace_gateway_error_msg)

            // Precondition required
            428 -> {
                isAutoCarryOperationPending = true
                getString(R.string.callout_msg_for_view_plan)
            }

            else -> getString(R.string.err_msg_something_went_wrong)
        }
        return Pair(isAutoCarryOperationPending, showMsg)
    }



}
