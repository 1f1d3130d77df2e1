/*
 * Gson-mapped project entry with an ID, a role ID kept as a string and a name, plus a selection
 * flag that starts false.
 */
package com.talveza.vcc.model.userList

import com.google.gson.annotations.SerializedName

class ProjectListDetails {

    @SerializedName("projectId")
    var projectID : String? = null

    @SerializedName("roleId")
    var roleId : String? = null

    @SerializedName("projectName")
    var projectName : String? = null

    var isSelected : Boolean? = false  //This  property is false for adapter code.
}
