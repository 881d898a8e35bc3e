/*
 * Drives the weight screens under Robolectric against the fake backend. Each test signs in fresh,
 * then either opens TrackWeightFragment in BaseActivity or walks the home tiles. It acts on the
 * child fragments (metrics, update, graph) and checks both the screen and the Weights rows stored
 * by BackendServer. The scale test switches on Bluetooth, GPS and the location permission in
 * shadows and feeds a reading through LsBleManager, which is reset after every test. The last two
 * tests call the BMI-range and unit helpers directly with border and round-trip numbers.
 */
package com.cyvarel.ngbt.android.app.weight

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovia.ble.LsBleManager
import com.github.mikephil.charting.charts.LineChart
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.dialog.SelectScalesTypeDialog
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TileClicks
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionCode
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import com.cyvarel.ngbt.android.app.weight.bmi.BmiRange
import com.cyvarel.ngbt.android.app.weight.bmi.BmiTrackerFragment
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphFragment
import com.cyvarel.ngbt.android.app.weight.child.metrics.WeightMetricsFragment
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsFragment
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment
import com.cyvarel.ngbt.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Track weight (entered or from the Bluetooth scale, graph, records) and the BMI tracker. */
@RunWith(RobolectricTestRunner::class)
class WeightJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Reset comes before signIn so every test starts from the same stored weights and user.
        TestBackend.reset()
        TestBackend.signIn()
    }

    /**
     * Clears the fake scale reading so it cannot leak into a later test.
     */
    @After
    fun scaleOff() = LsBleManager.setScaleWeight(null)

    /** The tile TRACK_WEIGHT opens the fragment hosted in BaseActivity. */
    private fun openTrackWeight() =
        Screens.launch(IntentUtil.getIntent(app, BaseActivity::class.java, TrackWeightFragment::class.java))

    /**
     * Kg values of every stored Weights row, read back from the backend rather than the UI.
     */
    private fun savedKgs() = BackendServer.store().list("Weights").map { it.path("Kg").asDouble() }

    @Test
    fun enteredWeightIsSavedShownAndListed() {
        val screen = openTrackWeight()
        val track = Screens.fragments(screen).single() as TrackWeightFragment
        val metrics = track.childFragmentManager.fragments.single { it is WeightMetricsFragment }.requireView()
        val current = metrics.findViewById<TextView>(R.id.currentWeight)
        // 94.2 kg is shown before anything is entered, so waiting for it proves the metrics have
        // loaded before the new entry is made.
        Screens.waitUntil { current.text.toString() == "94.2 kg" }

        val update = track.childFragmentManager.fragments.single { it is BluetoothUpdateWeightFragment }.requireView()
        update.findViewById<EditTextValidationView>(R.id.currentWeight).setText("93.5")
        update.findViewById<android.view.View>(R.id.addWeightButton).performClick()
        // The same metrics view switches to the new entry, and the entry must also reach the
        // backend.
        Screens.waitUntil { current.text.toString() == "93.5 kg" }
        assertTrue(93.5 in savedKgs())
        val graph = track.childFragmentManager.fragments.single { it is WeightGraphFragment }.requireView()
        // Collects the y value of every entry in every data set; the chart holds floats, hence
        // 93.5f below.
        val points = graph.findViewById<LineChart>(R.id.weightChart).data!!.dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }
        assertTrue(93.5f in points) // this week's graph

        Screens.view<android.view.View>(screen, R.id.weightRecordsButton).performClick()
        // Screens.next returns the activity that the records button started.
        val records = Screens.next(screen)
        assertTrue(Screens.fragments(records).single() is WeightRecordsFragment)
        val list = Screens.view<RecyclerView>(records, R.id.recyclerView)
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) == 6 } // the header row and 5 weights
    }

    @Test
    fun weightGurusScaleReadingIsSaved() {
        // The scale path needs Bluetooth and GPS hardware, the location permission, an enabled GPS
        // provider and an enabled adapter, so all are set on shadows before the screen opens.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        shadowOf(app).grantPermissions(*PermissionCode.LOCATION.permissions)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        // The fake scale will report 91.26 kg.
        LsBleManager.setScaleWeight(91.26)

        val screen = openTrackWeight()
        val track = Screens.fragments(screen).single() as TrackWeightFragment
        val update = track.childFragmentManager.fragments.single { it is BluetoothUpdateWeightFragment }
        update.requireView().findViewById<android.view.View>(R.id.addWeightFromScalesButton).performClick()
        // The scale-type dialog is shown asynchronously as a child of the update fragment, so it
        // is polled for.
        Screens.waitUntil { update.childFragmentManager.fragments.any { it is SelectScalesTypeDialog } }
        val dialog = update.childFragmentManager.fragments.single { it is SelectScalesTypeDialog }
        dialog.requireView().findViewById<android.view.View>(R.id.weightGurusScalesButton).performClick()

        Screens.waitUntil { BackendServer.store().list("Weights").any { it.path("SourceType").asText() == "WeightGurus" } }
        // The 91.26 kg reading is stored as 91.3, one decimal.
        assertTrue(91.3 in savedKgs())
    }

    @Test
    fun bmiTrackerShowsTheCurrentBmiAndItsRange() {
        val overview = Screens.launch(OverviewActivity.getIntent(app))
        // The weight menu is reached from the home screen through the wellness tracker tile.
        val weightMenu = TileClicks.open(TileClicks.open(overview, R.string.tile_title_wellness_tracker), R.string.tile_title_weight_tracker)
        val screen = TileClicks.open(weightMenu, R.string.tile_title_bmi_tracker)
        assertTrue(Screens.fragments(screen).single() is BmiTrackerFragment)
        val bmi = Screens.view<TextView>(screen, R.id.currentBmi)
        // 94.2 / 1.72² = 94.2 / 2.9584 ≈ 31.84, shown as 31.8.
        Screens.waitUntil { bmi.text.toString() == "31.8" } // 94.2 kg at 172 cm
        // The test expects 31.8 to fall in the obese range.
        assertEquals(app.getString(R.string.bmi_range_obese), Screens.view<TextView>(screen, R.id.weightCategoryTitle).text.toString())
        assertEquals("172 cm", Screens.view<TextView>(screen, R.id.height).text.toString())
    }

    @Test
    fun bmiRangesStartAtTheirBorders() {
        // A value exactly on a border belongs to the higher range: 18.49 is still underweight,
        // 18.5 is healthy, 34.99 is obese and 35.0 is severely obese.
        assertEquals(BmiRange.UNDERWEIGHT, BmiRange.fromBmi(18.49))
        assertEquals(BmiRange.HEALTHY, BmiRange.fromBmi(18.5))
        assertEquals(BmiRange.OVERWEIGHT, BmiRange.fromBmi(25.0))
        assertEquals(BmiRange.OBESE, BmiRange.fromBmi(34.99))
        assertEquals(BmiRange.SEVERELY_OBESE, BmiRange.fromBmi(35.0))
    }

    @Test
    fun weightUnitsConvertAsEnteredAndRead() {
        // 10 st 3 lb = 10 × 14 + 3 = 143 lb, and getStones and getPounds split 143 back into 10
        // and 3.
        assertEquals(143.0, MeasurementUnitUtils.getWeightInBritishPounds(10.0, 3.0), 0.0)
        assertEquals(10, MeasurementUnitUtils.getStones(143.0))
        assertEquals(3, MeasurementUnitUtils.getPounds(143.0))
        // 91.26 kg × about 2.2046 ≈ 201.19 lb; the zero delta means the helper must return exactly
        // that two-decimal value.
        assertEquals(201.19, MeasurementUnitUtils.getWeightInLbs(91.26), 0.0)
    }
}
