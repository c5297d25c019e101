/*
 * Callable taking a ThemeMode, handing it to appRootSetThemeMode with the held themeMode, then
 * saving it through ThemePrefs with the context.
 */
package com.zallabex.nasalaunchspace

import K.c0_2
import android.content.Context

internal class AppRootThemeChange(
    private val context: Context,
    private val themeMode: c0_2<ThemeMode>,
) : (ThemeMode) -> Unit {
    override fun invoke(mode: ThemeMode) {
        appRootSetThemeMode(themeMode, mode)
        ThemePrefs.save(context, mode)
    }
}
