/*
 * The five states that PagedLoadingContent can record for a paged load.
 */
package com.talveza.vcc.data

enum class PagedLoadingStatus {
    LOADING,
    LOADED,
    ERROR,
    REFRESHING,
    PAGING
}
