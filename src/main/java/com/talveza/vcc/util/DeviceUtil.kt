/*
 * Device identifier helpers behind a lazily created shared instance: the platform ANDROID_ID, or a
 * freshly built id on each call.
 */
package com.talveza.vcc.util

import android.content.Context
import android.provider.Settings
import java.util.UUID

class DeviceUtil {
    fun getSecureAndroidID(context: Context):String{
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
    fun getUniqueID() :String{
        val uuid = UUID.randomUUID()
        val ms = System.currentTimeMillis()
        // The 36 UUID characters directly followed by the epoch millisecond digits.
        val deviceID = "" + uuid + ms
        return deviceID
    }

    companion object {
        private const val TAG = "DeviceUtil"
        private var instance: DeviceUtil? = null
        fun getInstance(): DeviceUtil {
            if (instance == null) {
                instance = DeviceUtil()
            }
            return instance!!
        }
    }
}
