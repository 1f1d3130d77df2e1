/*
 * Carries user IDs, a project ID and invitee details; each field is @Expose so Gson includes it
 * when unannotated fields are excluded.
 */
package com.talveza.vcc.model.adduserinproject.dto

import com.google.gson.annotations.Expose
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto
import java.io.Serializable

class AddUserInProjectDto : Serializable {
    @Expose
    var userIds: List<String>? = null

    @Expose
    var projectID: String? = null

    @Expose
    var inviteUsers: List<UserDetailsByPropertyDto>? = null
}
