/*
 * Binds an expandable group header: it sets the title, updates the arrow for the expanded state
 * and replaces the root's layout params so the height depends on the group type. Hidden groups get
 * a fixed tiny height; every other type wraps its content.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.group

import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyvarel.ngbt.android.app.databinding.ItemExpandableGroupBaseBinding
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel

class PackageGroupViewHolder(private val binding: ItemExpandableGroupBaseBinding)
  : BaseGroupPackageViewHolder(binding.root) {

  override fun bind(groupItemModel: PackageGroupItemViewModel, isExpanded: Boolean) {
    super.bind(groupItemModel, isExpanded)

    binding.title.setText(groupItemModel.title)
    bindArrow(isExpanded)

    binding.root.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        getItemViewHeight(groupItemModel.viewType))
  }

  /**
   * Layout param heights are in pixels, so a hidden group's header is kept 1 pixel tall instead of
   * wrapping its content.
   */
  private fun getItemViewHeight(viewType: PackageItemType): Int {
    return if (viewType == PackageItemType.HIDDEN_GROUP_ITEM) {
      HIDDEN_HEIGHT_FLAG
    } else {
      ViewGroup.LayoutParams.WRAP_CONTENT
    }
  }

  companion object {
    private const val HIDDEN_HEIGHT_FLAG = 1
  }
}
