/*
 * Callbacks for a state lookup, whose result also arrives as CountryList.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.profileUpdate.CountryList;

public interface GetStateListListener {
    void getStateListCompleted(CountryList countryList);
    void getStateListFailed(String errorMessage);
}
