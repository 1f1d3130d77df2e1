/*
 * Send-command body holding a list of Result entries, null by default.
 */
package com.talveza.vcc.model.sendCommand

class SendCommandResponse {

    var result: List<Result>? = null
}
