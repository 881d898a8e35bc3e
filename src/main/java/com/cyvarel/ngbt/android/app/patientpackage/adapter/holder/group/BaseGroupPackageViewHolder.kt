package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.group

import android.view.View
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseGroupViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel

/**
 * A group row of the package list (a group header or a footer button).
 */
abstract class BaseGroupPackageViewHolder(itemView: View) : BaseGroupViewHolder<PackageGroupItemViewModel>(itemView)
