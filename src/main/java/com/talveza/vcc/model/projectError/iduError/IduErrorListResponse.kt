/*
 * One error history entry with string IDs and dates, a numeric status code and id, and nested
 * ErrorDetails and IduIdInfo objects, all nullable and unset by default.
 */
package com.talveza.vcc.model.projectError.iduError

class IduErrorListResponse {
    var iduID: String? = null
    var thingID: String? = null
    var occuredDate: String? = null
    var recoveryDate: String? = null
    var errorCode: String? = null
    var statusCode: Int? = null
    var errorID: String? = null
    var affectedUnit: String? = null
    var errorDetails:ErrorDetails? = null
    var errorSystemNumber:String? = null
    var errorIduId:String? = null
    var idu:IduIdInfo? = null
    var id:Int? = null

    var unitNumber:String? = null

}
