/*
 * Room DAO for TopRunningHourInfo rows ordered by sumRunningHrs, ascending. They are read for all
 * projects or for one projectId and dateRangeLabel, and deleted per project.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourInfo

@Dao
interface DaoRunningHoursUnit{


    /**
     * Returns the new rowId, or -1 when IGNORE skips a conflicting row. Replacing a stored row
     * therefore takes deleteAll(projectId) first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(topRunningHourInfo : TopRunningHourInfo): Long

    @Query("Select * from topRunningHourInfo  ORDER BY sumRunningHrs ASC")
    fun getTopRunningHourLiveData(): LiveData<List<TopRunningHourInfo>>

    @Query("Select * from topRunningHourInfo WHERE projectId=:projectId AND dateRangeLabel = :dateRange ORDER BY sumRunningHrs ASC")
    fun getTopRunningHourLiveData(projectId:String,dateRange : String): LiveData<List<TopRunningHourInfo>>

    @Query("DELETE  from topRunningHourInfo WHERE projectId=:projectId")
    fun deleteAll(projectId: String)
}
