/*
 * Shows one lever progress row: an icon tinted by row position, the lever's name with a marker for
 * the primary lever, and a progress bar. The touch listener is set once per holder, while bind
 * refreshes the row for each item.
 */
package com.cyvarel.ngbt.android.app.levers.progress.adapter

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemLeverProgressBinding
import com.cyvarel.ngbt.android.app.extensions.setDrawableEnd
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverProgressEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.utils.LeverColorUtil
import com.cyvarel.ngbt.android.app.view.UntouchableListener

class LeversProgressReportViewHolder(private val binding: ItemLeverProgressBinding) :
    BaseListViewHolder<LeverProgressEntity>(binding.root) {

    init {
        // Set in init rather than in bind, so a reused holder gets the listener only once.
        binding.leverProgress.setOnTouchListener(UntouchableListener())
    }

    override fun bind(itemModel: LeverProgressEntity) {
        // This runs first because the steps below read model, not itemModel.
        super.bind(itemModel)
        // With a null leverType the icon and name keep whatever a reused holder showed before.
        model.leverType?.run {
            bindLeverIcon(this)
            bindLeverName(this)
        }
        binding.leverProgress.setProgress(model.progress)
    }

    private fun bindLeverIcon(leverType: LeverType) {
        binding.leverIcon.setImageResource(leverType.getIconRes())
        // The colour follows list position, not lever type: position 0 asks for colour 1, and
        // position 2 asks for colour 3.
        val colorRes = LeverColorUtil.getColorRes(absoluteAdapterPosition + 1)
        binding.leverIcon.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    private fun bindLeverName(leverType: LeverType) {
        binding.leverName.setText(leverType.getNameRes())
        // Non-primary rows pass 0 instead of skipping the call, so every bind sets the end
        // drawable again.
        @DrawableRes val drawableEnd = if (model.isPrimary) R.drawable.ic_lever_primary else 0

        binding.leverName.setDrawableEnd(drawableEnd)
    }
}
