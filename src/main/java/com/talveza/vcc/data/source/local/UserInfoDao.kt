package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.talveza.vcc.data.UserInfo

@Dao
interface UserInfoDao {

    /**
     * A clash on a unique key replaces the stored user. deleteUser clears every row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo:UserInfo)

    /**
     * LIMIT 1 without ORDER BY returns an unspecified row if several are stored; null when the
     * table is empty.
     */
    @Query("SELECT * FROM ${TableName.USER_INFO_DATA_TABLE_NAME} limit 1")
    fun getUserInfo():UserInfo?

    @Query("DELETE FROM ${TableName.USER_INFO_DATA_TABLE_NAME}")
    fun deleteUser()

    @Query("SELECT * FROM ${TableName.USER_INFO_DATA_TABLE_NAME} limit 1")
    fun getUserInfoLivedata(): LiveData<UserInfo>

}
