package com.cyvarel.ngbt.android.app.testing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI

/** The phone's browser: opens the web pages the app hands it and follows them to the links they end in. */
object Browser {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Installs the browser for http pages. */
    fun install() {
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        // IfNotPresent keeps a second install from adding the activity twice.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
    }

    /**
     * Loads the page that [page] (the app's ACTION_VIEW) shows and follows its redirects to the link
     * of another scheme that it ends in; returns the intent Android makes of that link, with the
     * activity that the manifest's intent filters give it.
     */
    fun follow(page: Intent): Intent {
        var url = page.dataString!!
        // The "http" prefix also covers https. The loop stops at the first Location with another
        // scheme.
        while (url.startsWith("http")) {
            val connection = URI(url).toURL().openConnection() as HttpURLConnection
            // Each Location must be seen, including the last one, which HttpURLConnection could
            // not follow.
            connection.instanceFollowRedirects = false
            // A page without a Location header fails here instead of looping.
            url = checkNotNull(connection.getHeaderField("Location")) { "$url ends in no link (${connection.responseCode})" }
        }
        // Links opened from a browser carry BROWSABLE, so only intent filters that declare it
        // match.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = checkNotNull(app.packageManager.resolveActivity(link, 0)) { "No activity opens $url" }.activityInfo
        return link.setClassName(target.packageName, target.name)
    }
}
