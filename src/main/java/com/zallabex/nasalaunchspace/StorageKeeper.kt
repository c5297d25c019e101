package com.zallabex.nasalaunchspace

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Empties the app's cache directory, where the WebView keeps its cache, once its total size has
 * grown past MAX_CACHE_BYTES. Under that size nothing is touched.
 */
internal object StorageKeeper {
    const val MAX_CACHE_BYTES = 50L * 1024L * 1024L

    suspend fun maybeTrim(context: Context) = withContext(Dispatchers.IO) {
        val cacheDir = context.cacheDir
        if (sizeOf(cacheDir) > MAX_CACHE_BYTES) {
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
