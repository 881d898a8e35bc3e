package com.cyvarel.ngbt.android.app.network.entity.media

/**
 * Order of the media library list, sent as "SortBy".
 */
enum class MediaSortType {
    /**
     * Newest first; OLDEST is the reverse order and TITLE orders by title.
     */
    NEWEST,
    OLDEST,
    TITLE
}
