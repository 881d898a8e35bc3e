/*
 * Shared base for package screens. It shows package groups in an expandable list and turns footer
 * and item button clicks into navigation. loadData asks the presenter for data, and the
 * presenter's result arrives in setData, which builds a new PackageExpandableListAdapter each
 * time, attaches it and updates the empty view. Pull-to-refresh clears the current adapter before
 * the presenter reloads. Results coming back from the appointment and question screens reach
 * onActivityResult, which may open a follow-up popup.
 */
package com.cyvarel.ngbt.android.app.patientpackage

import android.content.Intent
import android.view.View

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageExpandableListAdapter
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageListItemClickListener
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.view.tooltip.BalloonUtils

import javax.inject.Inject

abstract class BasePackageListFragment<V : BasePackageListView, P : BasePackageListPresenter<V>>
    : BaseMvpLceListFragment<PackageGroupItemViewModel, V, P>(), BasePackageListView, PackageListItemClickListener {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Kept so refresh and the empty view can reach the adapter that is currently attached; it
     * stays null until the first setData.
     */
    private var packageAdapter: PackageExpandableListAdapter? = null

    abstract fun getToolbarTitle(): String

    override fun getLayoutRes(): Int = R.layout.fragment_package_list

    /**
     * Returns null because setData builds the expandable adapter for each data set instead of the
     * base list fragment creating one.
     */
    override fun createAdapter(): BaseListAdapter<PackageGroupItemViewModel, *>? = null

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once at creation, so the title is applied again whenever the
        // fragment returns to the foreground, for example after a child activity closes.
        activity?.let { it.setToolbarTitle(getToolbarTitle()) }
    }

    override fun showRenewSuccess() {
        DialogUtils.showRenewSuccessDialog(childFragmentManager)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Only a pull-to-refresh clears the existing rows; a plain load keeps them until setData
        // swaps the adapter. The safe call skips this before the first setData.
        if (pullToRefresh) packageAdapter?.clearAdapter()
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: List<PackageGroupItemViewModel>) {
        // Each load replaces the adapter instead of updating it, so the expanded state is rebuilt
        // from scratch every time.
        val adapter = PackageExpandableListAdapter(data, this)
        recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.expandAllWithoutRenew()
        // Stored before setupEmptyView runs, so the empty check sees the new adapter and not the
        // previous one.
        packageAdapter = adapter
        clearRefreshing()
        setupEmptyView()
    }

    override fun setupEmptyView() {
        setupEmptyView(packageAdapter)
    }

    /**
     * Onclick on the expandable list footer buttons
     */
    override fun onItemClick(viewType: PackageItemType) = when (viewType) {
        // Renewing is handed to the presenter; any other item type falls into the empty else
        // branch and does nothing.
        PackageItemType.RENEW_PACKAGE_FOOTER_ITEM -> presenter.renewPackage()
        PackageItemType.ADDITIONAL_ITEMS_FOOTER_ITEM -> {
            navigator.navigateToOnlineStore(activity)
        }
        else -> {
        }
    }

    /**
     * onClick on Browse button
     */
    override fun onBrowseClick() {
        navigator.navigateToMediaLibraryMenu(activity)
    }

    /**
     * onClick on Schedule Button
     */
    override fun onScheduleClick(itemViewModel: PackageItemViewModel) {
        // When there is no appointment data, both the type and the duration fall back to
        // UNDEFINED, so the scheduler still opens.
        navigator.navigateToAppointmentSchedulerForResult(
                activity,
                itemViewModel.packageAppointmentEntity?.appointmentType ?: AppointmentType.UNDEFINED,
                itemViewModel.packageAppointmentEntity?.durationType ?: DurationType.UNDEFINED)
    }

    /**
     * onClick on Register Button
     */
    override fun onRegisterClick() {
        navigator.navigateToAvailableEvents(activity)
    }

    /**
     * onClick on New Question Button
     */
    override fun onNewQuestionClick() {
        navigator.navigateToNewQuestionActivityForResult(activity)
    }

    /**
     * onClick on disabled Browse/Register/Schedule buttons
     * view is a disabled button wrapped in a frame layout with underlined button
     * this needed to show balloon
     */
    override fun onUnderlinedViewClick(view: View, itemViewModel: PackageItemViewModel) {
        // No balloon is shown when the item has no appointment entity.
        itemViewModel.packageAppointmentEntity?.let {
            // A set unavailable type wins and shows its string resource. Otherwise the consultant
            // roles are joined with a comma and a newline, e.g. roles A and B give "A,\nB". A null
            // roles list gives empty text.
            val balloonText = it.unavailableType?.let { getString(it.stringId) }
                    ?: it.consultantRolesList.orEmpty().joinToString(",\n")

            BalloonUtils.getBalloon(requireContext(), viewLifecycleOwner, balloonText)
                    .showAlignTop(view)
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Check the onActivityResult in case you are returning from the New appointment or New Question screen
        // We must show "Go Further" screen upon such result OK from child activity.

        if (ActivityRequestCode.ADD_NEW_APPOINTMENT.isResultOk(requestCode, resultCode) ||
                ActivityRequestCode.NEW_QUESTION.isResultOk(requestCode, resultCode)) {
            // The popup opens only when one of those two requests returns OK and its result intent
            // sets the redirect flag; a missing intent or a missing extra counts as false.
            if (data != null && data.getBooleanExtra("REDIRECT_TO_HEALTH_BACKGROUND", false)) {
                DialogUtils.showGoFurtherPopup(activity, childFragmentManager, navigator)
            }
        }
    }
}
