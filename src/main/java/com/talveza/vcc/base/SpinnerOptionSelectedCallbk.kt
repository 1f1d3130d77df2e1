/*
 * Callback reporting the chosen spinner position together with its item.
 */
package com.talveza.vcc.base

interface SpinnerOptionSelectedCallbk<T> {
    fun onOptinSelected(selectedPosition: Int, item: T)
}
