/*
 * Names the actions an error list item can ask for; UNIT_AFFECTED is the only one.
 */
package com.talveza.vcc.error_mgmnt

enum class ErrorAction { UNIT_AFFECTED }
