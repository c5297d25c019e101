/*
 * Turns one map entry into a key=value pair, URL-encoding both sides as UTF-8; key "q" and value
 * "a b" give "q=a+b".
 */
package com.zallabex.nasalaunchspace

import java.net.URLEncoder

private val PlaylistQueryEncoder = { entry: Map.Entry<String, String> ->
    val key = URLEncoder.encode(entry.key, "UTF-8")
    val value = URLEncoder.encode(entry.value, "UTF-8")
    "$key=$value"
}
