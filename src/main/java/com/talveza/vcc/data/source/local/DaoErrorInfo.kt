/*
 * Room DAO for cached error records, filtered by projectId and an error type column. It offers
 * LiveData lists, a paged DataSource.Factory ordered by eventId, counts, and deletes scoped to one
 * project and type or to the whole table.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.errmgmt.ErrorType

@Dao
interface DaoErrorInfo {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<ErrorInfo>)

    @Query("Select * from error_detail ORDER BY eventId ASC")
    fun getAllErrorInfoListLiveData(): LiveData<List<ErrorInfo>>

    @Query("Select * from error_detail WHERE projectId=:projectId AND mnfType=:errorType")
    fun getAllErrInfoLivedata(projectId: String, errorType: ErrorType): LiveData<List<ErrorInfo>>

    /**
     * The paging library pulls pages from this factory, and Room invalidates it whenever
     * error_detail changes. A deleteAll followed by an insert therefore refreshes the paged list.
     */
    @Query("Select * from error_detail WHERE projectId=:projectId AND mnfType=:errorType ORDER BY eventId ASC")
    fun getAllErrInfoDataSource(projectId: String, errorType: ErrorType): DataSource.Factory<Int, ErrorInfo>

    @Query("DELETE  from error_detail")
    fun deleteAll()

    @Query("DELETE  from error_detail WHERE projectId=:projectId AND mnfType=:errorType")
    fun deleteAll(projectId: String, errorType: ErrorType)

    /**
     * Synchronous count for the same project and type; the LiveData variant below re-emits on
     * every table change.
     */
    @Query("select count(*) from error_detail where projectId=:projectId AND mnfType=:errorType")
    fun getTotalErrCount(projectId: String, errorType: ErrorType):Int

    @Query("select count(*) from error_detail where projectId=:projectId AND mnfType=:errorType")
    fun getTotalErrCountLiveData(projectId: String, errorType: ErrorType):LiveData<Int>

}
