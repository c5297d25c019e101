package com.zallabex.nasalaunchspace

import android.content.Context

/**
 * Settings read at run time. On a phone neither system property is set, so the key comes from
 * strings.xml and requests go to the YouTube Data API; a run or a test on this machine sets them
 * to point the app at the YouTube stand-in in stubs/.
 */
internal object AppRuntime {
    const val API_KEY_PROPERTY = "nasalaunchspace.youtubeApiKey"
    const val PLAYLIST_ITEMS_URL_PROPERTY = "nasalaunchspace.playlistItemsUrl"

    fun youtubeApiKey(context: Context): String =
        System.getProperty(API_KEY_PROPERTY) ?: context.getString(R.string.youtube_api_key)

    fun playlistItemsUrl(): String =
        System.getProperty(PLAYLIST_ITEMS_URL_PROPERTY) ?: "https://www.googleapis.com/youtube/v3/playlistItems"
}
