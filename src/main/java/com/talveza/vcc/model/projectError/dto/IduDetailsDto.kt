/*
 * Serializable bundle of thing, project and error identifiers; each field carries @Expose, so Gson
 * keeps it even when built to exclude unannotated fields.
 */
package com.talveza.vcc.model.projectError.dto

import com.google.gson.annotations.Expose

import java.io.Serializable

class IduDetailsDto : Serializable {
    @Expose
    var thingID: String? = null

    @Expose
    var projectId: String? = null

    @Expose
    var iduID: Int? = null

    @Expose
    var errorIduId: String? = null

    @Expose
    var errorSystemId: String? = null

}
