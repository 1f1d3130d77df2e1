/*
 * Carries one CurrencyModel as a single value object.
 */
package com.talveza.vcc.util

import com.talveza.vcc.data.countrystate.CurrencyModel

class CurrencyUpdate(val currencyModel: CurrencyModel)
