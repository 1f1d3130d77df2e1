package com.talveza.vcc.model.asmmodel

/**
 * One hourly slot of a peak-rate set: text is its start ("HH:00"), endText its end ("HH:59").
 */
class TimeModel {
    var text: String? = null
    var endText: String? = null
    var isSelected: Boolean? = null
    var isTimeDisabled: Boolean? = null
}
