/*
 * Exposes repository LiveData lists of countries, states, cities and time zones. It resolves a
 * chosen name or id to the matching list item and posts that item to a selection LiveData. It also
 * finds that item's index, and builds a sorted currency list from the JVM's locales. The selection
 * and position methods read only their arguments or the cached country list, so the country list
 * must have delivered data before a country can be matched. selectedCountryId and selectedState
 * are read only when stateListLivedata and cityListLivedata are first accessed, so they must be
 * set before then.
 */
package com.talveza.vcc.addeditproject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CityRequestDto
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.CurrencyModel
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneOffset
import com.talveza.vcc.data.countrystate.TimeZoneWithRegion
import com.talveza.vcc.data.repository.AppBaseRepository
import java.util.ArrayList
import java.util.Currency
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject

class ViewModelCountryState  @Inject constructor(
    appBaseRepository: AppBaseRepository,
) : BaseViewModel(appBaseRepository) {
    fun getCountryStateDetail() {
        appBaseRepository.getCountryStateListLivedata()
    }

    /**
     * Unlike the lazy properties below, these three return whatever the repository gives on each
     * call, with no caching in this class.
     */
    fun getCityList(selectedState: CityRequestDto): LiveData<List<CityInfo>> {
        return appBaseRepository.getCityDetail(selectedState)
    }

    fun getStateList(selectedCountryId: Int): LiveData<List<StateInfo>> {
        return appBaseRepository.getStateListLivedata(selectedCountryId)
    }

    fun getTimeZoneOffsetList(selectedRegion: String): LiveData<List<TimeZoneWithRegion>> {
        return appBaseRepository.getTimeZoneListLivedata(selectedRegion)
    }

    /**
     * The lazy block reads selectedState once, on first access of cityListLivedata. Reading it
     * before selectedState is assigned throws, and later assignments do not change the cached
     * LiveData.
     */
    private val cityListLivedataDelegate = lazy {
        appBaseRepository.getCityDetail(selectedState)
    }
    val cityListLivedata: LiveData<List<CityInfo>>
        get() = cityListLivedataDelegate.value

    private val countryListLivedataDelegate = lazy {
        appBaseRepository.getCountryListLivedata()
    }
    val countryListLivedata: LiveData<List<CountryInfo>>
        get() = countryListLivedataDelegate.value


    lateinit var stateList: List<StateInfo>

    /**
     * Captures selectedCountryId on first access, so it is 0 unless getSelectedCountry matched a
     * country before then.
     */
    private val stateListLivedataDelegate = lazy {
        appBaseRepository.getStateListLivedata(selectedCountryId)
    }
    val stateListLivedata: LiveData<List<StateInfo>>
        get() = stateListLivedataDelegate.value

    /**
     * Filled only by getLocaleCurrency.
     */
    val currencyListLiveData = MutableLiveData<ArrayList<CurrencyModel>>()

    private val countryLiveDataDelegate = lazy {
        MutableLiveData<CountryInfo?>()
    }
    val countryLiveData: LiveData<CountryInfo?>
        get() = countryLiveDataDelegate.value

    /**
     * Updated only when getSelectedCountry finds a name match, so it keeps its previous value on a
     * miss.
     */
    var selectedCountryId: Int = 0

    private val stateLiveDataDelegate = lazy {
        MutableLiveData<StateInfo?>()
    }
    val stateLiveData: LiveData<StateInfo?>
        get() = stateLiveDataDelegate.value

    lateinit var selectedState: CityRequestDto


    private val cityLiveDataDelegate = lazy {
        MutableLiveData<CityInfo?>()
    }
    val cityLiveData: LiveData<CityInfo?>
        get() = cityLiveDataDelegate.value


    private val timeZoneLiveDataDelegate = lazy {
        MutableLiveData<TimeZoneOffset?>()
    }
    val timeZoneLiveData: LiveData<TimeZoneOffset?>
        get() = timeZoneLiveDataDelegate.value

    /**
     * Posts null first, then each match. postValue delivers only the last value posted before the
     * main thread runs, so a miss leaves observers with null and duplicate names leave the last
     * match. If the country list has not loaded, only null is posted.
     */
    fun getSelectedCountry(countryName: String) {
        countryLiveDataDelegate.value.postValue(null)
        countryListLivedataDelegate.value.value?.forEachIndexed { index, item ->
            if (item.name == countryName) {
                countryLiveDataDelegate.value.postValue(item)
                selectedCountryId = item.id
            }
        }
    }

    /**
     * Same null-then-match posting as for countries, but over the list passed in.
     */
    fun getSelectedState(list: List<StateInfo>, stateName: String) {
        stateLiveDataDelegate.value.postValue(null)

        list.forEachIndexed { index, item ->
            if (item.name == stateName) {
                stateLiveDataDelegate.value.postValue(item)
            }
        }
    }

    /**
     * Posts null, then any exact city name match. If no item's name equals cityName, it posts the
     * item whose name equals subAdmin. For example, ["Paris", "Ile"] with cityName "Lyon" and
     * subAdmin "Ile" selects "Ile".
     */
    fun getSelectedCity(list: List<CityInfo>, cityName: String, subAdmin: String) {
        cityLiveDataDelegate.value.postValue(null)

        list.forEachIndexed { index, item ->
            if (item.name == cityName) {
                cityLiveDataDelegate.value.postValue(item)
            }
        }
        // Runs after the city name pass and only when no city name matches, so a city name match
        // is kept when both exist.
        list.forEachIndexed { index, item ->
            if (item.name == subAdmin && list.none { it.name == cityName }) {
                cityLiveDataDelegate.value.postValue(item)
            }
        }
    }

    /**
     * Matches on id rather than name.
     */
    fun getSelectedTimeZone(list: List<TimeZoneOffset>, timeZone : String) {
        timeZoneLiveDataDelegate.value.postValue(null)
        list.forEachIndexed { index, item ->
            if (item.id == timeZone) {
                timeZoneLiveDataDelegate.value.postValue(item)
            }

        }
    }

    //get the position of selected country
    fun getSelectedCountryPosition(countryName: String): Int {
        // Returns index + 1, so a match at index 2 gives 3. It returns 0 both for no match and for
        // a list that has not loaded.
        countryListLivedataDelegate.value.value?.forEachIndexed { index, item ->
            if (item.name == countryName) {
                return index + 1
            } else {
                println("index = $index, item = $item ")
            }
        }
        return 0
    }

    //get the position of selected state
    fun getSelectedStatePosition(list: List<StateInfo>, stateName: String): Int {

        // Returns the raw index, so 0 means either a match in the first slot or no match at all.
        list.forEachIndexed { index, item ->
            if (item.name == stateName) {
                return index
            } else {
                println("index = $index, item = $item ")
            }
        }
        return 0
    }

    fun getSelectedCityPosition(
        list: List<CityInfo>,
        cityName: String,
        subAdmin: String
    ): Int {

        // The city name is searched first, and subAdmin only if no name matches. This mirrors
        // getSelectedCity but returns raw indexes.
        list.forEachIndexed { index, item ->
            if (item.name == cityName) {
                return index
            } else {
                println("index = $index, item = $item ")
            }

        }

        list.forEachIndexed { index, item ->
            if (item.name == subAdmin) {
                return index
            } else {
                println("index = $index, item = $item ")
            }

        }
        return 0
    }

    fun getSelectedTimeZonePosition(list: List<TimeZoneOffset>, timeZoneId : String): Int {

        // Raw index of the matching id, or 0 when none matches.
        list.forEachIndexed { index, item ->
            if (item.id == timeZoneId) {
                return index
            } else {
                println("index = $index, item = $item ")
            }

        }

        return 0
    }




    fun getLocaleCurrency() {
        val currencyList = ArrayList<CurrencyModel>()
        if (currencyList.isEmpty()) {
            val locales = Locale.getAvailableLocales()
            currencyList.clear()
            val currencyHashSet = HashSet<CurrencyModel>()
            for (locale in locales) {
                // Keeps only locales whose string form has a country part. Currency.getInstance
                // rejects a locale with no country.
                if (locale.toString().contains("_")) {
                    try {
                        // A locale with no known currency throws here and is skipped by the catch
                        // below.
                        val currency = Currency.getInstance(locale)
                        if (currency.currencyCode.equals("VEF", true)) {
                            //VEF is listed under the code VES
                            var code: String = "VES"
                            val name = currency.getDisplayName(Locale.ENGLISH)
                            val symbol = currency.symbol
                            // The HashSet removes repeats across locales that share a currency, as
                            // far as CurrencyModel's equality allows.
                            currencyHashSet.add(
                                CurrencyModel(
                                    code,
                                    name,
                                    symbol
                                )
                            )
                        } else {
                            val code = currency.currencyCode
                            val name = currency.getDisplayName(Locale.ENGLISH)
                            val symbol = currency.symbol
                            currencyHashSet.add(
                                CurrencyModel(
                                    code,
                                    name,
                                    symbol
                                )
                            )
                        }

                    } catch (e:Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // This entry is always added after the locale pass.
            currencyHashSet.add(CurrencyModel("TMT", "Turkmenistan New Manat","T"))
            currencyList.addAll(currencyHashSet)

            // Sorts by name with String.compareTo, which is case-sensitive and ascending.
            currencyList.sortWith { currency, tc ->
                currency.name.compareTo(tc.name)
            }
        }
        // Unlike the selection methods, this sets the value directly, so it must run on the main
        // thread.
        currencyListLiveData.value = currencyList
    }

}
