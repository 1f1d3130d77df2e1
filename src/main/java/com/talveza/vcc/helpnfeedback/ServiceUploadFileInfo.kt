/*
 * Bound service whose binder wraps this service and is created once, on first bind; Dagger injects
 * the repository when the service is created.
 */
package com.talveza.vcc.helpnfeedback

import android.content.Intent
import android.os.IBinder
import com.talveza.vcc.data.repository.DefaultAppRepository
import dagger.android.DaggerService
import javax.inject.Inject

class ServiceUploadFileInfo  : DaggerService(), UploadServiceCallback {

    @Inject
    lateinit var appRepository: DefaultAppRepository

    private val serviceUploadFileBinder by lazy { ServiceUploadFileBinder(this) }

    override fun onBind(intent: Intent?): IBinder {
        return serviceUploadFileBinder
    }

}
