/*
 * Adapter for an expandable list of procedure progress, built on BaseExpandableListAdapter: groups
 * are ProgressToProcedureGroupModel and their children are ProgressToProcedureItemModel entries.
 * Each child's itemType is used as its view type, and it picks one of three child view holders;
 * group rows use TrackProcedureGroupViewHolder. The shared itemClickListener is passed to the two
 * checkbox holders so that answer changes reach the caller. Groups handed in must be
 * ProgressToProcedureGroupModel instances, since every bind and type lookup casts them.
 */
package com.cyvarel.ngbt.android.app.procedure.adapter

import android.view.ViewGroup
import android.widget.LinearLayout

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseExpandableListAdapter
import com.cyvarel.ngbt.android.app.extensions.inflate
import com.cyvarel.ngbt.android.app.extensions.inflateBinding
import com.cyvarel.ngbt.android.app.procedure.adapter.viewholder.TrackProcedureCheckableDependentViewHolder
import com.cyvarel.ngbt.android.app.procedure.adapter.viewholder.TrackProcedureCheckableIndependentViewHolder
import com.cyvarel.ngbt.android.app.procedure.adapter.viewholder.TrackProcedureGroupViewHolder
import com.cyvarel.ngbt.android.app.procedure.adapter.viewholder.TrackProcedureProgressItemViewHolder
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class TrackProcedureProgressAdapter(groups: List<ExpandableGroup<*>>,
                                    private val itemClickListener: ListItemClickListener<ProgressToProcedureItemModel>)
    : BaseExpandableListAdapter<TrackProcedureGroupViewHolder, BaseListViewHolder<ProgressToProcedureItemModel>>(groups) {


  override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): TrackProcedureGroupViewHolder =
      TrackProcedureGroupViewHolder(parent.inflateBinding(R.layout.item_program_group))


  /**
   * Child holders are chosen only by the item's itemType value; any value other than 3, 4 or 5
   * fails here with IllegalArgumentException.
   */
  override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<ProgressToProcedureItemModel> =
      when (viewType) {

        3 -> TrackProcedureProgressItemViewHolder(
            parent.inflateBinding(R.layout.item_program_progress))

        // The cast requires the root of this layout to be a LinearLayout, because the dependent
        // holder adds its checkbox lines straight into that view.
        4 -> TrackProcedureCheckableDependentViewHolder(
            parent.inflate(R.layout.item_program_dependent_checkboxes) as LinearLayout, itemClickListener)

        5 -> TrackProcedureCheckableIndependentViewHolder(
            parent.inflateBinding(R.layout.item_program_independent_checkboxes), itemClickListener)

        else -> throw IllegalArgumentException("onCreateChildViewHolder() Unknown viewType=$viewType")
      }


  /**
   * The group row is told whether it is expanded at this flat position so it can draw its arrow to
   * match.
   */
  override fun onBindGroupViewHolder(holder: TrackProcedureGroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
    holder.bind(group as ProgressToProcedureGroupModel, isGroupExpanded(flatPosition))
  }


  /**
   * childIndex indexes the group's items list, so the same item that supplied the view type in
   * getChildViewType is the one bound here.
   */
  override fun onBindChildViewHolder(holder: BaseListViewHolder<ProgressToProcedureItemModel>, flatPosition: Int, group: ExpandableGroup<*>,
                                     childIndex: Int) =
      holder.bind((group as ProgressToProcedureGroupModel).items[childIndex])


  /**
   * Returns the item's own itemType, which must be one of the values accepted by isChild and
   * onCreateChildViewHolder.
   */
  override fun getChildViewType(position: Int, group: ExpandableGroup<*>?, childIndex: Int) =
      (group as ProgressToProcedureGroupModel).items[childIndex].itemType


  /**
   * Must list exactly the view types handled in onCreateChildViewHolder, so that the base adapter
   * routes rows of these types to the child methods.
   */
  override fun isChild(viewType: Int) =
      viewType == 3 || viewType == 4 || viewType == 5
}
