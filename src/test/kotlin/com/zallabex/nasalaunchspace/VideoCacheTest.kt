/*
 * Checks VideoCache.shouldRefresh at its edges: a zero savedAt means refresh, and saves one minute
 * inside and one minute past MAX_AGE_MS fall on either side of the cutoff.
 */
package com.zallabex.nasalaunchspace

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoCacheTest {
    @Test
    fun refreshWhenNothingSavedOrSaveIsStale() {
        val now = System.currentTimeMillis()
        assertTrue(VideoCache.shouldRefresh(0L))
        assertFalse(VideoCache.shouldRefresh(now))
        assertFalse(VideoCache.shouldRefresh(now - VideoCache.MAX_AGE_MS + 60_000))
        assertTrue(VideoCache.shouldRefresh(now - VideoCache.MAX_AGE_MS - 60_000))
    }
}
