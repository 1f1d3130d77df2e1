/*
 * Holds an untyped group list and a list of user strings, both nullable.
 */
package com.talveza.vcc.model.gatewayUserList

class GatewayUserListInfo {
    var groups: List<Any>? = null
    var users: List<String>? = null
}
