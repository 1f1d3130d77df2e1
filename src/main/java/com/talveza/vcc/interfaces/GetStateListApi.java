/*
 * Retrofit GET on api.php with type and countryId query parameters, returning the result as
 * CountryList.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.profileUpdate.CountryList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetStateListApi {
    @GET("api.php?")
    Call<CountryList> getStateList(@Query("type") String param1, @Query("countryId") String param2);
}
