package com.talveza.vcc.util

/**
 * Single callback for a dialog button click; carries no button identity.
 */
interface DialogButtonClbkListener {
    fun onButtonClk()
}
