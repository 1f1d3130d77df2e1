/*
 * Enumerates five categories: country, state, city, time zone and currency.
 */
package com.talveza.vcc.addeditproject

enum class LocationType {
    COUNTRY,
    STATE,
    CITY,
    TIMEZONE,
    CURRENCY
}
