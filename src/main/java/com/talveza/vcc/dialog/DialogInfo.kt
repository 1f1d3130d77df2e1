/*
 * Holds a dialog's title, styled message and two buttons, defaulting to ok and cancel, cancellable
 * both ways.
 */
package com.talveza.vcc.dialog

import android.text.Spanned

data class DialogInfo(
    val title : String?,
    val msg : Spanned?,
    val leftButtonInfo : DialogButtonInfo = DialogButtonInfo("ok"),
    val rightButtonInfo : DialogButtonInfo = DialogButtonInfo("cancel"),
    val cancellable : Boolean = true,
    val cancelOnOutsideTouch : Boolean = true
)
