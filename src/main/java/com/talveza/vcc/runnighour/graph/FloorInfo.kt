/*
 * Holds one floor's running hours for a selected date and an optional compared date.
 */
package com.talveza.vcc.runnighour.graph

data class FloorInfo(
    val title:String,
    val selectedDateRunningHr: Float?,
    val comparedDateRunningHr: Float?=null,
    val isHighLighted:Boolean = false,
) {
    /**
     * Returns selected minus compared, with a null selected counted as 0 (null and 3 give -3).
     * Returns null when there is no compared value.
     */
    fun getDiff(): Float? {
        if(comparedDateRunningHr!=null)
        { val diff:Float = (selectedDateRunningHr?:0f)- comparedDateRunningHr
            return  diff
        }
        else{
            return  null
        }
    }
}
