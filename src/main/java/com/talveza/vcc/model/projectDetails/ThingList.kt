/*
 * Describes one device in a project's thingList: its identity, credentials, online state,
 * firmware, layout position and unit counts.
 */
package com.talveza.vcc.model.projectDetails

import java.io.Serializable

class ThingList : Serializable {
  var vendorThingID: String? = null
  var onlineStatusModifiedAt: Long? = null

  var disabled: Boolean? = null

  var thingID: String? = null
  var thingDisplayName: String? = null

  var online: Boolean? = null

  var thingPassword: String? = null

  var created: Long? = null

  /**
   * Unlike the other flags, replaceStatus is non-null and starts as false.
   */
  var replaceStatus: Boolean = false

  var firmwareVersion: String? = null
  var ipad: String? = null
  var thingType: String? = null

  var layoutPosition: String? = null

  var totalIdu: Int? = null

  var totalOdu: Int? = null

  var totalUnits: Int? = null
}
