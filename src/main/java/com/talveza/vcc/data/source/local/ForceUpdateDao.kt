/*
 * Room DAO storing force-update info and reading back only the row with the lowest id, once or as
 * LiveData; the result is null when the table is empty.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.ForceUpdateInfo

@Dao
interface ForceUpdateDao {

    /**
     * REPLACE overwrites a row with the same key. Rows with other keys stay, and the readers
     * return only the lowest id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(forceUpdateInfo: ForceUpdateInfo)

    @Query("SELECT * from forceUpdateInfo order by id ASC LIMIT 1")
    fun getForceUpdateLivedata(): LiveData<ForceUpdateInfo?>

    @Query("SELECT * from forceUpdateInfo order by id ASC LIMIT 1")
    fun getForceUpdateInfo(): ForceUpdateInfo?
}
