/*
 * Hosts the media library screen, which is started with a media type and an optional tags entity,
 * and forwards system download events to whichever fragment handles them. A receiver for
 * DownloadManager completion broadcasts lives from onCreate to onDestroy. On completion, failure
 * or cancel it first runs the base DownloadReceiver handling, then finds the first DownloadView
 * among the activity's fragments and notifies it. Fragments can swap the toolbar title through
 * updateToolbarTitle.
 */
package com.cyvarel.ngbt.android.app.library

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagsEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.download.DownloadReceiver
import java.io.File

open class MediaLibraryActivity : BaseActivity() {
    companion object {

        /**
         * Bundles the media type and the possibly null tags entity under fixed string keys, so any
         * reader must use the same keys; IntentUtil receives both the activity and the
         * MediaLibraryParentFragment class.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            mediaType: MediaType,
            mediaTagsEntity: MediaTagsEntity?
        ): Intent =
            IntentUtil.getIntent(
                context = context,
                activityClass = MediaLibraryActivity::class.java,
                fragmentClass = MediaLibraryParentFragment::class.java,
                args = bundleOf(
                    "MEDIA_TYPE_EXTRA_KEY" to mediaType,
                    "MEDIA_TAGS_ENTITY_EXTRA_KEY" to mediaTagsEntity
                )
            )
    }

    private val receiver = object : DownloadReceiver() {
        override fun onCompleted(uri: String?, localFile: File?) {
            super.onCompleted(uri, localFile)
            // A completion without a local file is not forwarded, so the fragment is told only
            // when a file exists.
            localFile?.also { getDownloadViewFragment()?.onDownloadCompleted(it) }
        }

        override fun onFailed(uri: String?, downloadStatus: Int) {
            super.onFailed(uri, downloadStatus)
            // Failure and cancel are forwarded even without a uri; if no DownloadView is attached,
            // the event is dropped.
            getDownloadViewFragment()?.onDownloadFailed()
        }

        override fun onCanceled(downloadManager: DownloadManager, downloadId: Long) {
            super.onCanceled(downloadManager, downloadId)
            getDownloadViewFragment()?.onDownloadCanceled()
        }
    }

    override fun shouldCallOnActivityResultInChildFragments(): Boolean {
        return true
    }

    override fun getOptionsMenuRes(): Int = R.menu.menu_media_library

    fun updateToolbarTitle(@StringRes titleRes: Int) {
        // A resource id of 0 or below keeps the default title, so updateToolbarTitle(0) restores
        // toolbarTitle instead of calling getString with an invalid id.
        setToolbarTitle(if (titleRes > 0) getString(titleRes) else toolbarTitle)
    }

    @StringRes
    override fun getToolbarTitleRes(): Int = R.string.overview_tile_media_library

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole activity lifetime, not only while visible, so downloads
        // finishing in the background still arrive; the filter admits only completion broadcasts,
        // so onFailed and onCanceled can only come from DownloadReceiver handling those.
        registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate; removing either side leaks the receiver or
        // makes unregisterReceiver throw.
        unregisterReceiver(receiver)
    }

    // First attached fragment that handles download events, if any
    private fun getDownloadViewFragment(): DownloadView? {
        // Reads only this activity's top-level fragments, so a DownloadView nested as a child
        // fragment is not found here.
        val fragments: MutableList<Fragment> = supportFragmentManager.fragments
        // The return inside forEach exits getDownloadViewFragment itself, so iteration stops at
        // the first match in list order.
        fragments.forEach { fragment ->
            when (fragment) {
                is DownloadView -> return fragment
            }
        }
        return null
    }


}
