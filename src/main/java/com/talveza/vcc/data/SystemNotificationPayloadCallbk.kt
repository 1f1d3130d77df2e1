/*
 * Callback for socket notification events: it receives a payload that may be null, and it is told
 * when the client connects.
 */
package com.talveza.vcc.data

import com.talveza.vcc.data.notification.socket.SocketResponsePayload

interface SystemNotificationPayloadCallbk {
    fun handlePayload(socketResponsePayload: SocketResponsePayload?)
    fun onClientConnected()
}
