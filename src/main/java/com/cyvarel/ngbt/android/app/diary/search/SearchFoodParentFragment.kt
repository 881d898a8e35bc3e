package com.cyvarel.ngbt.android.app.diary.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BackPressedInterceptor
import com.cyvarel.ngbt.android.app.base.ViewModelFragment
import com.cyvarel.ngbt.android.app.base.tab.BaseTabViewHolder
import com.cyvarel.ngbt.android.app.databinding.FragmentSearchFoodTabBinding
import com.cyvarel.ngbt.android.app.diary.barcode.BarcodeFragment
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.favorite.FavoriteSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.frequent.FrequentSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.recent.RecentSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.recipes.RecipesSearchFoodListFragment
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.registerOnPageSelectedCallback
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.tab.FragmentInfo
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import javax.inject.Inject

/**
 * Finds foods to log in a meal ([MealType.EXTRA_KEY]): a search bar with names completed from the
 * catalog and a barcode scanner over the tabs of frequent, recent, favorite, custom foods and
 * recipes. A food is logged on its own through the add food screen, or several are picked and
 * logged together. New custom foods are made from here. The screen ends with RESULT_OK once food
 * was logged.
 */
class SearchFoodParentFragment : ViewModelFragment<SearchFoodParentViewModel, FragmentSearchFoodTabBinding>(),
    BackPressedInterceptor {

    @Inject
    lateinit var navigator: Navigator

    override val layoutId: Int
        get() = R.layout.fragment_search_food_tab

    override val viewModel: SearchFoodParentViewModel by lazyViewModel()

    /**
     * UNDEFINED when the argument is missing or is not a MealType.
     */
    private var mealType: MealType = MealType.UNDEFINED

    /**
     * The query the tabs search for: what was typed, a picked name or a scanned barcode.
     */
    var searchQuery: String = ""
        /**
         * Changed only by the search bar and by a scanned barcode.
         */
        private set

    /**
     * The bar is always in the layout.
     */
    private val searchBarLayout
        get() = binding.searchBarLayout!!

    /**
     * Null before the page's fragment exists, or when it is not a search list.
     */
    private val currentTab: BaseSearchFoodListFragment<*, *>?
        get() = childFragmentManager.findFragmentByTag(PAGER_FRAGMENT_TAG_PREFIX + binding.viewPager.currentItem)
                as? BaseSearchFoodListFragment<*, *>

    /**
     * Only the tab fragments already added. Tabs created later miss the calls made through this
     * list.
     */
    private val tabs: List<BaseSearchFoodListFragment<*, *>>
        get() = childFragmentManager.fragments.filterIsInstance<BaseSearchFoodListFragment<*, *>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before the view is made and any tab can open the add food screen.
        mealType = arguments?.getSerializable(MealType.EXTRA_KEY) as? MealType ?: MealType.UNDEFINED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of this list gives the page positions that currentTab finds by tag.
        BaseTabViewHolder(view, this, listOf(
            FragmentInfo(FrequentSearchFoodListFragment::class.java, R.string.search_food_tab_frequent),
            FragmentInfo(RecentSearchFoodListFragment::class.java, R.string.search_food_tab_recent),
            FragmentInfo(FavoriteSearchFoodListFragment::class.java, R.string.search_food_tab_favorites),
            FragmentInfo(CustomSearchFoodListFragment::class.java, R.string.search_food_tab_custom),
            FragmentInfo(RecipesSearchFoodListFragment::class.java, R.string.search_food_tab_recipes)
        ), TabLayout.MODE_SCROLLABLE).setupTabLayout()
        binding.viewPager.registerOnPageSelectedCallback {
            // A tab shown again searches for what was typed meanwhile.
            currentTab?.takeIf { it.isSearchOutdated(searchQuery) }?.runSearch(false)
            // The bottom buttons follow the rows of the tab now shown.
            onListUpdated()
        }
        initSearchBar()
        searchBarLayout.barcodeIcon.setOnSingleClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(BarcodeFragment.getIntent(requireContext()), ActivityRequestCode.BARCODE.value)
        }
        with(binding) {
            addNewCustom.setOnSingleClickListener {
                @Suppress("DEPRECATION")
                startActivityForResult(
                    IntentUtil.getIntent(requireContext(), SearchFoodActivity::class.java, CreateCustomFoodFragment::class.java),
                    ActivityRequestCode.NEW_CUSTOM_FOOD.value)
            }
            selectMultipleFoodsButton.setOnSingleClickListener { setMultipleFoodsMode(true) }
            cancelButton.setOnSingleClickListener { setMultipleFoodsMode(false) }
            // Picked foods are logged for the current moment, in this screen's meal.
            saveButton.setOnSingleClickListener { viewModel.logFoods(mealType, Calendar.getInstance()) }
        }
        // Hidden until a tab shows catalog results.
        setCatalogSearchShown(false)
        updateBottomButtons()
    }

    private fun initSearchBar() {
        with(searchBarLayout.searchBar) {
            searchTextChangeListener = { query ->
                // A query set here (a picked name, a barcode) is searched already.
                if (query != this@SearchFoodParentFragment.searchQuery) {
                    this@SearchFoodParentFragment.searchQuery = query
                    currentTab?.runSearch(false)
                }
            }
            onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                (parent.getItemAtPosition(position) as? String)?.let { viewModel.onAutocompleteItemClicked(it) }
            }
            // Coming back to the field offers fresh names for what it holds.
            findViewById<View>(R.id.searchView)?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && searchQuery.isNotBlank()) currentTab?.runSearch(true)
            }
        }
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.foodDetailsByName.observe(owner, Observer { foodName ->
            searchBarLayout.searchBar.dismissDropDown()
            // Dropped when no search list tab is shown.
            currentTab?.getFoodDetailsByName(foodName)
        })
        viewModel.setAutocompleteFoodName().observe(owner, Observer { foodName ->
            searchBarLayout.searchBar.dismissDropDown()
            searchBarLayout.searchBar.setText(foodName)
        })
        viewModel.logFoodsSuccess.observe(owner, Observer { isSuccess ->
            if (isSuccess) finishWithFoodLogged()
        })
    }

    /**
     * Opens the add food screen for [foodEntry] in this screen's meal.
     */
    fun openAddFood(foodEntry: FoodEntry) {
        navigator.navigateToAddFoodActivityForResult(activity, foodEntry, mealType)
    }

    fun setAutocompleteList(autocompleteList: List<String>) {
        with(searchBarLayout.searchBar) {
            setAutocompleteList(autocompleteList)
            // Names show only for a non-empty list and a non-blank query. Otherwise old names are
            // closed.
            if (autocompleteList.isNotEmpty() && searchQuery.isNotBlank()) showDropDown() else dismissDropDown()
        }
    }

    /**
     * Catalog results are credited to their source.
     */
    fun setCatalogSearchShown(isShown: Boolean) {
        val visibility = if (isShown) View.VISIBLE else View.GONE
        with(binding) {
            nutrionixLogo.visibility = visibility
            poweredByNutritionix.visibility = visibility
            nutritionixContainer.visibility = visibility
        }
    }

    /**
     * Called by a tab when its rows or the picked foods changed.
     */
    fun onListUpdated() {
        updateBottomButtons()
    }

    private fun setMultipleFoodsMode(isEnabled: Boolean) {
        viewModel.isMultipleFoodSelectionEnabled = isEnabled
        // Only tabs already added are switched; see tabs.
        tabs.forEach { it.updateMultipleFoodsMode(isEnabled) }
        updateBottomButtons()
    }

    /**
     * Picking several foods is offered while the tab lists foods; while picking, they are saved or
     * the picking is cancelled.
     */
    private fun updateBottomButtons() {
        val isMultipleMode = viewModel.isMultipleFoodSelectionEnabled
        with(binding) {
            selectMultipleFoodsButton.visibility =
                if (!isMultipleMode && currentTab?.hasItemsInList() == true) View.VISIBLE else View.GONE
            cancelButton.visibility = if (isMultipleMode) View.VISIBLE else View.GONE
            saveButton.visibility = if (isMultipleMode) View.VISIBLE else View.GONE
            // Counts only the picks of the shown tab. With none, saving stays disabled.
            saveButton.isEnabled = (currentTab?.selectedFoodsCount ?: 0) > 0
        }
    }

    /**
     * Leaving the screen drops the picked foods.
     */
    fun homeButtonClicked() {
        if (viewModel.isMultipleFoodSelectionEnabled) {
            // The click is not consumed, so the host still handles it.
            setMultipleFoodsMode(false)
        }
    }

    /**
     * Back first ends the picking of several foods.
     */
    override fun isBackPressedIntercepted(): Boolean {
        // False lets the host handle back as usual.
        if (!viewModel.isMultipleFoodSelectionEnabled) return false
        setMultipleFoodsMode(false)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Food logged through the add food screen or a new custom food ends this screen with
            // RESULT_OK.
            ActivityRequestCode.ADD_FOOD.isResultOk(requestCode, resultCode) -> finishWithFoodLogged()
            ActivityRequestCode.NEW_CUSTOM_FOOD.isResultOk(requestCode, resultCode) -> finishWithFoodLogged()
            // The edit screen ends without a result; its food may have changed.
            requestCode == ActivityRequestCode.EDIT_FOOD.value -> currentTab?.runSearch(false)
            // A result without the barcode extra is ignored.
            ActivityRequestCode.BARCODE.isResultOk(requestCode, resultCode) ->
                data?.getStringExtra(BarcodeFragment.BARCODE_EXTRA_KEY)?.let { onBarcodeScanned(it) }
        }
    }

    private fun onBarcodeScanned(barcode: String) {
        // Set before the text, so the text listener sees the same query and does not search again;
        // the barcode search below runs instead.
        searchQuery = barcode
        searchBarLayout.searchBar.setText(barcode)
        currentTab?.runSearchBarcode()
    }

    private fun finishWithFoodLogged() {
        // Does nothing once the fragment has no activity.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * The tag ViewPager2 gives the fragment of a page, followed by its position.
         */
        private const val PAGER_FRAGMENT_TAG_PREFIX = "f"
    }
}
