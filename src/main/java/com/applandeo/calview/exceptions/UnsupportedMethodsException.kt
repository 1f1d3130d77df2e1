package com.applandeo.calview.exceptions

/**
 * Thrown when a calendar setting does not fit the calendar's picker type.
 */
class UnsupportedMethodsException(message: String) : RuntimeException(message)
