/*
 * Captures the generic type ArrayList<ErrorInfo> for Gson, which erasure would lose.
 */
package com.talveza.vcc.data.repository

import com.google.gson.reflect.TypeToken
import com.talveza.vcc.data.errmgmt.ErrorInfo

class ErrorInfoListTypeToken internal constructor() : TypeToken<ArrayList<ErrorInfo>>()
