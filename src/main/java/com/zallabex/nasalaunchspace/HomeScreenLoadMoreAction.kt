/*
 * Callable that launches a coroutine in scope, running homeScreenLoadMore with the held context,
 * page token, loading flag, notice and video list.
 */
package com.zallabex.nasalaunchspace

import K.c0_2

import android.content.Context

import kotlinx.coroutines.launch

import r3.v

internal class HomeScreenLoadMoreAction(
    private val scope: v,
    private val context: Context,
    private val nextPageToken: c0_2<String?>,
    private val isLoadingMore: c0_2<Boolean>,
    private val notice: c0_2<String?>,
    private val videos: c0_2<List<VideoItem>>,
) : () -> Unit {
    override fun invoke() {
        // launch does not wait, so invoke returns before the load completes.
        scope.launch {
            homeScreenLoadMore(context, nextPageToken, isLoadingMore, notice, videos)
        }
    }
}
