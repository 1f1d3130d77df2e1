/*
 * Callback for a day or time-slot item click with untyped data.
 */
package com.talveza.vcc.asm_intro

interface DayAndTimeSlotItemClickListener {
    fun getItemClickListener(data: Any?)
}
