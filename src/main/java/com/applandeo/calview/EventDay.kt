package com.applandeo.calview

import java.util.Calendar

/**
 * A day of the calendar that carries an event.
 */
class EventDay(val calendar: Calendar)
