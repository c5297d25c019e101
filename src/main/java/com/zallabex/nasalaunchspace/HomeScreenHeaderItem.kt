/*
 * Item content that shows NasaHeroHeader with the current notice text, the theme mode's label and
 * two click lambdas: one sets showThemeSheet to true, the other sets showInfoSheet to true. It
 * uses the same early-return test as the featured item, where changed masked with 0x51 must equal
 * 0x10.
 */
package com.zallabex.nasalaunchspace

import K.c0_2
import K.k_2
import K.l_2
import K.p_2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.a_2

internal class HomeScreenHeaderItem(
    private val themeMode: ThemeMode,
    private val notice: c0_2<String?>,
    private val showThemeSheet: c0_2<Boolean>,
    private val showInfoSheet: c0_2<Boolean>,
) : (a_2, l_2, Int) -> Unit {
    override fun invoke(item: a_2, composer: l_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 == 0x10) {
            val composerImpl = composer as p_2
            if (composerImpl.z()) {
                composerImpl.M()
                return
            }
        }
        // Notice and label are read on every call that gets past the early return, while the
        // lambdas are reused.
        val noticeText = homeScreenGetNotice(notice)
        val themeLabel = themeMode.label()
        val composerImpl = composer as p_2
        // Remembered click handlers, created only once
        composerImpl.R(1508320854)
        var onThemeClick = composerImpl.H()
        // Unlike the featured item, no capture check is made here, so only k_2.a from H leads to a
        // new lambda.
        if (onThemeClick == k_2.a) {
            onThemeClick = { homeScreenSetShowThemeSheet(showThemeSheet, true) }
            composerImpl.d0(onThemeClick)
        }
        composerImpl.r(false)
        // Same pattern with its own key value, this time for the info sheet flag.
        composerImpl.R(1508322773)
        var onInfoClick = composerImpl.H()
        if (onInfoClick == k_2.a) {
            onInfoClick = { homeScreenSetShowInfoSheet(showInfoSheet, true) }
            composerImpl.d0(onInfoClick)
        }
        composerImpl.r(false)
        NasaHeroHeader(
            noticeText,
            themeLabel,
            onThemeClick as () -> Unit,
            onInfoClick as () -> Unit,
            androidx.compose.foundation.layout.a_2.k(c_2.a, 16, 14),
            composerImpl,
            28032,
            0
        )
    }
}
