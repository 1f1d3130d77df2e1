/*
 * Serializable address holder; country, state and city are required, the other fields default to
 * empty strings, and street and zipcode are nullable.
 */
package com.talveza.vcc.location

import java.io.Serializable

data class AddressDetail(var country: String,
                         var state: String,
                         var city: String,
                         var subAdminArea: String = "",
                         var street: String? = "",
                         var zipcode: String? = "") : Serializable
