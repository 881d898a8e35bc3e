/*
 * Binds an answer model to a dropdown: bind fills the spinner from model.possibleOptions and
 * preselects the stored option, and the listener set once in init writes each chosen option's id
 * back to model.possibleAnswerOptionId.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import com.cyvarel.ngbt.android.app.databinding.ItemAnswerDropdownBinding
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerOptionItem
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

class AnswerDropdownItemViewHolder(private val binding: ItemAnswerDropdownBinding) : BaseAnswerItemViewHolder(binding.root) {

    init {
        binding.possibleAnswersSpinner.spinner.setSelectionChangedListener(object: SimpleSelectionChangedListener() {
            override fun onItemSelected(item: SpinnerItem<*>) {
                // The cast has no check, so every spinner item must be an AnswerOptionItem.
                model.possibleAnswerOptionId = (item as AnswerOptionItem).id
            }
        })
    }

    override fun bind(itemModel: AnswerItemViewModel) {
        super.bind(itemModel)

        binding.possibleAnswersSpinner.spinner.update(model.possibleOptions, selected = getSelectedOption())
    }

    /**
     * An id of 0 means nothing chosen and gives null; an id such as 5 with no matching option also
     * gives null.
     */
    private fun getSelectedOption(): AnswerOptionItem? {
        return if (model.possibleAnswerOptionId == 0) null else model.possibleOptions.find { item ->  item.id == model.possibleAnswerOptionId }
    }
}
