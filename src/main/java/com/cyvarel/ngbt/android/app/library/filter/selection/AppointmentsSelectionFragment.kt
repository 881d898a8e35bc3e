/*
 * Appointments media filter panel. It keeps its own AppointmentsFilterEvent and shows one "type"
 * group that opens AppointmentsFilterFragment to pick individual types. Each pick comes back
 * through the onGroupClicked callback: it updates the event, refreshes the count label and calls
 * onFilterChanged. getRequestData then puts the chosen types on the base request. The event is
 * assigned in onCreate, so initViews, getRequestData and getFilterEvent must not run before it.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.filter.AppointmentsFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.list.appointments.AppointmentsFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.preference.UserPreference
import de.greenrobot.event.EventBus
import javax.inject.Inject

class AppointmentsSelectionFragment : BaseSelectionFilterFragment() {

    @Inject
    lateinit var userPreference: UserPreference

    override val mediaType: MediaType = MediaType.MY_APPOINTMENTS

    private lateinit var filterEvent: AppointmentsFilterEvent

    override fun initLanguageView() {
        //Don't allow to change language
    }

    override fun injectDependencies() {
        // Fills this fragment's @Inject fields, such as userPreference, from the application
        // component.
        VhpApplication.appComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new event is built from the last sticky one, so edits made here change this fragment's
        // own instance rather than the object EventBus holds. When no sticky event has been
        // posted, filtering starts from an empty event.
        filterEvent = EventBus.getDefault().getStickyEvent(AppointmentsFilterEvent::class.java)
                ?.let { AppointmentsFilterEvent(it) }
                ?: AppointmentsFilterEvent()
    }

    override fun initViews() {
        super.initViews()
        binding.textFilterBy.visibility = View.VISIBLE
        binding.type.visibility = View.VISIBLE
        // The label starts from the restored selection, so two types chosen earlier show a count
        // of 2 on reopening.
        updateTypeText(filterEvent.individualTypes.count())
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.type.setOnSingleClickListener { onTypeClicked() }
    }

    private fun onTypeClicked() {
        onGroupClicked(binding.type,
                AppointmentsFilterFragment::class.java,
                filterEvent.individualTypesItems) { selectedItems ->
            filterEvent.setIndividualTypesFromItems(selectedItems)
            updateTypeText(selectedItems.count())
            onFilterChanged()
        }
    }

    override fun clearButtonClick() {
        super.clearButtonClick()
        // The label goes back to a zero count and the event is replaced, so later getRequestData
        // calls carry no individual types.
        updateTypeText(0)
        filterEvent = AppointmentsFilterEvent()
    }

    private fun updateTypeText(checkedCount: Int) {
        binding.type.updateGroupText(
                R.string.create_event_step1_switch_block_type,
                R.string.media_filter_type_count, checkedCount)
    }

    override fun getRequestData(): MediaLibraryRequestData {
        return super.getRequestData().apply {
            // The base request is kept, and only the individual types from this fragment's event
            // are layered on top.
            individualTypes = filterEvent.individualTypes
        }
    }

    override fun getFilterEvent(): AppointmentsFilterEvent = filterEvent
}
