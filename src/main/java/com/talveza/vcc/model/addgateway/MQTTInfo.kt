/*
 * Holds MQTT connection settings: a host, four separate port numbers, a username and password, a
 * topic, an installation ID and a ttl.
 */
package com.talveza.vcc.model.addgateway

class MQTTInfo{
    var portTCP:Int? = null

    var password:String? = null

    var portWSS:Int? = null

    var host:String? = null

    var installationID:String? = null

    var mqttTopic:String? = null

    var portSSL:Int? = null

    var portWS:Int? = null

    var ttl:Int? = null

    var username:String? = null
}
