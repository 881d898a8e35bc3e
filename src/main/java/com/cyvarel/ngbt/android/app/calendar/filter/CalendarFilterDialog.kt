/*
 * Edits the caller's filter items in place through a CalendarFilterAdapter and, on apply, posts
 * that same list in a CalendarFilterEvent, then closes. setFilterItems must be called before the
 * view is created; with no items the dialog closes at once. The adapter is disposed and the
 * binding dropped when the view goes.
 */
package com.cyvarel.ngbt.android.app.calendar.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.calendar.filter.adapter.CalendarFilterAdapter
import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel
import com.cyvarel.ngbt.android.app.databinding.DialogCalendarFilterBinding
import com.cyvarel.ngbt.android.app.dialog.SafeDismissDialog
import com.cyvarel.ngbt.android.app.events.CalendarFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setDefaultWidth
import de.greenrobot.event.EventBus

/**
 * Lets the patient check the event types, fitness levels and languages the calendar shows. The
 * rows edit the given filter items in place; applying posts a [CalendarFilterEvent].
 */
class CalendarFilterDialog : SafeDismissDialog() {

    private var binding: DialogCalendarFilterBinding? = null
    /**
     * Held only in this field, not in the arguments, so a recreated dialog starts with an empty
     * list.
     */
    private var filterItems: List<BaseCalendarFilterModel<*>> = emptyList()

    fun setFilterItems(items: List<BaseCalendarFilterModel<*>>) {
        filterItems = items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogCalendarFilterBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The items live in the calendar screen; after a restart the dialog has none to show.
        if (filterItems.isEmpty()) {
            dismiss()
            return
        }
        val adapter = CalendarFilterAdapter(filterItems)
        binding?.run {
            headerLayout.title.setText(R.string.calendar_filters_title)
            headerLayout.crossButton.setOnClickListener { dismiss() }
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.adapter = adapter
            // Clearing only unchecks the rows; nothing is posted until apply.
            clearAllButton.setOnClickListener { adapter.uncheckAllItems() }
            applyFiltersButton.setOnClickListener {
                // The posted list holds the objects the rows changed, so the receiver reads the
                // checked states from them.
                EventBus.getDefault().post(CalendarFilterEvent(filterItems))
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized to its content the window took the buttons' width, so the filter names broke mid-word.
        dialog?.setDefaultWidth()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding?.recyclerView?.adapter as? CalendarFilterAdapter)?.dispose()
        binding = null
    }
}
