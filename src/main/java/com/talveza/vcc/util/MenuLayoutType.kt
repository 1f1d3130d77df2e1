package com.talveza.vcc.util

/**
 * value is the numeric form of each layout, starting at 0.
 */
enum class MenuLayoutType(val value: Int) {
    /**
     * Will show up all menu item with right icon provided of layout side
     */
    WITH_RIGHT_ICON(0),

    /**
     * Will show up without right icon, just text
     */
    WITHOUT_RIGHT_ICON(1),
}
