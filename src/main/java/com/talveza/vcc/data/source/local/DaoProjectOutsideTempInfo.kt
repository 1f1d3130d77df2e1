/*
 * Room DAO for ProjectOutsideTempInfo rows: inserted with REPLACE, observed for one projectId and
 * dateRange, and cleared for a whole project across all ranges.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo

@Dao
interface DaoProjectOutsideTempInfo {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(projectOutsideTempInfo: ProjectOutsideTempInfo)

    /**
     * LiveData of a single object: with several matching rows Room delivers the first, and with
     * none it delivers null.
     */
    @Query("Select * from ProjectOutsideTempInfo WHERE projectId=:projectId AND dateRange = :dateRange")
    fun getProjectOutsiteTempInfpLivedata(projectId:String,dateRange: String) : LiveData<ProjectOutsideTempInfo>

    @Query("DELETE FROM ProjectOutsideTempInfo WHERE projectId=:projectId")
    fun deleteAll(projectId: String)
}
