/*
 * Checks the watch screen: tapping a saved card opens a WebView loaded with player HTML under a
 * fixed base URL, the choice survives recreation, and both ← and system Back return home. The
 * second test calls the WebView's client directly to check that page navigation is refused and
 * that requests to hosts outside the allowed list get an empty 403 response.
 */
package com.zallabex.nasalaunchspace

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that both saved cards are composed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WatchScreenTest {
    @get:Rule val app = AppRule()
    @get:Rule val rule = createEmptyComposeRule()

    @Before
    fun saveList() {
        // The second id holds a quote and markup characters, to check what reaches the page's
        // script.
        seedCache(listOf(video("abc_DEF-123", "Rocket Test"), video("x'y</script>z", "Odd Id")), null)
    }

    private fun ActivityScenario<MainActivity>.webView(): WebView {
        rule.waitForIdle()
        var webView: WebView? = null
        onActivity { webView = it.window.decorView.find(WebView::class.java) }
        // Throws if the window holds no WebView, that is, if the watch screen is not showing.
        return webView!!
    }

    /**
     * A bare main-frame GET for the URL, so the client can be called without a real page load.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun openPlaysVideoSurvivesRecreateAndBackReturnsHome() {
        val scenario = app.launch()
        rule.onNodeWithText("Rocket Test").performClick()
        rule.onNodeWithText("←").assertExists()
        rule.onNodeWithText("Launch & Space").assertDoesNotExist()
        val page = shadowOf(scenario.webView()).lastLoadDataWithBaseURL
        assertEquals("https://www.youtube-nocookie.com", page.baseUrl)
        assertTrue(page.data.contains("videoId: 'abc_DEF-123'"))

        // Recreation rebuilds the activity and its WebView; the open video must stay selected.
        scenario.recreate()
        rule.onNodeWithText("Rocket Test").assertExists()
        // The new WebView loads the player again, not an empty saved page.
        assertTrue(shadowOf(scenario.webView()).lastLoadDataWithBaseURL?.data.orEmpty().contains("videoId: 'abc_DEF-123'"))
        rule.onNodeWithText("Launch & Space").assertDoesNotExist()
        rule.onNodeWithText("←").performClick()
        rule.onNodeWithText("Launch & Space").assertExists()

        rule.onNodeWithText("Odd Id").performClick()
        // The quote, angle brackets and slash are dropped from the id, so x'y</script>z reaches
        // the script as xyscriptz.
        assertTrue(shadowOf(scenario.webView()).lastLoadDataWithBaseURL.data.contains("videoId: 'xyscriptz'"))
        Espresso.pressBack()
        rule.onNodeWithText("Launch & Space").assertExists()
    }

    @Test
    fun playerRefusesNavigationAndBlocksHostsOutsideAllowlist() {
        val scenario = app.launch()
        rule.onNodeWithText("Rocket Test").performClick()
        val webView = scenario.webView()
        val client = shadowOf(webView).webViewClient
        for (url in listOf("https://www.youtube.com/watch?v=abc_DEF-123", "https://example.com/")) {
            // true means the WebView does not follow the link, for a YouTube page and any other
            // site alike.
            assertTrue(url, client.shouldOverrideUrlLoading(webView, request(url)))
        }
        for (url in listOf("https://www.youtube-nocookie.com/embed/x", "https://youtube.com/iframe_api",
                "https://i.ytimg.com/vi/x/hq.jpg", "https://rr1---sn-a.googlevideo.com/v", "https://www.gstatic.com/a.js",
                "data:text/html,x")) {
            // null lets the WebView load the request itself; these hosts, their subdomains and
            // data URLs must pass.
            assertNull(url, client.shouldInterceptRequest(webView, request(url)))
        }
        // Lookalike names must be blocked: a host that merely contains or starts with an allowed
        // name, without matching it at a dot boundary, is refused.
        for (url in listOf("https://example.com/", "https://notyoutube.com/", "https://youtube.com.example.net/",
                "https://doubleclick.net/ad")) {
            val response = client.shouldInterceptRequest(webView, request(url))!!
            assertEquals(url, 403, response.statusCode)
            // read() returning -1 means the response body is empty.
            assertEquals(url, -1, response.data.read())
        }
    }
}
