/*
 * Builds a modal dialog with no title around the no-zones layout as soon as the object is made,
 * and show only displays it. setCancelable(false) stops the back key and taps outside from closing
 * it, so the OK button is the way out, and the dialog is dismissed before the optional callback
 * runs.
 */
package com.talveza.vcc.uam

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.talveza.vcc.R
import com.talveza.vcc.databinding.LayoutNoZonesCreatedPopupBinding

/**
 * Tells that the project has no zones to choose from. OK closes it and calls onOkClick.
 */
class NoZonesCreatePopup(context: Context, private val onOkClick: (() -> Unit)? = null) {

    private val dialog: Dialog = Dialog(context)
    private val binding: LayoutNoZonesCreatedPopupBinding =
        LayoutNoZonesCreatedPopupBinding.inflate(LayoutInflater.from(context))

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // A transparent window background lets the layout's own shape show instead of the dialog's
        // default window background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        binding.tvMessage.setText(R.string.msg_err_no_zones)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            onOkClick?.invoke()
        }
    }

    fun show() {
        dialog.show()
    }
}
