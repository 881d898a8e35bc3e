/*
 * Shows an item's answer items as checkbox lines with two boxes each, where the second box depends
 * on the first. On each bind the container is emptied and the lines are inflated again from the
 * model. Click handlers keep the pair consistent and then report the whole item to the optional
 * listener.
 */
package com.cyvarel.ngbt.android.app.procedure.adapter.viewholder

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemProgramDependentCheckboxesLineBinding
import com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel

class TrackProcedureCheckableDependentViewHolder(private val view: LinearLayout,
                                                 private val itemClickListener: ListItemClickListener<ProgressToProcedureItemModel>?)
    : BaseListViewHolder<ProgressToProcedureItemModel>(view) {


  /**
   * Clearing the LinearLayout first stops lines from a recycled item piling up. If the answer
   * count is odd, no lines are built, so the row stays empty; for example, 3 items give no
   * checkboxes.
   */
  override fun bind(itemModel: ProgressToProcedureItemModel) {
    super.bind(itemModel)
    view.removeAllViews()
    if (model.answerItems.size % 2 == 0) bindAnswerItemsCheckboxes()
  }


  /**
   * Dynamically generate one checkbox line per pair of answer items, ordered by their order
   */
  private fun bindAnswerItemsCheckboxes() {
    val layoutInflater = LayoutInflater.from(context)
    // Pairs are taken in list order and only sorted inside each pair, so for items with orders [2,
    // 1, 4, 3] the lines are (1, 2) and (3, 4).
    model.answerItems.chunked(2).forEach {
      val items = it.sortedBy { item -> item.order }
      val binding = ItemProgramDependentCheckboxesLineBinding.inflate(layoutInflater, view, true)
      // Since each chunk holds exactly two items here, first and last are the two distinct members
      // of the pair.
      initCheckboxLine(binding, items.first(), items.last())
    }
  }


  /**
   * Set click listener management between both checkbox items
   */
  private fun initCheckboxLine(binding: ItemProgramDependentCheckboxesLineBinding, firstItem: ProgressAnswerItem,
                               secondItem: ProgressAnswerItem) {
    binding.firstItem = firstItem
    binding.secondItem = secondItem
    // Each handler reads the item's isChecked state after the click and fixes the partner item, so
    // the second box is never left checked while the first is unchecked.
    binding.checkboxFirst.setOnClickListener {
      //Unchecking the first item also unchecks the second one
      if (!firstItem.isChecked.get()) secondItem.isChecked.set(false)
      itemClickListener?.onItemClick(model)
    }
    binding.checkboxSecond.setOnClickListener {
      //Checking the second item also checks the first one
      if (secondItem.isChecked.get()) firstItem.isChecked.set(true)
      itemClickListener?.onItemClick(model)
    }
  }
}
