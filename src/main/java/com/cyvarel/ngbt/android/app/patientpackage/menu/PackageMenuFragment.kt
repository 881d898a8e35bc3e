/*
 * Shows the package menu's tiles. A tap on the details tile or the additional-package tile opens
 * the matching list fragment in the main container. Any other key goes to the base tile navigation
 * with the navigator and arguments unchanged.
 */
package com.cyvarel.ngbt.android.app.patientpackage.menu

import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.extensions.replaceMainFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListFragment
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * First page of my package when there is an additional package: its lists open over the menu, in
 * the same activity, so back returns here.
 */
class PackageMenuFragment : TiledMenuFragment<TileItem, PackageMenuView, PackageMenuPresenter>(), PackageMenuView {

    override fun injectDependencies() = VhpApplication.getAppComponents().inject(this)

    override fun createPresenter(): PackageMenuPresenter = VhpApplication.getAppComponents().packageMenuPresenter()

    /**
     * args are used only on the fallback path; both package lists are created without arguments.
     */
    override fun tileNavigate(tileKey: String, navigator: Navigator, vararg args: Any?) {
        val list: Fragment? = when (tileKey) {
            MenuTileKey.PACKAGE_DETAILS -> PackageListFragment()
            MenuTileKey.ADDITIONAL_PACKAGE -> PackageAdditionalListFragment()
            else -> null
        }
        // A null fragment means the key is neither package tile, so the base class decides where
        // to go.
        if (list != null) replaceMainFragment(list, true) else super.tileNavigate(tileKey, navigator, *args)
    }
}
