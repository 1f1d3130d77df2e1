/*
 * Two Retrofit GETs that both return CountryList: one on api.php with a type query, relative to
 * the base URL, and one on a root-relative path with no parameters.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.profileUpdate.CountryList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetCountryListApi {
    @GET("api.php?")
    Call<CountryList> getCountryList(@Query("type") String param);

    @GET("/rest/account/getCountryMap")
    Call<CountryList> getCountryMap();
}
