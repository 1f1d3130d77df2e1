package com.talveza.vcc

/**
 * Whether any screen of the app is visible.
 */
enum class APP_STATE {
    FOREGROUND,
    BACKGROUND
}
