/*
 * Shows the category tiles for one media type inside a media library parent and turns tile clicks
 * into child media fragments opened by that parent. Data loads once when the view is created. Each
 * resume refreshes the toolbar title, the search field and, for the FFC label, the appointments
 * counter, and may replay a pending tags request. The presenter calls back into tileNavigate, and
 * subclasses pick the list fragment class for each tile key.
 */
package com.cyvarel.ngbt.android.app.library.category.base

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentView
import com.cyvarel.ngbt.android.app.library.SearchView
import com.cyvarel.ngbt.android.app.library.category.adapter.CategoryTileAdapter
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.model.item.CategoryTileItem
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

abstract class BaseCategoryFragment :
    TiledMenuFragment<CategoryTileItem, BaseCategoryView, BaseCategoryPresenter>(), BaseCategoryView, SearchView {

    companion object {
        /**
         * Positions in the vararg args that the presenter's onTileClick(tileKey, needCloseCurrent)
         * passes as (content, needCloseCurrent); they must stay in step with that call.
         */
        private const val CONTENT_ARGUMENT_INDEX = 0
        private const val POP_CURRENT_FROM_STACK_ARGUMENT_INDEX = 1
    }

    private var isReloadDataAfterOnStart = false
    override fun isReloadDataAfterOnStart(): Boolean = isReloadDataAfterOnStart

    override fun createAdapter(): CategoryTileAdapter = CategoryTileAdapter(tileTheme, presenter)

    private var parentView: MediaLibraryParentView? = null
    private val isSearchAvailable: Boolean = true

    protected open fun isSearchAvailable(): Boolean = isSearchAvailable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the parent fragment is not a MediaLibraryParentView; every parentView call
        // then does nothing.
        parentView = parentFragment as? MediaLibraryParentView
        presenter.loadData(false)
    }

    override fun onResume() {
        super.onResume()
        updateToolbarTitle()

        parentView?.setSearchFieldVisibility(isSearchAvailable())
        if (WhiteLabelUtils.isFFC()) {
            presenter.getAppointmentsCount()
        }
        // The ALL tile is opened before the tags argument is removed, because tileNavigate copies
        // that argument into the new bundle during the same call. Removing it afterwards stops a
        // later resume from opening the tile again.
        if (arguments?.getSerializable("MEDIA_TAGS_ENTITY_EXTRA_KEY") != null) {
            // Tags mode
            presenter.onTileClick("ALL")
            arguments?.remove("MEDIA_TAGS_ENTITY_EXTRA_KEY")
        }
    }

    private fun updateToolbarTitle() {
        // Zero means no title, and the title only changes when the host activity is a
        // MediaLibraryActivity.
        getToolbarTitleRes()
                .takeIf { it != 0 }
                ?.let { (activity as? MediaLibraryActivity)?.updateToolbarTitle(it) }
    }

    override fun tileNavigate(tileKey: String, navigator: Navigator, vararg args: Any?) {
        val content = args.getOrNull(CONTENT_ARGUMENT_INDEX) as? CategoryTileContent
        // A missing or non-Boolean second argument counts as false, so the current fragment stays
        // on the stack.
        val popCurrentFromStack = args.getOrNull(POP_CURRENT_FROM_STACK_ARGUMENT_INDEX) as? Boolean ?: false

        // Without a CategoryTileContent in the first position, the click has no effect.
        if (content != null) {
            parentView?.showMediaFragment(
                    getMediaListFragmentClass(tileKey),
                    bundleOf("MEDIA_CATEGORY_EXTRA" to content,
                            "MEDIA_TYPE_EXTRA_KEY" to mediaType,
                            "MEDIA_TAGS_ENTITY_EXTRA_KEY" to arguments?.getSerializable("MEDIA_TAGS_ENTITY_EXTRA_KEY")),
                    popCurrentFromStack)
        }
    }

    abstract fun getMediaListFragmentClass(tileKey: String): Class<out Fragment>

    protected open fun getToolbarTitleRes(): Int = mediaType?.uiNameRes ?: 0

    /**
     * An empty query does nothing. Any other query opens the first tile key, so at least one key
     * must be present or first() throws.
     */
    override fun performSearch(query: String) {
        if (query.isNotEmpty()) {
            presenter.onTileClick(presenter.getTileKeys().first())
        }
    }

    /**
     * Read from the arguments on each access and null when unset, which makes getToolbarTitleRes
     * return 0.
     */
    private val mediaType: MediaType?
        get() = FragmentUtils.getSerializableArg(this, "MEDIA_TYPE_EXTRA_KEY") as MediaType?

    override fun updateAppointmentsCounter(value: Int) {
        (adapter as CategoryTileAdapter).updateCounter("MY_APPOINTMENTS", value)
    }

    /**
     * Skips getMediaListFragmentClass: the appointments tile always opens
     * AppointmentsCategoryFragment with the MY_APPOINTMENTS type and keeps the current fragment on
     * the stack.
     */
    override fun openAppointmentsCategories(content: CategoryTileContent) {
        val bundle = bundleOf("MEDIA_CATEGORY_EXTRA" to content,
            "MEDIA_TYPE_EXTRA_KEY" to MediaType.MY_APPOINTMENTS)
        parentView?.showMediaFragment(AppointmentsCategoryFragment::class.java, bundle, false)
    }
}
