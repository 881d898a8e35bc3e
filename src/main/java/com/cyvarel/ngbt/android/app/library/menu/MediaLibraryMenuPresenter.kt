/*
 * Provides the tile keys of the media library menu and guards tile clicks. A key that maps to a
 * MediaType first asks the server for access, with progress shown, and opens only on the answer;
 * other keys open at once through TiledMenuPresenter.
 */
package com.cyvarel.ngbt.android.app.library.menu

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.extensions.getStringList
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.media.MediaSurveyInfoEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

import javax.inject.Inject

/**
 * The categories of the media library. A category opens only when the patient has access to it;
 * otherwise the survey that unlocks it is opened.
 */
class MediaLibraryMenuPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    tileContentProvider: MenuTileContentProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : TiledMenuPresenter<TileItem, TiledMenuView<TileItem>>(application, navigator, preferenceProvider, tileContentProvider) {

    /**
     * Keys come from a resource array; MY_APPOINTMENTS is dropped when the user's settings hide
     * it, so that tile then never appears.
     */
    override fun getTileKeys(): List<String> = context.getStringList(R.array.media_library_tile_keys).apply {
        if (!preferenceProvider.user.isMediaLibraryMyAppointmentsVisible) remove("MY_APPOINTMENTS")
    }

    override fun onTileClick(tileKey: String) {
        val mediaType = MediaType.fromMenuTileKey(tileKey)
        // Non-media tiles skip the access check.
        if (mediaType == MediaType.UNDEFINED) {
            super.onTileClick(tileKey)
            return
        }
        showProgress()
        requestExecutor.execute(apiService.hasAccessToSelectedMediaLibraryCategory(mediaType),
            object : ResponseCallback<MediaSurveyInfoEntity> {
                override fun onSuccess(response: MediaSurveyInfoEntity) {
                    hideProgress()
                    val surveyId = response.surveyId
                    // A tile also opens when access is denied but no survey id is given; only a
                    // denied answer with a survey id goes to that survey.
                    if (response.hasAccess || surveyId == null) {
                        // Qualified super because this runs inside the callback object, where a
                        // bare super would mean that object's parent.
                        super@MediaLibraryMenuPresenter.onTileClick(tileKey)
                    } else {
                        navigator.navigateToSurvey(context, surveyId)
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()
                    // On failure the tile does not open; only the error is shown.
                    showError(throwable, true)
                }
            })
    }
}
