/*
 * Plain holder for one error record's identifiers, description, timing and status; every field is
 * a nullable String, dates included, so dates are kept as text rather than parsed.
 */
package com.talveza.vcc.model.projectError.iduError

class IDUErrorInfo {
    var iduID: String? = null

    var errorID: String? = null

    var thingID: String? = null

    var category: String? = null

    var contentOfAbnormality: String? = null

    var cause: String? = null

    var occuredDate: String? = null

    var recoveryDate: String? = null

    var zoneInfo: String? = null

    var affectedUnit: String? = null

    var errorCode: String? = null

    var status: String? = null
}
