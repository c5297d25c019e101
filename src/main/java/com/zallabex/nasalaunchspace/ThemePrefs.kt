package com.zallabex.nasalaunchspace

import android.content.Context

/**
 * Keeps the chosen ThemeMode by name in SharedPreferences. Nothing saved reads as System.
 */
object ThemePrefs {
    private const val PREFS_NAME = "theme_prefs"
    private const val KEY_THEME_MODE = "theme_mode"

    fun load(context: Context): ThemeMode {
        val name = prefs(context).getString(KEY_THEME_MODE, null) ?: return ThemeMode.System
        return ThemeMode.valueOf(name)
    }

    fun save(context: Context, mode: ThemeMode) {
        prefs(context).edit().putString(KEY_THEME_MODE, mode.name).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
