/*
 * Shows the weight tracking screen and keeps it in step with TrackWeightPresenter. The three child
 * fragments are added once. Data loads on every onStart and on each pull to refresh. setData hands
 * the weight records to the graph and metrics children and rebuilds the two upload checks from the
 * patient settings. Tapping a check sends the new state to the presenter, which reloads afterwards
 * whatever the result, so the checks are redrawn from the settings the reload returns.
 */
package com.cyvarel.ngbt.android.app.weight.track

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentWeightTrackBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.ScalesType
import com.cyvarel.ngbt.android.app.network.response.data.WeightResponseData
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.webview.WebViewUtils
import com.cyvarel.ngbt.android.app.view.item.checked.ItemChecked
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphFragment
import com.cyvarel.ngbt.android.app.weight.child.metrics.WeightMetricsFragment
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsFragment
import javax.inject.Inject

/**
 * Weight tracking: a weight is entered or read from Bluetooth scales, the weights are drawn in a
 * graph with the main figures below, and the weights may come from Fitbit or Withings instead. The
 * records open in their own screen.
 */
class TrackWeightFragment : BaseLceFragment<SwipeRefreshLayout, WeightResponseData, TrackWeightView, TrackWeightPresenter>(),
    TrackWeightView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by injectDependencies through TrackWeightFragment_MembersInjector; used only to open the
     * Fitbit linking page.
     */
    @Inject
    lateinit var navigator: Navigator

    private val binding: FragmentWeightTrackBinding by viewBinding(FragmentWeightTrackBinding::bind)

    /**
     * Kept as fields so setCheckState can detach and reattach the very same listener.
     */
    private val uploadFitbitRecordsListener = ItemChecked.OnCheckedChangeListener { _, isChecked ->
        presenter.updateUploadFitbitRecords(isChecked)
    }

    private val uploadWithingsRecordsListener = ItemChecked.OnCheckedChangeListener { _, isChecked ->
        presenter.updateUploadWithingsRecords(isChecked)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_weight_track

    override fun createPresenter(): TrackWeightPresenter = VhpApplication.getAppComponents().presenterTrackWeight()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentView is the SwipeRefreshLayout, whose pull calls onRefresh.
        contentView.setOnRefreshListener(this)
        // Only on first creation; on recreation the fragment manager restores the three children,
        // and commitNow attaches them before setData can look them up.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.updateWeightContainer, BluetoothUpdateWeightFragment())
                .replace(R.id.weightGraphContainer, WeightGraphFragment())
                .replace(R.id.weightMetricsContainer, WeightMetricsFragment())
                .commitNow()
        }
        binding.weightRecordsButton.setOnSingleClickListener {
            // The records open in a BaseActivity that hosts WeightRecordsFragment; coming back
            // runs onStart and so a reload.
            startActivity(IntentUtil.getIntent(requireContext(), BaseActivity::class.java, WeightRecordsFragment::class.java))
        }
        binding.uploadFitbitRecordsCheck.setListener(uploadFitbitRecordsListener)
        binding.uploadWithingsRecordsCheck.setListener(uploadWithingsRecordsListener)
    }

    override fun onStart() {
        super.onStart()
        // Reloading on each start picks up weights changed while the screen was away.
        loadData(false)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: WeightResponseData?) {
        // The spinner stops even for null data, which leaves everything else as it was.
        contentView.isRefreshing = false
        data ?: return
        (childFragmentManager.findFragmentById(R.id.weightGraphContainer) as? WeightGraphFragment)
            ?.updateWeightData(data.weightRecords)
        (childFragmentManager.findFragmentById(R.id.weightMetricsContainer) as? WeightMetricsFragment)
            ?.setWeightRecords(data.weightRecords)
        // With no settings both comparisons are false for each check, so both are hidden and
        // unchecked.
        val settings = data.patientSettings?.settings
        // Each upload is offered once its account is linked; the checks show the weights' source.
        setCheckState(binding.uploadFitbitRecordsCheck, uploadFitbitRecordsListener,
            settings?.isFitBitLinked == true, settings?.scalesType == ScalesType.FITBIT)
        setCheckState(binding.uploadWithingsRecordsCheck, uploadWithingsRecordsListener,
            settings?.isWithingsLinked == true, settings?.scalesType == ScalesType.WITHINGS)
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        contentView.isRefreshing = false
        super.showError(e, pullToRefresh)
    }

    /**
     * Turns the Fitbit upload off or on (a weight from Bluetooth scales turns it off). Returns true
     * when that changed the upload, which then reloads the screen; false when nothing changed.
     */
    fun setUploadFitbitRecords(isUpload: Boolean): Boolean {
        val check = binding.uploadFitbitRecordsCheck
        // Example: when Fitbit is not linked the check is gone and the call returns false; asking
        // for true on an already checked box also returns false.
        if (check.visibility != View.VISIBLE || check.isChecked == isUpload) return false
        check.isChecked = isUpload
        return true
    }

    private fun setCheckState(check: ItemChecked, listener: ItemChecked.OnCheckedChangeListener, isVisible: Boolean,
                              isChecked: Boolean) {
        // GONE also frees the check's space in the layout.
        check.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Showing the stored state must not send it again.
        check.setListener(null)
        check.isChecked = isChecked
        check.setListener(listener)
    }

    override fun linkFitbitAccount(url: String?) {
        // A null url means no linking page was offered, so the user only sees that linking failed.
        if (url != null) {
            WebViewUtils.openLinkFitbitUrl(activity, navigator, url)
        } else {
            context?.showShortToast(R.string.fitbit_link_process_failed)
        }
    }

    override fun showWithingsNotAuthorized() {
        context?.showShortToast(R.string.track_weight_withings_not_authorized)
    }

    override fun showUpdateError(message: String?) {
        // A null message falls back to the generic server error text.
        context?.showShortToast(message ?: getString(R.string.server_error_common))
    }
}
