/*
 * Names the two error screens, pairing each with its title string resource and an ErrorType:
 * ERROR_LIST maps to LIST, and ERROR_HISTORY maps to HISTORY.
 */
package com.talveza.vcc.error_mgmnt

import androidx.annotation.StringRes
import com.talveza.vcc.R
import com.talveza.vcc.data.errmgmt.ErrorType

/**
 * Type of Error screen.
 **/
enum class ErrorScreenType(@StringRes val title_res_id: Int
                           , val errorType: ErrorType) {

    ERROR_LIST(title_res_id = R.string.error_list, errorType = ErrorType.LIST),
    ERROR_HISTORY(title_res_id = R.string.error_history, errorType = ErrorType.HISTORY)

}
