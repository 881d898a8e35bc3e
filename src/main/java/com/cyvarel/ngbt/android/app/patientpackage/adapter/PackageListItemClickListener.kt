package com.cyvarel.ngbt.android.app.patientpackage.adapter

import android.view.View
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel

/**
 * The buttons of the package list: footer buttons by their type, and the actions of a package
 * row.
 */
interface PackageListItemClickListener : ListItemClickListener<PackageItemType> {

    fun onBrowseClick()

    /**
     * Scheduling acts on the tapped row, so its model is passed; the other actions need none.
     */
    fun onScheduleClick(itemViewModel: PackageItemViewModel)

    fun onNewQuestionClick()

    fun onRegisterClick()

    /**
     * A disabled button was tapped; [view] is where to explain why.
     */
    fun onUnderlinedViewClick(view: View, itemViewModel: PackageItemViewModel)
}
