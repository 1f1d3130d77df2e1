/*
 * Serializable Gson object holding one @Expose projectId, which is null until assigned.
 */
package com.talveza.vcc.model.OduDetail

import com.google.gson.annotations.Expose

import java.io.Serializable

class OduDetailsDto : Serializable {
    @Expose
    var projectId: String? = null
}
