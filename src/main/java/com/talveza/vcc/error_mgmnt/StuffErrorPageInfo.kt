/*
 * Serializable pairing of an error screen type with a changeable project id.
 */
package com.talveza.vcc.error_mgmnt

import java.io.Serializable

data class StuffErrorPageInfo(val errorScreenType: ErrorScreenType,
                              var projectId:String):
    Serializable {

}
