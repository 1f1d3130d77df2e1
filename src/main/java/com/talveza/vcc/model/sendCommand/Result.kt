package com.talveza.vcc.model.sendCommand

/**
 * One entry of a send-command reply; the app reads none of its content.
 */
class Result
