/*
 * Holds one user's scoreboard counts of projects, gateways, users, installers and operators, each
 * starting at zero.
 */
package com.talveza.vcc.model.operatorScoreboard

class OperatorScoreboardDetails {

    var totalProjects: Int = 0

    var totalGateways: Int = 0

    var freeGateways: Int = 0

    var assignedGateWays: Int = 0

    var totalUsers: Int = 0

    var totalInstaller: Int = 0

    var totalOperator: Int = 0

}
