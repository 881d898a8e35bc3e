package com.cyvarel.ngbt.android.app.library

/**
 * A media library screen that reacts to the text typed in the library's search bar.
 */
interface SearchView {

    /**
     * Called on each change of the search text, after the query is posted as a sticky event.
     */
    fun performSearch(query: String)
}
