package com.talveza.vcc.data.source.local

import androidx.room.Entity

/**
 * A table of AppDatabase keyed by id; no DAO reads or writes it.
 */
@Entity(primaryKeys = ["id"])
data class DetailedRecordInfo(
    var id: String = ""
)
