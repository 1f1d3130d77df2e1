/*
 * Room DAO for the GATE_DETAILS table that writes gateway rows with replace-on-conflict inserts
 * and exposes them as paged DataSource factories, filtered by libStatus and ordered by
 * vendorThingsId.
 */
package com.talveza.vcc.data.source.local

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.talveza.vcc.data.gateway.GatewayCategory
import com.talveza.vcc.data.gateway.GatewayDetails

@Dao
interface GatewayDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(details: GatewayDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(details: MutableList<GatewayDetails>)

    @Query(
        "select * from ${TableName.GATE_DETAILS} where libStatus = :status ORDER BY vendorThingsId "
    )
    /**
     * The status defaults to ASSIGNED when the caller passes no argument.
     */
    fun getFreeAndRediscoverGatewayListDataSource(status: GatewayCategory = GatewayCategory.ASSIGNED): DataSource.Factory<Int, GatewayDetails>

    @Query(
        "select * from ${TableName.GATE_DETAILS} where libStatus = :status  OR libStatus=-1 ORDER BY vendorThingsId "
    )
    /**
     * Besides rows matching status, rows whose libStatus holds -1 are always included, whatever
     * status is passed.
     */
    fun getGatewayListDataSource(status: GatewayCategory): DataSource.Factory<Int, GatewayDetails>

}
