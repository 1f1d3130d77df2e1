/*
 * Retrofit PUT to rest/project/userDisconnect sending an IdDto body and returning the response
 * body unparsed.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.IdDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface DeleteUserFromProjectApi {
    @PUT("rest/project/userDisconnect")
    Call<ResponseBody> loadDeleteUserFromProject(@Body IdDto userInfo);
}
