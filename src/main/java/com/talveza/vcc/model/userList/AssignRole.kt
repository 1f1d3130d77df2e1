/*
 * Carries a role change for one user in one project, holding the current role and the updated
 * role, so that Gson can map it and Android can pass it as a Parcelable.
 */
package com.talveza.vcc.model.userList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AssignRole() : Parcelable {

    @SerializedName("userId")
    var userId : Int = 0

    @SerializedName("projectId")
    var projectId : String? = null

    @SerializedName("roleId")
    var roleId : Int = 0

    @SerializedName("updatedRoleId")
    var updatedRoleId : Int = 0

    /**
     * Reads the fields in the same order writeToParcel writes them: userId, projectId, roleId,
     * then updatedRoleId. Changing one order without the other misreads every later field.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readInt()
        projectId = parcel.readString()
        roleId = parcel.readInt()
        updatedRoleId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(projectId)
        parcel.writeInt(roleId)
        parcel.writeInt(updatedRoleId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android unmarshals through a static CREATOR field, which naming the companion CREATOR
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<AssignRole> {
        override fun createFromParcel(parcel: Parcel): AssignRole {
            return AssignRole(parcel)
        }

        override fun newArray(size: Int): Array<AssignRole?> {
            return arrayOfNulls(size)
        }
    }
}
