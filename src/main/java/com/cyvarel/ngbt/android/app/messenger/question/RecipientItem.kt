/*
 * Spinner entry for a message recipient holding its role, display title and optional consultant
 * id; the context constructor takes the title from the role and leaves the id null.
 */
package com.cyvarel.ngbt.android.app.messenger.question

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.RoleType
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

data class RecipientItem(
    val roleType: RoleType,
    val title: String = "",
    val otherRoleId: Int?
) : SpinnerItem<String> {

    constructor(roleType: RoleType, context: Context) : this(
        roleType,
        roleType.getRoleForMessage(context),
        null
    )

    /**
     * Id 7 gives "7"; with a null id the title is used instead.
     */
    override fun getItemId(): String = otherRoleId?.toString() ?: title

    override fun getEntity(): String = title
}
