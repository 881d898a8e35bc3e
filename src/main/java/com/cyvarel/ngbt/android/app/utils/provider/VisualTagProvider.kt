package com.cyvarel.ngbt.android.app.utils.provider

import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag

/**
 * The visual tags (recipe icons) a build shows in the media library: the dietary tags. The
 * mandatory food tags belong to the Modulife programme only (see ModulifeVisualTagProvider).
 */
open class VisualTagProvider {

    /**
     * VisualTag declaration order, without the mandatory food tags.
     */
    open fun getVisualTags(): List<VisualTag> =
        VisualTag.values().filterNot { it in VisualTag.getMandatoryFoodTags() }
}
