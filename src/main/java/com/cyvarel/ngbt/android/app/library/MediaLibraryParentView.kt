package com.cyvarel.ngbt.android.app.library

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.utils.provider.VisualTagProvider
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The media library frame: a search bar over the category and list screens it shows.
 */
interface MediaLibraryParentView : MvpView {

    /**
     * Which visual tags of the items the lists show.
     */
    val visualTagProvider: VisualTagProvider

    /**
     * Only shows or hides the bar. The posted query stays as it was.
     */
    fun setSearchFieldVisibility(isVisible: Boolean)

    /**
     * Shows [fragmentClass] with [arguments] in the frame; back returns to the current screen
     * unless [popCurrentFromStack] drops it first.
     */
    fun showMediaFragment(fragmentClass: Class<out Fragment>, arguments: Bundle, popCurrentFromStack: Boolean)
}
