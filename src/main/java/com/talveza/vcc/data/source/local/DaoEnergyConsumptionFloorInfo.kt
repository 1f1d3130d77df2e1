/*
 * Room DAO caching per-floor energy consumption rows keyed by a date range label and a floor id.
 * Screens query, count or delete exactly the set of floors for one range, and can also clear the
 * whole table.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo

@Dao
interface DaoEnergyConsumptionFloorInfo {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(runningHrInfo: EnergyConsumptionInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<EnergyConsumptionInfo>)

    @Query("Select * from energyconsmptioninfo ORDER BY floorName ASC")
    fun getEnergyListLiveData(): LiveData<List<EnergyConsumptionInfo>>

    @Query("Select * from energyconsmptioninfo WHERE dateRange = :dateRange AND floorID IN (:listFloorIds) ORDER BY floorName ASC")
    fun getEnergyConsumptionInfoListLiveData(dateRange: String, listFloorIds: List<String>): LiveData<List<EnergyConsumptionInfo>>

    /**
     * Uses the same filter as the LiveData query above, returned synchronously; 0 means no cached
     * row for that range and those floors. With an empty listFloorIds the IN clause matches
     * nothing, so the result is 0.
     */
    @Query("Select count (*) from energyconsmptioninfo WHERE dateRange = :dateRange AND floorID IN (:listFloorIds)")
    fun getRunningHrInfoCount(dateRange: String, listFloorIds: List<String>): Int

    @Query("DELETE FROM energyconsmptioninfo")
    fun deleteAll()

    /**
     * The argument is matched against the dateRange column, so every row stored for that range
     * label is removed, whatever its floor.
     */
    @Query("DELETE FROM energyconsmptioninfo WHERE dateRange=:projectId")
    fun deleteAll(projectId: String)

    /**
     * Removes only the listed floors for one range. For example, range R with floors A and B
     * deletes A's and B's rows for R and keeps their rows for other ranges.
     */
    @Query("DELETE FROM energyconsmptioninfo WHERE dateRange =:dateRange AND floorId IN(:listFloorIds)")
    fun deleteSelectedFloor(dateRange: String, listFloorIds: List<String>)
}
