/*
 * Room DAO for RCGrpDetailInfo rows in rc_grp_details. Both inserts replace on key collision,
 * reads go by a list of ids, and deletes go by id list, by project or over the whole table.
 */
package com.talveza.vcc.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.zone_rc_grp.RCGrpDetailInfo

@Dao
interface DaoRCGrpDetailInfo {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rcGrpDetailInfo: RCGrpDetailInfo)

    /**
     * REPLACE overwrites stored groups when keys collide, so a fetch from the server refreshes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<RCGrpDetailInfo>)

    @Query("Select * from rc_grp_details WHERE id IN (:idList)")
    fun getRCGrpList(idList: List<Long>):List<RCGrpDetailInfo>

    @Query("DELETE FROM rc_grp_details")
    fun deleteAll()

    @Query("DELETE FROM rc_grp_details WHERE projectId=:projectId")
    fun deleteAll(projectId: String)

    /**
     * An empty idList deletes nothing. Ids are passed as Strings and compared against the id
     * column, while getRCGrpList takes Long ids.
     */
    @Query("DELETE FROM rc_grp_details WHERE id IN (:idList)")
    fun deleteZones(idList: List<String>)
}
