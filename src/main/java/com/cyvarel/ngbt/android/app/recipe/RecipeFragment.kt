/*
 * Shows a media item in one of two modes that the presenter chooses: setDataWithContent fills the
 * recipe layout, and setData shows the item as a PDF. In PDF mode the file is looked up in the
 * downloads by the name PdfDownloadableFile gives it. If it is absent, a download starts and the
 * screen waits for onDownloadCompleted through DownloadView. Taps on links in the PDF go to the
 * presenter, and food search results open the add-food screen.
 */
package com.cyvarel.ngbt.android.app.recipe

import android.app.DownloadManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentRecipeLceBinding
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.library.DownloadView
import com.cyvarel.ngbt.android.app.library.list.adapter.holder.VisualTagViewAdapter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.RecipeEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider
import com.cyvarel.ngbt.android.app.utils.download.DownloadUtils
import com.cyvarel.ngbt.android.app.utils.download.PdfDownloadableFile
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import java.io.File
import javax.inject.Inject

/**
 * A recipe or PDF of the media library ([RecipeActivity.MEDIA_ITEM_EXTRA], or its id
 * [RecipeActivity.MEDIA_ITEM_ID_EXTRA]). A recipe with content shows its picture, tags, times,
 * ingredients, directions and facts, can be logged in the diary and its PDF saved to the
 * downloads. Anything else is downloaded (the activity reports the end of the download) and shown
 * as a PDF, whose app links open the recipe or video they name.
 */
