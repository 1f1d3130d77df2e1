/*
 * Room entity, keyed by id, that stores paging progress for one list: a page count, a nullable
 * PagedLoadingStatus, the total count reported by the server and an error message.
 */
package com.talveza.vcc.data

import androidx.room.Entity

@Entity(primaryKeys = ["id"])
data class PagedLoadingContent(var id: String = "",
                               var currentPageCount: Int = 0,
                               var currentLoadingStatus: PagedLoadingStatus? = null,
                               var totalContentCountOnServer: Int = 0,
                               var errMsg: String = "")
