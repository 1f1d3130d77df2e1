/*
 * Retrofit endpoint that posts one AddProjectDto to the v2 project-add path; the raw body comes
 * back unparsed, and languageCode is sent as a query parameter.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.model.addproject.AddProjectDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AddProjectApi {
    @POST("rest/project/v2/add")
    fun loadAddProject(
        @Body loadImsi: AddProjectDto,
        @Query("languageCode") languageCode: String?
    ): Call<ResponseBody>
}
