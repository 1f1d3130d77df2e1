/*
 * Room DAO for PeakDayInfo rows ordered by energyWh, highest first. They are read for all projects
 * or for one projectId and date range, and deleted per project.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.peakday.PeakDayInfo

@Dao
interface DaoProjectPeakDayInfo{


    /**
     * Returns the new rowId, or -1 when IGNORE skips a row whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(peakDayInfo : PeakDayInfo): Long

    @Query("Select * from peakday_details ORDER BY energyWh DESC")
    fun getPeakDayLivedata(): LiveData<List<PeakDayInfo>>

    /**
     * The column is named datRange, while the parameter is dateRange.
     */
    @Query("Select * from peakday_details WHERE projectId=:projectId AND datRange = :dateRange ORDER BY energyWh DESC")
    fun getPeakDayLivedata(projectId:String,dateRange : String): LiveData<List<PeakDayInfo>>

    @Query("DELETE  from peakday_details WHERE projectId=:projectId")
    fun deleteAll(projectId: String)

}
