/*
 * Holds one day's selection and exception flags, with two Boolean slot lists for regular and
 * exception selections.
 */
package com.talveza.vcc.model.asmmodel

import java.io.Serializable
import java.util.ArrayList

class AddSetDateModel : Serializable {
    var isCompletlySelected: Boolean? = null
    var isSelected: Boolean? = null
    var exception: Boolean? = null
    var isExceptionCompletlySelected: Boolean? = null
    var day: String? = null
    /**
     * Stays null until assigned.
     */
    var slot: ArrayList<Boolean>? = null
    var exception_slot: ArrayList<Boolean>? = null
}
