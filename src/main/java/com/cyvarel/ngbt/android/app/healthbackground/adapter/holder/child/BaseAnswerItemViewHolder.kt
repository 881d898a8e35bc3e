package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import android.view.View
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel

/**
 * Base of every answer row of the questionnaire; the row works on the answer it is bound to.
 */
abstract class BaseAnswerItemViewHolder(itemView: View) : BaseListViewHolder<AnswerItemViewModel>(itemView)
