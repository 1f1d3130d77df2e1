/*
 * Holds one gateway's rediscovery state in mutable fields, each defaulted so an empty instance can
 * be filled in later.
 */
package com.talveza.vcc.model.gatewaylist

import com.talveza.vcc.util.ConstantValues

data class ReDiscoveryGatewayInfo(
    @JvmField var discoveryStatus : Boolean?=false,
    var syS1:Int?=0,
    var syS2:Int?=0,
    var thingDisplayName:String?=null,
    var vendorThingID:String?=null,
    var ipad:String?=null,
    var thingPassword:String?=null,
    var mode: ConstantValues.GatewayMode?=null,
    var alm:String?=null,
    var malC:Int?=null,
    var replaceStatus:Boolean=false
)
