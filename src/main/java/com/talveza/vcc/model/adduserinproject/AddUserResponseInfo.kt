/*
 * Holds one user's result: a status code, a status flag and a response body.
 */
package com.talveza.vcc.model.adduserinproject

class AddUserResponseInfo{
    var statusCode: Int? = null

    var status: Boolean? = null

    var responseBody: AddUserResponseBody? = null
}
