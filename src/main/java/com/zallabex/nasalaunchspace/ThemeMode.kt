package com.zallabex.nasalaunchspace

/**
 * System follows the phone's night setting; Light and Dark ignore it.
 */
enum class ThemeMode {
    System,
    Light,
    Dark,
}
