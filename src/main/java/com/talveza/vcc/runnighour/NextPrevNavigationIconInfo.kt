/*
 * Holds whether the previous and next navigation icons are enabled.
 */
package com.talveza.vcc.runnighour

data class NextPrevNavigationIconInfo(
    val prevNavIconEnable: Boolean,
    val nextNavIconEnable: Boolean
)
