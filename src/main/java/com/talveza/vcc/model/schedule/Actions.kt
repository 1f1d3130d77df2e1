/*
 * Numeric action settings, all zero by default, including ODU capacity and lower noise.
 */
package com.talveza.vcc.model.schedule

class Actions {
    var oduCapacity: Int = 0
    var lowerNoise: Int = 0
    var onOff: Int = 0
    var mode: Int = 0
    var temp: Double = 0.0
    var fanSpeed: Int = 0
    var rcLock: Int = 0
    var fanDirection: Int = 0
}
