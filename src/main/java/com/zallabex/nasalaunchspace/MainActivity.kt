/*
 * Shows a scrolling list of videos from one playlist and plays a chosen video in an embedded web
 * player whose traffic is limited to a fixed set of hosts. AppRoot holds the theme and the id of
 * the open video, and switches between HomeScreen and WatchScreen. HomeScreen first shows the list
 * kept by VideoCache, then refreshes it through fetchPlaylistPage and appends further pages on
 * request, saving the list after each change. Thumbnails are downloaded once per URL into the
 * shared imageCache. LockedYouTubePlayer loads the page from buildIFrameHtml and turns the WebView
 * state into bytes with bundleToBytes, so the page can be restored after recreation.
 */
package com.zallabex.nasalaunchspace

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcel
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zallabex.nasalaunchspace.ads.AdMobHomeBanner
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sets maxResults for the first page of every refresh, whose result replaces the whole list.
 */
private const val INITIAL_PAGE_SIZE = 25
/**
 * Sent as the playlistId query parameter on every page request, both refreshes and loadMore.
 */
private const val NASA_UPLOADS_PLAYLIST_ID = "UULA_DiR1FfKNvjuUpBHmylQ"
/**
 * Sets maxResults for each page appended by loadMore.
 */
private const val NEXT_PAGE_SIZE = 25
private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

/**
 * Process-wide bitmap store keyed by thumbnail URL and shared by every ThumbnailImage; a
 * concurrent map is used so it can be read and written from any thread. Only ThumbnailImage adds
 * entries and nothing in this file removes them, so each URL is downloaded at most once per
 * process unless a download fails.
 */
private val imageCache = ConcurrentHashMap<String, Bitmap>()

/**
 * Sets the Compose content and nothing else; all screen state lives in the composables below.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppRoot() }
    }
}

/**
 * Picks the color scheme and decides which screen to show, based on whether a video id is set.
 */
@Composable
fun AppRoot() {
    val context = LocalContext.current
    // Held with remember, not rememberSaveable, so a recreated activity reads the mode from
    // ThemePrefs again; onThemeModeChange saves every change there so that reload sees it.
    var themeMode by remember { mutableStateOf(ThemePrefs.load(context)) }

    val isDark = when (themeMode) {
        // System mode follows the configuration's night bit, so a phone in dark mode gives isDark
        // = true, and rotation or a mode switch recomposes with the new value.
        ThemeMode.System -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
    }

    // Saveable so the open video survives rotation and process recreation; a non-null id is what
    // selects the watch screen.
    var watchingVideoId by rememberSaveable { mutableStateOf<String?>(null) }
    var watchingTitle by rememberSaveable { mutableStateOf<String?>(null) }
    // Derived on each recomposition from the id alone, so the title can never hold the watch
    // screen open without an id.
    val isWatching = watchingVideoId != null
    // Enabled only while watching: back clears the video and returns to the list. On the list it
    // is disabled, so back goes to the system as usual.
    BackHandler(enabled = isWatching) {
        watchingVideoId = null
        watchingTitle = null
    }

    MaterialTheme(colorScheme = if (isDark) darkColorScheme() else lightColorScheme()) {
        // HomeScreen leaves the composition while a video plays, so its remembered list is
        // dropped; on return its first effect reads the saved list from VideoCache again.
        if (!isWatching) {
            HomeScreen(
                onOpenVideo = { videoId, title ->
                    watchingVideoId = videoId
                    watchingTitle = title
                },
                themeMode = themeMode,
                onThemeModeChange = { mode ->
                    themeMode = mode
                    ThemePrefs.save(context, mode)
                }
            )
        } else {
            // This branch is reached only when the id was non-null, which is what the non-null
            // assertion depends on.
            WatchScreen(
                title = watchingTitle ?: "Video",
                videoId = watchingVideoId!!,
                onBack = {
                    watchingVideoId = null
                    watchingTitle = null
                }
            )
        }
    }
}

