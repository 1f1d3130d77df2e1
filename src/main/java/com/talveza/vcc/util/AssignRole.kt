/*
 * Role names, each holding its display label, such as No Role.
 */
package com.talveza.vcc.util

enum class AssignRole(val i: String) {
    Admin("Admin"),
    Installer("Installer"),
    NoRole("No Role"),
    Operator("Operator"),
    Default("Default")
}
