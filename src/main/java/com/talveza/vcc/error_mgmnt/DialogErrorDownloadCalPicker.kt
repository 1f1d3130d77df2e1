/*
 * Opens a dialog that spans the full window width, takes its height from its content, and shows
 * the error download calendar picker layout.
 */
package com.talveza.vcc.error_mgmnt

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.talveza.vcc.R

class DialogErrorDownloadCalPicker(context: Context) : Dialog(context) {

    val selcetedDateRangeInfoLiveData by lazy {
    }

    override fun create() {
        super.create()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window size is set before the content is set; if the dialog has no window, sizing is
        // skipped.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.err_download_calendar_picker)
    }
}
