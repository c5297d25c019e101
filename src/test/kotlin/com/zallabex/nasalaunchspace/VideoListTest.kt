/*
 * Drives the home list against the server AppRule starts: a fresh save shows with no request,
 * while an empty or stale one leads to a playlist request. Failures leave notices with Try again
 * or Load more in place. Cards are counted by cards(), so only clickable nodes holding "NASA"
 * count, and each wait gives up after 15 seconds.
 */
package com.zallabex.nasalaunchspace

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen, so that every card of the list is composed at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h8000dp")
class VideoListTest {
    @get:Rule val app = AppRule()
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * matches needs the whole label, so a card passes only if one of its texts is exactly a
     * relative time.
     */
    private val timeAgo = Regex("Just now|\\d+(m|h|d|w|mo|y) ago")

    /**
     * single fails when no card or more than one holds the title, so titles must be unique in the
     * list.
     */
    private fun cardOf(title: String) = rule.cards().single { title in it.texts() }

    @Test
    fun freshSaveShowsAtOnceWithoutRequest() {
        seedCache(listOf(video("a1", "Saved first"), video("a2", "Saved second")), "page-2")
        app.launch()
        rule.onNodeWithText("Saved first").assertExists()
        rule.onNodeWithText("Saved second").assertExists()
        rule.onNodeWithText("Load more").assertExists()
        // The seed has ageMs 0, so shouldRefresh is false and the saved list and its token show
        // without any playlist request.
        assertEquals(emptyList<String>(), app.playlistRequests())
    }

    @Test
    fun refreshShowsAndSavesFirstPage() {
        app.launch()
        // Nothing is seeded, so savedAt reads 0 and a fetch must happen; 25 matches the maxResults
        // the request is checked for below.
        rule.waitForCards(25)
        val cards = rule.cards()
        assertTrue("▶" in cards[0].texts())
        assertTrue("Artemis II Crew Walks Out to the Launch Pad" in cards[0].texts())
        assertEquals(listOf("LIVE: Crew-12 Launch to the International Space Station"),
            cards.filter { "LIVE" in it.texts() }.map { it.texts().first { t -> t.startsWith("LIVE:") } })
        cards.forEach { card -> assertTrue(card.texts().toString(), card.texts().any { timeAgo.matches(it) }) }
        assertTrue(app.playlistRequests().single().contains("maxResults=25"))
        val saved = VideoCache.loadState(appContext)
        assertEquals(25, saved.videos.size)
        // The saved token is the next page token of the first page; Load more later sends it back
        // as pageToken.
        assertEquals("page-25", saved.nextPageToken)
    }

    @Test
    fun missingKeyShowsNoticeAndTryAgain() {
        // With the property cleared the key falls back to strings.xml, and the test expects that
        // to be reported as missing with no request made.
        System.clearProperty(AppRuntime.API_KEY_PROPERTY)
        app.launch()
        rule.onNodeWithText("Missing YouTube API key. Add it to BuildConfig or strings.xml (youtube_api_key).")
            .assertExists()
        rule.onNodeWithText("Try again").assertExists()
        assertEquals(emptyList<String>(), app.playlistRequests())
    }

    @Test
    fun failedRefreshWithoutSavedListOffersTryAgain() {
        // A key the server rejects makes the first fetch fail; putting the right key back before
        // Try again shows that the retry reads the key anew.
        System.setProperty(AppRuntime.API_KEY_PROPERTY, "wrong-key")
        app.launch()
        rule.waitUntil(15_000) { app.playlistRequests().isNotEmpty() }
        rule.waitForText("Couldn’t load videos.")
        System.setProperty(AppRuntime.API_KEY_PROPERTY, STAND_IN_KEY)
        rule.onNodeWithText("Try again").performClick()
        rule.waitForCards(25)
        rule.onNodeWithText("Couldn’t load videos.").assertDoesNotExist()
    }

    @Test
    fun failedRefreshKeepsStaleSavedList() {
        // Saved one minute past MAX_AGE_MS, so exactly one request goes out, and its failure must
        // leave the saved card in place.
        seedCache(listOf(video("a1", "Saved first")), null, ageMs = VideoCache.MAX_AGE_MS + 60_000)
        System.setProperty(AppRuntime.API_KEY_PROPERTY, "wrong-key")
        app.launch()
        rule.waitForText("Showing saved videos.")
        rule.onNodeWithText("Saved first").assertExists()
        assertEquals(1, app.playlistRequests().size)
    }

