package com.talveza.vcc.model.projectError.iduError

/**
 * Description of an error code: its category, cause and what was abnormal.
 */
class ErrorDetails {
    var category: String? = null
    var cause: String? = null
    var contentOfAbnormality: String? = null
}
