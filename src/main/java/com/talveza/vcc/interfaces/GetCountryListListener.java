/*
 * Callbacks for the country list: a CountryList on success, or a message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.profileUpdate.CountryList;

public interface GetCountryListListener {
    void getCountryListCompleted(CountryList countryList);
    void getCountryListFailed(String errorMessage);
}
