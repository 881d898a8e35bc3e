package com.cyvarel.ngbt.android.app.base.adapter.selectable

import android.text.Spanned
import android.view.View
import android.widget.CheckedTextView

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder

class SelectableItemViewHolder<T : SelectableItem>(itemView: View, private val itemClickAdapter: SelectableListClickAdapter<T>?) : BaseListViewHolder<T>(itemView) {

    private val checkedText: CheckedTextView

    init {
        checkedText = itemView.findViewById<CheckedTextView>(R.id.checkedText)!!
        checkedText.setOnClickListener {
            itemClickAdapter?.onItemViewHolderClick(this@SelectableItemViewHolder)
        }
    }

    /**
     * Reads the view's check state, which after toggle() can run ahead of the model until
     * setChecked or bind syncs it.
     */
    val isChecked: Boolean
        get() = checkedText.isChecked

    /**
     * Writes the model first and then mirrors it to the view, so both agree after the call.
     */
    fun setChecked(isChecked: Boolean) {
        model.isSelected = isChecked
        checkedText.isChecked = model.isSelected
    }

    /**
     * model is only set by super.bind, so the text and check state must be set after
     * it.
     */
    override fun bind(itemModel: T) {
        super.bind(itemModel)
        checkedText.text = model.getText(context)
        checkedText.isChecked = model.isSelected
    }

    /**
     * The select-all row has no model; calling bind or setChecked on this holder would fail on
     * model.
     */
    fun bindSelectAll(text: Spanned, isChecked: Boolean) {
        checkedText.text = text
        checkedText.isChecked = isChecked
    }

    /**
     * Flips only the view; callers must update the model separately.
     */
    fun toggle() {
        checkedText.toggle()
    }
}
