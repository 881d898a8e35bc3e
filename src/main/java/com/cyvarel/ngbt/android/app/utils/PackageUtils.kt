/*
 * Prepares patient package appointments for display: it picks label drawables per appointment
 * type, filters and merges package entries, and turns them into a flat list of view models.
 * normalizedPackages first drops entries with nothing to show. It then keeps entries apart, or,
 * for additional packages, folds limited entries of equal appointment type and duration type into
 * one. convertToPackageItemViewModels can prepend an expiration item. It then emits, for each
 * appointment type in a fixed order, a header followed by that type's items.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.PackageEntity
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType

object PackageUtils {

    @JvmStatic
    fun getAppointmentTypeImage(appointmentType: AppointmentType?): Int {
        // All group classes and support groups share one label, and all consultant question types
        // share another; an unlisted type, or null, falls back to the additional appointment
        // label.
        return when (appointmentType) {
            AppointmentType.NutritionGroupClasses, AppointmentType.NutritionSupportGroup,
            AppointmentType.AdditionalNutritionSupportGroup,
            AppointmentType.AdditionalNutritionGroupClass,
            AppointmentType.FitnessGroupClasses, AppointmentType.FitnessSupportGroup,
            AppointmentType.AdditionalFitnessSupportGroup,
            AppointmentType.AdditionalFitnessGroupClass,
            AppointmentType.OtherGroupClasses, AppointmentType.OtherSupportGroup,
            AppointmentType.AdditionalOtherSupportGroup,
            AppointmentType.AdditionalOtherGroupClass -> R.drawable.ic_label_class

            AppointmentType.NutritionistPreProcedure, AppointmentType.NutritionistPostProcedure,
            AppointmentType.NutritionistAppointment,
            AppointmentType.NutritionAdditionalAppointment -> R.drawable.ic_label_nutrition_appointment

            AppointmentType.FitnessInstructorAppointment,
            AppointmentType.FitnessAdditionalAppointment -> R.drawable.ic_label_fitness_appointment

            AppointmentType.VideoLibrary -> R.drawable.ic_label_video_lib

            AppointmentType.PublicFitnessConsultantQuestions,
            AppointmentType.PrivateFitnessConsultantQuestions,
            AppointmentType.PublicNutritionSpecialistQuestions,
            AppointmentType.PrivateNutritionSpecialistQuestions,
            AppointmentType.PublicOtherConsultantQuestions,
            AppointmentType.PrivateOtherConsultantQuestions,
            AppointmentType.ConsultantQuestions -> R.drawable.ic_label_consulting_appointment
            else -> R.drawable.ic_label_additional_appointment
        }
    }

    /**
     * Normalizes list of patient packages. Packages without visits to show are filtered out.
     * For default packages (i.e. not additional) every remaining item is kept separately.
     * For additional packages, limited items with the same appointment type and duration type are
     * merged into one, summing up their visits left and visits per period.
     */
    @JvmStatic
    fun normalizedPackages(
            packageList: List<PackageAppointmentEntity>,
            isAdditional: Boolean): List<PackageAppointmentEntity> {

        val filtered = filterPackageList(packageList)
        val normalizedPackages = mutableListOf<PackageAppointmentEntity>()

        for (item in filtered) {
            // For default packages, unlimited items skip merging. Limited ones still pass through
            // addOrUpdatePackageEntity, but its match requires isAdditional, so they are simply
            // appended.
            if (!isAdditional && item.isUnlimited) {
                normalizedPackages.add(item)
                continue
            }

            addOrUpdatePackageEntity(normalizedPackages, item, isAdditional)
        }

        return normalizedPackages
    }

    @JvmStatic
    private fun filterPackageList(packageList: List<PackageAppointmentEntity>): List<PackageAppointmentEntity> {
        // We want to show:
        // - all unlimited
        // - all with visitsLeft > 0
        // - all with visitsLeft = 0 & visitsPerPeriod > 0
        return packageList.filter {
            // Example: a limited item with visitsLeft 0 and visitsPerPeriod 2 is kept. A limited
            // item with visitsLeft -1 is dropped even if visitsPerPeriod is positive, because the
            // last clause needs visitsLeft to be exactly 0.
            !(!it.isUnlimited && it.visitsLeft <= 0 && !(it.visitsLeft == 0 && it.visitsPerPeriod > 0))
        }
    }

    @JvmStatic
    private fun addOrUpdatePackageEntity(packageList: MutableList<PackageAppointmentEntity>,
                                 entity: PackageAppointmentEntity,
                                 isAdditional: Boolean) {
        // The search runs over entries already collected, so the first item of a given appointment
        // type and duration type becomes the accumulator and later matches are added into it.
        val result = packageList.firstOrNull { p -> isAdditional &&
                !p.isUnlimited &&
                p.appointmentType == entity.appointmentType &&
                p.durationType == entity.durationType }

        if (result != null) {
            // The accumulator is the same object as in the caller's input list, so its counts
            // change there too. Example: limited items with visitsLeft 2 and 3 and visitsPerPeriod
            // 4 and 4 leave one entry with 5 and 8.
            result.visitsLeft += entity.visitsLeft
            result.visitsPerPeriod += entity.visitsPerPeriod
        } else {
            packageList.add(entity)
        }
    }

    @JvmStatic
    fun convertToPackageItemViewModels(
            context: Context,
            packageList: List<PackageAppointmentEntity>,
            packageEntity: PackageEntity?,
            isAdditional: Boolean): List<PackageItemViewModel> {

        // This list sets which appointment types reach the view models and the order of their
        // groups. An entry whose type is not listed, such as PublicFitnessConsultantQuestions,
        // finds no bucket and is skipped.
        val packageAppointmentTypes = listOf(
                AppointmentType.NutritionistPreProcedure,
                AppointmentType.NutritionistPostProcedure,
                AppointmentType.FitnessInstructorAppointment,
                AppointmentType.OtherConsultantAppointment,
                AppointmentType.OtherAdditionalAppointment,
                AppointmentType.FitnessAdditionalAppointment,
                AppointmentType.NutritionAdditionalAppointment,
                AppointmentType.AdditionalNutritionGroupClass,
                AppointmentType.AdditionalFitnessGroupClass,
                AppointmentType.AdditionalOtherGroupClass,
                AppointmentType.AdditionalNutritionSupportGroup,
                AppointmentType.AdditionalFitnessSupportGroup,
                AppointmentType.AdditionalOtherSupportGroup,
                AppointmentType.FitnessGroupClasses,
                AppointmentType.NutritionGroupClasses,
                AppointmentType.OtherGroupClasses,
                AppointmentType.FitnessSupportGroup,
                AppointmentType.NutritionSupportGroup,
                AppointmentType.OtherSupportGroup,
                AppointmentType.ConsultantQuestions,
                AppointmentType.VideoLibrary)

        // associateWith keeps insertion order, so iterating mappedItems later follows the list
        // above.
        val mappedItems = packageAppointmentTypes.associateWith { arrayListOf<PackageItemViewModel>() }
        val result = arrayListOf<PackageItemViewModel>()

        // Add expiration for default packages
        val expirationItem = getExpirationDateItem(context, packageEntity, isAdditional)

        if (expirationItem != null) {
            result.add(expirationItem)
        }

        packageList.forEach {
            // Within one type, items keep the order of packageList.
            mappedItems[it.appointmentType]?.add(PackageItemViewModel(it, isAdditional))
        }

        mappedItems.forEach { (key, value) -> addOptionItems(result, key, value)}

        return result
    }

    @JvmStatic
    private fun getExpirationDateItem(context: Context,
                                      packageEntity: PackageEntity?,
                                      isAdditional: Boolean): PackageItemViewModel? {

        // A null packageEntity counts as not renewing, so a default package without an entity
        // still gets the plain expiration item.
        val isRenew: Boolean = packageEntity?.isRenew ?: false

        return when {
            !isAdditional && !isRenew ->
                PackageItemViewModel(PackageItemType.PACKAGE_EXPIRATION_DATE_ITEM)
            // A renewing package always has a non-null entity, so this check mainly enables the
            // smart cast. The item carries the formatted expiration and start dates and the
            // package name, which is empty if missing. Additional packages fall through to null
            // and get no expiration item.
            !isAdditional && packageEntity != null ->
                with(DateFormatHelper(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR)) {
                    PackageItemViewModel(
                            PackageItemType.PACKAGE_EXPIRATION_RENEW_DATE_ITEM,
                            format(packageEntity.expirationDate),
                            format(packageEntity.startDate),
                            packageEntity.name ?: String.EMPTY)
                }
            else -> null
        }
    }

    @JvmStatic
    private fun addOptionItems(resultList: MutableList<PackageItemViewModel>,
                               appointmentType: AppointmentType,
                               packageItems: List<PackageItemViewModel>) {

        // Types with no items get neither a header nor items, so an empty packageList yields at
        // most the expiration item.
        if (packageItems.isNotEmpty()) {
            resultList.add(PackageItemViewModel(appointmentType))
            resultList.addAll(packageItems)
        }
    }
}
