/*
 * Callback from a set row asking to delete the set at a position.
 */
package com.talveza.vcc.asm_intro

import android.view.View

interface PeakRatesDeleteListener {
    fun deletePeakRateSet(view: View, position: Int)
}
