/*
 * Room DAO for IduDetail rows: they are stored singly with REPLACE or in bulk with IGNORE, and
 * read by oduProjectId as LiveData or as a plain list.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.odu.IduDetail

@Dao
interface DaoIduDetail {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(iduDetail : IduDetail)

    /**
     * IGNORE leaves existing rows unchanged on key collision, so a bulk refresh does not overwrite
     * them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list :List<IduDetail>)

    @Query("Select * from idudetail WHERE oduProjectId=:oduId")
    fun getAllIduListLivedata(oduId: String): LiveData<List<IduDetail>>

    @Query("Select * from idudetail WHERE oduProjectId=:oduId")
    fun getAllIduList(oduId : String):List<IduDetail>


}
