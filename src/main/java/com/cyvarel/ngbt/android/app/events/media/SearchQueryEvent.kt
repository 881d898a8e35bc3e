package com.cyvarel.ngbt.android.app.events.media

/**
 * Posted sticky with the media library search query; null means no search.
 */
data class SearchQueryEvent(val query: String?)
