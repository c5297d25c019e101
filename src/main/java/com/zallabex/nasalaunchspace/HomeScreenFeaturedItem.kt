/*
 * Item content that shows FeaturedVideoCard for one VideoItem, with a click lambda sending its
 * videoId and title to onOpenVideo. Past the early return, each call takes the previous lambda
 * from H and keeps it unless a capture changed.
 */
package com.zallabex.nasalaunchspace

import K.k_2
import K.l_2
import K.p_2

import W.n

import androidx.compose.foundation.lazy.a_2

internal class HomeScreenFeaturedItem(
    private val featured: VideoItem,
    private val onOpenVideo: (String, String) -> Unit,
) : (a_2, l_2, Int) -> Unit {
    /**
     * The early return needs changed masked with 0x51 to be exactly 0x10: 0x12 qualifies, while
     * 0x11 and 0x50 do not.
     */
    override fun invoke(item: a_2, composer: l_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 == 0x10) {
            val composerImpl = composer as p_2
            if (composerImpl.z()) {
                composerImpl.M()
                return
            }
        }
        val composerImpl = composer as p_2
        // Click handler is recreated only when its captures change
        composerImpl.R(1508389806)
        // Unlike ||, or always evaluates f on both captures.
        val capturesChanged = composerImpl.f(onOpenVideo) or composerImpl.f(featured)
        var onClick = composerImpl.H()
        // Getting k_2.a back from H also forces a new lambda, which then goes to d0.
        if (capturesChanged || onClick == k_2.a) {
            onClick = { onOpenVideo(featured.videoId, featured.title) }
            composerImpl.d0(onClick)
        }
        composerImpl.r(false)
        FeaturedVideoCard(
            featured,
            onClick as () -> Unit,
            androidx.compose.foundation.layout.a_2.k(n.a, 16, 8),
            composerImpl,
            0x180,
            0
        )
    }
}
