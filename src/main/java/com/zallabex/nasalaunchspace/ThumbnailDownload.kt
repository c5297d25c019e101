/*
 * Suspends while handing the URL to downloadBitmap and returns its Bitmap, or null.
 */
package com.zallabex.nasalaunchspace

import android.graphics.Bitmap

private suspend fun downloadThumbnailBitmap(url: String): Bitmap? =
    downloadBitmap(url)
