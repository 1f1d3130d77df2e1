/*
 * Carries the terms and privacy acceptance flags, which are nullable but start as false.
 */
package com.talveza.vcc.model.privacyTermsCOnditionUpdation

class UpdatePrivacyNTermsConditionModel {

    var termsAccepted: Boolean? = false

    var privacyAccepted: Boolean? = false
}
