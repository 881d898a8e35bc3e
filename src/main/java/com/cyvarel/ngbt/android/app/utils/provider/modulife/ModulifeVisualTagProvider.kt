package com.cyvarel.ngbt.android.app.utils.provider.modulife

import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag
import com.cyvarel.ngbt.android.app.utils.provider.VisualTagProvider

/**
 * Modulife recipes are also tagged with the programme's mandatory foods, so every tag is shown.
 */
class ModulifeVisualTagProvider : VisualTagProvider() {

    /**
     * Every tag in declaration order, the mandatory food tags included.
     */
    override fun getVisualTags(): List<VisualTag> = VisualTag.values().toList()
}
