/*
 * Describes one info row as resource ids for its icon, title and description.
 */
package com.cyvarel.ngbt.android.app.procedure.info.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProgressToProcedureInfoItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
)
