/*
 * Groups the project, outdoor unit, id and thingId that identify a detail download.
 */
package com.talveza.vcc.data.odu

data class OduDetailDownloadRequestDto(
        val projectId: String,
        val oduId: Int,
        val id: Int,
        val thingId: Int
)
