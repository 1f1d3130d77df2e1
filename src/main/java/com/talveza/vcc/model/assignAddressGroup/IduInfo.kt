/*
 * Describes one unit by ID and name, with assigned defaulting to false.
 */
package com.talveza.vcc.model.assignAddressGroup

class IduInfo {
    var unitID: String? = null
    var unitName: String? = null
    var assigned: Boolean? = false
}
