/*
 * Room DAO for cached city rows: they are inserted singly or in bulk and read sorted by cityName,
 * either for one stateId as LiveData or all at once.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.countrystate.CityInfo

@Dao
interface DaoCityInfo {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cityDetail: CityInfo)

    /**
     * IGNORE keeps existing rows on key collision, unlike the single insert above, which replaces
     * them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<CityInfo>)

    @Query("Select * from city_detail WHERE stateId =:stateId ORDER BY cityName ASC")
    fun getAllCityListLivedata(stateId : Int): LiveData<List<CityInfo>>

    @Query("Select * from city_detail ORDER BY cityName ASC")
    fun getAllCityList(): List<CityInfo>

}
