/*
 * Mutable holder for a nullable UserDetails body plus a nullable status flag and status code.
 */
package com.talveza.vcc.model

class User {
    var responseBody: UserDetails? = null
    var status: Boolean? = null
    var statusCode: Int? = null
}
