package com.zallabex.nasalaunchspace

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import stubs.youtube.YouTubeStandIn

const val STAND_IN_KEY = "stand-in-key"

/**
 * Starts the YouTube stand-in for one test and points the app at it with the right key; launches
 * MainActivity and closes what it launched after the test.
 */
class AppRule : ExternalResource() {
    lateinit var server: YouTubeStandIn
    private val launched = mutableListOf<ActivityScenario<MainActivity>>()
    private lateinit var globalWrites: ObserverHandle

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { launched += it }

    override fun before() {
        server = YouTubeStandIn(STAND_IN_KEY)
        System.setProperty(AppRuntime.PLAYLIST_ITEMS_URL_PROPERTY, server.playlistItemsUrl)
        System.setProperty(AppRuntime.API_KEY_PROPERTY, STAND_IN_KEY)
        // Compose's own global snapshot manager posts through a dispatcher made once per JVM. When
        // Robolectric clears the main looper after a test while that dispatcher has a post queued,
        // it never runs again, and a state write made outside composition (a finished fetch or
        // download) would stay unapplied: the screen never updates and Compose never gets idle.
        // This sends the notifications that the manager sends on a phone, for each test.
        val main = Handler(Looper.getMainLooper())
        globalWrites = Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }
    }

    override fun after() {
        globalWrites.dispose()
        launched.forEach { it.close() }
        server.stop()
        System.clearProperty(AppRuntime.PLAYLIST_ITEMS_URL_PROPERTY)
        System.clearProperty(AppRuntime.API_KEY_PROPERTY)
    }

    fun playlistRequests() = server.requests.filter { it.startsWith("/youtube/v3/playlistItems") }
}

val appContext: Context get() = ApplicationProvider.getApplicationContext()

internal fun video(id: String, title: String, publishedAt: String = "2026-12-01T10:00:00Z") =
    VideoItem(id, title, "NASA", publishedAt, "")

/** Saves videos as VideoCache does, then dates the save ageMs back. */
internal fun seedCache(videos: List<VideoItem>, nextPageToken: String?, ageMs: Long = 0L) {
    VideoCache.saveState(appContext, videos, nextPageToken)
    appContext.getSharedPreferences("video_cache", Context.MODE_PRIVATE).edit()
        .putLong("saved_at", System.currentTimeMillis() - ageMs).commit()
}

/** The video cards on screen, in list order: every clickable node that holds the channel "NASA". */
fun ComposeTestRule.cards(): List<SemanticsNode> =
    onAllNodes(hasClickAction() and hasText("NASA")).fetchSemanticsNodes()

fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun ComposeTestRule.waitForCards(count: Int) = waitUntil(15_000) { cards().size == count }

/** Waits until no spinner shows: the list and every thumbnail have loaded or failed. */
fun ComposeTestRule.waitForNoSpinner() = waitUntil(15_000) {
    onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate), useUnmergedTree = true)
        .fetchSemanticsNodes().isEmpty()
}

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(15_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}

/** Draws the activity's window as it shows now (needs GraphicsMode NATIVE). */
fun screenshot(activity: Activity): Bitmap {
    val root = activity.window.decorView
    return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
}
