/*
 * Collects the project settings. Once GetProjectIDController returns a new project id, it hands
 * everything to AddGatewayInProjectActivity as intent extras and finishes. Location choices come
 * back in onActivityResult, either from MapActivity (code 100) with an address or from
 * openLocationActivity (code 101) with one country, state, city or time zone. They are pushed into
 * ViewModelCountryState's LiveData, and the observers then work in a chain: a country clears the
 * fields below it and loads its states, a state loads its cities, and each loaded list is matched
 * against addressDetail to preselect an entry.
 */
package com.talveza.vcc.addeditproject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.talveza.vcc.AddGatewayInProjectActivity
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.GetProjectIDController
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CityRequestDto
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneOffset
import com.talveza.vcc.databinding.AddProjectActivityBinding
import com.talveza.vcc.interfaces.GetProjectIDListener
import com.talveza.vcc.location.AddressDetail
import com.talveza.vcc.location.MapActivity
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.getprojectid.ProjectIDDetails
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.openLocationActivity
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject
import spencerstudios.com.bungeelib.Bungee

/**
 * First step of project creation: name, address, country/state/city, time zone, temperature unit
 * and ODU voltage, on the layout it shares with EditProjectActivity. Next asks the server for a
 * new project id and goes on to choosing the project's gateways (AddGatewayInProjectActivity);
 * the result of the whole flow is forwarded to this screen's caller.
 */
class AddProjectActivity : BaseActivity(), GetProjectIDListener {

