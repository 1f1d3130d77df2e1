/*
 * Pairs each mode with a numeric value, a label string and an icon.
 */
package com.talveza.vcc.data.errmgmt

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talveza.vcc.R

enum class Mode(val modeValue: Int, @StringRes val label_res_id: Int, @DrawableRes val res_icon_id: Int) {
    FAN(1, R.string.fan,R.drawable.fan_icon),
    HEAT(2, R.string.heat, R.drawable.heat),
    COOL(4, R.string.cool,R.drawable.cool_icon),
    DRY(64, R.string.dry,R.drawable.dry),
    AUTO(512, R.string.auto,R.drawable.ic_mode_auto),
    /**
     * Each DRY_n value includes DRY's 64 bit, e.g. 4160 = 4096 + 64, and reuses DRY's icon.
     */
    DRY_1(4160, R.string.dry_1,R.drawable.dry),
    DRY_2(8256, R.string.dry_2,R.drawable.dry),
    DRY_3(12352, R.string.dry_3,R.drawable.dry);
}
