/*
 * Names the four detail groups, each tied to a string resource used as its title.
 */
package com.talveza.vcc.odumgmnt.detail

import com.talveza.vcc.R

enum class IduDetailType(val title_res_id: Int) {
    INDOOR_UNIT(R.string.label_indoor_unit),
    REMOTE_CONTROL(R.string.label_remote_control),
    OUTDOOR_UNIT(R.string.label_outdoor_unit),
    ALARMS(R.string.label_alarm),
}
