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
     * One region, sorted by zoneLabel.
     */
    @Query("Select * from TimeZoneWithRegion WHERE region =:region ORDER BY zoneLabel ASC")
    fun getTimeZoneListLiveData(region: String): LiveData<List<TimeZoneWithRegion>>

    /**
     * All regions, sorted by cityName rather than zoneLabel.
     */
    @Query("Select * from TimeZoneWithRegion ORDER BY cityName ASC")
    fun getAllTimeZoneList(): List<TimeZoneWithRegion>

}
