/*
 * Checks the theme choice by sampling the window's background as luminance, above 0.5 for light
 * and below for dark. One test picks Dark in the Appearance sheet, expects it at once and again
 * after a fresh launch, which reads it back through ThemePrefs; the other runs with the night
 * qualifier and expects System mode to follow it.
 */
package com.zallabex.nasalaunchspace

import android.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest {
    @get:Rule val app = AppRule()
    @get:Rule val rule = createEmptyComposeRule()

    /** The screen's background, left of the header card. */
    private fun ActivityScenario<MainActivity>.backgroundLuminance(): Float {
        // Lets pending recomposition finish first, so the screenshot shows the theme just chosen.
        rule.waitForIdle()
        var luminance = 0f
        // onActivity runs the block on the main thread before it returns, so luminance is set by
        // the time it is read.
        onActivity { luminance = Color.luminance(screenshot(it).getPixel(2, 2)) }
        return luminance
    }

    @Test
    fun chosenModeAppliesAtOnceAndIsKeptForNextStart() {
        val first = app.launch()
        assertTrue(first.backgroundLuminance() > 0.5f)
        rule.onNodeWithText("Theme: System").performClick()
        rule.onNodeWithText("Appearance").assertIsDisplayed()
        rule.onNodeWithText("System").assertIsDisplayed()
        rule.onNodeWithText("Light").assertIsDisplayed()
        rule.onNodeWithText("Dark").performClick()
        rule.onNodeWithText("Appearance").assertDoesNotExist()
        rule.onNodeWithText("Theme: Dark").assertIsDisplayed()
        assertTrue(first.backgroundLuminance() < 0.5f)
        // The first activity is closed before the second launch, so the second start must get Dark
        // from what was saved, not from the first activity's state.
        first.close()

        val second = app.launch()
        rule.onNodeWithText("Theme: Dark").assertIsDisplayed()
        assertTrue(second.backgroundLuminance() < 0.5f)
    }

    @Test
    @Config(qualifiers = "night")
    fun systemModeFollowsNightMode() {
        val scenario = app.launch()
        rule.onNodeWithText("Theme: System").assertIsDisplayed()
        assertTrue(scenario.backgroundLuminance() < 0.5f)
    }
}
