/*
 * Callable taking a video id and title, passing each with its held c0_2 to the matching setter, id
 * before title.
 */
package com.zallabex.nasalaunchspace

import K.c0_2

internal class AppRootWatchingSetter(
    private val watchingVideoId: c0_2<String?>,
    private val watchingTitle: c0_2<String?>,
) : (String, String) -> Unit {
    override fun invoke(id: String, title: String) {
        appRootSetWatchingVideoId(watchingVideoId, id)
        appRootSetWatchingTitle(watchingTitle, title)
    }
}
