package com.cyvarel.ngbt.android.app.library.filter.model

import com.cyvarel.ngbt.android.app.base.adapter.selectable.SelectableItem

/**
 * A filter value shown in a selectable list; subclasses give its text and identity.
 */
abstract class BaseSelectableItem(override var isSelected: Boolean = false) : SelectableItem
