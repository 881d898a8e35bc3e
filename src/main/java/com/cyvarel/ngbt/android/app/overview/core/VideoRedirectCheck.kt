/*
 * Chain link that plays a stored instructional video once, then clears its id.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

class VideoRedirectCheck(
    private val redirectionsView: OverviewRedirectionsView?,
    private val preferenceProvider: PreferenceProvider
) : OverviewRedirectChainCheck() {

    /**
     * Captured at construction; redirect clears the setting but still passes this saved id.
     */
    private val videoFileId = preferenceProvider.appSettings.getVideoFileId()

    override fun check(): Boolean {
        return videoFileId.isNotEmpty()
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "VideoRedirectCheck: true")
        preferenceProvider.appSettings.setVideoFileId(null)
        // The id is passed as a string, with no numeric parsing.
        redirectionsView?.redirectToVideoFile(videoFileId)
    }
}
