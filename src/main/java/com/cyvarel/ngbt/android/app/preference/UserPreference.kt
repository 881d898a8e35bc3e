/*
 * Keeps the signed-in user's profile and per-user UI flags in preferences, using the storage
 * helpers of BaseSecurePreference. saveEntity writes the whole user entity through
 * saveDataSecurely and also copies its id as a plain string, so userId can be read without loading
 * the entity. Most Boolean getters load the entity on every call and fall back to false when
 * nothing is stored. Appointment availability is kept as six Boolean flags that
 * setPackageAppointmentsAvailability resets and then recomputes from a list, and the aggregate
 * getters OR them together. Nearly every key lives in one preference file, but the
 * health-background popup flag goes to a second file keyed by user id, which clearPreferences does
 * not name.
 */
package com.cyvarel.ngbt.android.app.preference

import android.content.Context
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserPreference @Inject constructor(context: Context, jsonMapper: JsonMapper, cryptography: Cryptography) :
    BaseSecurePreference(context, jsonMapper, cryptography) {

    /**
     * Writes the entity and its id under two separate keys, so this is the only place that keeps
     * them consistent; writing either key elsewhere can make userId and getEntity disagree.
     */
    fun saveEntity(userNetworkEntity: UserNetworkEntity?) {
        saveDataSecurely(PREF_NAME, USER_ENTITY_KEY, userNetworkEntity)
        saveString(PREF_NAME, USER_ID_KEY, userNetworkEntity?.id)
    }

    /**
     * Nothing is cached, so every property below calls getDataSecurely again on each read.
     */
    fun getEntity(): UserNetworkEntity? = getDataSecurely<UserNetworkEntity>(PREF_NAME, USER_ENTITY_KEY)

    /**
     * These entity-backed flags read false when no entity is stored or when the field is null.
     */
    val isNeedInformAboutRestorationSubscription: Boolean
        get() = getEntity()?.isNeedInformAboutRestorationSubscription ?: false

    val isSubscriptionRestoredWhenTrialExpired: Boolean
        get() = getEntity()?.isSubscriptionRestoredWhenTrialExpired ?: false

    val isSubscriptionRestoredWhenTrialNotExpired: Boolean
        get() = getEntity()?.isSubscriptionRestoredWhenTrialNotExpired ?: false

    val isRecurringSubscriptionRestoredWhenTrialExpired: Boolean
        get() = getEntity()?.isRecurringSubscriptionRestoredWhenTrialExpired ?: false

    val isRecurringSubscriptionRestoredWhenTrialNotExpired: Boolean
        get() = getEntity()?.isRecurringSubscriptionRestoredWhenTrialNotExpired ?: false

    val isUserActive: Boolean
        get() = getEntity()?.isActive ?: false

    val isFitnessGroupClassAvailable: Boolean
        get() = getEntity()?.isFitnessGroupClassesExist ?: false

    val isRegistrationCompleted: Boolean
        get() = getEntity()?.isRegistrationCompleted ?: false

    /**
     * Backed by the entity's isScheduleNewAppointmentEnabled field, not by a field of the same
     * name.
     */
    val isIndividualAvailableDuringTrialPeriod: Boolean
        get() = getEntity()?.isScheduleNewAppointmentEnabled ?: false

    val isMediaLibraryMyAppointmentsVisible: Boolean
        get() = getEntity()?.isMediaLibraryMyAppointmentsVisible ?: false

    val email: String
        get() = getEntity()?.email ?: String.EMPTY

    /**
     * Read from its own key rather than from the entity, and empty when none is stored; the
     * per-user popup keys below are built from it.
     */
    val userId: String
        get() = getString(PREF_NAME, USER_ID_KEY) ?: String.EMPTY

    val userFirstName: String
        get() = getEntity()?.firstName ?: String.EMPTY

    /**
     * Resetting first means a type missing from the new list cannot keep a true left by an earlier
     * call. For example, a list holding only an individual nutrition entry with isAvailableByType
     * set leaves HAS_INDIVIDUAL_NUTRITION as the only true flag. An empty list turns all six flags
     * off. Group entries are counted whatever isAvailableByType is, while individual entries need
     * it to be true.
     */
    fun setPackageAppointmentsAvailability(appointmentEntities: List<PackageAppointmentEntity>) {
        clearAppointmentsAvailability()

        appointmentEntities.forEach { appointmentEntity ->
            if (appointmentEntity.appointmentType.isGroupOrSupport || appointmentEntity.appointmentType.isAdditionalGroupOrSupport) {
                saveAppointmentGroupAvailability(appointmentEntity)
            }

            if (appointmentEntity.appointmentType.isIndividual && appointmentEntity.isAvailableByType) {
                saveAppointmentIndividualAvailability(appointmentEntity)
            }
        }
    }

    /**
     * HAS_ADDITIONAL_OPTION is not touched here and keeps its last value.
     */
    private fun clearAppointmentsAvailability() {
        saveOption(HAS_GROUP_NUTRITION, false)
        saveOption(HAS_GROUP_FITNESS, false)
        saveOption(HAS_GROUP_OTHER, false)
        saveOption(HAS_INDIVIDUAL_NUTRITION, false)
        saveOption(HAS_INDIVIDUAL_FITNESS, false)
        saveOption(HAS_INDIVIDUAL_OTHER, false)
    }

    /**
     * A class type other than the three listed changes no flag.
     */
    private fun saveAppointmentGroupAvailability(appointmentEntity: PackageAppointmentEntity) {
        when (appointmentEntity.appointmentType.classType) {
            ClassType.NUTRITION -> saveOption(HAS_GROUP_NUTRITION, true)
            ClassType.FITNESS -> saveOption(HAS_GROUP_FITNESS, true)
            ClassType.OTHER -> saveOption(HAS_GROUP_OTHER, true)
            else -> Unit
        }
    }

    private fun saveAppointmentIndividualAvailability(appointmentEntity: PackageAppointmentEntity) {
        when (appointmentEntity.appointmentType.classType) {
            ClassType.NUTRITION -> saveOption(HAS_INDIVIDUAL_NUTRITION, true)
            ClassType.FITNESS -> saveOption(HAS_INDIVIDUAL_FITNESS, true)
            ClassType.OTHER -> saveOption(HAS_INDIVIDUAL_OTHER, true)
            else -> Unit
        }
    }

    fun hasAdditional(): Boolean {
        return hasOption(HAS_ADDITIONAL_OPTION)
    }

    fun setHasAdditional(isHasAdditional: Boolean) {
        saveOption(HAS_ADDITIONAL_OPTION, isHasAdditional)
    }

    /**
     * True if any one of the three group flags is set.
     */
    val isGroupClassAvailable: Boolean
        get() {
            return hasGroupNutritionClasses() || hasGroupFitnessClasses() || hasGroupOtherClasses()
        }

    /**
     * True if any one of the three individual flags is set.
     */
    fun hasIndividualAppointments(): Boolean {
        return hasIndividualNutritionAppointments() || hasIndividualFitnessAppointments() || hasIndividualOtherAppointments()
    }

    fun hasGroupNutritionClasses(): Boolean {
        return hasOption(HAS_GROUP_NUTRITION)
    }

    fun hasGroupFitnessClasses(): Boolean {
        return hasOption(HAS_GROUP_FITNESS)
    }

    fun hasGroupOtherClasses(): Boolean {
        return hasOption(HAS_GROUP_OTHER)
    }

    fun hasIndividualNutritionAppointments(): Boolean {
        return hasOption(HAS_INDIVIDUAL_NUTRITION)
    }

    fun hasIndividualFitnessAppointments(): Boolean {
        return hasOption(HAS_INDIVIDUAL_FITNESS)
    }

    fun hasIndividualOtherAppointments(): Boolean {
        return hasOption(HAS_INDIVIDUAL_OTHER)
    }

    fun hasProcedureCheckList(): Boolean {
        return getEntity()?.hasProcedureCheckList ?: false
    }

    fun saveTrialRestorationInstructionSent(isMessageSent: Boolean) {
        saveBoolean(PREF_NAME, IS_MESSAGE_TO_RESTORE_SENT, isMessageSent)
    }

    fun isTrialRestorationInstructionSent(): Boolean {
        return getBoolean(PREF_NAME, IS_MESSAGE_TO_RESTORE_SENT)
    }

    /**
     * A key that was never written reads as defaultValue, which is false unless the caller passes
     * another value.
     */
    private fun hasOption(key: String, defaultValue: Boolean = false): Boolean {
        return getBoolean(PREF_NAME, key, defaultValue)
    }

    private fun saveOption(key: String, value: Boolean) {
        saveBoolean(PREF_NAME, key, value)
    }

    /**
     * The key is the constant with userId appended, so user "42" gets
     * EATING_HABITS_POPUP_SHOWN_FOR_USER42. If no user id is stored, the bare constant is used.
     */
    fun setHealthBackgroundPopupShown(isShown: Boolean) {
        saveBoolean(LONG_LIVE_USER_PREF_NAME, EATING_HABITS_POPUP_SHOWN + userId, isShown)
    }

    fun isHealthBackgroundPopupShown(): Boolean {
        return getBoolean(LONG_LIVE_USER_PREF_NAME, EATING_HABITS_POPUP_SHOWN + userId)
    }

    /**
     * The local flag defaults to true, so until saveNeedToRedirectToHealthBackground(false) is
     * written, the result depends only on the entity. A missing entity gives false.
     */
    fun isNeedToRedirectToHealthBackground(): Boolean {
        val isRedirectPreference = getBoolean(PREF_NAME, IS_NEED_REDIRECT_HEALTH_BACKGROUND, true)

        return getEntity()?.isNeedToRedirectToHealthBackground == true && isRedirectPreference
    }

    fun saveNeedToRedirectToHealthBackground(isNeedToRedirect: Boolean) {
        saveBoolean(PREF_NAME, IS_NEED_REDIRECT_HEALTH_BACKGROUND, isNeedToRedirect)
    }

    fun saveOfferedSurveyId(surveyId: Int) {
        saveInt(PREF_NAME, OFFERED_SURVEY_ID, surveyId)
    }

    fun getSavedOfferedSurveyId(): Int {
        return getInt(PREF_NAME, OFFERED_SURVEY_ID)
    }

    /**
     * Clears only the USER_PREFERENCES file, so entries in LONG_LIVE_USER_PREFERENCES remain.
     */
    fun clearPreferences() {
        clearPreferences(PREF_NAME)
    }

    fun saveIsShowWeeklyChaisePopupReminder(isNeedToShow: Boolean) {
        saveBoolean(PREF_NAME, IS_NEED_TO_SHOW_WEEKLY_CHAISE_POPUP, isNeedToShow)
    }

    fun getIsNeedToShowWeeklyPopupReminder(): Boolean {
        return getBoolean(PREF_NAME, IS_NEED_TO_SHOW_WEEKLY_CHAISE_POPUP)
    }

    /**
     * Stored as text so that a read can tell "never set" (null) apart from false.
     */
    fun saveIsShowProgressToProcedurePopup(isNeedToShow: Boolean) {
        saveString(PREF_NAME, IS_NEED_TO_SHOW_PROGRESS_TO_PROCEDURE_POPUP, isNeedToShow.toString())
    }

    /**
     * String.toBoolean gives true only for "true", ignoring case; any other stored text reads as
     * false.
     */
    fun isShowProgressToProcedurePopup(): Boolean? {
        return getString(PREF_NAME, IS_NEED_TO_SHOW_PROGRESS_TO_PROCEDURE_POPUP)?.toBoolean()
    }

    companion object {
        private const val PREF_NAME = "USER_PREFERENCES"
        /**
         * Holds entries that are meant to outlive clearPreferences.
         */
        private const val LONG_LIVE_USER_PREF_NAME = "LONG_LIVE_USER_PREFERENCES"

        private const val HAS_ADDITIONAL_OPTION = "HAS_ADDITIONAL_OPTION"
        private const val HAS_GROUP_NUTRITION = "HAS_GROUP_NUTRITION"
        private const val HAS_GROUP_FITNESS = "HAS_GROUP_FITNESS"
        private const val HAS_GROUP_OTHER = "HAS_GROUP_OTHER"
        private const val HAS_INDIVIDUAL_NUTRITION = "HAS_INDIVIDUAL_NUTRITION"
        private const val HAS_INDIVIDUAL_FITNESS = "HAS_INDIVIDUAL_FITNESS"
        private const val HAS_INDIVIDUAL_OTHER = "HAS_INDIVIDUAL_OTHER"

        private const val USER_ID_KEY = "USER_ID"
        private const val USER_ENTITY_KEY = "USER_ENTITY_JSON"
        private const val IS_MESSAGE_TO_RESTORE_SENT = "IS_MESSAGE_TO_RESTORE_SENT"
        /**
         * Used only as a prefix; the user id is appended to it at each use.
         */
        private const val EATING_HABITS_POPUP_SHOWN = "EATING_HABITS_POPUP_SHOWN_FOR_USER"
        private const val IS_NEED_REDIRECT_HEALTH_BACKGROUND = "IS_NEED_REDIRECT_HEALTH_BACKGROUND"
        private const val OFFERED_SURVEY_ID = "OFFERED_SURVEY_ID"
        private const val IS_NEED_TO_SHOW_WEEKLY_CHAISE_POPUP = "IS_NEED_TO_SHOW_WEEKLY_CHAISE_POPUP"
        private const val IS_NEED_TO_SHOW_PROGRESS_TO_PROCEDURE_POPUP =
            "IS_NEED_TO_SHOW_PROGRESS_TO_PROCEDURE_POPUP"
    }
}
