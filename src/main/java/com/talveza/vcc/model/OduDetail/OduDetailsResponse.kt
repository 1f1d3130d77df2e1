/*
 * Data class that pairs a totalOdus count with an OduDetail list; nothing ties the count to the
 * list size.
 */
package com.talveza.vcc.model.OduDetail

import com.talveza.vcc.data.odu.OduDetail

data class OduDetailsResponse(
    var totalOdus:Int,
    var oduDetailsList: ArrayList<OduDetail>,
)
