/*
 * Builds the WebView for one video: each call creates a WebView with JavaScript and DOM storage
 * on, scrolling, zoom, file and content access, extra windows and mixed content turned off, and
 * long presses swallowed. It passes the new view to setWebViewRef before configuring it. It then
 * tries to restore saved state from the byte holder, and otherwise loads the iframe HTML under a
 * youtube-nocookie base URL. Finally it tags the view with the video id.
 */
package com.zallabex.nasalaunchspace

import K.c0_2
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

private class LockedYouTubePlayerWebView(
    private val videoId: String,
    private val webViewRef: c0_2<WebView?>,
    private val webViewStateBytes: c0_2<ByteArray?>,
) : (Context) -> WebView {

    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            setWebViewRef(webViewRef, this)
            setBackgroundColor(Color.BLACK)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            isLongClickable = false
            // Returning true marks the long press as handled, so the view's default long-press
            // handling never runs.
            setOnLongClickListener { consumeLongClick(it) }
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Playback needs a user gesture, so the player cannot start media on its own.
                mediaPlaybackRequiresUserGesture = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(false)
                textZoom = 100
                builtInZoomControls = false
                displayZoomControls = false
                allowFileAccess = false
                allowContentAccess = false
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webChromeClient = LockedYouTubePlayerChromeClient()
            webViewClient = LockedYouTubePlayerWebViewClient()
            // Falls back to loading the player when there is no saved state or restoring it fails.
            val restored = runCatching {
                val bytes = webViewStateBytes.readWebViewState()
                if (bytes != null) {
                    // restoreState returns null when it cannot restore, and that counts as not
                    // restored.
                    restoreState(bytesToBundle(bytes)) != null
                } else {
                    false
                }
            }.getOrDefault(false)
            if (!restored) {
                loadDataWithBaseURL(
                    "https://www.youtube-nocookie.com",
                    buildIFrameHtml(videoId),
                    "text/html",
                    "utf-8",
                    null,
                )
            }
            // The tag records which video id this view was built for.
            tag = videoId
        }
    }

    private companion object {
        fun consumeLongClick(view: View): Boolean = true
    }
}
