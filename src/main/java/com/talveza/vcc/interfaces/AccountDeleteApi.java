/*
 * Retrofit DELETE to rest/user/delete with no parameters, returning the unparsed body.
 */
package com.talveza.vcc.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;

public interface AccountDeleteApi {
    @DELETE("rest/user/delete")
    Call<ResponseBody> loadAccountDelete();
}
