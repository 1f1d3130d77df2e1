/*
 * Lets the user edit an existing project and save the changes through EditProjectController.
 * loadData fills the form from the ProjectDetails extra, and addressDetail holds the country,
 * state and city names that the observers use to pick matching entries as each list arrives. The
 * chain runs from the country list to the country, then to the state and time zone lists, then to
 * the state, then to the city list (through taskStatusLivedata), and ends at the city, which sets
 * cityID. The map screen (request 100) and the list picker (request 101) feed the same LiveData
 * chain. The save button checks the form, builds a ProjectDto and gets the result back through the
 * EditProjectListener callbacks.
 */
package com.talveza.vcc.addeditproject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.base.SpinnerBaseAdapter
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.EditProjectController
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CityRequestDto
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneOffset
import com.talveza.vcc.databinding.AddProjectActivityBinding
import com.talveza.vcc.interfaces.EditProjectListener
import com.talveza.vcc.location.AddressDetail
import com.talveza.vcc.location.MapActivity
import com.talveza.vcc.model.addproject.ProjectDto
import com.talveza.vcc.model.common.ResponseMetadata
import com.talveza.vcc.model.countryInfo.TimeZoneInfo
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.Logger
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.openLocationActivity
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject
import spencerstudios.com.bungeelib.Bungee

/**
 * Acts as its own EditProjectListener, so the controller reports save results straight back to
 * this screen.
 */
class EditProjectActivity : BaseActivity(), EditProjectListener {

