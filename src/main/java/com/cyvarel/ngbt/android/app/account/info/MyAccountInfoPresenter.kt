/*
 * Supplies the tile keys of my account info and handles clicks on two of them. The package tile
 * asks the view to open the package. The renewal tile sends a renewal request whose outcome the
 * view shows. Other clicks go to TiledMenuPresenter.
 */
package com.cyvarel.ngbt.android.app.account.info

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.service.BaseServiceListener
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import javax.inject.Inject

/**
 * Tiles of my account info. The renewal tile shows only when the package can be renewed and sends
 * the request right away.
 */
class MyAccountInfoPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    tileContentProvider: MenuTileContentProvider,
    private val renewPackageService: RenewPackageService
) : TiledMenuPresenter<TileItem, MyAccountInfoView>(application, navigator, preferenceProvider, tileContentProvider) {

    /**
     * listOfNotNull drops the renewal key unless the stored patient's canRenewPackage is true, so
     * a patient with no entity sees three tiles.
     */
    override fun getTileKeys(): List<String> = listOfNotNull(
        MenuTileKey.MY_ACCOUNT,
        MenuTileKey.SETTINGS,
        MenuTileKey.MY_PACKAGE,
        MenuTileKey.PACKAGE_RENEWAL.takeIf { preferenceProvider.patient.entity?.canRenewPackage == true }
    )

    override fun onTileClick(tileKey: String) {
        when (tileKey) {
            // Whether the user has an additional package is read at click time.
            MenuTileKey.MY_PACKAGE -> view?.openMyPackage(preferenceProvider.user.hasAdditional())
            MenuTileKey.PACKAGE_RENEWAL -> renewPackage()
            else -> super.onTileClick(tileKey)
        }
    }

    private fun renewPackage() {
        // Progress shows before the call and is hidden on both success and error.
        showProgress()
        renewPackageService.execute(object : BaseServiceListener<ResultEntity> {
            override fun onSuccess(result: ResultEntity) {
                hideProgress()
                view?.showRenewSuccess()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showError(throwable, true)
            }
        })
    }
}
