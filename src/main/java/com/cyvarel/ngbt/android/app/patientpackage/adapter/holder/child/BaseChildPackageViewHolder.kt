package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child

import android.view.View
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel

/**
 * A row under a group of the package list.
 */
abstract class BaseChildPackageViewHolder(itemView: View) : BaseListViewHolder<PackageItemViewModel>(itemView)
