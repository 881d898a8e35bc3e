/*
 * Drives an expandable package list. Each group is a PackageGroupItemViewModel whose viewType enum
 * ordinal becomes the RecyclerView view type. The create methods turn that int back through
 * PackageItemType.from to pick a binding and holder, and isGroup and isChild split the same
 * ordinals between header rows and child rows. Child binding reads the item from its group by
 * index, and expiration-date items take the group's end date first. Only the footer-button and
 * package-item holders receive the click listener.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter

import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.base.adapter.expandable.BaseExpandableListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemExpandableGroupBaseBinding
import com.cyvarel.ngbt.android.app.databinding.ItemPackageBinding
import com.cyvarel.ngbt.android.app.databinding.ItemPackageDividerBinding
import com.cyvarel.ngbt.android.app.databinding.ItemPackageExpireDateBinding
import com.cyvarel.ngbt.android.app.databinding.ItemPackageFooterButtonBinding
import com.cyvarel.ngbt.android.app.databinding.ItemPackageRenewExpireDateBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child.BaseChildPackageViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child.PackageDividerViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child.PackageExpirationDateViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child.PackageItemViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child.PackageRenewExpirationDateViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.group.BaseGroupPackageViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.group.PackageFooterButtonViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.group.PackageGroupViewHolder
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * The listener may be null; it is passed unchanged to the holders that take one.
 */
class PackageExpandableListAdapter(
        groups: List<out ExpandableGroup<*>>,
        private val itemClickListener: PackageListItemClickListener?
) : BaseExpandableListAdapter<BaseGroupPackageViewHolder, BaseChildPackageViewHolder>(groups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): BaseGroupPackageViewHolder {
        // Both footer types share one footer-button layout, while GROUP_ITEM, HIDDEN_GROUP_ITEM
        // and any other value get the plain group header without a listener.
        return when (PackageItemType.from(viewType)) {
            PackageItemType.ADDITIONAL_ITEMS_FOOTER_ITEM,
            PackageItemType.RENEW_PACKAGE_FOOTER_ITEM -> {
                val binding: ItemPackageFooterButtonBinding =
                        ItemPackageFooterButtonBinding.inflate(
                                parent.inflater(), parent, false
                        )
                PackageFooterButtonViewHolder(binding, itemClickListener)
            }
            else -> {
                val binding: ItemExpandableGroupBaseBinding =
                        ItemExpandableGroupBaseBinding.inflate(
                                parent.inflater(), parent, false
                        )
                PackageGroupViewHolder(binding)
            }
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): BaseChildPackageViewHolder {
        return when (PackageItemType.from(viewType)) {
            PackageItemType.PACKAGE_EXPIRATION_DATE_ITEM -> {
                val binding = ItemPackageExpireDateBinding.inflate(
                        parent.inflater(), parent, false
                )
                PackageExpirationDateViewHolder(binding)
            }
            PackageItemType.PACKAGE_EXPIRATION_RENEW_DATE_ITEM -> {
                val binding = ItemPackageRenewExpireDateBinding.inflate(
                        parent.inflater(), parent, false
                )
                PackageRenewExpirationDateViewHolder(binding)
            }
            PackageItemType.DIVIDER_ITEM -> {
                val binding = ItemPackageDividerBinding.inflate(
                        parent.inflater(), parent, false
                )
                PackageDividerViewHolder(binding)
            }
            else -> {
                // Reached for PACKAGE_ITEM and for every type not matched above, so an unknown int
                // still gets a clickable package row.
                val binding = ItemPackageBinding.inflate(
                        parent.inflater(), parent, false
                )
                PackageItemViewHolder(binding, itemClickListener)
            }
        }
    }

    override fun onBindGroupViewHolder(holder: BaseGroupPackageViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        // Every group must be a PackageGroupItemViewModel or the cast throws; the expanded flag
        // lets the holder reflect the group's current state.
        holder.bind(
                group as PackageGroupItemViewModel,
                isGroupExpanded(flatPosition)
        )
    }

    override fun onBindChildViewHolder(holder: BaseChildPackageViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        val groupModel = (group as PackageGroupItemViewModel)
        val itemModel = group.items[childIndex]
        // Expiration-date rows show the group's end date: it is copied into the child model on
        // every bind, overwriting whatever end date that item held before.
        if (itemModel.viewType == PackageItemType.PACKAGE_EXPIRATION_DATE_ITEM)
            itemModel.endDate = groupModel.endDate
        holder.bind(itemModel)
    }

    override fun getGroupViewType(position: Int, group: ExpandableGroup<*>): Int {
        // The ordinal is the view type and PackageItemType.from maps it back, so adding or
        // reordering enum entries changes these ints the same way on both sides.
        return (group as PackageGroupItemViewModel).viewType.ordinal
    }

    override fun getChildViewType(position: Int, group: ExpandableGroup<*>,
                                  childIndex: Int): Int {
        // childIndex must be within the group's items or the lookup throws.
        return (group as PackageGroupItemViewModel).items[childIndex].viewType.ordinal
    }

    override fun isGroup(viewType: Int): Boolean {
        PackageItemType.from(viewType).apply {
            // Header rows are the two group kinds and the two footer-button kinds.
            return this === PackageItemType.GROUP_ITEM ||
                    this === PackageItemType.HIDDEN_GROUP_ITEM ||
                    this === PackageItemType.ADDITIONAL_ITEMS_FOOTER_ITEM ||
                    this === PackageItemType.RENEW_PACKAGE_FOOTER_ITEM
        }
    }

    override fun isChild(viewType: Int): Boolean {
        PackageItemType.from(viewType).apply {
            // Because from() turns an out-of-range int into PACKAGE_ITEM, such an int counts as a
            // child, not a group.
            return this === PackageItemType.PACKAGE_EXPIRATION_DATE_ITEM ||
                    this === PackageItemType.PACKAGE_EXPIRATION_RENEW_DATE_ITEM ||
                    this === PackageItemType.DIVIDER_ITEM ||
                    this === PackageItemType.PACKAGE_ITEM
        }
    }
    /**
     * Expands every group except those flagged isRenew, which stay collapsed.
     */
    fun expandAllWithoutRenew() {
        // Visits groups from last to first, so rows added by expanding a group fall after the
        // indices still to be visited.
        for (i in groups.size - 1 downTo 0) {
            if (!(groups[i] as PackageGroupItemViewModel).isRenew) {
                expandGroup(i)
            }
        }
    }
}
