/*
 * Shows the my account info tiles that its presenter provides. It carries out the two actions the
 * presenter asks for: opening the package screen and confirming a renewal.
 */
package com.cyvarel.ngbt.android.app.account.info

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.patientpackage.PackageActivity
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.DialogUtils

/**
 * My account info, reached from the my profile menu.
 */
class MyAccountInfoFragment : TiledMenuFragment<TileItem, MyAccountInfoView, MyAccountInfoPresenter>(), MyAccountInfoView {

    override fun injectDependencies() = VhpApplication.getAppComponents().inject(this)

    override fun createPresenter(): MyAccountInfoPresenter = VhpApplication.getAppComponents().presenterMyAccountInfo()

    override fun onResume() {
        super.onResume()
        // Set on each resume, so the title returns after leaving another screen.
        activity?.setToolbarTitle(getString(R.string.tile_title_my_account_info))
    }

    override fun openMyPackage(hasAdditionalPackage: Boolean) {
        // Nothing opens once the fragment is detached from its activity.
        activity?.let { it.startActivity(PackageActivity.getIntent(it, hasAdditionalPackage)) }
    }

    override fun showRenewSuccess() {
        DialogUtils.showRenewSuccessDialog(childFragmentManager)
    }
}
