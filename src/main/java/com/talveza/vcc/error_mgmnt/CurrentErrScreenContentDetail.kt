/*
 * Pairs an error screen type with a mutable error count that starts at zero.
 */
package com.talveza.vcc.error_mgmnt

data class CurrentErrScreenContentDetail(var errorScreenType: ErrorScreenType,
                                         var errCount:Int=0)
