/*
 * Draws the meal planner and forwards its taps to MealPlannerPresenter, always with the date the
 * calendar bar holds. A load runs on each start, on a date change and on a pull to refresh, and
 * its rows go into MealPlannerAdapter. A food with a PDF opens its recipe; a food without one is
 * logged. trackedMealType keeps the tapped food's meal, and onSearchFoodSuccess uses it when the
 * found food arrives. A non-recipe food instead comes back through openAddFood with its own meal.
 * Either way the add food screen is opened for a result.
 */
package com.cyvarel.ngbt.android.app.diary.planner

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMealPlannerLceBinding
import com.cyvarel.ngbt.android.app.diary.planner.adapter.MealPlannerAdapter
import com.cyvarel.ngbt.android.app.diary.planner.adapter.MealPlannerFoodClickListener
import com.cyvarel.ngbt.android.app.diary.planner.model.MealPlannerFoodItemModel
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.MealPlannerFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider
import com.cyvarel.ngbt.android.app.utils.download.DownloadUtils
import com.cyvarel.ngbt.android.app.utils.download.PdfDownloadableFile
import javax.inject.Inject

/**
 * The meal planner of a day (picked in the calendar bar, [MealPlannerActivity.DATE_MILLIS_EXTRA]
 * first): the plan's foods by meal, which of them are logged, logging one or all of them, a new
 * plan to preview and set for today, the recipes and their PDFs.
 */
class MealPlannerFragment : BaseLceFragment<SwipeRefreshLayout, List<MealPlannerFoodItemModel>, MealPlannerView, MealPlannerPresenter>(),
    MealPlannerView, MealPlannerFoodClickListener {

    /**
     * Set by direct assignment in MealPlannerFragment_MembersInjector when injectDependencies
     * runs.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var defaultHttpHeadersProvider: DefaultHttpHeadersProvider

    private lateinit var binding: FragmentMealPlannerLceBinding
    private lateinit var calendarBarFragment: CalendarBarFragment
    /**
     * One adapter lives as long as the fragment; setData only swaps its items.
     */
    private val adapter = MealPlannerAdapter(this)

    /**
     * The meal of the recipe being logged, while its food is looked up.
     */
    private var trackedMealType = MealType.UNDEFINED

    override fun getLayoutRes() = R.layout.fragment_meal_planner_lce

    override fun createPresenter(): MealPlannerPresenter = VhpApplication.getAppComponents().mealPlannerPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMealPlannerLceBinding.bind(view)
        calendarBarFragment = CalendarBarFragment().apply {
            // The new date is not passed on, because loadData reads
            // calendarBarFragment.currentDate itself.
            dateChangeListener = { loadData(false) }
        }
        // The start date is taken only when the key is present and its value is above zero. In any
        // other case the bar keeps its own date.
        arguments?.takeIf { it.containsKey(MealPlannerActivity.DATE_MILLIS_EXTRA) }
            ?.getLong(MealPlannerActivity.DATE_MILLIS_EXTRA)?.takeIf { it > 0 }
            ?.let { calendarBarFragment.setCurrentDate(it.toCalendar()) }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
        with(binding.contentView) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
            // Each action uses the plan cached in the presenter and the bar's current date. The
            // presenter ignores the tap while no plan has loaded yet.
            addAllButton.setOnSingleClickListener { presenter.addAllFood(calendarBarFragment.currentDate) }
            saveAsTodayPlanButton.setOnSingleClickListener { presenter.setPlanForToday(calendarBarFragment.currentDate) }
            getNewPlanButton.setOnSingleClickListener { presenter.getNewPlan(calendarBarFragment.currentDate) }
            seeAllMealPlans.setOnSingleClickListener {
                startActivity(MediaLibraryActivity.getIntent(requireContext(), MediaType.MEAL_PLANS, null))
            }
        }
        // A pull sends pullToRefresh true on to the presenter's showLoading and its response
        // callback.
        contentView.setOnRefreshListener { loadData(true) }
    }

    /**
     * Reloads on every start, so foods logged meanwhile show as logged.
     */
    override fun onStart() {
        super.onStart()
        loadData(false)
    }

    /**
     * The plan is looked up again, as on a new start of the planner.
     */
    fun clearCachedMealPlan() {
        // Dropping the cached plan makes the next load ask for the patient's plan instead of the
        // same plan by id.
        presenter.clearCachedMealPlan()
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, calendarBarFragment.currentDate)
    }

    override fun setData(data: List<MealPlannerFoodItemModel>) {
        // Ends the refresh spinner whichever way the load started.
        contentView.isRefreshing = false
        adapter.setItems(data)
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        // The spinner is stopped before the base fragment shows the error, so a failed pull does
        // not leave it spinning.
        contentView.isRefreshing = false
        super.showError(e, pullToRefresh)
    }

    override fun showMealPlan(title: String?, isPreview: Boolean) {
        with(binding.contentView) {
            mealPlanTitle.text = title
            // A preview offers setting it for today instead of adding all its foods, so exactly
            // one of the two buttons shows.
            saveAsTodayPlanButton.visibility = if (isPreview) View.VISIBLE else View.GONE
            addAllButton.visibility = if (isPreview) View.GONE else View.VISIBLE
        }
    }

    override fun onFoodClick(food: MealPlannerFoodEntity) {
        val pdfId = food.pdfId
        // A food without a PDF is logged, the same as a tap on its track button.
        if (pdfId != null) navigator.navigateToRecipe(context, pdfId) else onTrackClick(food)
    }

    override fun onTrackClick(food: MealPlannerFoodEntity) {
        // Kept because onSearchFoodSuccess receives only the found food, not the meal it belongs
        // to.
        trackedMealType = food.mealType
        presenter.logFood(food)
    }

    override fun onDownloadPdfClick(food: MealPlannerFoodEntity) {
        // Only foods with a PDF show the download icon, so a missing id just returns.
        val pdfId = food.pdfId ?: return
        val context = requireContext()
        // The download is handed to DownloadUtils with the app's HTTP headers; a missing title
        // becomes an empty string. The toast only says that the download began.
        DownloadUtils.downloadFile(context, defaultHttpHeadersProvider.getHeaders(),
            PdfDownloadableFile(context, food.title.orEmpty(), pdfId.toString()))
        context.showShortToast(R.string.download_started)
    }

    override fun onSearchFoodSuccess(foodEntry: FoodEntry) {
        // Ends the progress that the presenter's logFood showed before the lookup.
        hideProgress()
        openAddFood(foodEntry, trackedMealType)
    }

    override fun onSearchFoodError(throwable: Throwable) {
        hideProgress()
        // The error's own message is shown when it has one; otherwise the generic text is used.
        showLightError(throwable.message ?: getString(R.string.unable_to_load_food_info))
    }

    override fun openAddFood(foodEntry: FoodEntry, mealType: MealType) {
        navigator.navigateToAddFoodActivityForResult(activity, foodEntry, mealType)
    }

    override fun showLightError(messageId: Int) {
        // Resolves the string resource and shows it through the String overload.
        showLightError(getString(messageId))
    }
}
