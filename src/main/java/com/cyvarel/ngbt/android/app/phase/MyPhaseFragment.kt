/*
 * Shows the current programme phase with its start and end dates, and lets the patient restart it
 * through a dialog. The presenter loads the phase and hands it back through setData. The phase
 * picked in the dialog goes to presenter.restartPhase. The dialog is shown under a fixed tag in
 * the child fragment manager. This lets onViewCreated find a dialog the system recreated and
 * attach the callback again, because a recreated dialog is a new instance without the callback set
 * in showRestartPhaseDialog.
 */
package com.cyvarel.ngbt.android.app.phase

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMyPhaseBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.network.entity.MyPhaseEntity
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType

/**
 * My phase: the current phase of the programme, when it started and ends, and restarting it.
 */
class MyPhaseFragment : BaseLceFragment<ConstraintLayout, MyPhaseEntity, MyPhaseView, MyPhasePresenter>(), MyPhaseView {

    private val binding by viewBinding(FragmentMyPhaseBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_my_phase

    override fun createPresenter(): MyPhasePresenter = VhpApplication.getAppComponents().presenterMyPhase()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.restartPhaseText.setOnSingleClickListener { showRestartPhaseDialog() }
        // A dialog that the system recreated (e.g. on rotation) gets its callback again.
        (childFragmentManager.findFragmentByTag(RESTART_PHASE_DIALOG_TAG) as? RestartPhaseDialog)
            ?.onPhaseSelected = { presenter.restartPhase(it) }
        // Starts the first load; false marks it as not coming from a pull-to-refresh.
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once in onViewCreated, so the title is set again each
        // time this screen comes back to the front.
        activity?.setToolbarTitle(getString(R.string.tile_title_phase))
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: MyPhaseEntity) {
        // Both dates use the numeric month-day-year pattern. The current phase is shown as the
        // numeric value of its type, put into the current_phase string.
        val dateFormatHelper = DateFormatHelper(requireContext(), DatePatternType.NUMERIC_MONTH_DAY_YEAR)
        binding.currentPhase.text = getString(R.string.current_phase, data.phaseType.value.toString())
        binding.phaseStarted.text = dateFormatHelper.format(data.startDate)
        binding.phaseEnds.text = dateFormatHelper.format(data.endDate)
    }

    private fun showRestartPhaseDialog() {
        RestartPhaseDialog().apply {
            onPhaseSelected = { presenter.restartPhase(it) }
        }.show(childFragmentManager, RESTART_PHASE_DIALOG_TAG)
    }

    companion object {
        private const val RESTART_PHASE_DIALOG_TAG = "RESTART_PHASE_DIALOG"
    }
}
