/*
 * Callable that clears what is being watched, passing null first to the video id setter, then to
 * the title setter.
 */
package com.zallabex.nasalaunchspace

import K.c0_2

internal class AppRootClearWatching(
    private val watchingVideoId: c0_2<String?>,
    private val watchingTitle: c0_2<String?>,
) : () -> Unit {
    override fun invoke() {
        appRootSetWatchingVideoId(watchingVideoId, null)
        appRootSetWatchingTitle(watchingTitle, null)
    }
}
