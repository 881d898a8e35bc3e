/*
 * Adds every item of a BaseAdapter as a plain child view once, at the moment the adapter is
 * assigned, with no recycling and no observation of later data changes.
 */
package com.cyvarel.ngbt.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.BaseAdapter
import android.widget.LinearLayout

class ListLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
	: LinearLayout(context, attrs, defStyle) {

	var adapter: BaseAdapter? = null
		set(value) {
			field = value
			// Views are only added and never removed, so each new assignment appends after any
			// existing children; assigning null leaves the children as they are.
			value?.let { initViews(it) }
		}

	private fun initViews(adapter: BaseAdapter) {
		val count = adapter.count
		if (count > 0) {
			repeat(count) { index ->
				val view = adapter.getView(index, null, this)
				addView(view)
			}
		}
	}

}
