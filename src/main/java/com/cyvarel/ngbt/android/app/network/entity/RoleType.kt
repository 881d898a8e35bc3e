/*
 * Maps the app's user roles to localized labels and serves them as spinner items, with the
 * constant's ordinal as the id and its name as the entity. getRoleForMessage turns a role into the
 * addressee text used for messages. The three admin roles collapse into one support label, and
 * roles it does not handle yield an empty string.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.UiName
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

/**
 * stringId is a string resource read through the caller's Context; the three admin constants share
 * one resource, so they show the same label.
 */
enum class RoleType(private val stringId: Int) :
    SpinnerItem<String>, UiName {
    UNDEFINED(R.string.undefined),
    User(R.string.user_role_name),
    Patient(R.string.patient_role_name),
    Provider(R.string.provider_role_name),
    WlAdministrator(R.string.administrator_role_name),
    DIAdministrator(R.string.administrator_role_name),
    Administrator(R.string.administrator_role_name),
    EBCConsultant(R.string.ebc_consultant_role_name),
    Fitness(R.string.fitness_specialist_role_name),
    Nutritionist(R.string.nutritionist_role_name),
    OtherConsultant(R.string.other_consultant_role_name),
    All(R.string.all_role_name);

    /**
     * Ids come from ordinal, so inserting or reordering constants shifts every later id; for
     * example, Patient is "2" only while it stays third.
     */
    override fun getItemId(): String? {
        return ordinal.toString()
    }

    override fun getEntity(): String? {
        return name
    }

    override fun getUiName(context: Context): String {
        return context.getString(stringId)
    }

    fun isAdmin(): Boolean {
        return this == WlAdministrator || this == DIAdministrator || this == Administrator
    }

    fun getRoleForMessage(
        context: Context,
        otherConsultantRoleName: String? = null,
        isGroupMessage: Boolean = false
    ): String {
        // The passed name is kept only for OtherConsultant; every other branch overwrites it.
        var roleName: String? = otherConsultantRoleName
        when (this) {
            WlAdministrator, DIAdministrator, Administrator ->
                roleName = if (isGroupMessage) {
                    context.getString(R.string.support_addressee_name)
                } else {
                    context.getString(R.string.technical_support_addressee_name)
                }
            Nutritionist -> roleName = context.getString(R.string.nutrition_specialist_addressee_name)
            Provider -> roleName = context.getString(R.string.provider_role_name)
            // A null or empty custom name falls back to the generic consultant label.
            OtherConsultant -> roleName = if (roleName.isNullOrEmpty()) {
                context.getString(R.string.other_consult_addressee_name)
            } else {
                roleName
            }
            Fitness -> roleName = context.getString(R.string.fitness_specialist_addressee_name)
            else -> {
                roleName = String.EMPTY
                LogUtils.e("RoleType", "for this type($this) no description")
            }
        }
        return roleName
    }
}
