/*
 * Feedback categories; Gson writes the constant name into the body's type field.
 */
package com.talveza.vcc.data.helpfeedbk

import java.io.Serializable

enum class FeedbkType : Serializable {
    Issue,
    Suggestion
}
