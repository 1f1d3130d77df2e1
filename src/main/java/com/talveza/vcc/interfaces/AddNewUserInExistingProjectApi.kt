/*
 * Retrofit endpoint that posts a list of user detail records to the invite path and returns the
 * raw response body.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AddNewUserInExistingProjectApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path in
     * the base URL.
     */
    @POST("/rest/user/userInvite")
    fun loadAddNewUserInExistingProject(
        @Body loadImsiList: MutableList<UserDetailsByPropertyDto>,
        @Query("languageCode") languageCode: String?
    ): Call<ResponseBody>
}
