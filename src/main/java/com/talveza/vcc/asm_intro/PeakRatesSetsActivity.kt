package com.talveza.vcc.asm_intro

import android.text.Editable

// Converts String to Editable
fun String.toEditable(): Editable {
    // Returns a new Editable, which Kotlin needs when assigning to an EditText's text property.
    return Editable.Factory.getInstance().newEditable(this)
}
