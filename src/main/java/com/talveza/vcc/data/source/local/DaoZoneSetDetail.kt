/*
 * Room DAO for ZoneSetDetail rows. It covers inserts, lookups by id list, a per-project LiveData
 * list sorted by zoneName, and deletes by id, project, project list or all. It also returns the
 * ids of a project's first five zones by name.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.ZoneSetDetail

@Dao
interface DaoZoneSetDetail {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(zoneSetDetail: ZoneSetDetail)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<ZoneSetDetail>)

    @Query("Select * from zoneSetDetail WHERE id IN (:idList)")
    fun getZonesList(idList: List<Long>):List<ZoneSetDetail>

    /**
     * Only zoneName is selected, and the result order follows SQLite's scan, not the order of
     * idList.
     */
    @Query("Select zoneName from zoneSetDetail WHERE id IN (:idList)")
    fun getZonesNames(idList: List<Long>):List<String>

    @Query("Select * from zoneSetDetail where projectId=:projectId  ORDER BY zoneName ASC")
    fun getAllZoneSetDetailListLivedata(projectId: String): LiveData<List<ZoneSetDetail>>

    @Query("DELETE FROM zoneSetDetail")
    fun deleteAll()

    @Query("DELETE FROM zoneSetDetail WHERE projectId =:projectId")
    fun deleteAll(projectId: String)

    @Query("DELETE FROM zoneSetDetail WHERE projectId IN (:projectIdList)")
    fun deleteAll(projectIdList: List<String>)

    @Query("DELETE FROM zoneSetDetail WHERE id IN (:idList)")
    fun deleteZones(idList: List<String>)

    /**
     * LIMIT 5 applies after sorting by zoneName. With zones named A to G this yields the ids of A
     * to E, and a project with fewer than five zones yields them all.
     */
    @Query("SELECT id FROM zoneSetDetail WHERE projectId = :projectId ORDER BY zoneName ASC LIMIT 5")
    fun getTop5ZoneIdsListLiveData(projectId: String): LiveData<List<Long>>

    @Query("SELECT id FROM zoneSetDetail WHERE projectId = :projectId ORDER BY zoneName ASC LIMIT 5")
    fun getTop5ZoneIdsList(projectId: String): List<Long>

}
