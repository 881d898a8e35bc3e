/*
 * Turns a list of GoalGroupViewModel groups into an expandable list. Group rows use
 * MyGoalsGroupViewHolder and child rows use MyGoalsItemViewHolder, which gets both listeners
 * passed to the constructor. Binding casts each library-typed group back to GoalGroupViewModel and
 * picks the child by its index.
 */
package com.cyvarel.ngbt.android.app.goals.mygoals.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseExpandableListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemGoalsChildBinding
import com.cyvarel.ngbt.android.app.databinding.ItemGoalsGroupBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.goals.model.GoalGroupViewModel
import com.cyvarel.ngbt.android.app.goals.model.GoalItemViewModel
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class MyGoalsAdapter(
    groups: MutableList<GoalGroupViewModel>,
    private val itemClickListener: ListItemClickListener<GoalItemViewModel>?,
    private val activeGoalsListener: ActiveGoalsListener
) : BaseExpandableListAdapter<MyGoalsGroupViewHolder, MyGoalsItemViewHolder>(groups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGoalsGroupViewHolder {
        return MyGoalsGroupViewHolder(ItemGoalsGroupBinding.inflate(parent.inflater(), parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyGoalsItemViewHolder {
        return MyGoalsItemViewHolder(ItemGoalsChildBinding.inflate(parent.inflater(), parent, false), itemClickListener, activeGoalsListener)
    }

    override fun onBindChildViewHolder(
        holder: MyGoalsItemViewHolder?,
        position: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // The cast assumes every group given to the base adapter is a GoalGroupViewModel.
        // childIndex counts within this group, not across the flat list.
        val model = (group as GoalGroupViewModel).items[childIndex]
        holder?.bind(model)
    }

    override fun onBindGroupViewHolder(holder: MyGoalsGroupViewHolder?, position: Int, group: ExpandableGroup<*>?) {
        // The expanded state is looked up by the flat adapter position, so the header is always
        // bound with its current open or closed state.
        holder?.bind(group as GoalGroupViewModel, isGroupExpanded(position))
    }


    fun expandGroupWithGoalType(type: SurveyType) {
        // The as? cast skips groups of other types, and only the first match counts. indexOfFirst
        // returns -1 when no group matches, so the check below leaves every group as it was.
        val index = groups.indexOfFirst { (it as? GoalGroupViewModel)?.surveyType == type }
        if (index >= 0) {
            expandGroup(index)
        }
    }

}
