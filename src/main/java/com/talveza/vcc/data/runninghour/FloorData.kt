package com.talveza.vcc.data.runninghour

import androidx.room.Entity
import java.util.ArrayList

/**
 * Every field has a default, so it can be built with no arguments.
 */
@Entity(primaryKeys = ["id"])
data class FloorData (
    var id:String="",//回调有这个字段 楼层的id
    var projectId:String="",//回调有这个字段 项目id
    var title:String="",//回调有这个字段 楼层的title
    var data_1:ArrayList<RunningHrDetail> = ArrayList() // 楼层详情
)
