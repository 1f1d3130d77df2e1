/*
 * Completion handler for a remote call returning Unit that ignores both the success and the error
 * result.
 */
package com.talveza.vcc.data.repository

import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.util.AppErr

class RemoveDeviceTokenCallback internal constructor() : RemoteDataSourceCallback<Unit> {
    override fun onSuccess(t: Unit) {
        //no -op
    }

    override fun onError(appErr: AppErr) {
        //no -op
    }
}
