/*
 * Adds string lists of things and users and a nested AddUserInProjectDto to the fields inherited
 * from ProjectDto, and marks the whole object Java-serializable.
 */
package com.talveza.vcc.model.addproject

import com.talveza.vcc.model.adduserinproject.dto.AddUserInProjectDto
import java.io.Serializable

class AddProjectDto : ProjectDto(),Serializable {

    var thingList: ArrayList<String>? = null

    var userList: List<String>? = null

    var addUserInProjectDto: AddUserInProjectDto? = null

}
