/*
 * Send-command reply: status, status code and a SendCommandResponse body.
 */
package com.talveza.vcc.model.sendCommand

class SendCommand {

    var responseBody: SendCommandResponse? = null
    var status: Boolean? = null
    var statusCode: Int? = null
}