class RecipeFragment : BaseLceFragment<FrameLayout, MediaItemEntity, RecipeView, RecipePresenter>(), RecipeView, DownloadView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var defaultHttpHeadersProvider: DefaultHttpHeadersProvider

    private lateinit var binding: FragmentRecipeLceBinding
    /**
     * Starts as the item passed in the arguments, null when only an id was passed, and is replaced
     * by each item the presenter delivers.
     */
    private var mediaItem: MediaItemEntity? = null
    /**
     * The PDF this screen expects; its name is compared with finished downloads, so a download of
     * another file does not replace the view.
     */
    private var pdfFile: PdfDownloadableFile? = null

    override fun getLayoutRes() = R.layout.fragment_recipe_lce

    override fun createPresenter(): RecipePresenter = VhpApplication.getAppComponents().recipePresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? leaves mediaItem null when the argument is missing or of another type; loadData then
        // also passes the id extra.
        mediaItem = arguments?.getSerializable(RecipeActivity.MEDIA_ITEM_EXTRA) as? MediaItemEntity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRecipeLceBinding.bind(view)
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // getInt returns 0 when the key is absent, and the elvis gives 0 when there are no
        // arguments, so the id is 0 in both cases.
        presenter.loadData(pullToRefresh, mediaItem, arguments?.getInt(RecipeActivity.MEDIA_ITEM_ID_EXTRA) ?: 0)
    }

    /**
     * The item is shown as its PDF, from the downloads when it was downloaded before.
     */
    override fun setData(data: MediaItemEntity) {
        mediaItem = data
        activity?.setToolbarTitle(data.title)
        binding.contentView.recipeViewLayout.visibility = View.GONE
        binding.contentView.pdfView.visibility = View.VISIBLE
        val context = requireContext()
        val file = PdfDownloadableFile(context, data)
        pdfFile = file
        // The name from PdfDownloadableFile is the lookup key, so a file downloaded earlier under
        // that name is shown with no network call.
        val downloadedFile = FileUtils.searchFileInDownloads(context, file.getName())
        if (downloadedFile != null) {
            showPdf(downloadedFile)
        } else {
            // Loading is shown until the activity reports the end of the download.
            showLoading(false)
            DownloadUtils.downloadFile(context, defaultHttpHeadersProvider.getHeaders(), file)
        }
    }

    override fun setDataWithContent(item: MediaItemEntity, recipeEntity: RecipeEntity) {
        mediaItem = item
        activity?.setToolbarTitle(item.title)
        val context = requireContext()
        with(binding.contentView) {
            pdfView.visibility = View.GONE
            recipeViewLayout.visibility = View.VISIBLE
            recipeNameText.text = recipeEntity.title ?: item.title
            recipeImageContainer.visibility = if (recipeEntity.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            PhotoUtils.loadFullPreviewPhoto(recipeImage, recipeEntity.imageUrl)
            VisualTagViewAdapter(visualTagsContainer).setVisualTags(recipeEntity.visualTags)
            // The disclaimer copies the tag container's visibility, so this line must run after
            // setVisualTags has set it.
            visualTagsDisclaimer.visibility = visualTagsContainer.visibility
            cookingTimeText.text = DateFormatUtils.getHoursAndMinutesFromDurationForRecipe(context, recipeEntity.cookingTimeMinutes)
            // The format gets the serving count, the servings amount formatted by DecimalUtils,
            // and the unit, which is empty when null.
            servingsText.text = getString(R.string.recipe_servings_format, recipeEntity.servingCount,
                DecimalUtils.getFormattedDouble(recipeEntity.servings), recipeEntity.servingsMeasureUnit.orEmpty())
            val phases = recipeEntity.phases.orEmpty()
            phaseText.visibility = if (phases.isEmpty()) View.GONE else View.VISIBLE
            // The text is set even when the row is hidden; phases are joined by the default ", "
            // separator, e.g. A and B become "A, B".
            phaseText.text = getString(R.string.recipe_phases_format, phases.joinToString())
            ingredientsText.text = recipeEntity.ingredients.joinToString(LINE_SEPARATOR)
            // Directions are numbered from 1, one per line; e.g. steps Mix and Bake become "1.
            // Mix" and "2. Bake".
            directionsText.text = recipeEntity.directions.withIndex().joinToString(LINE_SEPARATOR) { (index, step) -> "${index + 1}. $step" }
            nutritionInfoText.text = recipeEntity.nutritionFacts.joinToString(LINE_SEPARATOR)
            tipsText.visibility = if (recipeEntity.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
            tipsText.text = recipeEntity.tips
            trackButton.setOnSingleClickListener { presenter.trackRecipe(recipeEntity.id) }
            downloadPdfButton.visibility = if (recipeEntity.pdfUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Passes the media item, not the recipe entity, so the file is built from the item in
            // the same way as in PDF mode.
            downloadPdfButton.setOnSingleClickListener { savePdfToDownloads(item) }
        }
    }

    private fun savePdfToDownloads(item: MediaItemEntity) {
        val context = requireContext()
        // The download runs only when a DownloadManager is available; the toast below is shown in
        // either case.
        context.getSystemService(DownloadManager::class.java)?.let {
            DownloadUtils.downloadFile(it, context, defaultHttpHeadersProvider.getHeaders(), PdfDownloadableFile(context, item), true, Environment.DIRECTORY_DOWNLOADS)
        }
        context.showShortToast(R.string.download_started)
    }

    private fun showPdf(file: File) {
        showContent()
        val pdfView = binding.contentView.pdfView
        // Link taps go to the presenter through BranchLinkHandler; a load error shows the error
        // state without pull-to-refresh.
        pdfView.fromFile(file)
            .linkHandler(BranchLinkHandler(pdfView) { presenter.onBranchLinkClick(it) })
            .onError { showError(it, false) }
            .load()
    }

    override fun onDownloadCompleted(file: File) {
        // Only the file of this screen's PDF is shown.
        if (file.name == pdfFile?.getName()) showPdf(file)
    }

    override fun onDownloadFailed() {
        // Failure and cancel both replace the loading state from setData with the same
        // download-failed error.
        showError(Throwable(getString(R.string.download_failed)), false)
    }

    override fun onDownloadCanceled() {
        showError(Throwable(getString(R.string.download_failed)), false)
    }

    override fun onRecipeIdFound(recipeId: Int) {
        navigator.navigateToRecipe(context, recipeId)
    }

    override fun onVideoIdFound(videoId: Int) {
        navigator.navigateToVideoPlayer(context, videoId)
    }

    override fun showNoAccessError() {
        showError(Throwable(getString(R.string.recipe_no_access)), false)
    }

    override fun showIdNotFoundError() {
        // Unlike the no-access case, a missing id is reported through showLightError with a
        // message string.
        showLightError(getString(R.string.recipe_not_found))
    }

    override fun onSearchFoodSuccess(foodEntry: FoodEntry) {
        // The food search ends here either way, so both outcomes first hide the progress.
        hideProgress()
        navigator.navigateToAddFoodActivityForResult(activity, foodEntry, MealType.UNDEFINED)
    }

    override fun onSearchFoodError(throwable: Throwable) {
        hideProgress()
        // A throwable without a message falls back to the generic food info error.
        showLightError(throwable.message ?: getString(R.string.unable_to_load_food_info))
    }

    override fun onDestroyView() {
        // The PDF view is recycled before the base teardown, while the binding still refers to it.
        binding.contentView.pdfView.recycle()
        super.onDestroyView()
    }

    companion object {
        private const val LINE_SEPARATOR = "\n"
    }
}
