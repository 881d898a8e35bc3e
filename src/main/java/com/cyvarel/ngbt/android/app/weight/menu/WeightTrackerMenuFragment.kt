/*
 * Weight tracker tile menu whose tile keys come from WeightTrackerMenuPresenter. The app component
 * supplies the presenter and, through injectDependencies, this fragment's injected members.
 */
package com.cyvarel.ngbt.android.app.weight.menu

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

class WeightTrackerMenuFragment : TiledMenuFragment<TileItem, WeightTrackerMenuView, WeightTrackerMenuPresenter>(),
    WeightTrackerMenuView {

    override fun createPresenter(): WeightTrackerMenuPresenter =
        VhpApplication.getAppComponents().presenterWeightTrackerMenu()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }
}
