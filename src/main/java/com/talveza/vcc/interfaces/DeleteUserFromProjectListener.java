/*
 * Callbacks for removing a user from a project; success carries the Retrofit Response along with a
 * separate userId string.
 */
package com.talveza.vcc.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface DeleteUserFromProjectListener {
    void deleteUserFromProjectCompleted(Response<ResponseBody> responseBodySuccessResponse, String userId);
    void deleteUserFromProjectFailed(String error);
}
