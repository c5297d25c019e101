package com.zallabex.nasalaunchspace

import android.content.Context

/**
 * Keeps the last list shown and its next page token in SharedPreferences, in the JSON format of
 * `videosToJsonArrayString` / `parseVideosArrayJson`, stamped with the time of the save.
 */
internal object VideoCache {
    /** A save older than this is stale, and the home screen refreshes it from the network. */
    const val MAX_AGE_MS = 60L * 60L * 1000L

    private const val PREFS_NAME = "video_cache"
    private const val KEY_VIDEOS = "videos"
    private const val KEY_NEXT_PAGE_TOKEN = "next_page_token"
    private const val KEY_SAVED_AT = "saved_at"

    /** savedAt is 0 when nothing was saved. */
    data class State(
        val videos: List<VideoItem>,
        val nextPageToken: String?,
        val savedAt: Long,
    )

    fun loadState(context: Context): State {
        val prefs = prefs(context)
        return State(
            videos = parseVideosArrayJson(prefs.getString(KEY_VIDEOS, null) ?: "[]"),
            nextPageToken = prefs.getString(KEY_NEXT_PAGE_TOKEN, null),
            savedAt = prefs.getLong(KEY_SAVED_AT, 0L)
        )
    }

    fun saveState(context: Context, videos: List<VideoItem>, nextPageToken: String?) {
        prefs(context).edit()
            .putString(KEY_VIDEOS, videosToJsonArrayString(videos))
            .putString(KEY_NEXT_PAGE_TOKEN, nextPageToken)
            .putLong(KEY_SAVED_AT, System.currentTimeMillis())
            .apply()
    }

    fun shouldRefresh(savedAt: Long): Boolean =
        savedAt <= 0L || System.currentTimeMillis() - savedAt > MAX_AGE_MS

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
