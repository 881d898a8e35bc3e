package com.cyvarel.ngbt.android.app.library.filter.list.focus

import com.cyvarel.ngbt.android.app.library.filter.list.focus.base.BaseFocusFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType

/**
 * The focus tags of the recipes media to filter by.
 */
open class RecipesFocusFilterFragment : BaseFocusFilterFragment() {

    /**
     * Open: subclasses keep the recipes type unless they override it.
     */
    override fun getMediaType(): MediaType? = MediaType.RECIPES
}
