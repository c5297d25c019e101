/*
 * Lambda that builds a c0_2<ByteArray?> by calling r_2.I with null and V_2.m.
 */
package com.zallabex.nasalaunchspace

import K.V_2
import K.c0_2
import K.r_2

private val LockedYouTubePlayerWebViewStateBytes: () -> c0_2<ByteArray?> = {
    r_2.I(null, V_2.m)
}
