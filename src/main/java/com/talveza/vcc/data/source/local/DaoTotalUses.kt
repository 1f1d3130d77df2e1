package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.energy.total_uses.TotalUsesInfo

@Dao
interface DaoTotalUses{


    /**
     * IGNORE returns -1 instead of a row id when the key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(totalUsesInfo : TotalUsesInfo): Long

    /**
     * Rows sorted by projectId.
     */
    @Query("Select * from totalUsesInfo ORDER BY projectId ASC")
    fun getOutSideTempLivedata(projectId:String): LiveData<List<TotalUsesInfo>>
}
