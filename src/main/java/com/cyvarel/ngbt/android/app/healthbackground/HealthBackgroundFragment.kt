/*
 * Loads the health background categories through the presenter, shows them in an expandable list
 * and saves them after validation. A snapshot of every answer is taken when data arrives and again
 * after each successful save. Each answer's part of the snapshot is its checked flag, custom input
 * and chosen option. checkSkipQuestionnaire compares the current answers with that snapshot to
 * decide whether to ask before leaving. Date and prompt taps from answer rows come back through
 * the AnswersItemClickListener methods and open a date picker or an information dialog.
 */
package com.cyvarel.ngbt.android.app.healthbackground

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.ContentHealthBackgroundBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.healthbackground.adapter.AnswersExpandableListAdapter
import com.cyvarel.ngbt.android.app.healthbackground.adapter.AnswersItemClickListener
import com.cyvarel.ngbt.android.app.healthbackground.model.CategoryGroupViewModel
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import java.util.Calendar
import java.util.Date

/**
 * The health background questionnaire: one expandable category per group of questions. Saving
 * first checks that every required question is answered and scrolls to the first one that is not.
 */
class HealthBackgroundFragment :
    BaseLceFragment<LinearLayoutCompat, List<CategoryGroupViewModel>, HealthBackgroundView, HealthBackgroundPresenter>(),
    HealthBackgroundView, AnswersItemClickListener {

    private lateinit var binding: ContentHealthBackgroundBinding
    /**
     * Null until the first data arrives. Saving and the unsaved-answers check both treat null as
     * nothing to do.
     */
    private var adapter: AnswersExpandableListAdapter? = null

    /**
     * The answers as last loaded or saved, to tell whether the patient changed any.
     */
    private var savedAnswersState: List<Any?>? = null

    override fun getLayoutRes() = R.layout.fragment_health_background_lce

    override fun createPresenter() = VhpApplication.getAppComponents().healthBackgroundPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContentHealthBackgroundBinding.bind(contentView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.saveButton.setOnSingleClickListener { saveAnswers() }
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: List<CategoryGroupViewModel>) {
        adapter = AnswersExpandableListAdapter(data, this).also {
            binding.recyclerView.adapter = it
            it.expandFirstGroup()
        }
        // Taken after the new adapter is in place, so a freshly loaded list counts as unchanged.
        savedAnswersState = getAnswersState()
    }

    /**
     * Sends the answers once every required question is answered; afterAction runs after a
     * successful save.
     */
    private fun saveAnswers(afterAction: (() -> Unit)? = null) {
        // Before any data is loaded there is nothing to save, and afterAction is not run either.
        val adapter = adapter ?: return
        val groups = adapter.getGroups()
        if (presenter.checkGroupsAndItemsValid(groups)) {
            presenter.saveData(groups, afterAction)
        } else {
            // A full refresh redraws every row and category header, so each one shows its current
            // validity.
            adapter.notifyDataSetChanged()
            val position = adapter.getFirstNotValidPosition()
            // A negative position means no invalid row was found, so the list stays where it is.
            if (position >= 0) {
                binding.recyclerView.scrollToPosition(position)
            }
            context?.showShortToast(R.string.health_background_required_answers)
        }
    }

    override fun onSaveResult(isSuccess: Boolean) {
        if (isSuccess) {
            // Only a successful save moves the baseline. After a failed save the answers still
            // count as unsaved.
            savedAnswersState = getAnswersState()
        }
        context?.showShortToast(if (isSuccess) R.string.health_background_saved else R.string.health_background_not_saved)
    }

    /**
     * Leaving with unsaved answers asks whether to save them first; leaving runs [action].
     */
    fun checkSkipQuestionnaire(action: () -> Unit) {
        // Lists compare element by element. The answers count as unchanged only when every row has
        // the same checked flag, custom input and option id, in the same order.
        if (adapter == null || getAnswersState() == savedAnswersState) {
            action()
            return
        }
        AppointmentDialog.Builder()
            .setMessageRes(R.string.health_background_unsaved_answers)
            .setPositiveButtonNameRes(R.string.health_background_save_answers)
            .setNegativeButtonNameRes(R.string.health_background_skip)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    // If validation fails, saveAnswers returns without passing action on, so the
                    // patient stays on the questionnaire.
                    saveAnswers(action)
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    super.onDialogNegativeClick(dialog)
                    action()
                }
            })
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * Example: two groups with three and two answers give a flat list of five triples, in list
     * order.
     */
    private fun getAnswersState(): List<Any?>? = adapter?.getGroups()?.flatMap { group ->
        group.items.map { listOf(it.isChecked, it.customInput, it.possibleAnswerOptionId) }
    }

    override fun onItemWithPromptClick(promptMessage: String) {
        DialogUtils.informUser(childFragmentManager, getString(R.string.my_health_background), promptMessage)
    }

    override fun onDateClick(date: Date?, onDateSelected: (Calendar) -> Unit) {
        // The picker opens on the date shown, or on the current date when there is none.
        val calendar = Calendar.getInstance().apply { date?.let { time = it } }
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // The same calendar is handed back with its time of day unchanged. The month from
                // the picker is zero-based, as Calendar.set expects.
                onDateSelected(calendar)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
