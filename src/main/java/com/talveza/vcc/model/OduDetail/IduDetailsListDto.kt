/*
 * Serializable Gson object with @Expose projectId and oduId fields, both null at first.
 */
package com.talveza.vcc.model.OduDetail

import com.google.gson.annotations.Expose

import java.io.Serializable

class IduDetailsListDto : Serializable {
    @Expose
    var projectId: String? = null

    @Expose
    var oduId: Int? = null
}
