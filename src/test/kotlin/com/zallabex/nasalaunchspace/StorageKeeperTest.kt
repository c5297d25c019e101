/*
 * Checks StorageKeeper's limit from both sides: files of chosen lengths are made under cacheDir,
 * then either the app's start or a direct maybeTrim call decides whether they survive.
 */
package com.zallabex.nasalaunchspace

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageKeeperTest {
    @get:Rule val app = AppRule()
    @get:Rule val rule = createEmptyComposeRule()

    /** A sparse file: its length counts without filling the disk. */
    private fun cacheFile(name: String, length: Long) = File(appContext.cacheDir, name).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(length) }
    }

    @Test
    fun startTrimsCacheOverTheLimit() {
        // MAX_CACHE_BYTES plus the 1024-byte file puts the total one KiB over the limit, so the
        // whole directory is emptied, the small file too.
        val big = cacheFile("WebView/Default/HTTP Cache/data_1", StorageKeeper.MAX_CACHE_BYTES)
        val small = cacheFile("thumbs/a.png", 1024)
        app.launch()
        rule.waitUntil(15_000) { !big.exists() && !small.exists() }
    }

    @Test
    fun cacheUnderTheLimitStays() {
        // These two files sum to exactly MAX_CACHE_BYTES, and since the check is strictly greater
        // than, nothing may be deleted.
        val file = cacheFile("WebView/Default/HTTP Cache/data_1", StorageKeeper.MAX_CACHE_BYTES - 1024)
        val other = cacheFile("thumbs/a.png", 1024)
        runBlocking { StorageKeeper.maybeTrim(appContext) }
        assertTrue(file.exists() && other.exists())
    }
}
