/*
 * Callbacks for a city lookup, whose result arrives typed as CountryList.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.profileUpdate.CountryList;

public interface GetCityListListener {
    void getCityListCompleted(CountryList countryList);
    void getCityListFailed(String errorMessage);
}
