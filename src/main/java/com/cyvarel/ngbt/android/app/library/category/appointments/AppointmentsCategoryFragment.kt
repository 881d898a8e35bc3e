/*
 * Category screen for appointments built on the base category fragment. It gets its presenter and
 * injection from the application components, hides search, and sends every tile key to the same
 * appointments list fragment.
 */
package com.cyvarel.ngbt.android.app.library.category.appointments

import android.os.Bundle
import android.view.Menu
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.AppointmentsListFragment

class AppointmentsCategoryFragment : BaseCategoryFragment() {

    override fun isSearchAvailable(): Boolean = false

    /**
     * tileKey is ignored because all tiles open one list screen.
     */
    override fun getMediaListFragmentClass(tileKey: String): Class<AppointmentsListFragment> =
        AppointmentsListFragment::class.java

    override fun createPresenter(): AppointmentsCategoryPresenter =
        VhpApplication.appComponents.appointmentsCategoryPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is required for onPrepareOptionsMenu to be called, where the help item is hidden
        // and return-to-home is shown.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // With ?. the menu is left unchanged when an item is absent.
        menu.findItem(R.id.help)?.isVisible = false
        menu.findItem(R.id.returnToHome)?.isVisible = true
    }
}
