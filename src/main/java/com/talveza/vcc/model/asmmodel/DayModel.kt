/*
 * Holds mutable selection and disabled flags for one named day, all null by default.
 */
package com.talveza.vcc.model.asmmodel

class DayModel {
    var dayName: String? = null
    var isSelected: Boolean? = null
    var isDayCompleteSelected: Boolean? = null
    var isDisabled: Boolean? = null
}
