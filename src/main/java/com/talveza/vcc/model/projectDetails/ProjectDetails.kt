/*
 * Holds one project's location, settings, devices and users as nullable mutable fields, and is
 * Serializable so it can pass through Java serialization. Two helpers turn stored strings into
 * usable values: getProjectCreatedAt reformats the creation date into a pattern the caller picks,
 * and getTempUnitEnum maps the unit string onto TempUnit.
 */
package com.talveza.vcc.model.projectDetails

import com.talveza.vcc.data.TempUnit
import com.talveza.vcc.util.ConstantValues
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ProjectDetails : Serializable {

  var country: String? = null

  var projectName: String? = null

  var zipCode: String? = null

  var thingList: List<ThingList?>? = null

  var state: String? = null

  var location: String? = null

  var isEnergyRatesAdded: Boolean? = null

  var energyDataTabDisabled: Boolean? = null

  var city: String? = null

  var tempUnit: String? = null

  var timeZone: String? = null

  var userList: List<UserList>? = null

  var projectCreatedAt: String? = null

  var projectId: String? = null

  var projectCreatedBy: String? = null

  var cityId: Int? = null

  var zoneExist: Boolean? = false

  var zoneLastModDate: String? = ""

  var ecoEnableFirstTime: Boolean? = false

  var planLastDay: Boolean? = false

  var oduVoltage: String? = null

  var projectCurrentDate: String? = ""

  // Reformats the "yyyy-MM-dd" creation date; falls back to the raw value when it can't be parsed.
  fun getProjectCreatedAt(parseFormat: String): String? {
    return try {
      // Both the output formatter and the input parser use the app locale, so month and day names
      // follow it.
      val formatter = SimpleDateFormat(parseFormat, ConstantValues.getAppLocale())

      val parsedDate: Date =
        SimpleDateFormat("yyyy-MM-dd", ConstantValues.getAppLocale()).parse(projectCreatedAt ?: return null)

      formatter.format(parsedDate)
    } catch (e: ParseException) {
      e.printStackTrace()
      // When parsing fails, the stored string is returned unchanged.
      this.projectCreatedAt
    }
  }

  /**
   * The stored string is matched against each constant's serverParam; a null or unknown value
   * falls back to Celsius.
   */
  fun getTempUnitEnum(): TempUnit = when (tempUnit) {
    TempUnit.DEGREE_FAHRENHITE.serverParam -> {
      TempUnit.DEGREE_FAHRENHITE
    }
    TempUnit.DEGREE_CELCIUS.serverParam -> {
      TempUnit.DEGREE_CELCIUS
    }
    else -> TempUnit.DEGREE_CELCIUS
  }
}
