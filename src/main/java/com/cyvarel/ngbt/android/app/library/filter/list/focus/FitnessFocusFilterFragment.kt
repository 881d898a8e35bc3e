package com.cyvarel.ngbt.android.app.library.filter.list.focus

import com.cyvarel.ngbt.android.app.library.filter.list.focus.base.BaseFocusFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType

/**
 * The focus tags of the fitness media to filter by.
 */
class FitnessFocusFilterFragment : BaseFocusFilterFragment() {

    /**
     * The media type this focus list is about: fitness.
     */
    override fun getMediaType(): MediaType? = MediaType.FITNESS
}
