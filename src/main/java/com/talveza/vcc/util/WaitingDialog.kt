/*
 * Shows a non-cancelable dialog using the waiting_dialog style and the dialog_waiting layout. Each
 * setMessage overload fills the layout's message TextView, from text or from a string resource,
 * and makes it visible.
 */
package com.talveza.vcc.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talveza.vcc.R

/**
 * Waiting dialog
 *
 */
class WaitingDialog : Dialog {
    /**
     * Setting the content view here means R.id.message can be found even if setMessage is called
     * before show(). Because the dialog is not cancelable, back presses do not close it, so the
     * caller must dismiss it.
     */
    constructor(context: Context) : super(context, R.style.waiting_dialog) {
        setContentView(R.layout.dialog_waiting)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun setMessage(message: CharSequence) {
        val tv = findViewById<View>(R.id.message) as TextView
        tv.text = message
        findViewById<TextView>(R.id.message).visibility = View.VISIBLE
    }

    fun setMessage(messageResId: Int) {
        val tv = findViewById<View>(R.id.message) as TextView
        tv.setText(messageResId)
        findViewById<TextView>(R.id.message).visibility = View.VISIBLE
    }
}
