package com.zallabex.nasalaunchspace

import K.c0_2
import K.k_2
import K.l_2
import K.p_2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.a_2

internal class HomeScreenNoticeItem(
    private val themeMode: ThemeMode,
    private val notice: c0_2<String?>,
    private val showThemeSheet: c0_2<Boolean>,
    private val showInfoSheet: c0_2<Boolean>,
) : (a_2, l_2, Int) -> Unit {
    override fun invoke(item: a_2, l: l_2, i: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (i and 0x51 == 0x10) {
            val composer = l as p_2
            if (composer.z()) {
                composer.M()
                return
            }
        }
        // Read on each recomposition; the notice may be null.
        val noticeText = homeScreenGetNotice(notice)
        val themeLabel = themeMode.label()
        val composer = l as p_2
        // Remembered click handlers, created only once
        composer.R(1508320854)
        var onThemeClick = composer.H()
        // A handler is built only when the stored slot equals k_2.a; later passes reuse it.
        if (onThemeClick == k_2.a) {
            // Captures only the holder passed in, so unlike the featured card it needs no change
            // check.
            onThemeClick = { homeScreenSetShowThemeSheet(showThemeSheet, true) }
            composer.d0(onThemeClick)
        }
        composer.r(false)
        composer.R(1508322773)
        var onInfoClick = composer.H()
        if (onInfoClick == k_2.a) {
            onInfoClick = { homeScreenSetShowInfoSheet(showInfoSheet, true) }
            composer.d0(onInfoClick)
        }
        composer.r(false)
        NasaHeroHeader(
            noticeText,
            themeLabel,
            onThemeClick as () -> Unit,
            onInfoClick as () -> Unit,
            androidx.compose.foundation.layout.a_2.k(c_2.a, 16, 14),
            composer,
            28032,
            0
        )
    }
}