    lateinit var binding: AddProjectActivityBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Lazy because the injected factory only exists after AndroidInjection.inject runs in
     * onCreate.
     */
    private val viewModelCountryState by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelCountryState::class.java)
    }

    private var countryInfo: CountryInfo? = null
    private var stateInfo: StateInfo? = null
    /**
     * Holds names from the map address or the last pick, used to preselect the matching state and
     * city once their lists arrive; each manual pick empties the levels below it.
     */
    private var addressDetail = AddressDetail("", "", "")
    private var controller: GetProjectIDController? = null
    /**
     * timeZone, cityID and temperature start unset and are checked in onNextClicked; choosing a
     * country resets timeZone and cityID.
     */
    private var timeZone = ""
    private var cityID = 0
    private var temperature = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = AddProjectActivityBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        binding.layoutLogo.toolbarTitle.text = resources.getString(R.string.add_project)
        setUpOnClick()
        // Requested before the observers attach; LiveData gives each observer the latest value
        // once it becomes active, so an early result still arrives.
        viewModelCountryState.getCountryStateDetail()
        observeTaskstatusLivedata()
        observeCountry()
        observeState()
        observeCity()
        observeTimeZone()
    }

    private fun setUpOnClick() {
        binding.layoutLogo.toolbarBack.setOnClickListener { onBackPressed() }
        binding.txtViewCountry.setOnClickListener {
            openLocationActivity(LocationData(LocationType.COUNTRY), 101)
        }
        binding.txtViewState.setOnClickListener {
            // The state, city and time zone pickers open only once the level above is chosen; a
            // tap before that does nothing.
            countryInfo?.let { openLocationActivity(LocationData(LocationType.STATE, it), 101) }
        }
        binding.txtViewCity.setOnClickListener {
            stateInfo?.let { openLocationActivity(LocationData(LocationType.CITY, it), 101) }
        }
        binding.txtViewTimeZone.setOnClickListener {
            countryInfo?.let { openLocationActivity(LocationData(LocationType.TIMEZONE, it), 101) }
        }
        binding.imageViewLocation.setOnClickListener {
            startActivityForResult(Intent(this, MapActivity::class.java), 100)
        }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_celsius -> temperature = "C"
                R.id.radio_button_fahrenheit -> temperature = "F"
            }
        }
        binding.btnNext.setOnClickListener { onNextClicked() }
    }

    private fun voltage(): String =
        binding.edTxtVoltage.text.toString().trim().removeSuffix("V")

    private fun onNextClicked() {
        // Being offline is reported before any field is checked.
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast(this).showToast(resources.getString(R.string.no_internet_message))
            return
        }
        // Every field must be filled in. A time zone id of "0" counts as no time zone, a cityID of
        // zero or less counts as no city, and a voltage that is not a whole number fails here,
        // before the range check.
        if (binding.edTxtProjectName.text.toString().trim().isEmpty() ||
            binding.edTxtZipcode.text.toString().trim().isEmpty() ||
            binding.edTxtProjectLocation.text.toString().trim().isEmpty() ||
            temperature.isEmpty() || timeZone.isEmpty() || timeZone == "0" || cityID <= 0 ||
            voltage().toIntOrNull() == null) {
            MyCustomToast(this).showToast(getString(R.string.provide_proper_info_to_edit_project))
            return
        }
        val voltage = voltage().toInt()
        // Accepts 200 to 575 inclusive: 199 gets the minimum message, 576 gets the maximum
        // message, and 575 passes.
        if (voltage < 200) {
            MyCustomToast(this).showToast(getString(R.string.min_voltage_validation_msg))
            return
        } else if (voltage > 575) {
            MyCustomToast(this).showToast(getString(R.string.max_voltage_validation_msg))
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // The button stays disabled until a callback enables it again, so a second tap cannot
        // start a second request.
        binding.btnNext.isEnabled = false
        controller = GetProjectIDController(this)
        controller?.start()
    }

    override fun getProjectIDCompleted(getProjectId: SuccessResponse<ProjectIDDetails>) {
        binding.progressBar.visibility = View.GONE
        binding.btnNext.isEnabled = true
        val projectId = getProjectId.responseData?.projectId
        // Missing metadata counts as failure, because only an explicit true passes.
        if (getProjectId.responseMetadata?.isSuccessful != true || projectId == null) {
            MyCustomToast(this).showToast(getString(R.string.add_project_failed))
            return
        }
        // The form values are read again here instead of being saved at Next, so edits made while
        // the request ran are what get sent; the voltage goes as the stripped string, not the
        // parsed number.
        startActivity(Intent(this, AddGatewayInProjectActivity::class.java)
            .putExtra("TAG_PROJECT_ID", projectId)
            .putExtra("TAG_PROJECT_NAME", binding.edTxtProjectName.text.toString().trim())
            .putExtra("TAG_PROJECT_LOCATION", binding.edTxtProjectLocation.text.toString().trim())
            .putExtra("TAG_PROJECT_TIMEZONE", timeZone)
            .putExtra("TAG_PROJECT_TEMP", temperature)
            .putExtra("TAG_PROJECT_ZIPECODE", binding.edTxtZipcode.text.toString().trim())
            .putExtra("TAG_PROJECT_CITY_ID", cityID)
            .putExtra("TAG_PROJECT_VOLTAGE", voltage())
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        // Finishing right away does not lose the flow's result, because
        // FLAG_ACTIVITY_FORWARD_RESULT passes the gateway screen's result on to this activity's
        // caller.
        finish()
        Bungee.slideLeft(this)
    }

    override fun getProjectIDFailed(message: String?) {
        binding.progressBar.visibility = View.GONE
        binding.btnNext.isEnabled = true
        MyCustomToast(this).showToast(message ?: getString(R.string.add_project_failed))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every field as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                // A missing extra, or one of another type, ends handling with no change.
                val detail = data?.getSerializableExtra("TAG_LOCATION_INFO") as? AddressDetail ?: return
                addressDetail = detail
                binding.edTxtProjectLocation.setText(detail.street ?: "")
                binding.edTxtZipcode.setText(detail.zipcode ?: "")
                // Only the country is set directly; the state and city follow from addressDetail
                // as each list loads through the observers.
                viewModelCountryState.getSelectedCountry(detail.country)
            }
            101 -> {
                when (val picked = (data?.getSerializableExtra("TAG_LOCATION_INFO") as? LocationData)?.data) {
                    is CountryInfo -> {
                        // A manual country pick keeps only the country name, so earlier state and
                        // city names no longer preselect anything.
                        addressDetail = AddressDetail(picked.name, "", "")
                        (viewModelCountryState.countryLiveData as MutableLiveData<CountryInfo?>).postValue(picked)
                    }
                    is StateInfo -> {
                        // Keeps the current country name with the new state and clears the city,
                        // so the next city list preselects nothing.
                        addressDetail = AddressDetail(countryInfo?.name ?: "", picked.name, "")
                        (viewModelCountryState.stateLiveData as MutableLiveData<StateInfo?>).postValue(picked)
                    }
                    is CityInfo -> {
                        (viewModelCountryState.cityLiveData as MutableLiveData<CityInfo?>).postValue(picked)
                    }
                    is TimeZoneOffset -> {
                        // Set here directly; the other picks go through LiveData and their
                        // observers.
                        binding.txtViewTimeZone.text = picked.name
                        timeZone = picked.id
                    }
                }
            }
        }
    }

    private fun observeTaskstatusLivedata() {
        viewModelCountryState.taskStatusLivedata.observe(this) {
            // WORKING shows the waiting dialog. SUCCESS treats any list result as cities and lets
            // getSelectedCity match the stored city or sub-admin area name before the dialog
            // closes. ERROR just closes the dialog.
            when (it) {
                is TaskStatus.WORKING -> showWaitingDialog()
                is TaskStatus.SUCCESS -> {
                    (it.response as? List<CityInfo>)?.let { list ->
                        viewModelCountryState.getSelectedCity(list, addressDetail.city, addressDetail.subAdminArea)
                    }
                    dismissWaitingDialog()
                }
                is TaskStatus.ERROR -> dismissWaitingDialog()
                else -> {}
            }
        }
    }

    private fun observeCountry() {
        viewModelCountryState.countryLiveData.observe(this) {
            // Null values are skipped, so clearing the LiveData does not clear the screen.
            if (it == null) return@observe
            binding.txtViewCountry.text = it.name
            binding.txtViewState.text = ""
            binding.txtViewCity.text = ""
            binding.txtViewTimeZone.text = ""
            timeZone = ""
            cityID = 0
            stateInfo = null
            countryInfo = it
            // Each country adds another observer, tied to this activity's lifecycle, on the list
            // that getStateList returns.
            viewModelCountryState.getStateList(it.id).observe(this) { states ->
                if (states == null) return@observe
                viewModelCountryState.getSelectedState(states, addressDetail.state)
            }
        }
    }

    private fun observeState() {
        viewModelCountryState.stateLiveData.observe(this) {
            if (it == null) return@observe
            binding.txtViewState.text = it.name
            binding.txtViewCity.text = ""
            cityID = 0
            stateInfo = it
            // Only cityID and the city text are reset; the time zone stays, because it depends on
            // the country alone.
            viewModelCountryState.getCityList(CityRequestDto(it.id))
        }
    }

    private fun observeCity() {
        viewModelCountryState.cityLiveData.observe(this) {
            if (it == null) return@observe
            binding.txtViewCity.text = it.name
            cityID = it.id
        }
    }

    private fun observeTimeZone() {
        viewModelCountryState.timeZoneLiveData.observe(this) {
            if (it == null) return@observe
            binding.txtViewTimeZone.text = it.name
            // A null id becomes an empty string, which onNextClicked rejects.
            timeZone = it.id ?: ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from a request that is still running.
        controller?.removeListener()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        Bungee.slideRight(this)
    }
}
