/*
 * Room DAO for a project's OduDetail rows. A single insert replaces, a bulk insert ignores
 * collisions, and reads by projectId come as LiveData or a plain list.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.odu.OduDetail

@Dao
interface DaoOduDetail {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(oduDetail : OduDetail)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list :List<OduDetail>)

    @Query("Select * from oduDetail WHERE projectId=:projectId")
    fun getAllOduListLivedata(projectId: String): LiveData<List<OduDetail>>

    /**
     * Blocking read of the same rows, for callers that do not observe.
     */
    @Query("Select * from oduDetail WHERE projectId=:projectId")
    fun getAllOduList(projectId: String):List<OduDetail>


}
