/*
 * Describes each kind of appointment with a format (individual, group, support or their additional
 * variants), a class type (fitness, nutrition or other) and string resource ids, and turns those
 * into UI text. The boolean properties classify an entry only by comparing formatType and
 * classType. Video and messaging entries keep both as UNDEFINED, so every one of these properties
 * is false for them. getUiName, getTitle and getPackageName resolve text through the given
 * Context. The role-name overload of getUiName and getTitle insert a role name only for entries
 * whose class type is OTHER.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * Entries that omit packageTitleId reuse their stringId for it, so package text and display name
 * then match.
 */
@Suppress("unused")
enum class AppointmentType private constructor(val formatType: AppointmentFormatType = AppointmentFormatType.UNDEFINED,
                                               val classType: ClassType = ClassType.UNDEFINED,
                                               val stringId: Int = 0,
                                               val packageTitleId: Int = stringId) : UiName {
    UNDEFINED(stringId = R.string.undefined),
    FitnessGroupClasses(formatType = AppointmentFormatType.GROUP,
            classType = ClassType.FITNESS,
            stringId = R.string.group_fitness_class_appointment_name),
    FitnessSupportGroup(formatType = AppointmentFormatType.SUPPORT,
            classType = ClassType.FITNESS,
            stringId = R.string.group_fitness_support_appointment_name),
    NutritionGroupClasses(formatType = AppointmentFormatType.GROUP,
            classType = ClassType.NUTRITION,
            stringId = R.string.group_nutrition_class_appointment_name),
    /**
     * With no format or class type, getTitle falls through to stringId for this entry and for the
     * messaging entries below.
     */
    VideoLibrary(stringId = R.string.access_video_library_appointment_name),
    PublicFitnessConsultantQuestions(stringId = R.string.messaging_consult_appointment_name),
    PrivateFitnessConsultantQuestions(stringId = R.string.messaging_consult_appointment_name),
    NutritionistPreProcedure(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.NUTRITION,
            stringId = R.string.initial_appointment_name),
    NutritionistPostProcedure(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.NUTRITION,
            stringId = R.string.nutrition_appointment_name),
    FitnessInstructorAppointment(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.FITNESS,
            stringId = R.string.fitness_appointment_name),
    NutritionistAppointment(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.NUTRITION,
            stringId = R.string.nutrition_appointment_name),

    OtherGroupClasses(formatType = AppointmentFormatType.GROUP,
            classType = ClassType.OTHER,
            stringId = R.string.other_class_appointment_name,
            packageTitleId = R.string.other_group_class_appointment_package_name),
    NutritionSupportGroup(formatType = AppointmentFormatType.SUPPORT,
            classType = ClassType.NUTRITION,
            stringId = R.string.support_nutrition_appointment_name,
            packageTitleId = R.string.support_nutrition_appointment_package_name),
    OtherSupportGroup(formatType = AppointmentFormatType.SUPPORT,
            classType = ClassType.OTHER,
            stringId = R.string.support_other_class_appointment_name,
            packageTitleId = R.string.support_other_class_appointment_package_name),
    OtherConsultantAppointment(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.OTHER,
            stringId = R.string.other_appointment_name,
            packageTitleId = R.string.other_appointment_package_name),

    /**
     * These additional entries keep the INDIVIDUAL format, so isIndividual and
     * isIndividualOrSupport hold for them exactly as for the base individual entries.
     */
    NutritionAdditionalAppointment(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.NUTRITION,
            stringId = R.string.nutrition_appointment_name,
            packageTitleId = R.string.nutrition_appointment_name),
    FitnessAdditionalAppointment(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.FITNESS,
            stringId = R.string.fitness_appointment_name,
            packageTitleId = R.string.fitness_appointment_name),
    OtherAdditionalAppointment(formatType = AppointmentFormatType.INDIVIDUAL,
            classType = ClassType.OTHER,
            stringId = R.string.other_appointment_name,
            packageTitleId = R.string.other_appointment_package_name),
    /**
     * ADDITIONAL_GROUP and ADDITIONAL_SUPPORT differ from GROUP and SUPPORT, so isGroup, isSupport
     * and isGroupOrSupport are false for these entries. getTitle also gives them their own
     * stringId instead of a group or support title.
     */
    AdditionalNutritionGroupClass(formatType = AppointmentFormatType.ADDITIONAL_GROUP,
            classType = ClassType.NUTRITION,
            stringId = R.string.group_nutrition_class_appointment_name,
            packageTitleId = R.string.group_nutrition_class_appointment_name),
    AdditionalFitnessGroupClass(formatType = AppointmentFormatType.ADDITIONAL_GROUP,
            classType = ClassType.FITNESS,
            stringId = R.string.group_fitness_class_appointment_name,
            packageTitleId = R.string.group_fitness_class_appointment_name),
    AdditionalOtherGroupClass(formatType = AppointmentFormatType.ADDITIONAL_GROUP,
            classType = ClassType.OTHER,
            stringId = R.string.other_class_appointment_name,
            packageTitleId = R.string.other_group_class_appointment_package_name),
    AdditionalNutritionSupportGroup(formatType = AppointmentFormatType.ADDITIONAL_SUPPORT,
            classType = ClassType.NUTRITION,
            stringId = R.string.support_nutrition_appointment_name,
            packageTitleId = R.string.support_nutrition_appointment_package_name),
    /**
     * Unlike the other additional entries, its display name differs from its package title, which
     * reuses the base fitness support group name.
     */
    AdditionalFitnessSupportGroup(formatType = AppointmentFormatType.ADDITIONAL_SUPPORT,
            classType = ClassType.FITNESS,
            stringId = R.string.group_additional_fitness_support_appointment_name,
            packageTitleId = R.string.group_fitness_support_appointment_name),
    AdditionalOtherSupportGroup(formatType = AppointmentFormatType.ADDITIONAL_SUPPORT,
            classType = ClassType.OTHER,
            stringId = R.string.support_other_class_appointment_name,
            packageTitleId = R.string.support_other_class_appointment_package_name),
    PublicNutritionSpecialistQuestions(stringId = R.string.messaging_appointment_name),
    PrivateNutritionSpecialistQuestions(stringId = R.string.messaging_appointment_name),
    PublicOtherConsultantQuestions(stringId = R.string.messaging_appointment_name),
    PrivateOtherConsultantQuestions(stringId = R.string.messaging_appointment_name),
    ConsultantQuestions(stringId = R.string.messaging_appointment_name);

    val isIndividual: Boolean get() = formatType == AppointmentFormatType.INDIVIDUAL

    val isGroup: Boolean get() = formatType == AppointmentFormatType.GROUP

    val isSupport: Boolean get() = formatType == AppointmentFormatType.SUPPORT

    val isFitnessClass: Boolean get() = classType == ClassType.FITNESS

    val isOtherClass: Boolean get() = classType == ClassType.OTHER

    val isGroupOrSupport: Boolean get() = isGroup || isSupport

    /**
     * Counterpart of isGroupOrSupport for the ADDITIONAL_ formats; no entry satisfies both.
     */
    val isAdditionalGroupOrSupport: Boolean get() = isAdditionalGroup() || isAdditionalSupport()

    val isIndividualOrSupport: Boolean get() = isIndividual || isSupport

    val isIndividualFitnessClass: Boolean get() = isIndividual && isFitnessClass

    val isNutritionClass: Boolean get() = classType == ClassType.NUTRITION

    /**
     * The initial appointment is the nutritionist's one before the procedure.
     */
    val isInitial: Boolean get() = this == NutritionistPreProcedure

    private fun isAdditionalGroup(): Boolean = formatType == AppointmentFormatType.ADDITIONAL_GROUP

    private fun isAdditionalSupport(): Boolean = formatType == AppointmentFormatType.ADDITIONAL_SUPPORT

    /**
     * Returns the resource text with no format arguments; callers needing the role name in OTHER
     * entries use the overload below.
     */
    override fun getUiName(context: Context): String = context.getString(stringId)

    /**
     * Only the "Other" entries listed in hasRoleNameInUiName have roleName formatted into
     * their string; every other type returns its plain name.
     */
    fun getUiName(context: Context, roleName: String): String {
        var uiName = getUiName(context)
        if (hasRoleNameInUiName()) {
            // String.format uses the default locale; for example OtherSupportGroup with roleName
            // "Coach" yields its resource text with "Coach" substituted for the placeholder.
            uiName = String.format(uiName, roleName)
        }
        return uiName
    }

    fun getTitle(context: Context, roleName: String?): String {
        // Example: OtherSupportGroup is SUPPORT but not fitness, so it takes support_group_title
        // and, being OTHER, gets roleName formatted in. FitnessSupportGroup takes its fitness
        // support name. AdditionalFitnessGroupClass is neither GROUP nor SUPPORT, so it uses its
        // stringId.
        val title: Int = when {
            isGroup -> R.string.video_class_title
            isSupport -> when {
                isFitnessClass -> R.string.group_fitness_support_appointment_name
                else -> R.string.support_group_title
            }
            else -> stringId
        }
        // Selects by isOtherClass, while getUiName selects by hasRoleNameInUiName; in the current
        // table both pick the same six entries. roleName is passed to getString as is.
        return if (isOtherClass) {
            context.getString(title, roleName)
        } else {
            context.getString(title)
        }
    }

    fun getPackageName(context: Context): String {
        // Every entry passes a non-zero stringId and packageTitleId defaults to it, so the empty
        // result is reached only by an entry declared with a zero id.
        return if (packageTitleId != 0) {
            context.getString(packageTitleId)
        } else {
            String.EMPTY
        }
    }

    private fun hasRoleNameInUiName(): Boolean {
        // Comparing ordinals here is the same as comparing the constants themselves. The six
        // listed entries are exactly those with ClassType.OTHER, so a new OTHER entry gets the
        // role name from getTitle automatically but from getUiName only once it is added here.
        return OtherGroupClasses.ordinal == ordinal ||
                OtherConsultantAppointment.ordinal == ordinal ||
                OtherSupportGroup.ordinal == ordinal ||
                OtherAdditionalAppointment.ordinal == ordinal ||
                AdditionalOtherGroupClass.ordinal == ordinal ||
                AdditionalOtherSupportGroup.ordinal == ordinal
    }
}
