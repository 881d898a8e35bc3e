/*
 * Shows an incoming-call prompt in which every button leads to answer(): the start button reports
 * true, and the cross and cancel buttons report false. answer() dismisses the dialog, calls the
 * stored action once and clears it, so a second tap reports nothing unless setAnswerAction is
 * called again.
 */
package com.cyvarel.ngbt.android.app.conversation.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogSelectCommunicationBinding
import com.cyvarel.ngbt.android.app.dialog.SafeDismissDialog

/**
 * The consultant is calling: the patient starts the call or turns it down. The answer goes to the
 * action set with [setAnswerAction]; closing the dialog otherwise answers nothing.
 */
class SelectCommunicationDialog : SafeDismissDialog() {

    private var binding: DialogSelectCommunicationBinding? = null
    /**
     * A plain field that is not saved with the fragment, so a recreated dialog has no action until
     * one is set again.
     */
    private var answerAction: ((Boolean) -> Unit)? = null

    fun setAnswerAction(action: (isAccepted: Boolean) -> Unit) {
        answerAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogSelectCommunicationBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so the prompt ends only through a button
        // or through code that dismisses it.
        isCancelable = false
        binding?.run {
            headerLayout.title.setText(R.string.video_incoming_call_title)
            headerLayout.crossButton.setOnClickListener { answer(false) }
            tvDescription.setText(R.string.video_incoming_call_message)
            startButton.setOnClickListener { answer(true) }
            cancelButton.setOnClickListener { answer(false) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not kept; the answer action is left in
        // place.
        binding = null
    }

    private fun answer(isAccepted: Boolean) {
        // Dismissal is requested before the callback runs, so the action sees the prompt already
        // on its way out.
        dismiss()
        answerAction?.invoke(isAccepted)
        // Clearing after the call keeps a quick second tap from answering twice.
        answerAction = null
    }
}
