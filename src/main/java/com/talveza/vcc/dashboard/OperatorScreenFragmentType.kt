/*
 * Lists the operator tabs, pairing each tab's title string with its navigation action id; the
 * declaration order sets the ordinals that changeCurrentOperatorScreen maps from ints.
 */
package com.talveza.vcc.dashboard

import androidx.annotation.IdRes

import com.talveza.vcc.R

enum class OperatorScreenFragmentType(val titleResId: Int, @IdRes val actionId: Int) {
    OPERATION(R.string.operator_tab_title_operations, R.id.action_operation_page),
    ERR_INFO(R.string.operator_tab_title_error_handling, R.id.action_error_info_page),
    ENERGY_DATA(R.string.operator_tab_title_energy_data, R.id.action_energy_data_page),
    PROJECT_OVERVIEW(R.string.operator_tab_title_overview, R.id.action_project_overview_page)
}
