/*
 * Room DAO tracking paging progress per id in PagedLoadingContent. For each id it stores a loading
 * status, an error message and the current page count, each readable once or as LiveData and
 * updatable field by field.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talveza.vcc.data.PagedLoadingContent
import com.talveza.vcc.data.PagedLoadingStatus

@Dao
interface DaoPageLoadingContent {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pagedLoadingContent: PagedLoadingContent)

    /**
     * LIKE with no wildcard compares ASCII letters case-insensitively, so ids differing only in
     * case hit the same row. A % or _ inside the id acts as a wildcard.
     */
    @Query("select * from PagedLoadingContent where id LIKE :id")
    fun getLiveData(id: String): LiveData<PagedLoadingContent?>

    /**
     * Null when no row matches the id.
     */
    @Query("select * from PagedLoadingContent where id LIKE :id")
    fun get(id: String): PagedLoadingContent?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(pagedLoadingContent: PagedLoadingContent)

    /**
     * Uses = rather than LIKE, so this match is case-sensitive. errMsg defaults to empty, which
     * overwrites any earlier message.
     */
    @Query("UPDATE PagedLoadingContent SET loadingStatus = :loadingStatus, errMsg = :errMsg WHERE id = :id")
    fun updateLoadingStatus(
        id: String,
        loadingStatus: PagedLoadingStatus,
        errMsg: String = ""
    )

    @Query("select loadingStatus from PagedLoadingContent where id LIKE :id")
    fun getCurrentStatus(id: String): PagedLoadingStatus

    @Query("select loadingStatus from PagedLoadingContent where id LIKE :id")
    fun getCurrentStatusLivedata(id: String): LiveData<PagedLoadingStatus>

    /**
     * Only the page count changes; status and message stay as they are.
     */
    @Query("update PagedLoadingContent set currentPageCount = :currentPageCount where id LIKE :id")
    fun updateCurrentPageCount(id: String, currentPageCount: Int)

    @Query("DELETE  from PagedLoadingContent")
    fun deleteAll()
}
