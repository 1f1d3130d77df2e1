/*
 * Maps each graph period to its title string resource and the period value sent to the server.
 */
package com.talveza.vcc.runnighour.graph

import com.talveza.vcc.R

enum class RunnigHrGraphContentType(val title_res_id: Int, val serverParamForTimePeriod: String) {
    WEEK_VIEW(R.string.week, "week"),
    MONTH_VIEW(R.string.month, "month"),
    YEAR_VIEW(R.string.year, "year");
}
