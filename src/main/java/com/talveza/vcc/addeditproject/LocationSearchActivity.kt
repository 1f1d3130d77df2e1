/*
 * Lets the user search and pick a country, state, city, time zone or currency, then returns the
 * choice as the activity result. getIntent packs a LocationData and an optional preselected
 * string, and onCreate unpacks them. initView then picks one loader per LocationType. Each list
 * that loads calls setAdapter, which replaces the adapter that the text watcher filters. A row tap
 * goes through locationListItemCallback, which stores dataSelected and enables the Choose button.
 * Choose writes that value into locationData.data and finishes with RESULT_OK.
 */
package com.talveza.vcc.addeditproject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CityRequestDto
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.databinding.LocationSearchBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class LocationSearchActivity : BaseActivity() {

    private lateinit var adapter: LocationSearchAdapter<Any>
    lateinit var binding: LocationSearchBinding
    /**
     * Set only by the item callback. The Choose button stays disabled until then, so its click
     * never reads this field before it is initialized.
     */
    private lateinit var dataSelected: Any

    private lateinit var locationData: LocationData


    /**
     * Used only for currencies, in the form "code - name", to mark and scroll to an entry that was
     * chosen earlier.
     */
    private var selectedData: String? = null
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    companion object {
        private const val KEY_LOCATION_DATA = "key_location"
        private const val KEY_SET_SELECTED_DATA = "key_set_selected_data"

        /**
         * selectedData defaults to an empty string. That never equals a "code - name" label, so
         * nothing is preselected.
         */
        fun getIntent(context: Context, location: LocationData, selectedData: String = ""): Intent {
            return Intent(context, LocationSearchActivity::class.java).apply {
                putExtra(KEY_LOCATION_DATA, location)
                putExtra(KEY_SET_SELECTED_DATA, selectedData)
            }
        }
    }

    private val viewModelCountryState: ViewModelCountryState by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelCountryState::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before initView reaches the lazy view model, which needs the
        // factory.
        AndroidInjection.inject(this)

        // get data from intent
        (intent.getSerializableExtra(KEY_LOCATION_DATA) as? LocationData)?.let {
            locationData = it
        } ?: run { throw IllegalArgumentException("An Intent must contains argument of type Location Data") }

        // When the extra is absent this is null, and the currency preselection is skipped.
        selectedData = intent.getStringExtra(KEY_SET_SELECTED_DATA)

        // The root is handed to the base-class edge-to-edge helper before it becomes the content
        // view.
        binding = LocationSearchBinding.inflate(layoutInflater).apply { setEdgeToEdgeScreenWithTransparentBackground(root) }
        setContentView(binding.root)
        initView()
    }


    private fun initView() {
        disableSave()

        binding.layoutLogo.txtViewSave.text = getString(R.string.choose)
        binding.countryRv.layoutManager = LinearLayoutManager(this)
        binding.countryRv.setHasFixedSize(true)
        binding.layoutLogo.toolbarBack.setOnClickListener { onBackPressed() }
        binding.layoutLogo.txtViewSave.setOnClickListener {
            // The same LocationData is sent back, so the caller gets the requested type together
            // with the chosen object.
            locationData.apply { data = dataSelected }
            val intent = Intent()
            val bundle = Bundle()
            // The caller has to read the result with this same key.
            bundle.putSerializable("TAG_LOCATION_INFO", locationData)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Each branch expects a different payload in locationData.data: STATE and TIMEZONE cast it
        // to CountryInfo, CITY casts it to StateInfo, and COUNTRY and CURRENCY do not read it. A
        // payload of the wrong type throws ClassCastException.
        when (locationData.locationType) {
            LocationType.COUNTRY -> {
                binding.auto.hint = getString(R.string.search_country)
                binding.layoutLogo.toolbarTitle.text = getString(R.string.country)
                observeCountryList()
            }
            LocationType.STATE -> {
                binding.auto.hint = getString(R.string.search_state)
                binding.layoutLogo.toolbarTitle.text = getString(R.string.select_state)
                observeStateList()
            }
            LocationType.CITY -> {
                binding.auto.hint = getString(R.string.search_city)
                binding.layoutLogo.toolbarTitle.text = getString(R.string.select_city)
                observeCityList()
                // City lists can also arrive through the task-status LiveData, and both paths end
                // in setAdapter.
                observeTaskstatusLivedata()
            }
            LocationType.TIMEZONE -> {
                binding.auto.hint = getString(R.string.search_timezone)
                binding.layoutLogo.toolbarTitle.text = getString(R.string.time_zone)
                observeTimeZoneList()
            }
            LocationType.CURRENCY -> {
                binding.auto.hint = getString(R.string.search_currency_hint)
                binding.layoutLogo.toolbarTitle.text = getString(R.string.currency_title)

                // The load is started before observing; LiveData hands the latest value to an
                // observer as soon as it is added.
                viewModelCountryState.getLocaleCurrency()
                observeCurrencyList()
            }
        }

        binding.auto.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filters only once setAdapter has run; adapter stays uninitialized until the
                // first list arrives.
                if (::adapter.isInitialized) adapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    val locationListItemCallback: LocationListItemCallback by lazy {
        object :LocationListItemCallback {
            /**
             * Runs when a row is picked. Each new pick overwrites the previous one until Choose is
             * pressed.
             */
            override fun actionPerform(data: Any) {
                dataSelected = data
                enableSave()
            }

            override fun onItemClick(t: Any) {}
        }
    }

    fun enableSave() {
        binding.layoutLogo.txtViewSave.isEnabled = true
        binding.layoutLogo.txtViewSave.alpha = 1f
    }

    fun disableSave() {
        binding.layoutLogo.txtViewSave.isEnabled = false
        binding.layoutLogo.txtViewSave.alpha = .5f
    }

    fun observeCountryList() {
        // Null emissions are ignored, so the previous adapter stays on screen.
        viewModelCountryState.countryListLivedata.observe(this) {
            it?.let { list ->
                setAdapter(list)
            }
        }
    }

    fun observeStateList() {
        (locationData.data as CountryInfo).apply {
            viewModelCountryState.getStateList(this.id).observe(this@LocationSearchActivity) { list ->
                list?.let {
                    setAdapter(it)
                }
            }
        }
    }

    fun observeCityList() {
        (locationData.data as StateInfo).apply {
            viewModelCountryState.getCityList(CityRequestDto(this.id)).observe(this@LocationSearchActivity) { list ->
                list?.let {
                    setAdapter(it)
                }
            }
        }
    }

    fun observeTimeZoneList() {

        (locationData.data as CountryInfo).apply {
            viewModelCountryState.getTimeZoneOffsetList(this.region).observe(this@LocationSearchActivity) { list ->
                list?.let {
                    // Only the offsetList of the first returned entry is listed.
                    setAdapter(it[0].offsetList as List<Any>)
                }
            }
        }
    }

    fun observeCurrencyList() {
        viewModelCountryState.currencyListLiveData.observe(this@LocationSearchActivity) {  list ->
            if (list != null && list.size > 0) {
                setAdapter(list)

                //set the selected position
                if (selectedData != null) {
                    // Each currency label is built as code + " - " + name, for example "USD" and
                    // "US Dollar" give "USD - US Dollar", and compared ignoring case. A match
                    // marks the row on the new adapter and scrolls the list to its index.
                    for (index in list.indices) {
                        if (selectedData.equals(list[index].code + " - " + list[index].name, ignoreCase = true)) {
                            adapter.setSelectedData(selectedData as String)
                            adapter.notifyDataSetChanged()
                            binding.countryRv.scrollToPosition(index)

                        }
                    }
                }
            }
        }
    }

    /**
     * A fresh adapter is created for every list that is emitted, so the text watcher always
     * filters the most recent one. Text typed before this call is not applied to the new adapter.
     */
    fun setAdapter(dataList: List<Any>) {
        adapter = LocationSearchAdapter(dataList, 0, locationListItemCallback)
        binding.countryRv.adapter = adapter
    }

    private fun observeTaskstatusLivedata() {
        viewModelCountryState.taskStatusLivedata.observe(this) {
            it?.let { taskStatus ->
                when (taskStatus) {
                    is TaskStatus.WORKING -> {
                    }
                    is TaskStatus.SUCCESS -> {
                        // The response is cast unchecked to a list of CityInfo and replaces
                        // whatever list is currently shown.
                        setAdapter(taskStatus.response as List<CityInfo>)
                    }
                    is TaskStatus.ERROR -> {
                    }
                }
            }
        }
    }

}
