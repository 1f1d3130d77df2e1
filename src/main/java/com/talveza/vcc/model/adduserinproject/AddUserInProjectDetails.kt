/*
 * Holds a nullable list of per-user add results.
 */
package com.talveza.vcc.model.adduserinproject

class AddUserInProjectDetails {
    var responseList: List<AddUserResponseInfo>? = null
}
