package com.cyvarel.ngbt.android.app.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer row with a progress indicator, shown while the next page of a list loads.
 */
class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
