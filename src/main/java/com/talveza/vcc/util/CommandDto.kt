/*
 * Gson model that sends several BatchCommand entries in one body.
 */
package com.talveza.vcc.util

import com.google.gson.annotations.Expose

class CommandDto {
    @Expose
    var batchCommands: List<BatchCommand>? = null
}
