/*
 * Same body as the title initializer: returns r_2.I applied to null and V_2.m.
 */
package com.zallabex.nasalaunchspace

import K.V_2
import K.c0_2
import K.r_2

internal object AppRootWatchingVideoIdInit : () -> c0_2<String?> {
    override fun invoke(): c0_2<String?> = r_2.I(null, V_2.m)
}
