package com.talveza.vcc.data.source.local

/**
 * Table names used in DAO queries. Each table is named after its entity class.
 */
object TableName {
    const val UPLOAD_FILE_TABLE_NAME = "UploadFileInfo"
    const val USER_INFO_DATA_TABLE_NAME = "UserInfo"
    const val GATE_REDISC_DISC = "GatewayDiscRedisDetail"
    const val GATE_DETAILS = "GatewayDetails"
}
