/*
 * Shows answer categories as expandable groups and their answers as child rows, with one row
 * layout for each answer type. A child's view type comes from its AnswerType, which
 * onCreateChildViewHolder and isChild map back through AnswerType.fromViewType to tell child rows
 * from group rows. Radio rows get the adapter itself as their radio listener, so a radio click
 * comes back to onRadioItemClick, which unchecks the other options of the same answer.
 * getFirstNotValidPosition finds the first invalid group or answer, expands the group that holds
 * it and returns that row's flat position.
 */
package com.cyvarel.ngbt.android.app.healthbackground.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseExpandableListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemAnswerDatePickerBinding
import com.cyvarel.ngbt.android.app.databinding.ItemAnswerDropdownBinding
import com.cyvarel.ngbt.android.app.databinding.ItemAnswerHeaderItemBinding
import com.cyvarel.ngbt.android.app.databinding.ItemAnswerNumbersInputBinding
import com.cyvarel.ngbt.android.app.databinding.ItemAnswerRadioButtonBinding
import com.cyvarel.ngbt.android.app.databinding.ItemAnswerTextAreaBinding
import com.cyvarel.ngbt.android.app.databinding.ItemAnswerWithInputBinding
import com.cyvarel.ngbt.android.app.databinding.ItemCheckedTextBinding
import com.cyvarel.ngbt.android.app.extensions.inflate
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerDatePickerItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerDropdownItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerHeaderItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerNumbersInputItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerRadioButtonItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerTextAreaItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.AnswerWithInputItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child.BaseAnswerItemViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.group.CategoryGroupViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel
import com.cyvarel.ngbt.android.app.healthbackground.model.CategoryGroupViewModel
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * The optional itemClickListener goes only to the checkbox, radio and date picker holders; the
 * other holders are built without it.
 */
