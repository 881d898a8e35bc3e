/*
 * Builds the restart dialog from a view binding. The cross and the neutral button only close it. A
 * map ties three buttons to the phases ONE, TWO and THREE. Each phase button is labelled with its
 * phase's number, and a tap closes the dialog and then hands that phase to the callback, if one is
 * set.
 */
package com.cyvarel.ngbt.android.app.phase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogRestartPhaseBinding
import com.cyvarel.ngbt.android.app.dialog.base.BaseDialogFragment
import com.cyvarel.ngbt.android.app.network.entity.PhaseType

/**
 * Asks which phase the programme restarts at; the choice goes to [onPhaseSelected].
 */
class RestartPhaseDialog : BaseDialogFragment() {

    /**
     * Held only in this instance and not in the arguments, so a recreated dialog starts with it
     * null, and a tap then only closes the dialog.
     */
    var onPhaseSelected: ((PhaseType) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogRestartPhaseBinding.inflate(inflater, container, false).apply {
            headerLayout.title.setText(R.string.restart_phase_title)
            headerLayout.crossButton.setOnClickListener { dismiss() }
            neutralButton.setOnClickListener { dismiss() }
            mapOf(restartFirstPhaseButton to PhaseType.ONE, restartSecondPhaseButton to PhaseType.TWO,
                restartThirdPhaseButton to PhaseType.THREE).forEach { (button, phaseType) ->
                button.text = getString(R.string.phase_number_format, phaseType.value.toString())
                button.setOnClickListener {
                    // The dialog is dismissed before the callback runs, so it is already closing
                    // when the caller starts the restart.
                    dismiss()
                    onPhaseSelected?.invoke(phaseType)
                }
            }
        }.root
}
