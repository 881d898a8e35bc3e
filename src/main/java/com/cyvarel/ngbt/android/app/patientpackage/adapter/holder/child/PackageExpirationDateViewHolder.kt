/*
 * Shows a package's expiration date, falling back to an "unspecified" string resource when the end
 * date is null or empty.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemPackageExpireDateBinding
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel

class PackageExpirationDateViewHolder(private val binding: ItemPackageExpireDateBinding) :
        BaseChildPackageViewHolder(binding.root) {

    override fun bind(itemModel: PackageItemViewModel) {
        super.bind(itemModel)

        if (!model.endDate.isNullOrEmpty()) {
            // This end date is the one the adapter copies from the group just before binding.
            binding.packageDate.setText(model.endDate)
        } else {
            binding.packageDate.setText(R.string.package_expiration_date_unspecified)
        }
    }
}
