package com.zallabex.nasalaunchspace

internal class HomeScreenVideoOpenAction(
    private val onOpenVideo: (String, String) -> Unit,
    private val video: VideoItem,
) : () -> Unit {
    /**
     * Passes id first, then title, as HomeScreenFeaturedItem's handler does.
     */
    override fun invoke() {
        onOpenVideo(video.videoId, video.title)
    }
}
