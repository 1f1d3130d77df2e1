/*
 * Selection kinds, each carrying a string name; DEFAULT_SELECTED_CLASS's name is "DEFAULT".
 */
package com.talveza.cal

enum class SelectedClass(val className:String) {
    ASM("ASM"),DEFAULT_SELECTED_CLASS("DEFAULT")
}
