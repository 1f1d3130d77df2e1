/*
 * Room DAO for cached countries, written in bulk and read sorted by countryName, either as
 * LiveData that re-emits on table changes or synchronously.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.countrystate.CountryInfo

@Dao
interface DaoCountryInfo {

    /**
     * IGNORE: reseeding leaves already stored countries untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<CountryInfo>)

    @Query("Select * from country_detail ORDER BY countryName ASC")
    fun getCountryListLiveData(): LiveData<List<CountryInfo>>

    @Query("Select * from country_detail ORDER BY countryName ASC")
    fun getAllCountryList(): List<CountryInfo>
}
