/*
 * Enum of screen references with a single constant, INSTALLER_DSHB_SCORECARD.
 */
package com.talveza.vcc.language

enum class ScreenRef {
    INSTALLER_DSHB_SCORECARD
}
