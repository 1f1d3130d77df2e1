/*
 * Retrofit declaration that POSTs with no body to rest/thing/userThingList, parsing a SeasonInfo.
 */
package com.talveza.vcc.interfaces.season;

import com.talveza.vcc.model.season.SeasonInfo;

import retrofit2.Call;
import retrofit2.http.POST;

public interface EditSeasonApi {

    @POST("rest/thing/userThingList")
    Call<SeasonInfo> loadSeasonEdit();
}
