/*
 * Room DAO for OutSideTempInfo rows. Insert returns the new rowId, or -1 when IGNORE skips a
 * conflicting row. The reader lists every row by sumOfTemperaturesMonthly, ascending.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo

@Dao
interface DaoProjectOutSIdeTemp{


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(outSideTempInfo : OutSideTempInfo): Long

    @Query("Select * from outSideTempInfo ORDER BY sumOfTemperaturesMonthly ASC")
    fun getOutSideTempLivedata(projectId:String): LiveData<List<OutSideTempInfo>>
}
