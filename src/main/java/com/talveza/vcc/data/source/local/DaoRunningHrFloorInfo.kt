/*
 * Room DAO caching RunningHrInfo rows per date range and floor id, shaped like the energy
 * consumption DAO. It lists a range's selected floors by floorName, counts them, and deletes
 * selected floors, one range or everything.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.runninghour.RunningHrInfo

@Dao
interface DaoRunningHrFloorInfo {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(runningHrInfo: RunningHrInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<RunningHrInfo>)

    @Query("Select * from runninghrinfo WHERE dateRange = :dateRange AND floorID IN (:listFloorIds) ORDER BY floorName ASC")
    fun getRunningHrInfoListLiveData(
        dateRange: String,
        listFloorIds: List<String>
    ): LiveData<List<RunningHrInfo>>

    /**
     * 0 means nothing is cached for that range and floor set; an empty floor list also yields 0.
     */
    @Query("Select count(*) from runninghrinfo WHERE dateRange = :dateRange AND floorID IN (:listFloorIds)")
    fun getRunningHrInfoCount(dateRange: String, listFloorIds: List<String>): Int

    @Query("DELETE FROM runninghrinfo")
    fun deleteAll()

    /**
     * The argument is matched against dateRange, removing every floor's row for that range label.
     */
    @Query("DELETE FROM runninghrinfo WHERE dateRange=:projectId")
    fun deleteAll(projectId: String)

    @Query("DELETE FROM runninghrinfo WHERE dateRange =:dateRange AND floorId IN(:listFloorIds)")
    fun deleteSelectedFloor(dateRange: String, listFloorIds: List<String>)
}
