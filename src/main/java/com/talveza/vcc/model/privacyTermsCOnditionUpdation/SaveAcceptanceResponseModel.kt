package com.talveza.vcc.model.privacyTermsCOnditionUpdation

/**
 * Reply to saving the privacy notice or terms acceptance; only its status is used.
 */
class SaveAcceptanceResponseModel
