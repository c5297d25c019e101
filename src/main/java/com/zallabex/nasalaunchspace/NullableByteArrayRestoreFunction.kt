/*
 * Reverses the save lambda: an empty array becomes null, and any other array is returned
 * unchanged.
 */
package com.zallabex.nasalaunchspace

private val NullableByteArrayRestoreFunction = { bytes: ByteArray ->
    bytes.takeIf { it.isNotEmpty() }
}
