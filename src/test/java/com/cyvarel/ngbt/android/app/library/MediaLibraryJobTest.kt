/*
 * Walks the media library with a signed-in user against the test backend. The auth token from
 * sign-in is kept so BackendCalls can read what the backend stored. The first test goes from the
 * menu through a sub-menu and any folder tiles to a media list, checks a row's layout and
 * favourites an item. The other tests open the video player, the recipe screen and a PDF by id.
 * Robolectric's DownloadManager shadow only records requests, so fetch replays a recorded request
 * over HTTP, and the PDF test writes the file and sends the completion broadcast itself.
 */
package com.cyvarel.ngbt.android.app.library

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuFragment
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerActivity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.recipe.RecipeActivity
import com.cyvarel.ngbt.android.app.testing.BackendCalls
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URI

/** The media library from its menu to a list, a video, a recipe. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MediaLibraryJobTest {

    /**
     * Set in signIn before each test; lateinit throws if a test reads it before that.
     */
    private lateinit var auth: String
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        auth = TestBackend.signIn()
    }

    /**
     * mapNotNull drops rows that lack a title view or its text, so only titled rows count.
     */
    private fun titles(list: RecyclerView?) = Views.rows(list).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }

    @Test
    fun nutritionCategoryListsItsVideosAndFavouritesOne() {
        // As Navigator.navigateToMediaLibraryMenu opens it.
        val menu = Screens.launch(IntentUtil.getIntent(context, MediaLibraryActivity::class.java, MediaLibraryMenuFragment::class.java))
        val tiles = Screens.view<RecyclerView>(menu, R.id.recyclerView)
        Screens.waitUntil { Views.rows(tiles).isNotEmpty() }
        Views.rows(tiles).first { it.findViewById<TextView>(R.id.itemTitle).text == "Nutrition" }.performClick()
        val nutritionMenu = Screens.next(menu)
        val subTiles = Screens.view<RecyclerView>(nutritionMenu, R.id.recyclerView)
        Screens.waitUntil { Views.rows(subTiles).isNotEmpty() }
        Views.rows(subTiles).first { it.findViewById<TextView>(R.id.itemTitle).text == "Nutrition" }.performClick()
        val library = Screens.next(nutritionMenu)
        var list: RecyclerView? = null
        // The number of folder levels between the category and its media list isn't fixed. Each
        // poll either taps the first tile of a visible folder grid or, once a media list fragment
        // exists, keeps its RecyclerView and stops when it shows titles.
        Screens.waitUntil {
            val media = Views.fragment<BaseMediaListFragment>(library)
            if (media == null) {
                // The category shows its folders as tiles first.
                Views.allFragments(library).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                    .firstNotNullOfOrNull { Views.rows(it).firstOrNull() }?.performClick()
                // Returning false keeps polling, so the next pass sees the screen the tapped tile
                // opened.
                false
            } else {
                list = media.view?.findViewById(R.id.recyclerView)
                titles(list).isNotEmpty()
            }
        }
        // The title list is passed as the failure message, so a missing item shows what the list
        // did contain.
        assertTrue(titles(list).toString(), "Portion control basics" in titles(list))
        val row = Views.rows(list).first { it.findViewById<TextView>(R.id.title).text.toString() == "Portion control basics" }
        // The row reads across: title beside the image, its Like label beside the check box.
        val (image, title, box, like) = listOf(R.id.imagePreview, R.id.title, R.id.favoriteCheckBox, R.id.favoriteCheckBoxText).map { row.findViewById<View>(it) }
        // The image must end at or before the title's left edge, and the title and image, and the
        // box and Like label, must each overlap vertically, so each pair reads on one line.
        assertTrue(image.right <= title.left && title.top < image.bottom && like.top < box.bottom && box.top < like.bottom)
        row.findViewById<View>(R.id.favoriteCheckBox).performClick()
        Screens.waitUntil {
            // The favourite is confirmed at the backend: the item with Id 301 must come back with
            // IsFavorite true on a repeated media request.
            BackendCalls.get("Patient/GetClientMedia?MediaType=1&skip=0&take=50", auth).any { it["Id"].asText() == "301" && it["IsFavorite"].asBoolean() }
        }
    }

    @Test
    fun videoPlaysTheLibraryItem() {
        // Opened by media id. The player loads the item's title and description, then its media
        // address.
        val player = Screens.launch(VideoPlayerActivity.getIntent(context, 301))
        Screens.waitUntil { player.findViewById<TextView>(R.id.videoTitle)?.text?.toString() == "Portion control basics" }
        assertEquals("Plate sizes, hand portions and slow eating.", Screens.view<TextView>(player, R.id.description).text.toString())
        // Each !! fails the test if the player, its current item or its playback properties are
        // not set yet.
        val playing = Screens.view<PlayerView>(player, R.id.playerView).player!!.currentMediaItem!!.playbackProperties!!.uri
        assertTrue(playing.toString(), playing.toString().endsWith("files/portion.mp4"))
    }

    /** What the download [index] gets: DownloadManager calls the address the app gives, with the app's headers. */
    private fun fetch(index: Long): HttpURLConnection {
        // Robolectric only records the enqueued request; the double shadowOf reaches its address
        // and headers so the test can make the call itself.
        val request = shadowOf(shadowOf(context.getSystemService(DownloadManager::class.java)).getRequest(index))
        val connection = URI(request.uri.toString()).toURL().openConnection() as HttpURLConnection
        // Copying the headers reproduces exactly what the app attached, so a 200 response shows
        // the backend accepts the app's own headers.
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        return connection
    }

    /** A PDF of the library opens as its download, loading meanwhile; the PDF view shows its page when it ends. */
    @Test
    fun aPdfOfTheLibraryDownloads() {
        // A library list behind the viewer started no download: it leaves the viewer's file alone.
        val library = Screens.launch(MediaLibraryActivity.getIntent(context, MediaType.MEAL_PLANS, null))
        // The library's list fragment has a view before the recipe opens over it, so it is live
        // when the download completes.
        Screens.waitUntil { Views.fragment<BaseMediaListFragment>(library)?.view != null }
        val recipe = Screens.launch(RecipeActivity.getIntent(context, 303))
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        // Exactly one request is recorded: the viewer's own, with none from the library behind it.
        Screens.waitUntil { downloads.requestCount == 1 }
        // Until the download completes, the loading view is visible.
        assertEquals(View.VISIBLE, Screens.view<View>(recipe, R.id.loadingView).visibility)
        val connection = fetch(0)
        assertEquals(200, connection.responseCode)
        val request = shadowOf(downloads.getRequest(0))
        val pdf = connection.inputStream.use { it.readBytes() }
        assertEquals("%PDF", String(pdf, 0, 4))
        // Writes the bytes to the destination the request named, creating its folders first, as a
        // real download would.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(pdf)
        // The status is set before the broadcast, so any status query made on receiving it reads
        // success.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        recipe.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        val pdfView = Screens.view<PDFView>(recipe, R.id.pdfView)
        // The served PDF: one US Letter page.
        Screens.waitUntil { pdfView.isShown && pdfView.pageCount == 1 }
        // A US Letter page is 612 by 792 points, so width over height is about 0.773. The 0.01
        // tolerance allows for the view's scaling.
        assertEquals(612f / 792f, pdfView.getPageSize(0).width / pdfView.getPageSize(0).height, 0.01f)
        assertEquals(View.GONE, Screens.view<View>(recipe, R.id.errorView).visibility)
        assertEquals(null, shadowOf(library).nextStartedActivity)
    }

    @Test
    fun recipeShowsItsContent() {
        val recipe = Screens.launch(RecipeActivity.getIntent(context, 21))
        // The recipe arrives after the activity starts, so the test polls for its name before
        // reading the other fields.
        Screens.waitUntil { recipe.findViewById<TextView>(R.id.recipeNameText)?.text?.toString() == "Lentil soup" }
        assertTrue(Screens.view<TextView>(recipe, R.id.ingredientsText).text.contains("200 g red lentils"))
        assertTrue(Screens.view<TextView>(recipe, R.id.directionsText).text.contains("Blend until smooth."))
        // Saving its PDF to the downloads asks with the app's headers.
        Screens.view<View>(recipe, R.id.downloadPdfButton).performClick()
        // fetch(0) replays the request this click recorded, with its headers.
        assertEquals(200, fetch(0).responseCode)
    }
}
