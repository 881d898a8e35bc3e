/*
 * Fills a renew row with the item's name and its start and end dates, each date wrapped in its own
 * formatted string resource.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemPackageRenewExpireDateBinding
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel

class PackageRenewExpirationDateViewHolder(private val binding: ItemPackageRenewExpireDateBinding) :
        BaseChildPackageViewHolder(binding.root) {

    override fun bind(itemModel: PackageItemViewModel) {
        super.bind(itemModel)

        // When a value is null or empty its view is cleared, so a recycled holder does not keep
        // the previous row's text.
        if (!model.name.isNullOrEmpty()) {
            binding.name.setText(model.name)
        } else {
            binding.name.setText("")
        }
        if (!model.startDate.isNullOrEmpty()) {
            // The start date is passed as the argument of the start_date_package format string, so
            // the surrounding wording comes from resources.
            binding.startDate.setText(context.getString(R.string.start_date_package, model.startDate))
        } else {
            binding.startDate.setText("")
        }
        if (!model.endDate.isNullOrEmpty()) {
            // Unlike the plain expiration row, this end date is the item's own; the adapter copies
            // the group's date only into PACKAGE_EXPIRATION_DATE_ITEM rows.
            binding.endDate.setText(context.getString(R.string.end_date_package, model.endDate))
        } else {
            binding.endDate.setText("")
        }

    }

}
