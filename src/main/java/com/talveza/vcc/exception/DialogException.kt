/*
 * A plain Exception subclass that takes only a message string and adds no other state.
 */
package com.talveza.vcc.exception

class DialogException(message: String) : Exception(message)
