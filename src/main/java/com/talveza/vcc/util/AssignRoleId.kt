/*
 * Numeric ids 8 to 11 for four roles; No Role has none.
 */
package com.talveza.vcc.util

enum class AssignRoleId(val i: Int) {
    ADMIN(8),
    INSTALLER(9),
    OPERATOR(10),
    DEFAULT(11)
}
