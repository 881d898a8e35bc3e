/*
 * Binds a divider row as a section header that names the item's appointment type and shows that
 * type's icon from PackageUtils.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child

import com.cyvarel.ngbt.android.app.databinding.ItemPackageDividerBinding
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel
import com.cyvarel.ngbt.android.app.utils.PackageUtils

class PackageDividerViewHolder(private val binding: ItemPackageDividerBinding) :
        BaseChildPackageViewHolder(binding.root) {

    override fun bind(itemModel: PackageItemViewModel) {
        // Called first because the lines below read model, which the base holder supplies.
        super.bind(itemModel)

        binding.headerLayout.headerText.setText(getAppointmentTypeText())
        binding.headerLayout.eventLabelImage.setImageResource(PackageUtils.getAppointmentTypeImage(model.appointmentType))
    }

    private fun getAppointmentTypeText(): String = model.appointmentType.getPackageName(context)

}
