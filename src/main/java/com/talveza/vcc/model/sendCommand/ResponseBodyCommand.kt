/*
 * Reply body holding a single command ID string, null until set.
 */
package com.talveza.vcc.model.sendCommand

class ResponseBodyCommand {
    var commandID: String? = null

}
