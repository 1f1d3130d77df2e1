/*
 * Callback through which remote calls deliver a T result or an AppErr.
 */
package com.talveza.vcc.data.source.remote

import com.talveza.vcc.util.AppErr

interface RemoteDataSourceCallback<T> {
    fun onSuccess(data : T)
    fun onError(appErr: AppErr)
}
