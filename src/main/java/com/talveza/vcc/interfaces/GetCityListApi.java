/*
 * Retrofit GET on the relative path api.php with type, countryId and stateId query parameters,
 * parsed into CountryList. Null values are left out of the query.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.profileUpdate.CountryList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetCityListApi {
    @GET("api.php?")
    Call<CountryList> getCityList(@Query("type") String param1, @Query("countryId") String param2, @Query("stateId") String param3);
}
