/*
 * Pairs a target operator tab with an optional navigation payload.
 */
package com.talveza.vcc.dashboard

data class OperatorScreenNavigationInfo(
    val operatorScreenFragmentType: OperatorScreenFragmentType,
    val data: Any?
)
