/*
 * Step tracker menu screen backed by the tiled menu base that also handles the Fitbit linking
 * result. An authorization Url opens through WebViewUtils, and a missing one shows the link error
 * toast.
 */
package com.cyvarel.ngbt.android.app.activity.menu.step

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.webview.WebViewUtils

class StepTrackerMenuFragment : TiledMenuFragment<TileItem, StepTrackerMenuView, StepTrackerMenuPresenter>(),
    StepTrackerMenuView {

    override fun createPresenter(): StepTrackerMenuPresenter =
        VhpApplication.getAppComponents().presenterStepTrackerMenu()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun linkFitbitAccount(url: String?) {
        // A null authorization Url counts as a failed link, the same as a service error.
        if (url != null) {
            WebViewUtils.openLinkFitbitUrl(activity, presenter.navigator, url)
        } else {
            showLinkFitbitError()
        }
    }

    override fun showLinkFitbitError() {
        context?.showShortToast(R.string.fitbit_link_process_failed)
    }
}
