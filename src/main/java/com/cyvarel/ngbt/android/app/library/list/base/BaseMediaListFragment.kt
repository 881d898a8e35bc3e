/*
 * Base list of library media, paged by offset. loadData resets the paging and asks the presenter
 * for the first page, the scroll listener asks for the next page near the end, and setData appends
 * each page and decides whether more remain. Subclasses supply the filter event and may add to the
 * request. The fragment is on the EventBus from create to destroy to hear of watched recipes.
 * Favorites go through FavoriteStateManager, pdf downloads through DownloadUtils with results
 * arriving via DownloadView, and recipe tracking through the presenter into the food diary.
 */
package com.cyvarel.ngbt.android.app.library.list.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMediaLibraryVideoListBinding
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.events.media.RecipeWatchedEvent
import com.cyvarel.ngbt.android.app.events.media.filter.BaseMediaFilterEvent
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.library.DownloadView
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentView
import com.cyvarel.ngbt.android.app.library.SearchView
import com.cyvarel.ngbt.android.app.library.filter.FilterFragment
import com.cyvarel.ngbt.android.app.library.list.adapter.MediaListAdapter
import com.cyvarel.ngbt.android.app.library.list.adapter.MediaListItemClickListener
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaSortType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil
import com.cyvarel.ngbt.android.app.utils.MediaLibraryUtils
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider
import com.cyvarel.ngbt.android.app.utils.download.DownloadUtils
import com.cyvarel.ngbt.android.app.utils.download.PdfDownloadableFile
import com.cyvarel.ngbt.android.app.utils.favorite.FavoriteStateManager

import de.greenrobot.event.EventBus

import java.io.File

import javax.inject.Inject

/**
 * The media of a library folder, page by page: filtered by the list's sticky filter event and the
 * search text, sorted, with favorites, pdf downloads, recipe tracking and (for recordings) delete.
 */
