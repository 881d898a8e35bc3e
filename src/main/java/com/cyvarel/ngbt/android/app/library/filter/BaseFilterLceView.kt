package com.cyvarel.ngbt.android.app.library.filter

import com.cyvarel.ngbt.android.app.library.filter.model.BaseSelectableItem
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * A list of filter values (focus tags, meals, languages, phases, appointment types) to pick from.
 */
interface BaseFilterLceView<E : BaseSelectableItem> : MvpLceView<List<E>>
