/*
 * Pairs one feedback body with a language code for a submit request.
 */
package com.talveza.vcc.data.helpfeedbk

data class RequestSubmitFeedback(
    val submitFeedbkBody: SubmitFeedbkBody,
    val languageCode: String
)
