/*
 * Edit row where the user types a custom name and adds it with the icon. Listeners are set once in
 * init and act on whichever model is bound when the event fires. Typing writes the text into
 * model.name and refreshes the remaining-character counter and the icon, while bind pushes the
 * model's name back into the field.
 */
package com.cyvarel.ngbt.android.app.procedure.edit.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemEditProgramCustomInputBinding
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.moveEditorToEnd
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem

class EditCustomProcedureProgressViewHolder(
    private val binding: ItemEditProgramCustomInputBinding,
    private val itemClickListener: ListItemClickListener<ProcedureEditItem>
) : BaseListViewHolder<ProcedureEditItem>(binding.root) {

    companion object {
        private const val MAX_LENGTH = 85
    }

    init {
        binding.icon.setOnClickListener {
            // A null or whitespace-only name is ignored. The add icon looks enabled for any
            // non-empty text, but only non-blank text is reported.
            model.name?.let { name ->
                if (name.isNotBlank()) {
                    itemClickListener.onItemClick(model)
                    // Resetting the field runs onTextChanged again, which updates model.name, the
                    // counter and the icon.
                    binding.customInput.setText(String.EMPTY)
                }
            }
        }
        binding.customInput.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = charSequence?.toString() ?: ""
                    // Example: 20 typed characters leave 65.
                    val symbolCount = MAX_LENGTH - text.length
                    val iconRes = if (text.isNotEmpty()) {
                        R.drawable.ic_edit_program_add
                    } else {
                        R.drawable.ic_edit_program_add_disabled
                    }
                    model.name = text
                    binding.customInputLength.text =
                        this@EditCustomProcedureProgressViewHolder.context.getString(R.string.string_format_decimal, symbolCount)
                    binding.icon.setImageResource(iconRes)
                }

            })
            // Input is capped at MAX_LENGTH characters.
            filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        }
    }

    override fun bind(itemModel: ProcedureEditItem) {
        super.bind(itemModel)
        binding.customInput.run {
            // setText fires the watcher, so the counter and icon match the bound name; focus then
            // moves to this field on every bind.
            setText(model.name)
            moveEditorToEnd()
            requestFocus()
        }
    }
}
