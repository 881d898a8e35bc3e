/*
 * Holds the calendar filter rows and keeps their check and visibility states in step. Once the
 * rows are added, init subscribes to check changes. The fitness class-type row shows or hides the
 * fitness-level rows, the select-all row pushes its state to the language rows, and each language
 * row recomputes select-all. All subscriptions sit in one CompositeDisposable that dispose clears,
 * and init also applies both rules once to the starting states.
 */
package com.cyvarel.ngbt.android.app.calendar.filter.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel
import com.cyvarel.ngbt.android.app.databinding.ItemCalendarFilterCheckBinding
import com.cyvarel.ngbt.android.app.databinding.ItemCalendarFilterHeaderBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CalendarFilterAdapter(filterItems: List<BaseCalendarFilterModel<*>>) : BaseListAdapter<BaseCalendarFilterModel<*>,
        CalendarFilterViewHolder>() {

    // The filter items outlive this adapter, so their check callbacks are removed in dispose.
    private val checkStateSubscriptions = CompositeDisposable()

    // view type 2: the "select all" row of the language section
    private fun getSelectAllLanguagesItem() = items.firstOrNull { it.viewType == 2 }

    // view type 3: a single language checkbox row
    private fun getLanguageItems() = items.filter {  it.viewType == 3 }

    /**
     * True when every view type 3 row is checked; with no language rows the count is 0 of 0, so
     * this is also true.
     */
    private fun isAllLanguagesChecked() : Boolean {
        val languageItems = getLanguageItems()
        val languagesCheckedCount = languageItems.count { it.isChecked.get() }
        return languagesCheckedCount == languageItems.size
    }

    /**
     * Rows must be added before subscribing, since the subscriptions and both starting syncs look
     * rows up in items.
     */
    init {
        addItems(filterItems)
        initCheckStateSubscriptions()

        val fitnessModel = items.firstOrNull { it.type == ClassType.FITNESS }
        fitnessModel?.let { model ->
            val isFitnessSelected = model.isChecked.get()
            setFitnessItemsVisible(isFitnessSelected)
        }

        if (isAllLanguagesChecked()) {
            getSelectAllLanguagesItem()?.apply {
                isChecked?.set(true)
            }
        }
    }

    /**
     * Clears every row, including select-all and the fitness row; while subscribed, unchecking the
     * fitness row also hides the fitness-level rows.
     */
    fun uncheckAllItems() {
        items.onEach {
            it.isChecked.set(false)
        }
    }

    private fun initCheckStateSubscriptions()  {
        items.firstOrNull { it.type == ClassType.FITNESS }?.apply {
            checkStateSubscriptions.add(subscribeOnCheckedChange {
                setFitnessItemsVisible(it.isChecked.get())
            })
        }

        getSelectAllLanguagesItem()?.apply {
            checkStateSubscriptions.add(this.subscribeOnCheckedChange {
                val isAllLanguagesChecked = isAllLanguagesChecked()
                // Acts only when select-all and the language rows disagree, so a change made by
                // checkLanguagesSelectAll does not echo back: with three languages checked,
                // unchecking one sets select-all to false, and since not all are checked the other
                // two stay checked.
                if ((it.isChecked.get() && !isAllLanguagesChecked) || (!it.isChecked.get() && isAllLanguagesChecked)) {
                    setLanguageItemsChecked(it.isChecked.get())
                }
            })
        }

        getLanguageItems().onEach {
            checkStateSubscriptions.add(it.subscribeOnCheckedChange {
                checkLanguagesSelectAll()
            })
        }
    }

    /**
     * Stops the row syncing, once the dialog that shows this adapter is gone.
     */
    fun dispose() = checkStateSubscriptions.clear()

    private fun setFitnessItemsVisible(isVisible: Boolean) {
        items.onEach { model ->
            if (model.type is FitnessLevelType) {
                model.visible.set(isVisible)
            }
        }
    }

    private fun setLanguageItemsChecked(isChecked: Boolean) {
        getLanguageItems().onEach { model ->
            model.isChecked.set(isChecked)
        }
    }

    private fun checkLanguagesSelectAll() {
        getSelectAllLanguagesItem()?.apply {
            isChecked?.set(isAllLanguagesChecked())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarFilterViewHolder {
        // View type 0 gets the header layout; types 1, 2 and 3 all share the checkbox layout.
        val viewDataBinding: ViewDataBinding = when (viewType) {
            // view type 0: section header
            0 -> ItemCalendarFilterHeaderBinding.inflate(parent.inflater(), parent, false)
            else -> ItemCalendarFilterCheckBinding.inflate(parent.inflater(), parent, false)
        }

        return CalendarFilterViewHolder(viewDataBinding)
    }

    override fun getItemViewType(position: Int) = items[position].viewType

}
