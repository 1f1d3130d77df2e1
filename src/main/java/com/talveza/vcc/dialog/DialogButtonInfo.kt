/*
 * Pairs a dialog button label with an optional click listener.
 */
package com.talveza.vcc.dialog

import com.talveza.vcc.util.DialogButtonClbkListener

data class DialogButtonInfo (
    val label : String,
    val buttonCallbkListener: DialogButtonClbkListener ?= null
)
