/*
 * Names a group, flags it assigned (false by default) and lists its units.
 */
package com.talveza.vcc.model.assignAddressGroup

class RcGroupInfo {
    var rcGroupID: String? = null
    var rcGroupName: String? = null
    var assigned: Boolean? = false
    var idus: MutableList<IduInfo>? = null
}
