/*
 * Room entity storing one project error record, with dates, codes, unit and IDU details as
 * nullable fields and errorType separating history entries from list entries.
 */
package com.talveza.vcc.data.errmgmt

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talveza.vcc.model.projectError.iduError.ErrorDetails
import com.talveza.vcc.model.projectError.iduError.IduIdInfo

/**
 * Leaving autoId at 0 lets Room assign a fresh key on insert, so records with equal id values stay
 * separate rows.
 */
@Entity
data class ErrorInfo(
    @PrimaryKey(autoGenerate = true) var autoId: Int = 0,
    var id: Long = 0,
    var errorID: String? = "",
    var occuredDate: String? = "",
    var recoveryDate: String? = "",
    var statusCode: String? = "",
    var errorCode: String? = "",
    var affectedUnit: String? = null,
    var errorDetails: ErrorDetails? = null,
    var iduID: String? = null,
    var thingID: String? = null,
    var unitNumber: String? = null,
    var errorSystemNumber: String? = null,
    var errorIduId: String? = null,
    var idu: IduIdInfo? = null,
    var errorType: ErrorType? = null,
    var projectId: String? = ""
)
