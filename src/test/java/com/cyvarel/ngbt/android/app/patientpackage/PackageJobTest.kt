/*
 * Covers the my-package screen, reached through three tiles from the overview, on a 2000dp-high
 * screen configuration. What the package tile opens depends on the backend's additional
 * appointments: the first test gets the package list, and the others, after adding an appointment,
 * get a menu leading to the additional list. The tests check the expiry text, the renewal request
 * saved on the backend and the rows of the additional list. They poll throughout because the data
 * loads asynchronously.
 */
package com.cyvarel.ngbt.android.app.patientpackage

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListFragment
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuFragment
import com.cyvarel.ngbt.backend.BackendState
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Tiles
import com.cyvarel.ngbt.android.app.testing.Views
import com.fasterxml.jackson.databind.node.ArrayNode
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My package: overview, profile, account info, my package; its contents and the renewal request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PackageJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    /**
     * Each Tiles.open taps a tile and returns the activity it started, so the chain overview,
     * profile, account info and my package ends on the package screen.
     */
    private fun openMyPackage(): Activity {
        val overview = Screens.launch(OverviewActivity.getIntent(app))
        val profile = Tiles.open(overview, app.getString(R.string.tile_title_profile))
        val info = Tiles.open(profile, app.getString(R.string.tile_title_my_account_info))
        return Tiles.open(info, app.getString(R.string.tile_title_my_package))
    }

    @Test
    fun packageShowsWhatItIncludesAndSendsTheRenewalRequest() {
        val pack = openMyPackage()
        assertTrue(Screens.fragments(pack).single() is PackageListFragment)
        val expires = Shown.view<TextView>(pack, R.id.packageDate)
        Screens.waitUntil { expires.text.isNotBlank() }
        // The date must be filled in and must not be the unspecified-date placeholder, so a real
        // expiry came from the backend.
        assertNotEquals(app.getString(R.string.package_expiration_date_unspecified), expires.text.toString())

        (Shown.text(pack, app.getString(R.string.renew_package)).parent as View).performClick()
        val saved = BackendState["Package"].path("Package")
        // The renewal lands on the backend's package object, and the test polls its IsRenew field
        // until the request is saved.
        Screens.waitUntil { saved.path("IsRenew").asBoolean() }
    }

    /** With appointments of its own outside the package (the overview learns it), my package opens a menu of both. */
    @Test
    fun additionalAppointmentsOpenFromThePackageMenu() {
        (BackendState["AdditionalAppointments"] as ArrayNode).addObject().put("Id", "NutritionAdditionalAppointment")
            .put("ProcedureDurationInMinutes", 30).put("VisitsPerPeriod", 3).put("RecurrencePeriodInWeeks", 4).putArray("OtherConsultantsRoles")
        // Adding an additional appointment switches my package from the list fragment of the first
        // test to the menu fragment.
        val menu = openMyPackage()
        assertTrue(Screens.fragments(menu).single() is PackageMenuFragment)
        // The lists open over the menu, in the same activity.
        Tiles.tile(menu, app.getString(R.string.additional_package)).performClick()
        Screens.waitUntil { Screens.fragments(menu).any { it is PackageAdditionalListFragment } }
        // The row's text fills in after the list loads, hence the wait.
        val row = Shown.view<TextView>(menu, R.id.visitType)
        Screens.waitUntil { row.text.isNotBlank() }
    }

    /** An additional appointment whose consultant roles are an empty list shows the fallback role instead of crashing. */
    @Test
    fun additionalAppointmentWithNoRolesShowsTheFallbackRole() {
        (BackendState["AdditionalAppointments"] as ArrayNode).addObject().put("Id", "OtherAdditionalAppointment")
            .put("ProcedureDurationInMinutes", 30).put("VisitsPerPeriod", 3).put("RecurrencePeriodInWeeks", 4).putArray("OtherConsultantsRoles")
        val menu = openMyPackage()
        Tiles.tile(menu, app.getString(R.string.additional_package)).performClick()
        // The row of the seeded additional appointment (its role given) comes first; this one has none.
        val roles = { Views.rows(Views.fragment<PackageAdditionalListFragment>(menu)?.view?.findViewById(R.id.recyclerView))
            .mapNotNull { it.findViewById<TextView>(R.id.visitsInfo)?.text?.toString() } }
        // Passes once any row's visit text contains the fallback role name.
        Screens.waitUntil { roles().any { app.getString(R.string.other_consultant_role_name) in it } }
    }
}
