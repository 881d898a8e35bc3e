package com.cyvarel.ngbt.android.app.events.media.filter

import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem
import com.cyvarel.ngbt.android.app.network.entity.Language

/**
 * Filter state of one media library list, posted sticky so it outlives the filter screen.
 * Every list filters by focus tags.
 */
open class BaseMediaFilterEvent(var focusItems: List<MediaTagFilterItem> = emptyList()) {

    /**
     * Languages the media must be in; empty for all of the patient's languages.
     */
    var languages: List<Language> = emptyList()
}
