/*
 * Checks the home screen through MainActivity under Robolectric: AppRule starts the server and
 * launches the activity, and the compose rule finds nodes in it. One test checks the header texts
 * and that the ad view sits flush with the bottom of the window; the other opens the About sheet
 * from the ⓘ button and closes it again.
 */
package com.zallabex.nasalaunchspace

import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val app = AppRule()
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun startShowsHeroAndAdSlotAtTheBottom() {
        val scenario = app.launch()
        rule.onNodeWithText("Launch & Space").assertIsDisplayed()
        rule.onAllNodesWithText("NASA").onFirst().assertIsDisplayed()
        rule.onNodeWithText("Theme: System").assertIsDisplayed()
        rule.onNodeWithText("ⓘ").assertIsDisplayed()
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            val ad = root.find(AdView::class.java)!!
            assertEquals("Ad slot", ad.find(TextView::class.java)!!.text)
            // getLocationInWindow puts the top edge in index 1, so the ad's top plus its height
            // equalling the decor view's height means its bottom meets the window's bottom.
            val location = IntArray(2).also { ad.getLocationInWindow(it) }
            assertTrue(ad.height > 0)
            assertEquals(root.height, location[1] + ad.height)
        }
    }

    @Test
    fun aboutOpensAndCloses() {
        app.launch()
        rule.onNodeWithText("ⓘ").performClick()
        rule.onNodeWithText("About").assertIsDisplayed()
        rule.onNodeWithText("NASA Launch & Space").assertIsDisplayed()
        rule.onNodeWithText("Version: 1.0").assertIsDisplayed()
        rule.onNodeWithText("Close").performClick()
        // assertDoesNotExist fails on any node with this text, so Close must take the sheet out of
        // the tree rather than just hide it.
        rule.onNodeWithText("About").assertDoesNotExist()
    }
}
