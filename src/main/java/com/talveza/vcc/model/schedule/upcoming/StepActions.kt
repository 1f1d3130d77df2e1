/*
 * Holds one step's action settings; numbers default to zero, strings to null.
 */
package com.talveza.vcc.model.schedule.upcoming

class StepActions {

    var temperature:Double = 0.0
    var modeValue:String?=null
    var fanSpeed:String?=null
    var louvers:String?=null
    var rcLock:String?=null
    var oduCapacity: Int = 0
    var lowerNoise: Int = 0

    var onOff: Int = 0

}