    lateinit var binding: AddProjectActivityBinding
    /**
     * Set only in observeCountry. The state picker checks isInitialized first, because the picker
     * needs the selected country.
     */
    private lateinit var countryInfo: CountryInfo
    /**
     * Set only in observeState. It gates the city and time zone pickers.
     */
    private lateinit var stateInfo: StateInfo
    /**
     * Names used to auto-select country, state and city as each list loads. loadData, the map
     * result and the list picker replace it, and observeCity blanks its city, state and sub-admin
     * fields.
     */
    private lateinit var addressDetail: AddressDetail
    /**
     * Replaced on every save and kept so onDestroy can detach its listener.
     */
    private var controller: EditProjectController? = null
    private var adapterCity: SpinnerBaseAdapter<CityInfo>? = null
    private var adapterState: SpinnerBaseAdapter<StateInfo>? = null
    private lateinit var timeZoneOffset: TimeZoneOffset
    private var list: List<TimeZoneInfo>? = null
    /**
     * Comes from the "TAG_PROJECT_INFO" extra. It is the baseline for the no-change check and
     * supplies the project id.
     */
    private var projectDetails: ProjectDetails? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Built lazily because viewModelProviderFactory only exists after AndroidInjection.inject runs
     * in onCreate.
     */
    private val viewModelCountryState by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelCountryState::class.java)
    }

    /**
     * Time zone id sent in the DTO. An empty string or "0" fails validation.
     */
    private var timeZone = ""
    private var stateName = ""
    private var cityName = ""
    private var countryName = ""
    /**
     * Zero means no city is resolved yet. Validation requires a value above 0, so a save can only
     * go through after observeCity has run.
     */
    private var cityID = 0
    /**
     * The stored voltage without the "V" suffix, kept for the no-change comparison.
     */
    private var oduVoltage = ""
    private var subadminArea = ""
    /**
     * Either "C" or "F". It is updated by the radio group and sent as the DTO's temperature unit.
     */
    private var temperature = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready before anything touches the
        // view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = AddProjectActivityBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)

        initToolbar()
        initViews()
        // loadData must run before the observers are registered, because they read addressDetail
        // to choose matches. It also runs before setUpOnClick, so checking a radio button there
        // does not trigger the radio listener.
        loadData()
        setUpOnClick()
        // LiveData gives its latest value to any observer added later, so results posted before
        // the observers below register still reach them.
        viewModelCountryState.getCountryStateDetail()
        observeCountryData()
        observeTaskstatusLivedata()
        observeCountry()
        observeState()
        observeCity()
        observeTimeZone()
    }

    /**
     * Passes the first entry's offsetList and the current timeZone id to getSelectedTimeZone,
     * which can then publish a match on timeZoneLiveData.
     */
    private fun observeTimeZoneData(region: String) {

        viewModelCountryState.getTimeZoneOffsetList(region).observe(this) {
            if (it == null) return@observe
            viewModelCountryState.getSelectedTimeZone(
                    it.get(0).offsetList, timeZone)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * The !! calls expect the "TAG_PROJECT_INFO" extra to be present.
     */
    private fun loadData() {
        if (intent.extras != null && intent.extras!!.get("TAG_PROJECT_INFO") != null) {
            projectDetails = intent.extras!!
                    .get("TAG_PROJECT_INFO") as ProjectDetails
        }
        binding.edTxtProjectName.setText(projectDetails!!.projectName)
        binding.edTxtProjectLocation.setText(projectDetails!!.location)
        binding.edTxtZipcode.setText(projectDetails!!.zipCode)
        // A null or empty unit falls back to "F".
        temperature = projectDetails?.tempUnit?.takeIf { it.isNotEmpty() } ?: "F"
        countryName = projectDetails?.country ?: ""
        cityName = projectDetails?.city ?: ""
        stateName = projectDetails?.state ?: ""
        timeZone = projectDetails?.timeZone ?: ""
        addressDetail = AddressDetail(countryName, stateName, cityName)
        oduVoltage = projectDetails?.oduVoltage ?: ""
        // A stored value of "230" is shown as "230V". An empty voltage shows a blank field and
        // disables the save button until one is entered.
        binding.edTxtVoltage.text = if (oduVoltage.isEmpty()) {
            disableView(binding.btnNext)
            "".toEditable()
        } else "${oduVoltage}V".toEditable()
        binding.progressBar.visibility = View.INVISIBLE

        // Celsius is checked only for "C" in any case. Anything else, including null, checks
        // Fahrenheit.
        if (projectDetails!!.tempUnit.equals("C", ignoreCase = true))
            binding.radioButtonCelsius.isChecked = true
        else binding.radioButtonFahrenheit.isChecked = true
    }

    /**
     * Disables btnNext and dims it to 40% opacity.
     */
    private fun disableView(view: View) {
        binding.btnNext.isEnabled = false
        binding.btnNext.alpha = 0.4f
    }

    /**
     * Enables btnNext and restores full opacity.
     */
    private fun enableView(view: View) {
        binding.btnNext.isEnabled = true
        binding.btnNext.alpha = 1f
    }

    private fun initViews() {
        binding.btnNext.text = resources.getString(R.string.save)
        binding.layoutLogo.toolbarTitle.text = resources.getString(R.string.edit_project)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        Bungee.slideRight(this)
    }

    /**
     * Re-enables the button in both cases. On success it returns RESULT_OK to the caller, closes
     * the screen and calls flushRunninhrAndEnergyData with the project id ("" when the id is
     * null).
     */
    override fun editProjectCompleted(responseMetadata: ResponseMetadata) {
        binding.progressBar.visibility = View.GONE
        binding.btnNext.isEnabled = true
        if (responseMetadata.isSuccessful) {
            setResult(RESULT_OK, Intent())
            finish()

            Bungee.slideRight(this)

            val projectId= projectDetails?.projectId?:""

            viewModelCountryState.flushRunninhrAndEnergyData(projectId)
        }
        else
            MyCustomToast(applicationContext).showToast(resources.getString(R.string.project_edition_failed))
    }

    /**
     * Hides the spinner, re-enables the button, logs the message and shows the generic failure
     * toast.
     */
    override fun editProjectFailed(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.btnNext.isEnabled = true
        Logger.consolePrintError("Edit Project Failed", "_____________$message")
        MyCustomToast(applicationContext).showToast(resources.getString(R.string.project_edition_failed))
    }

    /**
     * Detaching the listener stops a controller that is still running from calling back into a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        controller?.removeListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: address picked on the map, 101: country/state/city/time zone picked from a list
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val addressDetail = data?.getSerializableExtra("TAG_LOCATION_INFO")
                    // require throws IllegalArgumentException when the result carries no
                    // AddressDetail.
                    require(addressDetail is AddressDetail) { "An Intent must contains argument of type AddressDetail" }
                    this.addressDetail = addressDetail
                    binding.edTxtProjectLocation.setText(addressDetail.street ?: "")
                    binding.edTxtZipcode.setText(addressDetail.zipcode ?: "")
                    stateName = addressDetail.state
                    cityName = addressDetail.city
                    subadminArea = addressDetail.subAdminArea
                    // Starts the chain again from the country. The new state and city names in
                    // addressDetail are then used to pick matching entries as each list loads.
                    viewModelCountryState.getSelectedCountry(addressDetail.country)
                }
            }
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val data = data?.getSerializableExtra("TAG_LOCATION_INFO") as? LocationData

                    // Each choice resets the fields below it in addressDetail, so auto-selection
                    // cannot bring back an older state or city. Posting to the view model's
                    // LiveData runs the same observers that auto-selection uses.
                    when (data?.data) {
                        is CountryInfo -> {
                            val countryInfo = data?.data as CountryInfo
                            addressDetail = AddressDetail(countryInfo.name, "", "")
                            (viewModelCountryState.countryLiveData as MutableLiveData<CountryInfo?>).postValue(countryInfo)
                        }
                        is StateInfo -> {
                            val stateInfo = data?.data as StateInfo
                            // countryInfo is set here because the state picker only opens once it
                            // is initialized.
                            addressDetail = AddressDetail(countryInfo.name, stateInfo.name, "")
                            (viewModelCountryState.stateLiveData as MutableLiveData<StateInfo?>).postValue(stateInfo)

                        }

                        is CityInfo -> {
                            val cityInfo = data?.data as CityInfo
                            addressDetail = AddressDetail(countryInfo.name, stateInfo.name, cityInfo.name)
                            (viewModelCountryState.cityLiveData as MutableLiveData<CityInfo?>).postValue(cityInfo)
                        }

                        is TimeZoneOffset -> {
                            // A picked time zone skips observeTimeZone, so it sets the label and
                            // the id directly.
                            timeZoneOffset = data?.data as TimeZoneOffset
                            binding.txtViewTimeZone.text = timeZoneOffset.name
                            timeZone = timeZoneOffset.id
                            // The button is enabled only when a voltage is already entered.
                            if (binding.edTxtVoltage.text.toString().trim().isNotEmpty())
                                enableView(binding.btnNext)
                        }
                    }

                }
            }
        }

    }

    fun setUpOnClick() {

        binding.txtViewCountry.setOnClickListener {
            openLocationActivity(LocationData(LocationType.COUNTRY),
                    101)

        }

        // The state picker needs the selected country, so clicks do nothing until one is resolved.
        binding.txtViewState.setOnClickListener {
            if (::countryInfo.isInitialized) {
                openLocationActivity(LocationData(LocationType.STATE, countryInfo),
                        101)
            }
        }

        // The city picker needs the selected state.
        binding.txtViewCity.setOnClickListener {
            if (::stateInfo.isInitialized) {
                openLocationActivity(LocationData(LocationType.CITY, stateInfo),
                        101)
            }
        }

        binding.txtViewTimeZone.setOnClickListener {
            if (::stateInfo.isInitialized) {
                openLocationActivity(LocationData(LocationType.TIMEZONE, countryInfo),
                        101)
            }
        }

        binding.imageViewLocation.setOnClickListener {
            val intent = Intent(this, MapActivity::class.java)
            startActivityForResult(intent, 100)
        }

        // Consumes every touch on the background to drop the voltage field's focus, which lets its
        // focus listener add the "V" suffix.
        binding.mainLayout?.setOnTouchListener { _, _ ->
            this.binding.edTxtVoltage.clearFocus()
            true
        }

        binding.btnNext.setOnClickListener {
            // Clearing focus first makes the focus listener add the "V" again, so the stripping
            // below always sees the shown form.
            this.binding.edTxtVoltage.clearFocus()
            if (!ConstantValues.isOnline(this)) {
                MyCustomToast(this).showToast(resources.getString(R.string.no_internet_message))
                return@setOnClickListener
            }


            // Country, state and city are read from the labels, not from the loaded objects.
            countryName = binding.txtViewCountry.text.toString()
            stateName = binding.txtViewState.text.toString()
            cityName = binding.txtViewCity.text.toString()
            var voltage:String?=null
            binding.edTxtVoltage.text?.let {
                // drop the trailing "V" unit shown in the field
                voltage = if (it.contains('V',)){
                    // Any text containing 'V' loses its last character. For example, "230V"
                    // becomes "230".
                    it.removeRange(it.length-1,it.length).toString()
                }
                else  it.toString()
            }
            // Every field is compared without regard to case. If all match the loaded project,
            // nothing is sent.
            if (projectDetails!!.projectName.equals(binding.edTxtProjectName.text.toString().trim(), ignoreCase = true) &&
                    projectDetails!!.location.equals(binding.edTxtProjectLocation.text.toString().trim(), ignoreCase = true) &&
                    projectDetails!!.zipCode.equals(binding.edTxtZipcode.text.toString().trim(), ignoreCase = true) &&
                    projectDetails!!.timeZone.equals(timeZone, ignoreCase = true) &&
                    projectDetails!!.tempUnit.equals(temperature, ignoreCase = true) &&
                    projectDetails!!.city.equals(cityName, ignoreCase = true) &&
                    projectDetails!!.country.equals(countryName, ignoreCase = true) &&
                    projectDetails!!.state.equals(stateName, ignoreCase = true) &&
                    oduVoltage.equals(voltage,ignoreCase = true)) {
                MyCustomToast(applicationContext).showToast(resources.getString(R.string.you_have_no_update))
                return@setOnClickListener
            }
            // cityID must be above 0, so a city has to be resolved even when only other fields
            // changed.
            if (binding.edTxtProjectName.text.toString().trim().isEmpty() ||
                    binding.edTxtZipcode.text.toString().trim().isEmpty() ||
                    binding.edTxtProjectLocation.text.toString().trim().isEmpty() ||
                    (!binding.radioButtonCelsius.isChecked &&
                            !binding.radioButtonFahrenheit.isChecked) ||
                    timeZone == "" || timeZone == "0" || cityID <= 0 || countryName.isBlank() || stateName.isBlank() ||
                    binding.edTxtVoltage.text.toString().trim().isEmpty()) {
                MyCustomToast(JCHApplication.getAppContext())
                        .showToast(getString(R.string.provide_proper_info_to_edit_project))
                return@setOnClickListener
            }
            // The accepted range is 200 to 575 inclusive. For example, 199 and 576 are rejected,
            // and 200 and 575 pass.
            if (voltage!!.toInt() < 200) {
                MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.min_voltage_validation_msg))
                return@setOnClickListener
            } else if (voltage!!.toInt() > 575) {
                MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.max_voltage_validation_msg))
                return@setOnClickListener
            }

            // The visible spinner also makes the radio listener ignore changes until a result
            // arrives, and the disabled button blocks a second save.
            binding.progressBar.visibility = View.VISIBLE
            binding.btnNext.isEnabled = false
            // Country and state are not sent. Only cityId identifies the place.
            val dto = ProjectDto().apply {
                setProjectID(projectDetails!!.projectId)
                setProjectName(binding.edTxtProjectName.text.toString().trim())
                setProjectLocation(binding.edTxtProjectLocation.text.toString().trim())
                setTempUnit(temperature)
                setTimeZone(timeZone)
                setZipCode(binding.edTxtZipcode.text.toString().trim())
                setCityId(cityID)
                setOduVoltage(voltage)
            }
            // A new controller is made for every save. onDestroy removes its listener so results do
            // not arrive after the activity is destroyed.
            controller = EditProjectController(this as EditProjectListener?)
            controller!!.start(dto)
        }

        binding.layoutLogo.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.radioGroup?.setOnCheckedChangeListener{ _, checkedId ->
            this.binding.edTxtVoltage.clearFocus()
            // While a save is in progress, temperature keeps the value that was sent.
            if(binding.progressBar.visibility == View.VISIBLE)
                return@setOnCheckedChangeListener
            when (checkedId) {
                R.id.radio_button_celsius -> temperature = "C"
                R.id.radio_button_fahrenheit -> temperature = "F"
            }
        }
        // show the "V" unit only while the voltage field is not being edited
        binding.edTxtVoltage?.setOnFocusChangeListener { _, hasFocus ->
            if(binding.edTxtVoltage?.text.toString().trim().isEmpty()) return@setOnFocusChangeListener
            val text = binding.edTxtVoltage?.text.toString().trim()
            if (hasFocus){
                if(text.contains('V',)){
                    // On focus, "230V" is shown as "230" for editing.
                    binding.edTxtVoltage?.text = text.removeRange(text.length-1,text.length).toString().toEditable()
                }
            }else{
                // On losing focus, "230" becomes "230V". An empty field returns early above, so no
                // lone "V" is written.
                binding.edTxtVoltage?.text = "${text}V".toEditable()
                if(binding.edTxtVoltage?.text.toString().trim().isNotEmpty())
                    enableView(binding.btnNext)
                else
                    disableView(binding.btnNext)
            }
        }

    }

    private fun observeTaskstatusLivedata() {
        viewModelCountryState.taskStatusLivedata.observe(this) { it ->
            if (it == null) return@observe

            // WORKING shows the waiting dialog, and SUCCESS or ERROR dismiss it.
            when (it) {
                is TaskStatus.WORKING -> {
                    this.showWaitingDialog()
                }
                is TaskStatus.SUCCESS -> {
                    if (it.response != null) {
                        // The only load reported here is getCityList from observeState, so a
                        // SUCCESS response is treated as the city list.
                        val list = it.response as List<CityInfo>

                        // Picks the city whose name matches addressDetail.city, or its sub-admin
                        // area, and publishes it on cityLiveData.
                        viewModelCountryState.getSelectedCity(list, addressDetail.city, addressDetail.subAdminArea)

                    }
                    dismissWaitingDialog()
                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                }
            }
        }
    }

    private fun observeCountryData() {
        viewModelCountryState.countryListLivedata.observe(this) {
            if (it == null) return@observe
            // Once countries are loaded, it selects the one named in addressDetail.country.
            viewModelCountryState.getSelectedCountry(addressDetail.country)

        }
    }


    private fun observeCountry() {
        viewModelCountryState.countryLiveData.observe(this) {
            if (it == null) return@observe
            // Clears the labels below the country, since they belong to the old selection until
            // the new lists resolve.
            binding.txtViewCountry.text = it.name
            binding.txtViewState.text = ""
            binding.txtViewCity.text = ""
            binding.txtViewTimeZone.text = ""
            // The first country (countryInfo not yet initialized) keeps the project's cityID and
            // timeZone. Switching to a different country clears both, so validation forces new
            // choices.
            if (::countryInfo.isInitialized && countryInfo.id != it.id) {
                cityID = 0
                timeZone = ""
            }
            countryInfo = it
            // Loads states and time zones for the new country. Both may auto-select from
            // addressDetail and the current timeZone.
            observeStateList(countryInfo.id)
            observeTimeZoneData(countryInfo.region)
        }
    }

    private fun observeStateList(countryId: Int) {
        viewModelCountryState.getStateList(countryId).observe(this) {
            if (it == null) return@observe
            // Selects the state named in addressDetail.state, if any.
            viewModelCountryState.getSelectedState(it, addressDetail.state)
        }
    }

    private fun observeState() {
        viewModelCountryState.stateLiveData.observe(this) {
            if (it == null) return@observe
            binding.txtViewState.text = it.name
            binding.txtViewCity.text = ""
            stateInfo = it
            // The city list result comes back through taskStatusLivedata, not through a returned
            // LiveData.
            viewModelCountryState.getCityList(CityRequestDto(it.id))

        }
    }

    private fun observeCity() {
        viewModelCountryState.cityLiveData.observe(this) {
            if (it == null) return@observe
            binding.txtViewCity.text = it.name
            // This is the point where cityID becomes positive and the form can pass validation.
            cityID = it.id

            // After the first city resolves, blanking these names stops later list loads from
            // overriding the user's own choices.
            addressDetail.city = ""
            addressDetail.state = ""
            addressDetail.subAdminArea = ""
        }
    }

    private fun observeTimeZone() {
        viewModelCountryState.timeZoneLiveData.observe(this) {
            if (it == null) return@observe
            binding.txtViewTimeZone.text = it.name
            // A null id becomes "", which blocks saving until a time zone is chosen.
            timeZone = it.id ?: ""
        }
    }

    /**
     * Wraps a String as an Editable so it can be assigned to the EditText text fields.
     */
    fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

}
