/*
 * Drives the category tile screen by building tiles from the content provider and sending clicks
 * back to the view. The tile key list drops MY_APPOINTMENTS unless the user preference shows it.
 * Clicks on MY_APPOINTMENTS go to openAppointmentsCategories, and every other key goes through
 * tileNavigate with its content and a close-current flag. The appointments count is fetched over
 * the network and pushed to the view's counter.
 */
package com.cyvarel.ngbt.android.app.library.category.base

import android.app.Application

import com.cyvarel.ngbt.android.app.base.menu.BaseTilePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.media.AppointmentsCountEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.TileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.factory.CategoryTileFactory
import com.cyvarel.ngbt.android.app.tiles.model.item.CategoryTileItem
import com.cyvarel.ngbt.android.app.tiles.sequence.FertilligenceCategoryTileColorSequence
import com.cyvarel.ngbt.android.app.tiles.sequence.TileColorSequence
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

abstract class BaseCategoryPresenter(application: Application,
                                     navigator: Navigator,
                                     preferenceProvider: PreferenceProvider,
                                     tileContentProvider: TileContentProvider<*>,
                                     protected val requestExecutor: RequestExecutor,
                                     protected val apiService: ApiService)
    : BaseTilePresenter<CategoryTileItem, BaseCategoryView>(application, navigator, preferenceProvider, tileContentProvider) {

    override fun getTileFactory(): CategoryTileFactory =
        CategoryTileFactory(context, tileContentProvider, getTileColorSequence())

    /**
     * The filter runs on the list that contentKeys returns, and that same list is what this method
     * returns.
     */
    override fun getTileKeys(): List<String> = tileContentProvider.contentKeys.also {
        checkMyAppointmentsVisible(it)
    }

    /**
     * The Fertilligence white label gets its own colour sequence, and every other label uses the
     * base sequence.
     */
    override fun getTileColorSequence(): TileColorSequence =
        if (WhiteLabelUtils.isFertilligence()) FertilligenceCategoryTileColorSequence() else super.getTileColorSequence()

    fun getAppointmentsCount() {
        requestExecutor.execute(apiService.getMyAppointmentsCount(), object : ResponseCallback<AppointmentsCountEntity> {
            override fun onSuccess(response: AppointmentsCountEntity?) {
                // A null response or null total leaves the counter unchanged, as does a detached
                // view. Errors are ignored, so the old count stays.
                response?.getTotalAppointmentsCount()?.let { view?.updateAppointmentsCounter(it)}
            }

            override fun onError(throwable: Throwable?) {}
        })
    }

    override fun onTileClick(tileKey: String) {
        if (tileKey == "MY_APPOINTMENTS") {
            // The provider's content for MY_APPOINTMENTS must be a CategoryTileContent, otherwise
            // this cast throws.
            view?.openAppointmentsCategories(tileContentProvider.getContent(tileKey) as CategoryTileContent)
        } else {
            onTileClick(tileKey, false)
        }
    }

    protected fun onTileClick(tileKey: String, needCloseCurrent: Boolean) {
        // The argument order (content, needCloseCurrent) matches the fragment's indices 0 and 1.
        view?.tileNavigate(tileKey, navigator, tileContentProvider.getContent(tileKey), needCloseCurrent)
    }

    /**
     * Open so subclasses can change the filtering. MutableList.remove drops only the first
     * MY_APPOINTMENTS entry.
     */
    protected open fun checkMyAppointmentsVisible(tileKeys: MutableList<String>) {
        if (!preferenceProvider.user.isMediaLibraryMyAppointmentsVisible) {
            tileKeys.remove("MY_APPOINTMENTS")
        }
    }
}
