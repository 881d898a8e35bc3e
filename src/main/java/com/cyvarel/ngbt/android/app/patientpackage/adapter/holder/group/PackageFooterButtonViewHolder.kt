/*
 * Renders a footer row of the package list as a tappable button: bind sets the text from the group
 * model, picks a start icon and shows a top spacer only for the additional-items footer. Taps go
 * to the optional listener as the row's PackageItemType, so the listener tells footers apart by
 * type, not by position.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.group

import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemPackageFooterButtonBinding
import com.cyvarel.ngbt.android.app.extensions.setDrawableStart
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel

class PackageFooterButtonViewHolder(private val binding: ItemPackageFooterButtonBinding,
                                    private val itemClickListener: ListItemClickListener<PackageItemType>?)
  : BaseGroupPackageViewHolder(binding.root) {

  override fun bind(groupItemModel: PackageGroupItemViewModel, isExpanded: Boolean) {
    super.bind(groupItemModel, isExpanded)

    binding.buttonText.setText(groupItemModel.title)
    setButtonIcon()
    setButtonTopIndentVisibility()
  }

  private fun setButtonIcon() {
    // Any view type other than the two footers maps to 0, which is what setDrawableStart receives.
    val iconResource = when (model.viewType) {
      PackageItemType.ADDITIONAL_ITEMS_FOOTER_ITEM -> R.drawable.ic_additional_item

      PackageItemType.RENEW_PACKAGE_FOOTER_ITEM -> R.drawable.ic_renew_package
      else -> 0
    }

    binding.buttonText.setDrawableStart(iconResource)
  }

  private fun setButtonTopIndentVisibility() {
    binding.buttonTopIndent.visibility =
        if (model.viewType == PackageItemType.ADDITIONAL_ITEMS_FOOTER_ITEM) View.VISIBLE else View.GONE
  }

  init {
    // The listener is registered once per holder, but the lambda reads model only when tapped, so
    // it reports the row the holder was last bound to.
    binding.footerButton.setOnSingleClickListener {
      itemClickListener?.onItemClick(model.viewType)
    }
  }
}