/**
 * Owns the list state and decides when to read the saved list, when to fetch, and when to append.
 * It also hosts the theme and info sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScreen(
    onOpenVideo: (videoId: String, title: String) -> Unit,
    themeMode: ThemeMode,
    onThemeModeChange: (ThemeMode) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var videos by remember { mutableStateOf<List<VideoItem>>(emptyList()) }
    var nextPageToken by remember { mutableStateOf<String?>(null) }
    // Starts true so a spinner shows until the saved list has been read.
    var loading by remember { mutableStateOf(true) }
    var notice by remember { mutableStateOf<String?>(null) }
    var isRefreshing by remember { mutableStateOf(false) }
    var isLoadingMore by remember { mutableStateOf(false) }

    var showThemeSheet by remember { mutableStateOf(false) }
    var showInfoSheet by remember { mutableStateOf(false) }

    // Set to a timestamp whenever a network refresh should run.
    var autoRefreshTrigger by remember { mutableStateOf<Long?>(null) }

    // Runs once when the screen enters composition, separately from list loading.
    LaunchedEffect(Unit) {
        StorageKeeper.maybeTrim(context)
    }

    // Shows the saved list at once, then asks for a network refresh only when shouldRefresh
    // returns true for the save time; otherwise the saved list stays as it is.
    LaunchedEffect(Unit) {
        loading = true
        notice = null

        val saved = VideoCache.loadState(context)
        videos = saved.videos
        nextPageToken = saved.nextPageToken

        if (VideoCache.shouldRefresh(saved.savedAt)) {
            // A fresh timestamp differs from any earlier key, so the refresh effect below always
            // restarts.
            autoRefreshTrigger = System.currentTimeMillis()
        }

        // Only the saved-state read is covered by loading; the network refresh reports through
        // isRefreshing instead.
        loading = false
    }

    // Each new timestamp restarts this effect and cancels any fetch still in flight. The first run
    // sees null and does nothing: it checks its own key, as the state may already hold a timestamp.
    val refreshTrigger = autoRefreshTrigger
    LaunchedEffect(refreshTrigger) {
        if (refreshTrigger == null) return@LaunchedEffect

        isRefreshing = true
        try {
            // The key is read and trimmed on every refresh, so a key padded with spaces still
            // works and one of only spaces counts as blank.
            val apiKey = AppRuntime.youtubeApiKey(context).trim()
            if (apiKey.isBlank()) {
                notice =
                "Missing YouTube API key. Add it to BuildConfig or strings.xml (youtube_api_key)."

                // Clears the list and token so that no videos and no Load more button are shown
                // while the key is missing.
                videos = emptyList()
                nextPageToken = null

            } else {
                // Always starts from the first page and replaces the list. After a refresh, pages
                // added earlier by loadMore are gone until the user loads them again.
                val page = fetchPlaylistPage(
                    apiKey = apiKey,
                    playlistId = NASA_UPLOADS_PLAYLIST_ID,
                    maxResults = INITIAL_PAGE_SIZE,
                    pageToken = null
                )

                videos = page.videos
                nextPageToken = page.nextPageToken

                // Saves the new first page together with its token, so the next start shows it
                // without a request.
                VideoCache.saveState(context, videos, nextPageToken)

                notice = null
            }

        } catch (_: Throwable) {
            // A failure keeps whatever list is already on screen. With 25 saved videos the header
            // says it shows saved ones; with none, the empty list also brings up the Try again
            // button.
            notice = if (videos.isNotEmpty()) "Showing saved videos." else "Couldn’t load videos."
        } finally {
            // Runs on success, failure, and cancellation by a newer trigger, so the spinner never
            // sticks.
            isRefreshing = false
        }
    }

    // Appends the next page. It reads the current state each time it is called and runs on the
    // scope launched from the Load more button.
    suspend fun loadMore() {
        // A null token means the last page was reached, so there is nothing to fetch.
        val token = nextPageToken ?: return
        // Drops a second tap while a page is loading. The check and the flag are set on the UI
        // thread before the first suspension point, so two taps cannot both get past.
        if (isLoadingMore) return

        isLoadingMore = true
        try {
            val apiKey = AppRuntime.youtubeApiKey(context).trim()
            if (apiKey.isBlank()) {
                notice = "Missing YouTube API key."
                // Returning inside try still runs finally, which clears isLoadingMore.
                return
            }
            val page = fetchPlaylistPage(
                apiKey = apiKey,
                playlistId = NASA_UPLOADS_PLAYLIST_ID,
                maxResults = NEXT_PAGE_SIZE,
                pageToken = token
            )
            // Appends without removing duplicates; 25 listed plus a page of 25 gives 50.
            videos = videos + page.videos
            nextPageToken = page.nextPageToken

            // Saves the whole list and the new token, so a restart restores every loaded page and
            // can continue from there.
            VideoCache.saveState(context, videos, nextPageToken)
        } catch (_: Throwable) {
            // The list and token are left unchanged, so the button reappears and the same page can
            // be tried again.
            notice = "Couldn’t load more right now."
        } finally {
            isLoadingMore = false
        }
    }

    // The first video gets the large card and the rest follow as rows; an empty list gives no
    // featured card and no rows.
    val featured = videos.firstOrNull()
    val rest = videos.drop(1)

    Scaffold(
        bottomBar = {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The banner sits in the Scaffold's bottom bar, outside the scrolling list, so it
                // stays in view while the list scrolls.
                AdMobHomeBanner(AD_UNIT_ID)
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            item {
                NasaHeroHeader(
                    notice = notice,
                    themeLabel = label(themeMode),
                    onOpenTheme = { showThemeSheet = true },
                    onOpenInfo = { showInfoSheet = true },
                    modifier = Modifier.padding(16.dp)
                )
            }

            // The spinner appears only when there is nothing to show; with saved videos a refresh
            // runs behind the list without a spinner.
            if (videos.isEmpty() && (loading || isRefreshing)) {
                item { Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
            } else if (videos.isEmpty()) {
                item {
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        // Sets a new timestamp, which restarts the refresh effect exactly as an
                        // automatic refresh would.
                        Button(onClick = { autoRefreshTrigger = System.currentTimeMillis() }) { Text("Try again") }
                    }
                }
            }

            if (featured != null) {
                item {
                    FeaturedVideoCard(
                        item = featured,
                        onClick = { onOpenVideo(featured.videoId, featured.title) },
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }

            items(rest) { item ->
                ProVideoCard(item = item, onClick = { onOpenVideo(item.videoId, item.title) })
            }

            // The spinner replaces the button while a page loads. The button is hidden during the
            // first load and during a refresh, so an append cannot be started while a refresh is
            // replacing the list.
            if (isLoadingMore) {
                item { Box(Modifier.fillMaxWidth().padding(18.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp) } }
            } else if (nextPageToken != null && !loading && !isRefreshing) {
                item {
                    Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                        // The coroutine belongs to this screen's composition and is cancelled if
                        // the screen leaves.
                        TextButton(onClick = { scope.launch { loadMore() } }) { Text("Load more") }
                    }
                }
            }
        }
    }

    // Each choice saves the mode through onThemeModeChange and then closes the sheet.
    if (showThemeSheet) {
        ModalBottomSheet(onDismissRequest = { showThemeSheet = false }) {
            Column(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text("Appearance", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                ThemeChoiceRow("System", "Follow phone setting", themeMode == ThemeMode.System) {
                    onThemeModeChange(ThemeMode.System)
                    showThemeSheet = false
                }
                ThemeChoiceRow("Light", "Always light", themeMode == ThemeMode.Light) {
                    onThemeModeChange(ThemeMode.Light)
                    showThemeSheet = false
                }
                ThemeChoiceRow("Dark", "Always dark", themeMode == ThemeMode.Dark) {
                    onThemeModeChange(ThemeMode.Dark)
                    showThemeSheet = false
                }
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    // The sheet is shown while showInfoSheet is true; both the Close button and a dismiss gesture
    // clear it.
    if (showInfoSheet) {
        ModalBottomSheet(onDismissRequest = { showInfoSheet = false }) {
            AboutSheet(
                onClose = { showInfoSheet = false },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(18.dp))
        }
    }
}

/**
 * Draws the header card: a gradient and star field behind the title row, the theme chip that opens
 * the theme sheet, the info button, and an optional notice.
 */
