package com.talveza.vcc.model.projets

/**
 * A project of the user, with the user's role in it and its user, gateway and unit counts.
 */
class ProjectInfo {
    var id: String? = null
    var projectId: String? = null
    var projectName: String? = null
    var location: String? = null
    var noOfUser: Int = 0
    var noOfThing: Int = 0
    var totalIdu: Int = 0
    var totalOdu: Int = 0
    var roleId: Int? = null
    var projectZoneExists: Boolean = false
    var isProjectSetDefault: Boolean = false
    var isProjectLastVisited: Boolean = false
}
