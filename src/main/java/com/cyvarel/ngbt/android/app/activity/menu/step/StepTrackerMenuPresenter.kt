/*
 * Step tracker menu presenter offering the steps tile and the Fitbit tile. A click on the Fitbit
 * tile goes through FitBitService first. Its listener decides whether the Fitbit menu opens, the
 * authorization flow starts or an error shows. Other tiles use the base click handling.
 */
package com.cyvarel.ngbt.android.app.activity.menu.step

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitServiceListener
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import javax.inject.Inject

/**
 * Step tracker menu: the daily steps and the Fitbit activity, which first needs a linked Fitbit
 * account.
 */
class StepTrackerMenuPresenter @Inject constructor(application: Application,
                                                   navigator: Navigator,
                                                   preferenceProvider: PreferenceProvider,
                                                   tileContentProvider: MenuTileContentProvider,
                                                   private val fitBitService: FitBitService)
    : TiledMenuPresenter<TileItem, StepTrackerMenuView>(application, navigator, preferenceProvider, tileContentProvider) {

    /**
     * The steps tile comes first, then the Fitbit one.
     */
    override fun getTileKeys(): List<String> = listOf(MenuTileKey.MY_STEPS, MenuTileKey.MY_FITBIT)

    override fun onTileClick(tileKey: String) {
        if (tileKey == MenuTileKey.MY_FITBIT) {
            openFitbitMenu()
        } else {
            super.onTileClick(tileKey)
        }
    }

    /**
     * A linked account opens the Fitbit menu; otherwise the user authorizes Fitbit first.
     */
    private fun openFitbitMenu() {
        // Progress stays on until one of the three listener methods runs. Each one hides it before
        // touching the view, which may be null by then.
        showProgress()
        fitBitService.linkFitBit(listener = object : FitBitServiceListener {
            override fun onFitbitConnected() {
                hideProgress()
                // The Fitbit tile navigates only once the account is known to be linked.
                view?.tileNavigate(MenuTileKey.MY_FITBIT, navigator)
            }

            override fun onFitbitNotConnected(authorizationUrl: String?) {
                hideProgress()
                // The Url may be null; the fragment treats that as a failed link.
                view?.linkFitbitAccount(authorizationUrl)
            }

            override fun onError(throwable: Throwable?) {
                hideProgress()
                view?.showLinkFitbitError()
            }
        })
    }
}
