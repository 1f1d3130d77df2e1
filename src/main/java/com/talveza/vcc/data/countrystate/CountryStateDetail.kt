/*
 * Groups the country, state and timezone lists together; each list starts empty and is never null.
 */
package com.talveza.vcc.data.countrystate

data class CountryStateDetail(
    var countryList: ArrayList<CountryInfo> = arrayListOf(),
    var stateList: ArrayList<StateInfo> = arrayListOf(),
    var timezoneList: ArrayList<TimeZoneWithRegion> = arrayListOf()
)
