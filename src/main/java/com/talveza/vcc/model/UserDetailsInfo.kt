/*
 * Mutable container that groups nullable user details with nullable lists of GatewayInfo things
 * and ProjectInfo projects.
 */
package com.talveza.vcc.model

import com.talveza.vcc.model.gatewaylist.GatewayInfo
import com.talveza.vcc.model.projets.ProjectInfo

class UserDetailsInfo {
    var userDetails: UserDetails? = null
    var things: List<GatewayInfo>? = null
    var projects: List<ProjectInfo>? = null
}
