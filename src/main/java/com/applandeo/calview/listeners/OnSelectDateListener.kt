package com.applandeo.calview.listeners

/**
 * Listener kept by CalendarProperties; the calendar calls nothing on it.
 */
interface OnSelectDateListener