abstract class BaseMediaListFragment :
    BaseLceFragment<SwipeRefreshLayout, List<MediaItemEntity>, BaseMediaListView, BaseMediaListPresenter>(),
    BaseMediaListView, MediaListItemClickListener, SearchView, DownloadView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var defaultPreviewUtil: MediaLibraryDefaultPreviewUtil

    @Inject
    lateinit var defaultHttpHeadersProvider: DefaultHttpHeadersProvider

    protected lateinit var binding: FragmentMediaLibraryVideoListBinding

    private var adapter: MediaListAdapter? = null
    /**
     * The sort button cycles it through MediaSortType in declaration order.
     */
    private var sortType = MediaSortType.NEWEST
    /**
     * Items in the adapter: the offset of the next page and the reference point of the scroll
     * trigger.
     */
    private var loadedCount = 0
    /**
     * True while a next-page request is out; while it is set, setData appends instead of
     * replacing.
     */
    private var isLoadingMore = false
    /**
     * Set when a page comes back shorter than PAGE_SIZE, which stops further page loads.
     */
    private var isAllLoaded = false
    /**
     * The item whose pdf this list requested; finished downloads are matched to it by file name.
     */
    private var downloadingItem: MediaItemEntity? = null
    /**
     * The recipe last sent for tracking; its meal selects the diary meal.
     */
    private var trackingItem: MediaItemEntity? = null

    private val favoriteStateManager = object : FavoriteStateManager<MediaItemEntity>(this) {
        override fun changeFavoriteState(isFavorite: Boolean, entity: MediaItemEntity, isRemoveFromList: Boolean) {
            presenter.changeFavoriteState(isFavorite, entity, isRemoveFromList)
        }

        override fun onFavoriteStateChangedUpdate(isSuccess: Boolean, entity: MediaItemEntity) {
            super.onFavoriteStateChangedUpdate(isSuccess, entity)
            // indexOf uses the entity's equality; an item no longer in the list gives -1.
            adapter?.notifyItemChanged(adapter?.items?.indexOf(entity) ?: -1)
        }
    }

    /**
     * The filter chosen for this list, or null when it has none.
     */
    abstract val filterEvent: BaseMediaFilterEvent?

    private val category: CategoryTileContent?
        get() = arguments?.getSerializable("MEDIA_CATEGORY_EXTRA") as? CategoryTileContent

    protected val mediaType: MediaType?
        get() = FragmentUtils.getSerializableArg(this, MediaType.EXTRA_KEY)

    /**
     * The library folder shown; -1 for the whole media type.
     */
    protected open val folderId: Int
        get() = category?.folderId ?: -1

    @StringRes
    protected open fun getToolbarTitleRes(): Int = mediaType?.uiNameRes ?: 0

    override fun getLayoutRes(): Int = R.layout.fragment_media_library_video_list

    override fun createPresenter(): BaseMediaListPresenter = VhpApplication.appComponents.mediaListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events arrive for the fragment's whole life, not
        // only while it has a view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMediaLibraryVideoListBinding.bind(view)
        adapter = MediaListAdapter(defaultPreviewUtil, this)
        binding.contentView.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BaseMediaListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Loads the next page once the last visible row is within three of the end;
                    // with 20 loaded, position 17 triggers it. The flags block a second request
                    // while one is out and after the last page.
                    if (!isLoadingMore && !isAllLoaded && layoutManager.findLastVisibleItemPosition() >= loadedCount - 3) {
                        loadMoreData()
                    }
                }
            })
        }
        contentView.setOnRefreshListener { loadData(true) }
        binding.filterButton.setOnClickListener { openFilter() }
        binding.clearFilterButton.setOnClickListener {
            // Clears the filters kept in MediaLibraryUtils and reloads from the first page.
            MediaLibraryUtils.clearAllFilters()
            loadData(false)
        }
        binding.sortByButton.setOnClickListener {
            // Steps to the next sort type, wrapping after the last, and reloads from the first
            // page.
            sortType = MediaSortType.values()[(sortType.ordinal + 1) % MediaSortType.values().size]
            loadData(false)
        }
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        getToolbarTitleRes().takeIf { it != 0 }?.let { (activity as? MediaLibraryActivity)?.updateToolbarTitle(it) }
    }

    /**
     * The request of this list: its type and folder, the search text and the filter's languages.
     * Subclasses add their filter's choices.
     */
    protected open fun getRequestData(): MediaLibraryRequestData = MediaLibraryRequestData().apply {
        mediaType = this@BaseMediaListFragment.mediaType
        folderId = this@BaseMediaListFragment.folderId
        // The search text is shared through MediaLibraryUtils rather than held by this fragment.
        searchQuery = MediaLibraryUtils.searchQueryEvent
        languages = filterEvent?.languages ?: emptyList()
    }

    override fun loadData(pullToRefresh: Boolean) {
        loadedCount = 0
        // No further pages until the first page of this load arrives.
        isAllLoaded = true
        isLoadingMore = false
        // The clear button shows only while this list has a filter event.
        binding.clearFilterButton.isVisible = filterEvent != null
        // Offset 0, the first page.
        presenter.loadData(pullToRefresh, getRequestData(), sortType, 0)
    }

    private fun loadMoreData() {
        isLoadingMore = true
        // Shows the adapter's load-more row until the page or an error arrives.
        adapter?.isLoadMore = true
        // The offset is the number of items already loaded.
        presenter.loadData(false, getRequestData(), sortType, loadedCount)
    }

    override fun setData(data: List<MediaItemEntity>) {
        val visibleTags = (parentFragment as? MediaLibraryParentView)?.visualTagProvider?.getVisualTags()
        // Keeps only the visual tags the parent allows; with no tag provider the tags stay as
        // received.
        if (visibleTags != null) data.forEach { item -> item.visualTags = item.visualTags.filter { it in visibleTags } }
        adapter?.isLoadMore = false
        // A first page replaces the list, and a next page is appended to it.
        if (!isLoadingMore) adapter?.clearAdapter()
        isLoadingMore = false
        // A short page is the last; with a page size of 20, a page of 12 ends paging, while
        // exactly 20 allows one more request, which may come back empty.
        isAllLoaded = data.size < BaseMediaListPresenter.PAGE_SIZE
        loadedCount += data.size
        adapter?.addItems(data)
        contentView.isRefreshing = false
        // The empty view shows only when nothing at all is loaded.
        binding.contentView.emptyView.root.isVisible = loadedCount == 0
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        adapter?.isLoadMore = false
        contentView.isRefreshing = false
        // A failed next page reaches the base class as pullToRefresh true, the same as a failed
        // refresh; the flag is read before it is reset below.
        super.showError(e, pullToRefresh || isLoadingMore)
        isLoadingMore = false
    }

    override fun performSearch(query: String) {
        // The query is not used here; getRequestData reads the shared search text.
        loadData(false)
    }

    private fun openFilter() {
        (parentFragment as? MediaLibraryParentView)?.showMediaFragment(
            FilterFragment::class.java,
            bundleOf(MediaType.EXTRA_KEY to mediaType, "MEDIA_FOLDER" to folderId),
            false
        )
    }

    override fun onItemClick(item: MediaItemEntity) {
        // Items without a numeric id are ignored.
        val id = item.id?.toIntOrNull() ?: return
        // Pdf items open as recipes, all others in the video player.
        if (item.mediaItemType?.isPdfType == true) {
            navigator.navigateToRecipe(context, id)
        } else {
            navigator.navigateToVideoPlayer(context, id)
        }
    }

    override fun onFavoriteClick(isFavorite: Boolean, item: MediaItemEntity) {
        favoriteStateManager.onFavoriteClick(isFavorite, item)
    }

    override fun onFavoriteStateChanged(isSuccess: Boolean, entity: MediaItemEntity, isRemoveFromList: Boolean) {
        favoriteStateManager.onFavoriteStateChanged(isSuccess, entity, isRemoveFromList)
    }

    override fun onDeleteClick(item: MediaItemEntity) {
        presenter.deleteMedia(item)
    }

    override fun onMediaDeleted(item: MediaItemEntity) {
        adapter?.removeItem(item)
        // Keeps the count, and so the next page's offset, in step with the adapter.
        loadedCount--
        binding.contentView.emptyView.root.isVisible = loadedCount == 0
    }

    /**
     * The pdf is fetched by DownloadManager; MediaLibraryActivity reports the end to [DownloadView].
     */
    override fun onDownloadClick(item: MediaItemEntity) {
        val context = context ?: return
        downloadingItem = item
        showProgress()
        DownloadUtils.downloadFile(context, defaultHttpHeadersProvider.getHeaders(), PdfDownloadableFile(context, item))
    }

    override fun onDownloadCompleted(file: File) {
        // Only the file of the download this list started.
        if (downloadingItem?.let { item -> context?.let { PdfDownloadableFile(it, item).getName() } } != file.name) return
        hideProgress()
        downloadingItem?.isDownloaded?.set(true)
        // Cleared before the file is opened, so a later completion is not matched to this item
        // again.
        downloadingItem = null
        context?.let { navigator.openFileOtherApp(it, file) }
    }

    override fun onDownloadFailed() {
        hideProgress()
        downloadingItem = null
        context?.showShortToast(R.string.download_error)
    }

    override fun onDownloadCanceled() {
        hideProgress()
        downloadingItem = null
    }

    override fun onTrackRecipeClick(item: MediaItemEntity) {
        trackingItem = item
        presenter.trackRecipe(item)
    }

    /**
     * The recipe's food goes to the food diary, under the recipe's meal when it has one.
     */
    override fun onSearchFoodSuccess(foodEntry: FoodEntry) {
        // A missing or unknown meal gives UNDEFINED.
        val mealType = MealType.getByName(trackingItem?.meal) ?: MealType.UNDEFINED
        navigator.navigateToAddFoodActivityForResult(activity, foodEntry, mealType)
    }

    override fun onSearchFoodError(throwable: Throwable) {
        context?.showShortToast(throwable.message)
    }

    /**
     * A recipe opened from this list counts as watched.
     */
    fun onEvent(event: RecipeWatchedEvent) {
        // Marks the adapter item with the event's id as watched.
        adapter?.setItemWatched(event.id)
    }
}
