/*
 * Season list reply: status, status code and a SeasonListDetails body.
 */
package com.talveza.vcc.model.season

class SeasonList {
    var status: Boolean? = null
    var responseBody: SeasonListDetails?=null
    var statusCode: Int? = null
}
