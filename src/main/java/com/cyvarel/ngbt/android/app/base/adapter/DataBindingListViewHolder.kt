/*
 * Binds a row through data binding: the model is stored, set as a binding variable, then applied
 * at once by executePendingBindings.
 */
package com.cyvarel.ngbt.android.app.base.adapter

import androidx.databinding.ViewDataBinding

open class DataBindingListViewHolder<T : Any>(open val binding: ViewDataBinding) : BaseListViewHolder<T>(binding.root) {

    override fun bind(itemModel: T) {
        super.bind(itemModel)
        bindVariables()
        binding.executePendingBindings()
    }

    open fun bindVariables() {
        // generated data binding id of the model variable
        binding.setVariable(5, model)
    }
}
