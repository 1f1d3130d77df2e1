/*
 * Represents an ODU with its identifiers, name and a nullable list of RcGroup entries.
 */
package com.talveza.vcc.model.rcGroup.model

class ODUInfo {

    var oduId: String? = null

    var oduName: String? = null

    var id: Int? = null

    var rcGroups: List<RcGroup>? = null


}