@Composable
private fun NasaHeroHeader(
    notice: String?,
    themeLabel: String,
    onOpenTheme: () -> Unit,
    onOpenInfo: () -> Unit,
    modifier: Modifier = Modifier
) {
    val gradient = Brush.linearGradient(
        listOf(MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.surfaceVariant)
    )

    // Fixed seed so the star field looks the same on every composition.
    val stars = remember {
        val rnd = Random(1337)
        // Each triple is an x fraction, a y fraction and a radius in dp. nextFloat gives [0, 1),
        // so a radius falls in [0.8, 2.6) dp.
        List(70) { Triple(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat() * 1.8f + 0.8f) }
    }

    val starColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
    val glowColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(22.dp),
        tonalElevation = 2.dp
    ) {
        Box(Modifier.fillMaxWidth().background(gradient).padding(16.dp)) {
            // The canvas matches the size of the Box and draws behind the Column, so the stars
            // scale with the header's height, which depends on the notice.
            Canvas(Modifier.matchParentSize()) {
                // Places a soft glow near the top right. In a 400 by 200 px header the radius is
                // 120 px and the center is at (340, 30).
                drawCircle(
                    color = glowColor,
                    radius = size.minDimension * 0.6f,
                    center = Offset(size.width * 0.85f, size.height * 0.15f)
                )
                // Fractions turn into pixels for the current size. For x = 0.5 in a 300 px wide
                // header, the star is drawn at 150 px, and its dp radius is converted using the
                // screen density.
                stars.forEach { (x, y, r) ->
                    drawCircle(
                        color = starColor,
                        radius = r.dp.toPx(),
                        center = Offset(x * size.width, y * size.height)
                    )
                }
            }

            Column(Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Surface(
                        shape = CircleShape,
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
                    ) {
                        Text("🚀", modifier = Modifier.padding(8.dp))
                    }
                    Spacer(Modifier.width(10.dp))
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.14f)
                    ) {
                        Text(
                            "NASA",
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    // The chip shows the current mode and opens the theme sheet when tapped.
                    Surface(
                        modifier = Modifier.clickable { onOpenTheme() },
                        shape = RoundedCornerShape(999.dp),
                        color = MaterialTheme.colorScheme.tertiary.copy(alpha = 0.14f)
                    ) {
                        Text(
                            themeLabel,
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                    // Takes up the remaining width, which pushes the info button to the end of the
                    // row.
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = onOpenInfo) {
                        Text("ⓘ", style = MaterialTheme.typography.titleLarge)
                    }
                }

                Spacer(Modifier.height(12.dp))

                Text(
                    "Launch & Space",
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.headlineMedium
                )

                Spacer(Modifier.height(4.dp))

                Text(
                    "Safe NASA videos — no browsing, no comments, just space.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )

                // The notice box appears only for non-blank text, so setting notice to null
                // removes it.
                if (!notice.isNullOrBlank()) {
                    Spacer(Modifier.height(12.dp))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        tonalElevation = 1.dp
                    ) {
                        Text(
                            notice,
                            modifier = Modifier.padding(12.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Large 16:9 card for the newest video, with a centered play mark over the thumbnail, and below it
 * the title, channel, LIVE badge and relative age.
 */
@Composable
private fun FeaturedVideoCard(
    item: VideoItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomputed only when the title changes, so the regex does not run on every recomposition.
    val live = remember(item.title) { item.title.isLiveTitle() }

    ElevatedCard(
        modifier = modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(22.dp)
    ) {
        Column {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {
                ThumbnailImage(item.thumbnailUrl, Modifier.fillMaxSize())
                Surface(
                    modifier = Modifier.align(Alignment.Center).size(56.dp),
                    shape = CircleShape,
                    color = MaterialTheme.colorScheme.surface.copy(alpha = 0.82f),
                    tonalElevation = 2.dp
                ) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("▶", style = MaterialTheme.typography.titleLarge)
                    }
                }
            }

            Column(Modifier.padding(14.dp)) {
                Text(
                    item.title,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A blank channel title is shown as the fixed fallback label.
                    Text(
                        if (item.channelTitle.isBlank()) "NASA" else item.channelTitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    if (live) {
                        Spacer(Modifier.width(8.dp))
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = MaterialTheme.colorScheme.error.copy(alpha = 0.12f)
                        ) {
                            LiveBadgeText()
                        }
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    formatTimeAgo(item.publishedAt),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * Compact row card for every video after the first: a 136 by 76 dp thumbnail on the left, text on
 * the right.
 */
@Composable
private fun ProVideoCard(item: VideoItem, onClick: () -> Unit) {
    val live = remember(item.title) { item.title.isLiveTitle() }

    ElevatedCard(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(18.dp)
    ) {
        Row(
            Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .size(136.dp, 76.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {
                ThumbnailImage(item.thumbnailUrl, Modifier.fillMaxSize())
            }

            // Weight 1 gives the text all the width left after the fixed thumbnail, so long titles
            // wrap within it and are cut off after two lines.
            Column(Modifier.weight(1f)) {
                Text(
                    item.title,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        if (item.channelTitle.isBlank()) "NASA" else item.channelTitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    if (live) {
                        Spacer(Modifier.width(8.dp))
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = MaterialTheme.colorScheme.error.copy(alpha = 0.12f)
                        ) {
                            LiveBadgeText()
                        }
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    formatTimeAgo(item.publishedAt),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

@Composable
private fun LiveBadgeText() {
    Text(
        "LIVE",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall
    )
}

/**
 * Selection raises the tonal elevation and adds a check mark; the row itself holds no state.
 */
@Composable
private fun ThemeChoiceRow(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(14.dp),
        tonalElevation = if (selected) 2.dp else 0.dp
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            if (selected) {
                Text("✓", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}

/**
 * Shows the player. In portrait it adds a top bar with a back arrow; in landscape it drops the bar
 * and the padding so the player fills the screen, and back then goes through AppRoot's
 * BackHandler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WatchScreen(title: String, videoId: String, onBack: () -> Unit) {
    // Read from the current configuration, so rotating the device recomposes with the new layout.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    Scaffold(
        topBar = {
            if (!isLandscape) {
                TopAppBar(title = { Text(title) }, navigationIcon = { IconButton(onClick = onBack) { Text("←") } })
            }
        }
    ) { padding ->
        LockedYouTubePlayer(
            videoId = videoId,
            modifier = Modifier.fillMaxSize().then(if (isLandscape) Modifier else Modifier.padding(padding))
        )
    }

}

/**
 * Hosts the web player: it allows JavaScript, keeps pages from navigating, returns an empty 403
 * for requests to hosts outside isAllowedHost, and saves the WebView state as bytes so the page
 * can be restored after recreation.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun LockedYouTubePlayer(videoId: String, modifier: Modifier) {
    // Bytes rather than a Bundle are kept, and the saver stores them in saved instance state, so
    // they outlive both the WebView and the activity.
    var webViewStateBytes by rememberSaveable(stateSaver = NullableByteArraySaver) {
        mutableStateOf<ByteArray?>(null)
    }
    // Holds the live WebView for the dispose snapshot; plain remember is enough because a
    // recreated view sets it again in the factory.
    var webViewRef by remember { mutableStateOf<WebView?>(null) }

    // Disposed when videoId changes or the player leaves the composition. The snapshot then stores
    // the page's state, and any error leaves the previous bytes in place.
    DisposableEffect(videoId) {
        onDispose {
            webViewRef?.let { wv ->
                try {
                    val bundle = Bundle()
                    wv.saveState(bundle)
                    webViewStateBytes = bundleToBytes(bundle)
                } catch (_: Throwable) {
                }
            }
        }
    }

    Box(modifier) {
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    // The page builds the player through the IFrame API script, which needs
                    // JavaScript; DOM storage is turned on as well.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Lets playback start without a tap on the page.
                    settings.mediaPlaybackRequiresUserGesture = false
                    webViewClient = object : WebViewClient() {
                        // No navigation away from the embedded player.
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = true

                        override fun shouldInterceptRequest(
                            view: WebView,
                            request: WebResourceRequest
                        ): WebResourceResponse? {
                            // A request whose URL has no host is left to load normally, because
                            // returning null means no interception.
                            val host = request.url.host ?: return null
                            // For example, i.ytimg.com loads normally while a request to
                            // example.org gets the empty 403 from blockedResponse.
                            return if (isAllowedHost(host)) null else blockedResponse()
                        }
                    }
                    // Sets the reference before any restore, so a later dispose can snapshot this
                    // view.
                    webViewRef = this
                    val saved = webViewStateBytes
                    // When saved state is restored, the tag is set to the video id so `update` sees
                    // no change and does not reload the HTML. The restored page, including playback
                    // position, is kept. Without saved state, or when restoring it fails, the tag
                    // stays null, so the first `update` loads the player.
                    if (saved != null && restoreState(bytesToBundle(saved)) != null) {
                        tag = videoId
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            // Stops the page and frees the WebView once the player leaves the screen.
            onRelease = { wv -> wv.destroy() },
            update = { wv ->
                val current = wv.tag as? String
                if (current != videoId) {
                    // Snapshots the outgoing page's state before it is replaced, so the saved
                    // bytes always describe the last page shown. A WebView with no page yet has
                    // nothing to snapshot.
                    if (current != null) try {
                        val bundle = Bundle()
                        wv.saveState(bundle)
                        webViewStateBytes = bundleToBytes(bundle)
                    } catch (_: Throwable) {
                    }
                    // The tag is set before the load, so later recompositions with the same id
                    // skip this branch and do not reload.
                    wv.tag = videoId
                    // The base URL gives the page that origin, and the HTML comes from
                    // buildIFrameHtml.
                    wv.loadDataWithBaseURL(
                        "https://www.youtube-nocookie.com",
                        buildIFrameHtml(videoId),
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
        )
    }
}

/**
 * Shows a cached or downloaded bitmap cropped to fill the box, a spinner while a download runs,
 * and a text placeholder when the URL is blank or the download failed.
 */
@Composable
private fun ThumbnailImage(
    url: String,
    modifier: Modifier = Modifier
) {
    // Keyed on the URL so a new URL resets both values. Starting from the cache avoids a spinner
    // flash for thumbnails that are already downloaded.
    var bmp by remember(url) { mutableStateOf<Bitmap?>(imageCache[url]) }
    // Starts false for a blank URL, which gives the placeholder at once and no request.
    var loading by remember(url) { mutableStateOf(bmp == null && url.isNotBlank()) }

    LaunchedEffect(url) {
        if (url.isBlank()) return@LaunchedEffect

        // Checked again because another card with the same URL may have stored the bitmap after
        // this one was composed.
        val cached = imageCache[url]
        if (cached != null) {
            bmp = cached
            loading = false
            return@LaunchedEffect
        }

        loading = true
        try {
            // The download runs on the IO dispatcher and the result is stored after returning to
            // the effect's context; only a successful download is cached, so a failed URL is tried
            // again the next time it is composed.
            val downloaded = withContext(Dispatchers.IO) { downloadBitmap(url) }
            imageCache[url] = downloaded
            bmp = downloaded
        } catch (_: Throwable) {
            // Any error, including a failed decode, leads to the text placeholder.
            bmp = null
        } finally {
            loading = false
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val bitmap = bmp
        // A bitmap takes priority over the spinner, and the spinner over the placeholder.
        when {
            bitmap != null -> Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            loading -> CircularProgressIndicator(strokeWidth = 2.dp)
            else -> Text("NASA")
        }
    }
}

/**
 * Static about text with a button that calls onClose; it keeps no state.
 */
@Composable
private fun AboutSheet(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            "About",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            tonalElevation = 1.dp
        ) {
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text(
                    "NASA Launch & Space",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )

                Text(
                    "Version: 1.0",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )

                Spacer(Modifier.height(6.dp))

                Text(
                    "Developer",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "www.developer.example",
                    style = MaterialTheme.typography.bodyMedium
                )

                Text(
                    "Privacy Policy",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "www.developer.example/privacy-policy_1",
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(Modifier.height(6.dp))

                Text(
                    "What this app does",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "• Shows NASA’s latest YouTube uploads\n" +
                            "• Plays videos inside the app\n" +
                            "• Simple, kid-friendly browsing experience",
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(Modifier.height(6.dp))

                Text(
                    "Safety / kid-friendly",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "• No browsing to YouTube\n" +
                            "• No comments or recommended video feed\n" +
                            "• Only content from NASA uploads playlist",
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(Modifier.height(6.dp))

                Text(
                    "Ads",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "This app may display banner ads to support development.",
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(Modifier.height(6.dp))

                Text(
                    "Disclaimer",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "This is an unofficial app and is not affiliated with or endorsed by NASA.",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Button(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp)
        ) { Text("Close") }
    }
}

/**
 * Builds the empty response that the player's client returns for hosts it does not allow.
 */
private fun blockedResponse(): WebResourceResponse {
    val stream = ByteArrayInputStream(ByteArray(0))
    val response = WebResourceResponse("text/plain", "utf-8", stream)
    // Status and headers are set inside try, so an exception from either still leaves a response
    // with an empty body to return.
    try {
        response.setStatusCodeAndReasonPhrase(403, "Blocked")
        // No-store and no-cache ask the WebView not to keep the blocked result.
        response.responseHeaders = mapOf("Cache-Control" to "no-store", "Pragma" to "no-cache")
    } catch (_: Throwable) {
    }
    return response
}

private fun buildIFrameHtml(videoId: String): String {
    // The id is placed inside a JavaScript string literal, so only id characters are let through.
    val safeId = videoId.replace(Regex("[^A-Za-z0-9_-]"), "")
    // The page loads the IFrame API and creates a player that fills the viewport. When the player
    // reports state 0, which is the ended state, it seeks to 0 and plays again, so each video
    // loops.
    return """
<!DOCTYPE html>
<html>
<head>
<meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no"/>
<style>
  html, body { margin:0; padding:0; height:100%; width:100%; background:#000; overflow:hidden; }
  #player { position:fixed; inset:0; width:100%; height:100%; }
  #player iframe { position:absolute!important; top:0; left:0; width:100%!important; height:100%!important; }
</style>
</head>
<body>
<div id="player"></div>
<script src="https://www.youtube.com/iframe_api"></script>
<script>
  var player;
  function onYouTubeIframeAPIReady() {
    player = new YT.Player('player', {
      width: '100%',
      height: '100%',
      videoId: '$safeId',
      playerVars: { playsinline: 1, controls: 1, rel: 0, modestbranding: 1, iv_load_policy: 3 },
      events: {
        onStateChange: function(e) {
          if (e.data === 0) {
            try { player.seekTo(0, true); player.playVideo(); } catch(err) {}
          }
        }
      }
    });
  }
</script>
</body>
</html>
""".trimIndent()
}

/**
 * Writes the Bundle into a pooled Parcel and returns its raw bytes; the Parcel is recycled in
 * finally even if writing throws.
 */
private fun bundleToBytes(bundle: Bundle): ByteArray {
    val parcel = Parcel.obtain()
    try {
        parcel.writeBundle(bundle)
        return parcel.marshall()
    } finally {
        parcel.recycle()
    }
}

/**
 * Reverses bundleToBytes. A missing bundle becomes an empty one, so callers always get a Bundle
 * back.
 */
private fun bytesToBundle(bytes: ByteArray): Bundle {
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(bytes, 0, bytes.size)
        // The read position is reset to 0 after loading the bytes, so readBundle starts from the
        // first byte.
        parcel.setDataPosition(0)
        return parcel.readBundle(Bundle::class.java.classLoader) ?: Bundle()
    } finally {
        parcel.recycle()
    }
}

/**
 * Runs a blocking GET with 10 s connect and read timeouts and follows redirects, then decodes the
 * body into a bitmap. Errors propagate to the caller.
 */
internal fun downloadBitmap(urlString: String): Bitmap {
    val conn = (URL(urlString).openConnection() as HttpURLConnection).apply {
        connectTimeout = 10_000
        readTimeout = 10_000
        instanceFollowRedirects = true
        requestMethod = "GET"
    }
    conn.connect()

    // An error status makes inputStream throw, which the caller's catch handles. The return inside
    // use still closes the stream.
    conn.inputStream.use { input ->
        return BitmapFactory.decodeStream(BufferedInputStream(input))
    }
}

/**
 * Requests one page of playlist items on the IO dispatcher and turns the JSON into VideoItems plus
 * the next page token. A non-2xx status or a body that is not a JSON object throws.
 */
private suspend fun fetchPlaylistPage(
    apiKey: String,
    playlistId: String,
    maxResults: Int,
    pageToken: String?
): PlaylistPage = withContext(Dispatchers.IO) {
    // Insertion order fixes the query order: part, playlistId, maxResults, an optional pageToken,
    // and key.
    val params = LinkedHashMap<String, String>()
    params["part"] = "snippet"
    params["playlistId"] = playlistId
    params["maxResults"] = maxResults.toString()
    // A null or blank token asks for the first page.
    if (pageToken != null && pageToken.isNotBlank()) {
        params["pageToken"] = pageToken
    }
    params["key"] = apiKey

    // Each name and value is URL-encoded; maxResults 25 becomes maxResults=25, and a space in a
    // value would be sent as +.
    val qs = params.entries.joinToString("&") { (k, v) ->
        "${URLEncoder.encode(k, "UTF-8")}=${URLEncoder.encode(v, "UTF-8")}"
    }
    val url = "${AppRuntime.playlistItemsUrl()}?$qs"

    val conn = (URL(url).openConnection() as HttpURLConnection).apply {
        connectTimeout = 15_000
        readTimeout = 15_000
        requestMethod = "GET"
        setRequestProperty("Accept", "application/json")
    }

    // Reading the response code sends the request, so no explicit connect is needed.
    val code = conn.responseCode
    val stream = if (code in 200..299) conn.inputStream else conn.errorStream
    // The error stream may be null, which leaves the body empty.
    val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""

    if (code !in 200..299) {
        // The message carries the status code and the body; both callers catch it and show their
        // own notice text.
        throw RuntimeException("YouTube API error ($code): $body")
    }

    val root = JSONObject(body)
    // A blank token becomes null, which marks the last page and hides "Load more".
    val next = root.optString("nextPageToken", "").ifBlank { null }

    val items = root.optJSONArray("items") ?: JSONArray()
    val list = ArrayList<VideoItem>(items.length())
    for (i in 0 until items.length()) {
        // An item is skipped when it is not an object, has no snippet, or lacks a non-blank video
        // id, so the page may hold fewer videos than maxResults.
        val obj = items.optJSONObject(i) ?: continue
        val snippet = obj.optJSONObject("snippet") ?: continue

        val videoId = snippet.optJSONObject("resourceId")?.optString("videoId", "") ?: ""
        if (videoId.isBlank()) continue

        val title = snippet.optString("title", "Untitled")
        val channelTitle = snippet.optString("channelTitle", "NASA")
        val publishedAt = snippet.optString("publishedAt", "")

        val thumbs = snippet.optJSONObject("thumbnails")
        val high = thumbs?.optJSONObject("high")?.optString("url", "")
        val medium = thumbs?.optJSONObject("medium")?.optString("url", "")
        val low = thumbs?.optJSONObject("default")?.optString("url", "")
        // Uses the first non-blank URL among high, then medium, then default. If high is missing
        // and medium is "m.jpg", the result is "m.jpg"; when no default object exists either, it
        // is empty.
        val thumbnailUrl = when {
            !high.isNullOrBlank() -> high
            !medium.isNullOrBlank() -> medium
            else -> low ?: ""
        }

        list.add(VideoItem(videoId, title, channelTitle, publishedAt, thumbnailUrl))
    }

    PlaylistPage(list, next)
}

/**
 * Gives the age in the largest unit that fits, with weeks, months and years in whole steps of 7,
 * 30 and 365 days.
 */
private fun formatTimeAgo(iso: String): String {
    return try {
        val duration = Duration.between(Instant.parse(iso), Instant.now())
        val minutes = duration.toMinutes()
        val hours = duration.toHours()
        val days = duration.toDays()
        // 90 minutes gives hours 1 and prints "1h ago"; 10 days gives "1w ago"; 45 days "1mo ago";
        // 400 days "1y ago". A time in the future has negative minutes and prints "Just now".
        when {
            minutes < 1L -> "Just now"
            minutes < 60L -> "${minutes}m ago"
            hours < 24L -> "${hours}h ago"
            days < 7L -> "${days}d ago"
            days < 30L -> "${days / 7}w ago"
            days < 365L -> "${days / 30}mo ago"
            else -> "${days / 365}y ago"
        }
    } catch (_: Throwable) {
        // If parsing fails, the raw text is shown with T turned into a space and Z into " UTC"; an
        // empty publishedAt gives an empty string.
        iso.replace("T", " ").replace("Z", " UTC")
    }
}

private fun isAllowedHost(host: String): Boolean {
    // Matches the domain itself or any of its subdomains.
    fun endsWithDomain(domain: String): Boolean = host == domain || host.endsWith(".$domain")

    // Accepts five domains and their subdomains. m.youtube.com passes, but notyoutube.com fails
    // because a suffix must begin after a dot.
    return endsWithDomain("youtube-nocookie.com") ||
            endsWithDomain("youtube.com") ||
            endsWithDomain("ytimg.com") ||
            endsWithDomain("googlevideo.com") ||
            endsWithDomain("gstatic.com")
}

/**
 * Case-insensitive whole-word test, so "Live" and "LIVE:" count but "Delivered" does not.
 */
private fun String.isLiveTitle(): Boolean = contains(Regex("\\bLIVE\\b", RegexOption.IGNORE_CASE))

/**
 * Text for the theme chip in the header.
 */
private fun label(mode: ThemeMode): String = when (mode) {
    ThemeMode.System -> "Theme: System"
    ThemeMode.Light -> "Theme: Light"
    ThemeMode.Dark -> "Theme: Dark"
}

/**
 * Reads the format written by videosToJsonArrayString. Non-object entries are skipped, missing
 * fields get the same defaults as the API parser, and any parse error gives an empty list. Unlike
 * fetchPlaylistPage, it keeps entries whose video id is blank.
 */
internal fun parseVideosArrayJson(json: String): List<VideoItem> {
    return try {
        val array = JSONArray(json)
        val list = ArrayList<VideoItem>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            list.add(
                VideoItem(
                    obj.optString("videoId", ""),
                    obj.optString("title", "Untitled"),
                    obj.optString("channelTitle", "NASA"),
                    obj.optString("publishedAt", ""),
                    obj.optString("thumbnailUrl", "")
                )
            )
        }
        list
    } catch (_: Throwable) {
        emptyList()
    }
}

/**
 * Writes one object per video under the field names that parseVideosArrayJson reads, so a list
 * written here reads back in the same order.
 */
internal fun videosToJsonArrayString(videos: List<VideoItem>): String {
    val array = JSONArray()
    for (item in videos) {
        array.put(
            JSONObject()
                .put("videoId", item.videoId)
                .put("title", item.title)
                .put("channelTitle", item.channelTitle)
                .put("publishedAt", item.publishedAt)
                .put("thumbnailUrl", item.thumbnailUrl)
        )
    }
    return array.toString()
}

// Keeps the WebView state bytes across configuration changes and process death.
private val NullableByteArraySaver: Saver<ByteArray?, Any> = Saver(
    save = { bytes -> bytes },
    restore = { restored -> restored as? ByteArray }
)
