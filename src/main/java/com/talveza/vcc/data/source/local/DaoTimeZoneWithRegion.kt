package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.countrystate.TimeZoneWithRegion

@Dao
interface DaoTimeZoneWithRegion {

    /**
     * REPLACE overwrites a stored region's zones when re-seeding.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<TimeZoneWithRegion>)

    /**
     * The row of this region (region is the key); its offsetList keeps the order it was stored in.
     */
    @Query("select * from TimeZoneWithRegion where region=:region")
    fun getTimeZoneListLiveData(region: String): LiveData<List<TimeZoneWithRegion>>

    /**
     * All regions, unsorted.
     */
    @Query("select * from TimeZoneWithRegion")
    fun getAllTimeZoneList(): List<TimeZoneWithRegion>

}
