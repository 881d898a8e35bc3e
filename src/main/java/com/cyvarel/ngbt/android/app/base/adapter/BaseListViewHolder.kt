/*
 * Holds the item last bound to a row; model is lateinit, so reading it before the first bind
 * throws.
 */
package com.cyvarel.ngbt.android.app.base.adapter

import android.content.Context
import android.view.View
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

abstract class BaseListViewHolder<T : Any>(itemView: View) : ChildViewHolder(itemView) {

    lateinit var model: T
    protected var context: Context = itemView.context

    open fun bind(itemModel: T) {
        model = itemModel
    }
}
