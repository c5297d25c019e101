/*
 * Holds one page of videos together with an optional nextPageToken string.
 */
package com.zallabex.nasalaunchspace

internal data class PlaylistPage(
    val videos: List<VideoItem>,
    val nextPageToken: String?,
)
