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
     * REPLACE overwrites the stored row when the key already exists, so a fresh fetch replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(totalUsesInfo : TotalUsesInfo): Long

    /**
     * The row of this projectId.
     */
    @Query("select * from TotalUsesInfo where projectId=:projectId")
    fun getOutSideTempLivedata(projectId:String): LiveData<List<TotalUsesInfo>>
}
