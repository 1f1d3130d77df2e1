/*
 * Lists the date ranges offered for downloading errors, each paired with the string resource that
 * labels it.
 */
package com.talveza.vcc.error_mgmnt

import androidx.annotation.StringRes
import com.talveza.vcc.R

enum class ErrorDownloadDateRange(@StringRes val titleResId: Int) {

    LAST_7_DAYS(R.string.label_last_7_days),
    LAST_30_DAYS(R.string.label_last_30_days),
    THIS_MONTH(R.string.label_this_month),
    LAST_MONTH(R.string.label_last_month),
    CUSTOM(R.string.label_custom)
}
