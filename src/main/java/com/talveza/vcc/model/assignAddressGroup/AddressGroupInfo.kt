/*
 * Wraps an address group response with its status code and success flag.
 */
package com.talveza.vcc.model.assignAddressGroup

class AddressGroupInfo {
    var statusCode: Int? = null
    var status: Boolean? = null
    var responseBody: AddressGroupResponse? = null
}
