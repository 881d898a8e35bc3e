/*
 * Shows an item's answer items as a vertical stack of independent checkboxes, one per answer, in
 * list order. Each bind clears the container and inflates fresh checkboxes. A click flips only
 * that answer's isChecked state, then passes the whole item to the optional listener.
 */
package com.cyvarel.ngbt.android.app.procedure.adapter.viewholder

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemProgramIndependentCheckboxesBinding
import com.cyvarel.ngbt.android.app.extensions.inflate
import com.cyvarel.ngbt.android.app.extensions.toggle
import com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel

class TrackProcedureCheckableIndependentViewHolder(private val binding: ItemProgramIndependentCheckboxesBinding,
                                                   private val itemClickListener: ListItemClickListener<ProgressToProcedureItemModel>?)
    : BaseListViewHolder<ProgressToProcedureItemModel>(binding.root) {


  override fun bind(itemModel: ProgressToProcedureItemModel) {
    super.bind(itemModel)
    // Removing old checkboxes before adding new ones keeps a recycled holder from showing the
    // previous item's answers.
    binding.checkboxContainer.removeAllViews()
    addCheckboxProgressItems()
  }


  /**
   * Initialize each individual checkbox items
   */
  private fun addCheckboxProgressItems() = model.answerItems.forEachIndexed { index, item ->
    binding.checkboxContainer.addView(
        setupCheckbox(binding.checkboxContainer.inflate(R.layout.item_program_progress_checkbox) as CheckBox, index, item)
    )
  }


  /**
   * Configure a checkbox for the given answer item
   */
  private fun setupCheckbox(checkbox: CheckBox, index: Int, answerItem: ProgressAnswerItem): CheckBox {
    // Each checkbox fills the width and wraps its height; every box except the one at index 0 also
    // gets a top margin of default_half_margin, so there is spacing between rows but none above
    // the first.
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    if (index != 0) params.topMargin = checkbox.context.resources.getDimensionPixelSize(R.dimen.default_half_margin)
    checkbox.layoutParams = params
    checkbox.text = answerItem.title
    // The initial checked state is copied once from the answer item; after that the click handler
    // changes the model by toggling it.
    checkbox.isChecked = answerItem.isChecked.get()
    checkbox.setOnClickListener {
      answerItem.isChecked.toggle()
      itemClickListener?.onItemClick(model)
    }
    return checkbox
  }
}
