package com.talveza.vcc.data.source.local

/**
 * A table of AppDatabase keyed by id; no DAO reads or writes it.
 */
data class DetailedRecordInfo(
    var id: String = ""
)
