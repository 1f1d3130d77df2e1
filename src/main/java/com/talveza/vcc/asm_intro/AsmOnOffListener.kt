/*
 * Callback for an ASM switch toggle, with an optional group.
 */
package com.talveza.vcc.asm_intro

import com.talveza.vcc.model.addZone.RCGroupInfo

interface AsmOnOffListener {
    fun asmSwitchCheckChangeListener(isChecked: Boolean,rcGroupInfo: RCGroupInfo?)
}
