/*
 * Binds each BmiRange to a row showing a colour strip, the category name and its value text, all
 * taken from the enum's resource ids. The fragment hands over every enum value once, so rows
 * appear in declaration order, lowest BMI first.
 */
package com.cyvarel.ngbt.android.app.weight.bmi.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemBmiInfoBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.weight.bmi.BmiRange

/**
 * One row per BMI category: its colour, name and values.
 */
class BmiRangeAdapter : BaseListAdapter<BmiRange, BmiRangeAdapter.BmiRangeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmiRangeViewHolder =
        BmiRangeViewHolder(ItemBmiInfoBinding.inflate(parent.inflater(), parent, false))

    class BmiRangeViewHolder(private val binding: ItemBmiInfoBinding) : BaseListViewHolder<BmiRange>(binding.root) {

        override fun bind(itemModel: BmiRange) {
            // The lines below read model rather than itemModel, so the base bind runs first.
            super.bind(itemModel)
            // setBackgroundColor needs a colour int, so the colour resource is resolved through
            // the item view's context.
            binding.rangeColor.setBackgroundColor(ContextCompat.getColor(context, model.colorRes))
            binding.rangeName.setText(model.nameRes)
            binding.range.setText(model.rangeRes)
        }
    }
}
