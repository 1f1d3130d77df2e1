/*
 * Wraps a TimeZoneInfo list in a package-private field, with no accessors.
 */
package com.talveza.vcc.model.timezone;

import com.talveza.vcc.model.countryInfo.TimeZoneInfo;

import java.util.List;

public class AllTimeZones {

    List<TimeZoneInfo> zones;

}