    @Test
    fun loadMoreAppendsNextPageSkippingEntriesWithoutSnippetOrId() {
        app.launch()
        rule.waitForCards(25)
        // The first Load more fails on purpose: the list must stay at 25 and the button must
        // remain for a second try.
        System.setProperty(AppRuntime.API_KEY_PROPERTY, "wrong-key")
        rule.onNodeWithText("Load more").performClick()
        rule.waitForText("Couldn’t load more right now.")
        assertEquals(25, rule.cards().size)

        System.setProperty(AppRuntime.API_KEY_PROPERTY, STAND_IN_KEY)
        rule.onNodeWithText("Load more").performClick()
        // Entries with no snippet or id, like the one titled Deleted video, must be skipped, not
        // shown as cards.
        rule.waitForCards(31)
        assertTrue(app.playlistRequests().last().contains("pageToken=page-25"))
        assertEquals("Student Experiments Return From Orbit", rule.cards().last().texts().first())
        rule.onNodeWithText("Deleted video").assertDoesNotExist()
        // A null next token ends paging, so the button goes and the saved state holds null as
        // well.
        rule.onNodeWithText("Load more").assertDoesNotExist()
        val saved = VideoCache.loadState(appContext)
        assertEquals(31, saved.videos.size)
        assertEquals(null, saved.nextPageToken)
    }

    @Test
    fun thumbnailsShowServedImageByHighMediumDefaultElsePlaceholder() {
        app.launch()
        rule.waitForCards(25)
        rule.waitForNoSpinner()
        val thumbnails = app.server.requests.filter { it.startsWith("/vi/") }
        assertTrue("/vi/stubVideo00/hqdefault.png" in thumbnails)
        assertTrue("/vi/stubVideo04/mqdefault.png" in thumbnails)
        assertTrue("/vi/stubVideo05/default.png" in thumbnails)
        // Only one size is requested per video, the first offered in the order high, medium,
        // default, with no extra request for a smaller size.
        assertFalse(thumbnails.any { it.startsWith("/vi/stubVideo04/default") || it.startsWith("/vi/stubVideo05/mq") })
        // The channel label says "NASA" on every card; the placeholder says it once more.
        for (title in listOf("Artemis II Crew Walks Out to the Launch Pad", "Perseverance Rover Collects Its Next Rock Core",
                "How Astronauts Sleep on the Space Station")) {
            assertEquals(title, 1, cardOf(title).texts().count { it == "NASA" })
        }
        // This card falls back to the placeholder, which repeats "NASA"; the three above show an
        // image and hold it once.
        assertEquals(2, cardOf("Hubble Spots a Spiral Galaxy in Leo").texts().count { it == "NASA" })
    }

    @Test
    fun timeAgoWordingAtItsBoundaries() {
        val now = Instant.now()
        // Each pair is an expected label and a publishedAt just inside one side of a boundary,
        // e.g. 59m30s still reads 59m ago while 61 minutes reads 1h ago. A time in the future
        // reads Just now, and a value with no zone is shown reformatted.
        val cases = listOf(
            "Just now" to now.minusSeconds(30).toString(),
            "1m ago" to now.minusSeconds(90).toString(),
            "59m ago" to now.minus(Duration.ofMinutes(59).plusSeconds(30)).toString(),
            "1h ago" to now.minus(Duration.ofMinutes(61)).toString(),
            "23h ago" to now.minus(Duration.ofMinutes(24 * 60 - 1)).toString(),
            "1d ago" to now.minus(Duration.ofMinutes(24 * 60 + 1)).toString(),
            "6d ago" to now.minus(Duration.ofDays(7).minusMinutes(1)).toString(),
            "1w ago" to now.minus(Duration.ofDays(7).plusMinutes(1)).toString(),
            "4w ago" to now.minus(Duration.ofDays(30).minusMinutes(1)).toString(),
            "1mo ago" to now.minus(Duration.ofDays(30).plusMinutes(1)).toString(),
            "12mo ago" to now.minus(Duration.ofDays(365).minusMinutes(1)).toString(),
            "1y ago" to now.minus(Duration.ofDays(365).plusMinutes(1)).toString(),
            "Just now" to now.plusSeconds(3600).toString(),
            "2026-12-01 10:00" to "2026-12-01T10:00",
        )
        // Seeded fresh, so the cases show in order without a fetch, and each card's last text
        // lines up with its case.
        seedCache(cases.mapIndexed { i, (_, at) -> video("t$i", "Video $i", at) }, null)
        app.launch()
        rule.waitForCards(cases.size)
        val labels = rule.cards().map { it.texts().last() }
        assertEquals(cases.map { it.first }, labels)
    }
}
