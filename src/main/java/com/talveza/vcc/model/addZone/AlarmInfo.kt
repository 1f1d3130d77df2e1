/*
 * Plain holder for one alarm record tied to an idu, with its error code, details and
 * recommendation text.
 */
package com.talveza.vcc.model.addZone

class AlarmInfo {
    var idu_id: Int? = null

    var idu_name: String? = null

    var alm: String? = null

    var project_ID: String? = null

    var thing_id: String? = null

    var errorCode: String? = null

    var errorDetails: String? = null

    var errorSituationRecommendation: String? = null
}
