package com.talveza.vcc.model.OduDetail

import com.talveza.vcc.data.odu.IduDetail

/**
 * Data class that wraps a required, non-null ArrayList of IduDetail entries under iduList.
 */
data class IduDetailsListResponse(
    var iduList: ArrayList<IduDetail>,
)