class AnswersExpandableListAdapter(groups: List<CategoryGroupViewModel>, private val itemClickListener: AnswersItemClickListener?) :
    BaseExpandableListAdapter<CategoryGroupViewHolder, BaseAnswerItemViewHolder>(groups), AnswersRadioItemClickListener {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CategoryGroupViewHolder {
        return CategoryGroupViewHolder(parent.inflate(R.layout.item_expandable_group))
    }

    /**
     * The else branch covers view types that fromViewType cannot map, and any AnswerType not
     * listed here; both throw instead of creating a holder.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): BaseAnswerItemViewHolder {
        val inflater = parent.inflater()
        return when (AnswerType.fromViewType(viewType)) {
            AnswerType.HEADER -> ItemAnswerHeaderItemBinding.inflate(inflater, parent, false).let {
                AnswerHeaderItemViewHolder(it)
            }
            AnswerType.CHECKBOX -> ItemCheckedTextBinding.inflate(inflater, parent, false).let {
                AnswerItemViewHolder(it, itemClickListener)
            }
            AnswerType.RADIO_BUTTON -> ItemAnswerRadioButtonBinding.inflate(inflater, parent, false).let {
                AnswerRadioButtonItemViewHolder(it, itemClickListener, this)
            }
            AnswerType.TEXT_AREA -> ItemAnswerTextAreaBinding.inflate(inflater, parent, false).let {
                AnswerTextAreaItemViewHolder(it)
            }
            AnswerType.DROPDOWN -> ItemAnswerDropdownBinding.inflate(inflater, parent, false).let {
                AnswerDropdownItemViewHolder(it)
            }
            AnswerType.CUSTOM_INPUT -> ItemAnswerWithInputBinding.inflate(inflater, parent, false).let {
                AnswerWithInputItemViewHolder(it)
            }
            AnswerType.NUMBERS_INPUT -> ItemAnswerNumbersInputBinding.inflate(inflater, parent, false).let {
                AnswerNumbersInputItemViewHolder(it)
            }
            AnswerType.DATE_PICKER -> ItemAnswerDatePickerBinding.inflate(inflater, parent, false).let {
                AnswerDatePickerItemViewHolder(it, itemClickListener)
            }
            else -> throw IllegalArgumentException("Incorrect child viewType=$viewType!")
        }
    }

    /**
     * The group's expanded state is read at its flat position, which moves whenever an earlier
     * group opens or closes.
     */
    override fun onBindGroupViewHolder(holder: CategoryGroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.bind(group as CategoryGroupViewModel, isGroupExpanded(flatPosition))
    }

    override fun onBindChildViewHolder(holder: BaseAnswerItemViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // Children are assumed to be AnswerItemViewModel; any other item type in a group fails
        // here.
        holder.bind((group as CategoryGroupViewModel).items[childIndex])
    }

    /**
     * The type is the answer's answerType.viewType, so it must map back through fromViewType for
     * the row to be recognised and built.
     */
    override fun getChildViewType(position: Int, group: ExpandableGroup<*>, childIndex: Int): Int {
        return (group as CategoryGroupViewModel).items[childIndex].run {
            answerType.viewType
        }
    }

    /**
     * Every view type that maps to an AnswerType counts as a child, so group view types must not
     * share values with AnswerType view types.
     */
    override fun isChild(viewType: Int): Boolean {
        return AnswerType.fromViewType(viewType) != null
    }

    /**
     * The unchecked cast holds because the constructor accepts only CategoryGroupViewModel groups.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getGroups(): MutableList<CategoryGroupViewModel> = super.getGroups() as MutableList<CategoryGroupViewModel>

    // Unchecks the other options of the same answer within the clicked item's group
    override fun onRadioItemClick(item: AnswerItemViewModel) {
        // The clicked item is found by equality, and its group and child indexes come back as the
        // pair's first and second values.
        getItemIndexesBy { it == item }.let { indexes ->
            val groupIndex = indexes.first
            val childIndex = indexes.second
            // Nothing changes if the item is not found in any group.
            if (isItemIndexesValid(groupIndex, childIndex)) {
                getGroups()[groupIndex].items.forEachIndexed { index, answerItemViewModel ->
                    if (answerItemViewModel.possibleAnswerId == item.possibleAnswerId && answerItemViewModel.possibleAnswerOptionId != item.possibleAnswerOptionId) {
                        answerItemViewModel.isChecked = false
                        // The flat child index refreshes just that one row rather than the whole
                        // list.
                        notifyItemChanged(getFlattenedChildIndex(groupIndex, index))
                    }
                }
            }

        }
    }

    /**
     * An invalid group is reported before any invalid answer, and -1 is returned when everything
     * is valid.
     */
    fun getFirstNotValidPosition(): Int {
        getGroups().indexOfFirst { !it.isValid }.let { groupIndex ->
            if (groupIndex >= 0) {
                // The position returned for an invalid group is the group's own row.
                return expandGroupWithNotValidFlag(groupIndex)
            } else {
                // Only AnswerItemViewModel children are checked for validity, and the first
                // invalid match in list order is used.
                getItemIndexesBy { it is AnswerItemViewModel && !it.isValid }.let { indexes ->
                    val notValidGroup = indexes.first
                    val notValidChild = indexes.second
                    if (isItemIndexesValid(notValidGroup, notValidChild)) {
                        // The group is expanded before the child position is computed, so the
                        // returned position points at a row that is shown.
                        expandGroupWithNotValidFlag(notValidGroup)
                        return getFlattenedChildIndex(notValidGroup, notValidChild)
                    }
                }
            }
        }
        return -1
    }

    private fun expandGroupWithNotValidFlag(groupIndex: Int): Int {
        // A group's flat position counts the rows of expanded groups above it, so it is computed
        // when needed rather than stored.
        val positionFlat = getFlattenedGroupIndex(groupIndex)
        // A group is expanded only when it is collapsed; an open group is left as it is.
        if (!isGroupExpanded(positionFlat)) {
            expandGroup(positionFlat)
        }
        return positionFlat
    }
}
