/*
 * Room DAO for the GATE_REDISC_DISC table. Rows are written with replace-on-conflict inserts. They
 * are read one at a time by vendorThingsId or all at once as observable LiveData, and removed by
 * id, by id list or all together.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail

@Dao
interface GateDiscRedisDetailDao {

    /**
     * REPLACE means a row whose key is already stored is overwritten instead of making the insert
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(errDetail: GatewayDiscRedisDetail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(errDetail: MutableList<GatewayDiscRedisDetail>)

    /**
     * Room re-runs this query and emits a new list whenever the table changes, so observers see
     * inserts and deletes without polling.
     */
    @Query("SELECT * FROM ${TableName.GATE_REDISC_DISC}")
    fun getAllDetail(): LiveData<List<GatewayDiscRedisDetail>>

    /**
     * Runs the same query as getDiscoveryErrInfo; both look a row up by vendorThingsId and give
     * null when none is stored.
     */
    @Query("SELECT * FROM ${TableName.GATE_REDISC_DISC} where vendorThingsId = :vendorThingsId")
    fun get(vendorThingsId:String):GatewayDiscRedisDetail?

    @Query("SELECT * FROM ${TableName.GATE_REDISC_DISC} where vendorThingsId = :vendorThingsId")
    fun getDiscoveryErrInfo(vendorThingsId: String):GatewayDiscRedisDetail?

    @Query("DELETE FROM ${TableName.GATE_REDISC_DISC} where vendorThingsId IN (:thingsIds)")
    fun deleteAll(thingsIds: List<String>)

    @Query("DELETE FROM ${TableName.GATE_REDISC_DISC} where vendorThingsId= :vendorThingsId")
    fun delete(vendorThingsId: String)

    @Query("DELETE FROM ${TableName.GATE_REDISC_DISC}")
    fun deleteAll()

}
