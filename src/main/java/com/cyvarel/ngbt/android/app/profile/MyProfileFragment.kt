/*
 * Shows the profile tile menu. It takes its presenter and injected dependencies from the
 * application component, and it shows a coming-soon dialog when the presenter reports a feature
 * that is not available yet.
 */
package com.cyvarel.ngbt.android.app.profile

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.DialogUtils

class MyProfileFragment : TiledMenuFragment<TileItem, MyProfileView, MyProfilePresenter>(), MyProfileView {
    override fun createPresenter(): MyProfilePresenter {
       return VhpApplication.getAppComponents().presenterMyProfile()
    }

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    /**
     * The dialog goes through childFragmentManager, so it is managed by this fragment rather than
     * by the host activity.
     */
    override fun informAboutFutureFeature(messageRes: Int) =
            DialogUtils.showComingSoonDialog(childFragmentManager, messageRes)

}
