/*
 * Holds one video's id, title, channel title, published-at string and thumbnail URL.
 */
package com.zallabex.nasalaunchspace

internal data class VideoItem(
    val videoId: String,
    val title: String,
    val channelTitle: String,
    val publishedAt: String,
    val thumbnailUrl: String,
)
