/*
 * Wraps a list of cities that is empty rather than null by default.
 */
package com.talveza.vcc.data.countrystate

data class CityList(
    var cityList: ArrayList<CityInfo> = arrayListOf()
)
