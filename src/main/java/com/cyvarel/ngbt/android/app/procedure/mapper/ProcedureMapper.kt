/*
 * Converts procedure entities into editable list items and back into update entities, and builds
 * new custom items. toItems gives each entity one state and appends a blank custom-input row.
 * toEntities turns items back into update entities, sending any non-positive id as 0.
 * createNewCustomItem uses an id one below minId; with minId 0 that is -1, which toEntities then
 * sends as 0.
 */
package com.cyvarel.ngbt.android.app.procedure.mapper

import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.UpdateProcedureEntity
import com.cyvarel.ngbt.android.app.network.entity.FurtherHealthProcedureItemType
import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditEntity
import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditType
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem

import javax.inject.Inject

class ProcedureMapper @Inject constructor() {

    fun toItems(entities: List<ProcedureEditEntity>): MutableList<ProcedureEditItem> {
        val mappedItems = entities.map {
            ProcedureEditItem(
                itemId = it.itemId,
                name = it.name,
                type = when {
                    // Mandatory is checked first, so an entity that is both mandatory and selected
                    // becomes MANDATORY.
                    it.isMandatory -> ProcedureEditType.MANDATORY
                    it.isSelected -> ProcedureEditType.SELECTED
                    else -> ProcedureEditType.NOT_SELECTED
                },
                isCustom = it.itemType == FurtherHealthProcedureItemType.CUSTOM
            )
        }.toMutableList()

        // A placeholder row with id 0 and an empty name is added after all mapped entities, so it
        // is always last, even for an empty input list.
        mappedItems.add(
            ProcedureEditItem(
                itemId = 0,
                name = String.EMPTY,
                type = ProcedureEditType.CUSTOM_INPUT
            )
        )

        return mappedItems
    }

    fun toEntities(items: List<ProcedureEditItem>): List<UpdateProcedureEntity> {
        return items.map {
            // Ids of zero or below, such as -1 from createNewCustomItem, are sent as 0.
            val id = if (it.itemId > 0) it.itemId else 0
            val type = when {
                it.isCustom -> FurtherHealthProcedureItemType.CUSTOM
                else -> FurtherHealthProcedureItemType.MANUAL
            }

            // isSelected is true only for SELECTED, so MANDATORY, NOT_SELECTED and CUSTOM_INPUT
            // items are all sent as false.
            UpdateProcedureEntity(
                itemId = id,
                itemType = type,
                name = it.name,
                isSelected = it.type == ProcedureEditType.SELECTED
            )
        }
    }

    fun createNewCustomItem(name: String, minId: Int): ProcedureEditItem {
        return ProcedureEditItem(
            itemId = minId - 1,
            name = name,
            type = ProcedureEditType.SELECTED,
            isCustom = true
        )
    }

}
