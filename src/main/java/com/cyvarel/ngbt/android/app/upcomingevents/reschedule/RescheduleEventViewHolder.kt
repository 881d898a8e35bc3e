/*
 * Connects the reschedule screen's language, consultant and time spinners to a
 * RescheduleEventView. One shared listener gets selections from all three spinners. It tells them
 * apart by spinner id, casts the item to that spinner's type and forwards it to the matching view
 * callback. The update methods push new item lists into each spinner, each with its own formatter
 * and comparator and an id to preselect. The listener is attached in init, so selections are
 * forwarded from construction on.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.reschedule

import android.view.View
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentRescheduleEventBinding
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.settings.LanguageSpinnerItem
import com.cyvarel.ngbt.android.app.utils.comparators.DateComparator
import com.cyvarel.ngbt.android.app.utils.formatters.AvailableTimeFormatter
import com.cyvarel.ngbt.android.app.utils.formatters.ConsultantNameFormatter
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlockSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

class RescheduleEventViewHolder(
    private val binding: FragmentRescheduleEventBinding,
    private val fragmentView: RescheduleEventView
) {
    /**
     * Reused for every consultant update, so names are formatted the same way each time.
     */
    private val consultantNameFormatter: ConsultantNameFormatter =
        ConsultantNameFormatter()
    private val availableTimeFormatter: AvailableTimeFormatter =
        AvailableTimeFormatter(
            binding.root.context
        )
    private val dateComparator: DateComparator =
        DateComparator()
    /**
     * A single instance is shared by all three spinners. The casts below rely on each spinner
     * holding only its own item type; any other item throws ClassCastException. Spinner ids not
     * listed in the when are ignored.
     */
    private val spinnerSelectionChangedListener =
        object : SpinnerBlockSelectionChangedListener {
        override fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>) {
            when (spinnerBlock.getSpinnerId()) {
                R.id.languageSpinnerBlock ->
                    fragmentView.onLanguageChanged(item as LanguageSpinnerItem)
                R.id.consultantSpinnerBlock ->
                    fragmentView.onConsultantChanged(item as ConsultantEntity)
                R.id.timeSpinnerBlock ->
                    fragmentView.onAvailableTimeChanged(item as TimeSlotEntity)
            }
        }
    }


    /**
     * The same listener is registered on all three spinners, so the when above is what routes each
     * selection.
     */
    init {
        binding.languageSpinnerBlock.spinner.setSelectionChangedListener(spinnerSelectionChangedListener)
        binding.consultantSpinnerBlock.spinner.setSelectionChangedListener(spinnerSelectionChangedListener)
        binding.timeSpinnerBlock.spinner.setSelectionChangedListener(spinnerSelectionChangedListener)
    }


    /**
     * Update language spinner with languages
     * @param selectedLanguageItem - language to select in list after updating items
     */
    fun updateLanguageSpinner(languageList: List<LanguageSpinnerItem>, selectedLanguageItem: LanguageSpinnerItem?) {
        // Languages keep list order and default naming, since both the comparator and the
        // formatter are null. A null selectedLanguageItem passes a null id.
        binding.languageSpinnerBlock.spinner.update(
            items = languageList,
            itemComparator = null,
            nameFormatter = null,
            selectedItem = selectedLanguageItem?.itemId
        )
    }


    /**
     * Update consultant spinner with consultants
     * @param selectedConsultant - consultant to select in list after updating items
     */
    fun updateConsultantSpinner(consultantList: List<ConsultantEntity>, selectedConsultant: ConsultantEntity?) {
        binding.consultantSpinnerBlock.spinner.update(
            items = consultantList,
            itemComparator = null,
            nameFormatter = consultantNameFormatter,
            selectedItem = selectedConsultant?.itemId
        )
    }


    /**
     * Update time spinner with time slots
     * @param timeSlots - slots to put into the spinner
     * @param defaultSlotId - id of the time slot to select in the spinner
     */
    fun updateAvailableTimeSpinner(timeSlots: List<TimeSlotEntity>, defaultSlotId: String?) {
        // Only this spinner sorts its items, using dateComparator. The id is passed as given,
        // while the other two spinners take itemId from an entity.
        binding.timeSpinnerBlock.spinner.update(
            items = timeSlots,
            itemComparator = dateComparator,
            nameFormatter = availableTimeFormatter,
            selectedItem = defaultSlotId
        )
    }


    /**
     * Change languages spinner visibility state
     */
    fun setLanguagesVisibility(isVisible: Boolean) {
        // androidx isVisible toggles between VISIBLE and GONE, so a hidden block takes no layout
        // space.
        binding.languageSpinnerBlock.isVisible = isVisible
    }


    /**
     * Removes all time slots from the time spinner
     */
    fun clearAvailableTimeSpinner() {
        // Goes through the normal update path with an empty list and no selection.
        updateAvailableTimeSpinner(emptyList(), null)
    }



}
