// Stand-in for the YouTube Data API, which no machine here can reach: a small HTTP server on
// 127.0.0.1 that answers GET /youtube/v3/playlistItems from its own data file
// (playlist-items.json beside this file), pages by maxResults and pageToken, answers a missing or
// wrong key or an unknown playlist with an error status and a JSON error body, and serves the
// thumbnail images that its data names as plain solid placeholders. It is used by the tests and
// by the README's start command.
package stubs.youtube

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

class YouTubeStandIn(private val apiKey: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl = "http://127.0.0.1:${server.address.port}"
    val playlistItemsUrl = "$baseUrl/youtube/v3/playlistItems"

    /** Path and query of every request received, in order. */
    val requests = CopyOnWriteArrayList<String>()

    private val data = JSONObject(
        YouTubeStandIn::class.java.getResourceAsStream("/playlist-items.json")!!
            .bufferedReader().use { it.readText() }.replace("{base}", baseUrl)
    )
    private val items = data.getJSONArray("items")
    private val thumbnailPaths: Set<String> = buildSet {
        for (i in 0 until items.length()) {
            val thumbs = items.getJSONObject(i).optJSONObject("snippet")?.optJSONObject("thumbnails") ?: continue
            for (size in thumbs.keys()) add(URI(thumbs.getJSONObject(size).getString("url")).path)
        }
    }

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                requests += exchange.requestURI.toString()
                val path = exchange.requestURI.path
                when {
                    path == "/youtube/v3/playlistItems" -> playlistItems(exchange)
                    path in thumbnailPaths -> send(exchange, 200, "image/png", solidPng(path))
                    else -> error(exchange, 404, "notFound", "Not found.")
                }
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /**
     * The part parameter is neither checked nor used here, and each item is returned whole,
     * whereas the real playlistItems.list rejects a request that lacks part and returns only the
     * parts it names.
     */
    private fun playlistItems(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val key = query["key"]
        if (key.isNullOrEmpty()) {
            return error(exchange, 403, "forbidden", "The request is missing a valid API key.")
        }
        if (key != apiKey) {
            return error(exchange, 400, "keyInvalid", "API key not valid. Please pass a valid API key.")
        }
        if (query["playlistId"] != data.getString("playlistId")) {
            return error(exchange, 404, "playlistNotFound", "The playlist identified with the request's playlistId parameter cannot be found.")
        }
        val maxResults = (query["maxResults"]?.toIntOrNull() ?: 5).coerceIn(0, 50)
        val token = query["pageToken"]
        // A page token here is "page-" followed by an item offset, so a caller can build or edit
        // one; the real API's page tokens are opaque strings.
        val start = if (token == null) 0 else token.removePrefix(TOKEN_PREFIX).toIntOrNull()
        if (start == null || start !in 0..items.length()) {
            return error(exchange, 400, "invalidPageToken", "The request specifies an invalid page token.")
        }
        val end = minOf(start + maxResults, items.length())
        val page = JSONArray()
        for (i in start until end) page.put(items.get(i))
        val body = JSONObject()
            .put("kind", "youtube#playlistItemListResponse")
            .put("pageInfo", JSONObject().put("totalResults", items.length()).put("resultsPerPage", maxResults))
            .put("items", page)
        if (end < items.length()) body.put("nextPageToken", "$TOKEN_PREFIX$end")
        if (start > 0) body.put("prevPageToken", "$TOKEN_PREFIX${maxOf(0, start - maxResults)}")
        send(exchange, 200, "application/json", body.toString().toByteArray())
    }

    private fun error(exchange: HttpExchange, code: Int, reason: String, message: String) {
        val error = JSONObject().put("code", code).put("message", message)
            .put("errors", JSONArray().put(JSONObject().put("message", message).put("reason", reason)))
        send(exchange, code, "application/json", JSONObject().put("error", error).toString().toByteArray())
    }

    private fun send(exchange: HttpExchange, code: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** One colour per path, so that thumbnails tell apart. */
    private fun solidPng(path: String): ByteArray {
        val image = BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.getHSBColor((path.hashCode() and 0xFFFF) / 65535f, 0.6f, 0.7f)
        g.fillRect(0, 0, image.width, image.height)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private companion object {
        const val TOKEN_PREFIX = "page-"
    }
}
