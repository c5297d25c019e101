/*
 * Writes null as an empty byte array so the saved value is never null; the p_2 argument is
 * ignored.
 */
package com.zallabex.nasalaunchspace

import T.p_2

private val NullableByteArraySaveFunction = { _: p_2, bytes: ByteArray? ->
    bytes ?: ByteArray(0)
}
