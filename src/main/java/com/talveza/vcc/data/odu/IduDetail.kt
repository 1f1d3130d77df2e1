/*
 * Holds one indoor unit's details as a Room row keyed by id, which Gson fills from JSON whose keys
 * partly differ from the property names, such as iduModel into title. Four groups each arrive as a
 * raw ordered map beside a typed list.
 */
package com.talveza.vcc.data.odu

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.talveza.vcc.odumgmnt.detail.IduDetailTypeContentInfo

@Entity(primaryKeys = ["id"])
data class IduDetail(
        var id: Int,
        @SerializedName("unitId")
        var unitId: String? = "",
        var oduId: Int?,
        @SerializedName("iduModel")
        var title: String? = "",
        var thingId: Int?,
        @SerializedName("zoneName")
        var zoneName: String? = "",
        @SerializedName("iduHlka")
        var iduHlka: String? = ""
) {
    @SerializedName("indoorUnitGroup")
    var indoorUnitDetails: LinkedHashMap<String, Any>? = null
    /**
     * Without an annotation, Gson fills this only from a JSON key named indoorUnits.
     */
    var indoorUnits: ArrayList<IduDetailTypeContentInfo>? = null

    /**
     * Gson reads either key spelling into this map.
     */
    @SerializedName(value = "alarmsGroup", alternate = ["alarmsGrou"])
    var alarmsDetail: LinkedHashMap<String, Any>? = null
    var alarmsGroups: ArrayList<IduDetailTypeContentInfo>? = null

    @SerializedName("remoteControlGroup")
    var remoteControlDetail: LinkedHashMap<String, Any>? = null
    var remoteControls: ArrayList<IduDetailTypeContentInfo>? = null

    @SerializedName("outdoorUnitGroup")
    var outdoorUnitDetail: LinkedHashMap<String, Any>? = null
    var outdoorUnits: ArrayList<IduDetailTypeContentInfo>? = null
}
