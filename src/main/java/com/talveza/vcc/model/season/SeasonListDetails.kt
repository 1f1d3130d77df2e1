/*
 * Season list body holding only a query description string, null by default.
 */
package com.talveza.vcc.model.season

class SeasonListDetails {

    var queryDescription: String? = null

}
