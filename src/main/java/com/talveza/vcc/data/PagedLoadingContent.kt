package com.talveza.vcc.data

/**
 * currentLoadingStatus stays null until a loading state is assigned.
 */
data class PagedLoadingContent(var id: String = "",
                               var currentPageCount: Int = 0,
                               var currentLoadingStatus: PagedLoadingStatus? = null,
                               var totalContentCountOnServer: Int = 0,
                               var errMsg: String = "")
