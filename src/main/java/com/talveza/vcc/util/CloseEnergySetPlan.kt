/*
 * Class with no state; only its type carries meaning.
 */
package com.talveza.vcc.util

class CloseEnergySetPlan()
