/*
 * Room DAO for state rows: inserted in bulk with IGNORE and read sorted by stateName, either for
 * one countryId as LiveData or all at once.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.countrystate.StateInfo

@Dao
interface DaoStateInfo {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<StateInfo>)

    @Query("Select * from state_detail WHERE countryId =:countryId ORDER BY stateName ASC")
    fun getStateListLiveData(countryId: Int): LiveData<List<StateInfo>>

    /**
     * Unfiltered across all countries.
     */
    @Query("Select * from state_detail ORDER BY stateName ASC")
    fun getAllStateList(): List<StateInfo>

}
