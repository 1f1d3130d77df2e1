package com.applandeo.calview.listeners

/**
 * Told whether the calendar currently has a selection that can be confirmed.
 */
interface OnSelectionAbilityListener {
    fun onChange(enabled: Boolean)
}
