/*
 * Names app screens, grouped as installer views, user and settings views, an AllScreens entry and
 * operation-view sections.
 */
package com.talveza.vcc.notification

enum class AppScreen {

    InstallerDashboard,
    ProjectOverview,
    GatewayDetailsPopUp,
    ProjectDetailPopUp,

    UsersSection,
    UserDetailPopUp,
    AppSettings,

    AllScreens,

    OperaionView_Dashboard,
    OperaionView_SCHEDULING,
    OperaionView_ODU_MGMNT,
    OperaionView_ERROR,
    OperaionView_ENERGY_DATA,
    OperaionView_Overview,

}
