/*
 * Room DAO interface with no methods, so nothing reads or writes through it.
 */
package com.talveza.vcc.data.source.local

import androidx.room.Dao

@Dao
interface EnergyBillingRatesDao
