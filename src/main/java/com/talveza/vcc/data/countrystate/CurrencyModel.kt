/*
 * Describes a currency whose equality and hash depend only on name, so code and currencySymbol are
 * ignored.
 */
package com.talveza.vcc.data.countrystate

import java.io.Serializable

class CurrencyModel(
    var code: String,
    var name: String,
    var currencySymbol: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null) {
            false
        } else {
            (other as CurrencyModel).name.equals(name, false)
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
