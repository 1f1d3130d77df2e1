/*
 * Retrofit declaration that POSTs with no body to rest/thing/userThingList, parsing a SeasonList.
 */
package com.talveza.vcc.interfaces.season;

import com.talveza.vcc.model.season.SeasonList;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SeasonListApi {

    @POST("rest/thing/userThingList")
    Call<SeasonList> loadSeasonList();
}
