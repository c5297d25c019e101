package com.zallabex.nasalaunchspace

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import java.io.File
import kotlin.system.exitProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.youtube.YouTubeStandIn

/**
 * The README's start command: starts the YouTube stand-in on 127.0.0.1, points the app at it and
 * runs [HomeScreenLaunch] under Robolectric, the app's host here.
 */
fun main() {
    val server = YouTubeStandIn(STAND_IN_KEY)
    System.setProperty(AppRuntime.PLAYLIST_ITEMS_URL_PROPERTY, server.playlistItemsUrl)
    System.setProperty(AppRuntime.API_KEY_PROPERTY, STAND_IN_KEY)
    val result = JUnitCore.runClasses(HomeScreenLaunch::class.java)
    result.failures.forEach { println(it.trace) }
    server.stop()
    // Robolectric leaves threads running.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** Launches MainActivity, waits for the list and its thumbnails, prints the texts and a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeScreenLaunch {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun launch() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(15_000) { rule.cards().isNotEmpty() }
        rule.waitForNoSpinner()
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { it.texts() }.forEach { println(it) }
        val file = File("target/home-screen.png").absoluteFile
        scenario.onActivity { activity ->
            file.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: $file")
    }
}
