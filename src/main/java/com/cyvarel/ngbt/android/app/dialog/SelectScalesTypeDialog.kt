/*
 * Offers a choice between two scales types. Each button is labelled with its ScalesType's UI name.
 * A tap dismisses the dialog and then hands the chosen type to the callback set beforehand, while
 * the cross and the negative button only dismiss.
 */
package com.cyvarel.ngbt.android.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogSelectScalesTypeBinding
import com.cyvarel.ngbt.android.app.network.entity.ScalesType

/**
 * Asks which Bluetooth scales to use, Allurion or Weight Gurus, and hands the choice to the
 * action set with [setSelectScalesAction]; cancelling chooses nothing.
 */
class SelectScalesTypeDialog : SafeDismissDialog() {

    /**
     * Kept on the instance only, not in the arguments. After the fragment is recreated, it is null
     * until set again, and a choice made in between goes nowhere.
     */
    private var selectScalesAction: ((ScalesType) -> Unit)? = null

    private var binding: DialogSelectScalesTypeBinding? = null

    fun setSelectScalesAction(action: (ScalesType) -> Unit) {
        selectScalesAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogSelectScalesTypeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            headerLayout.title.setText(R.string.select_scales_hint)
            headerLayout.crossButton.setOnClickListener { dismiss() }
            message.setText(R.string.select_scales_type_message)
            allurionScalesButton.text = ScalesType.ALLURION.getUiName(view.context)
            weightGurusScalesButton.text = ScalesType.WEIGHT_GURUS.getUiName(view.context)
            allurionScalesButton.setOnClickListener { onScalesSelected(ScalesType.ALLURION) }
            weightGurusScalesButton.setOnClickListener { onScalesSelected(ScalesType.WEIGHT_GURUS) }
            negativeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Dismisses before invoking the callback. The callback still runs when dismiss does nothing
     * because the dialog is no longer added.
     */
    private fun onScalesSelected(type: ScalesType) {
        dismiss()
        selectScalesAction?.invoke(type)
    }
}
