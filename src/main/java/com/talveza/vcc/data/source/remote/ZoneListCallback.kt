package com.talveza.vcc.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.model.addZone.ZoningInfo
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.getGsonString
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the zones of a 2xx body to the caller's callback; a missing body, another status or a
 * failed call arrive as onError.
 */
class ZoneListCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<List<ZoneSetDetail>>
) : Callback<ZoningInfo> {
    override fun onResponse(call: Call<ZoningInfo>, response: Response<ZoningInfo>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            // The zones are turned into ZoneSetDetail through their JSON, as loadZoneListAsync does.
            remoteDataSourceCallback.onSuccess(
                Gson().fromJson<List<ZoneSetDetail>>(
                    getGsonString(body.zoneList ?: emptyList<Any>()),
                    object : TypeToken<List<ZoneSetDetail>>() {}.type
                )
            )
        }
    }

    override fun onFailure(call: Call<ZoningInfo>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
