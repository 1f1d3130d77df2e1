/*
 * Room DAO for FloorData rows in running_hr_detail: inserted singly with REPLACE or in bulk with
 * IGNORE, and read by projectId as LiveData or a list.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.runninghour.FloorData

@Dao
interface DaoRunningHrDetail {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(oduDetail: FloorData)

    /**
     * Bulk insert keeps existing rows on key collision; only the single insert overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<FloorData>)

    @Query("Select * from running_hr_detail WHERE projectId=:projectId")
    fun getAllRunningHrListLivedata(projectId: String): LiveData<List<FloorData>>

    @Query("Select * from running_hr_detail WHERE projectId=:projectId")
    fun getAllRunningHrList(projectId: String): List<FloorData>
}
