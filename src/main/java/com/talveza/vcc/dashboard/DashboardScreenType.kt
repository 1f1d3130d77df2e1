/*
 * Screen types, each paired with an Int value; two of the types share value 0.
 */
package com.talveza.vcc.dashboard

enum class DashboardScreenType(val value: Int) {
    INSTALLER_SCREEN(0), OPERATION_VIEW(1), INSTALLER_VIEW_WITH_NO_CONTENT(0)
}
