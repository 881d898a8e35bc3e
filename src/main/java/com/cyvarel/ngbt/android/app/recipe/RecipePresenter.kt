package com.cyvarel.ngbt.android.app.recipe

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.events.media.RecipeWatchedEvent
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BranchDeepLinkEntity
import com.cyvarel.ngbt.android.app.network.entity.PdfCategoryEntity
import com.cyvarel.ngbt.android.app.network.entity.RecipeEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import de.greenrobot.event.EventBus

/**
 * A recipe or PDF of the media library. Opened by id (a link), the access to the PDF's category is
 * checked first (GET Patient/PdfCategory) and the item loaded (GET Patient/GetRecipeItem). Each
 * opening is counted (POST Patient/IncreasePdfViewsCount) and posted as a [RecipeWatchedEvent]. A
 * recipe with its content filled is shown as such (GET Patient/GetRecipeEntity), anything else as
 * its PDF. Links in a PDF are resolved (GET User/GetDeepLinkData) to the recipe or video they
 * name; a recipe is logged in the diary through TrackRecipeService.
 */
class RecipePresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val trackRecipeService: TrackRecipeService
) : BaseLcePresenter<RecipeView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean, mediaItem: MediaItemEntity?, itemId: Int) {
        // Loading is shown for both paths. A passed item skips the access check and the load by
        // id.
        showLoading(pullToRefresh)
        if (mediaItem != null) {
            onItemLoaded(pullToRefresh, mediaItem)
            return
        }
        // The item is loaded only when its category grants access; otherwise the view shows the
        // no-access error.
        requestExecutor.execute(apiService.getPdfCategory(itemId), object : BaseLceResponseCallback<PdfCategoryEntity>(this, pullToRefresh) {
            override fun onSuccess(result: PdfCategoryEntity) {
                if (result.hasAccess) {
                    loadItem(pullToRefresh, itemId)
                } else {
                    view?.showNoAccessError()
                }
            }
        })
    }

    private fun loadItem(pullToRefresh: Boolean, itemId: Int) {
        requestExecutor.execute(apiService.getRecipeItem(itemId), object : BaseLceResponseCallback<MediaItemEntity>(this, pullToRefresh) {
            override fun onSuccess(result: MediaItemEntity) {
                onItemLoaded(pullToRefresh, result)
            }
        })
    }

    private fun onItemLoaded(pullToRefresh: Boolean, mediaItem: MediaItemEntity) {
        // The id arrives as a string. "12" gives 12, while a missing or non-numeric id stops here
        // before any view is counted.
        val id = mediaItem.id?.toIntOrNull()
        if (id == null) {
            view?.showIdNotFoundError()
            return
        }
        // Counted before the recipe content loads, so the view counts even if that load fails.
        countView(id)
        if (mediaItem.mediaItemType != MediaItemType.RECIPE) {
            setData(mediaItem)
            return
        }
        requestExecutor.execute(apiService.getRecipeEntity(id), object : BaseLceResponseCallback<RecipeEntity>(this, pullToRefresh) {
            override fun onSuccess(result: RecipeEntity) {
                // A recipe whose content is not filled falls back to its PDF.
                if (result.isContentFilled) {
                    view?.setDataWithContent(mediaItem, result)
                    showContent()
                } else {
                    setData(mediaItem)
                }
            }
        })
    }

    private fun countView(id: Int) {
        // The event is posted at once, whatever the outcome of the count request; a failed count
        // is only logged.
        EventBus.getDefault().post(RecipeWatchedEvent(id))
        requestExecutor.execute(apiService.increasePdfViewsCount(id), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit?) {
                LogUtils.d(TAG, "Views of $id counted")
            }

            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
            }
        })
    }

    /**
     * A link of the app (Branch) tapped in a PDF: the recipe, PDF or video it names is opened.
     */
    fun onBranchLinkClick(deepLink: String) {
        showProgress()
        requestExecutor.execute(apiService.getDeepLinkData(deepLink), object : ResponseCallback<BranchDeepLinkEntity> {
            override fun onSuccess(response: BranchDeepLinkEntity?) {
                hideProgress()
                val data = response?.data
                // A recipe id takes precedence over a PDF id, and both are opened as a recipe.
                // recipeId null with pdfId "7" gives 7, but a non-numeric recipeId gives null
                // without trying pdfId.
                val recipeId = (data?.recipeId ?: data?.pdfId)?.toIntOrNull()
                val videoId = data?.videoId?.toIntOrNull()
                when {
                    recipeId != null -> view?.onRecipeIdFound(recipeId)
                    videoId != null -> view?.onVideoIdFound(videoId)
                    else -> view?.showIdNotFoundError()
                }
            }

            // Any failure is shown as an id that was not found.
            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
                hideProgress()
                view?.showIdNotFoundError()
            }
        })
    }

    fun trackRecipe(recipeId: Int) {
        showProgress()
        // The progress is hidden again by the view's onSearchFoodSuccess or onSearchFoodError.
        trackRecipeService.trackRecipe(recipeId, view)
    }

    companion object {
        private const val TAG = "RecipePresenter"
    }
}
