/*
 * Room DAO for TopTrendDataInfo rows ordered by energyWh, ascending. Reads cover all rows or one
 * projectId and dateRangeLabel, and the only delete clears the whole table.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo

@Dao
interface DaoTopTrendData{


    /**
     * Returns -1 instead of a rowId when IGNORE skips a row whose key exists, so stale rows stay
     * until deleteAll.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(topTrendDataInfo : TopTrendDataInfo): Long

    @Query("Select * from topTrendDataInfo  ORDER BY energyWh ASC")
    fun getTopRunningHourLiveData(): LiveData<List<TopTrendDataInfo>>

    @Query("Select * from topTrendDataInfo WHERE projectId=:projectId AND dateRangeLabel = :dateRange ORDER BY energyWh ASC")
    fun getTopRunningHourLiveData(projectId:String, dateRange : String): LiveData<List<TopTrendDataInfo>>

    @Query("DELETE  from topTrendDataInfo ")
    fun deleteAll()
}
