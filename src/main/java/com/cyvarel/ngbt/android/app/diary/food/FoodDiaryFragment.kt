/*
 * Lists one diary day's meals and fluids and routes every row action to the matching screen or
 * presenter call. The calendar bar's current date drives each load: on start, on pull-to-refresh
 * and on every date change. The presenter answers with the groups through setData and with the
 * totals through setTotalCalories and setTotalFluid. Clicks on a row split by whether it is a
 * fluid or a food. A favorite toggle is applied to the entity first and then confirmed by the
 * presenter through the favorite state manager. A delete waits for a confirmation dialog and then
 * removes the row without a reload.
 */
package com.cyvarel.ngbt.android.app.diary.food

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentFoodDiaryLceBinding
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsFragment
import com.cyvarel.ngbt.android.app.diary.editfood.EditFoodFragment
import com.cyvarel.ngbt.android.app.diary.food.adapter.AddFoodClickListener
import com.cyvarel.ngbt.android.app.diary.food.adapter.FoodDiaryExpandableListAdapter
import com.cyvarel.ngbt.android.app.diary.food.adapter.FoodDiaryItemClickListener
import com.cyvarel.ngbt.android.app.diary.food.model.FoodGroupViewModel
import com.cyvarel.ngbt.android.app.diary.hydration.HydrationActivity
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.my.MyNutritionFactsActivity
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodActivity
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryActivity
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.events.food.FoodDiaryDateSelected
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.favorite.FavoriteStateManager
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeResolverItemTouchListener
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeableLayoutOwner
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * One day of the food diary: the meals with their foods and the fluids, grouped and expandable,
 * with the day's calorie and fluid totals. The day is picked in the calendar bar (it starts at
 * [FoodDiaryActivity.FOOD_DIARY_DATE] when given); each change is posted as a sticky
 * [FoodDiaryDateSelected] so the stats tab follows it.
 */
class FoodDiaryFragment : BaseLceFragment<SwipeRefreshLayout, List<FoodGroupViewModel>, FoodDiaryView, FoodDiaryPresenter>(),
    FoodDiaryView, FoodDiaryItemClickListener, AddFoodClickListener {

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: FragmentFoodDiaryLceBinding
    private lateinit var calendarBarFragment: CalendarBarFragment
    /**
     * The adapter stays null until the first data arrives and is replaced on every setData, so
     * calls through it do nothing before the first load.
     */
    private var adapter: FoodDiaryExpandableListAdapter? = null

    private val favoriteStateManager = object : FavoriteStateManager<BaseFoodEntity>(this) {
        override fun changeFavoriteState(isFavorite: Boolean, entity: BaseFoodEntity, isRemoveFromList: Boolean) {
            // Set before the request; a failure toggles it back in onFavoriteStateChangedUpdate.
            entity.isFavorite = isFavorite
            presenter.changeFoodFavoriteState(isFavorite, entity, isRemoveFromList)
        }

        // After the manager's own handling, the row is redrawn, and the same food logged in other
        // meals is updated too.
        override fun onFavoriteStateChangedUpdate(isSuccess: Boolean, entity: BaseFoodEntity) {
            super.onFavoriteStateChangedUpdate(isSuccess, entity)
            adapter?.notifyItemChanged(entity)
            // The same food logged in other meals takes the same state.
            adapter?.updateItemsFavoriteState(entity)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_food_diary_lce

    override fun createPresenter(): FoodDiaryPresenter = VhpApplication.getAppComponents().presenterFoodDiary()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFoodDiaryLceBinding.bind(view)
        // The calendar bar must be set up here, before onStart, because loadData reads its current
        // date.
        initCalendarBar()
        with(binding.contentView) {
            // The swipe resolver gets the parent fragment when that parent is a
            // SwipeableLayoutOwner, and null otherwise.
            recyclerView.addOnItemTouchListener(SwipeResolverItemTouchListener(parentFragment as? SwipeableLayoutOwner))
            myNutritionFactsButton.setOnSingleClickListener {
                startActivity(MyNutritionFactsActivity.getIntent(requireContext()))
            }
            // The fluid unit label follows the user's hydration unit setting.
            fluidMeasure.text = MeasurementUnitUtils.getHydrationUnitType(requireContext()).getUiName(requireContext())
        }
        // A pull-to-refresh reloads the same date with the refresh flag set.
        contentView.setOnRefreshListener { loadData(true) }
    }

    /**
     * Reloads on every start, so entries added or changed on other screens show on return.
     */
    override fun onStart() {
        super.onStart()
        loadData(false)
    }

    private fun initCalendarBar() {
        calendarBarFragment = CalendarBarFragment().apply {
            // Each date change is posted as a sticky event first and then reloaded, so listeners
            // see the new date even if they subscribe later.
            dateChangeListener = { date ->
                EventBus.getDefault().postSticky(FoodDiaryDateSelected(date.time))
                loadData(false)
            }
        }
        // The key is checked first because Bundle.getLong returns 0 for a missing key, which would
        // be taken as a real date.
        arguments?.takeIf { it.containsKey(FoodDiaryActivity.FOOD_DIARY_DATE) }?.let {
            calendarBarFragment.setCurrentDate(it.getLong(FoodDiaryActivity.FOOD_DIARY_DATE).toCalendar())
        }
        // The first date is posted only after any starting date is applied, so the sticky event
        // matches the day that is shown.
        EventBus.getDefault().postSticky(FoodDiaryDateSelected(calendarBarFragment.currentDate.time))
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadFoodDiary(pullToRefresh, calendarBarFragment.currentDate)
    }

    override fun setData(data: List<FoodGroupViewModel>) {
        // The refresh spinner is stopped here because a pull-to-refresh load ends in either
        // setData or showError.
        contentView.isRefreshing = false
        adapter = FoodDiaryExpandableListAdapter(data, this)
        binding.contentView.recyclerView.adapter = adapter
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        contentView.isRefreshing = false
        super.showError(e, pullToRefresh)
    }

    override fun setTotalCalories(calories: Double) {
        binding.contentView.totalCalories.text = MeasurementUnitUtils.getCalsString(requireContext(), calories)
    }

    override fun setTotalFluid(fluids: Double) {
        binding.contentView.totalHydration.text =
            MeasurementUnitUtils.getHydrationUnitType(requireContext()).getFormatUiName(requireContext(), fluids)
    }

    /**
     * The row is removed locally instead of reloading the day, and the removed entity is passed to
     * presenter.totalUpdated.
     */
    override fun loggedDataDeleted(foodEntity: BaseFoodEntity) {
        adapter?.removeItem(foodEntity)
        presenter.totalUpdated(foodEntity)
    }

    override fun openEditFood(entry: LoggedFoodEntry) {
        // EditFoodFragment requires the entry's food entry, so the entry passed here must include
        // it.
        startActivity(EditFoodFragment.getIntent(requireContext(), entry))
    }

    override fun showLightError(messageId: Int) {
        // The message id is resolved to a string and passed to the base class's string overload.
        showLightError(getString(messageId))
    }

    override fun onFavoriteStateChanged(isSuccess: Boolean, entity: BaseFoodEntity, isRemoveFromList: Boolean) {
        favoriteStateManager.onFavoriteStateChanged(isSuccess, entity, isRemoveFromList)
    }

    /**
     * A fluid opens the hydration screen to change it; a food shows its logged details.
     */
    override fun onItemClick(foodEntity: BaseFoodEntity) {
        // A row with a fluid entity is treated as a fluid; a food row without a logged-food id
        // does nothing.
        val fluidEntity = foodEntity.fluidEntity
        if (fluidEntity != null) {
            startActivity(HydrationActivity.getIntent(requireContext(), fluidEntity))
        } else {
            foodEntity.loggedFoodId?.let { startActivity(MealDetailsFragment.getIntent(requireContext(), it)) }
        }
    }

    override fun onEditItemClick(foodEntity: BaseFoodEntity) {
        val fluidEntity = foodEntity.fluidEntity
        if (fluidEntity != null) {
            startActivity(HydrationActivity.getIntent(requireContext(), fluidEntity))
        } else {
            // A food is not edited straight from the row; the presenter loads its details first,
            // and openEditFood then opens the edit screen.
            foodEntity.loggedFoodId?.let { presenter.loadFoodDetailsForEdit(it) }
        }
    }

    override fun onDeleteItemClick(foodEntity: BaseFoodEntity) {
        DialogUtils.showDeleteItemDialog(childFragmentManager, object : SimpleDialogListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                dialog.dismiss()
                // The delete branch checks isHydration, while the click handlers check for a fluid
                // entity.
                if (foodEntity.isHydration) {
                    presenter.deleteLoggedFluid(foodEntity)
                } else {
                    presenter.deleteLoggedFood(foodEntity)
                }
            }
        })
    }

    override fun onFavoriteClick(isFavorite: Boolean, foodEntity: BaseFoodEntity) {
        favoriteStateManager.onFavoriteClick(isFavorite, foodEntity)
    }

    override fun onAddFoodClick(mealType: MealType) {
        // The hydration meal opens the hydration screen; every other meal opens the food search
        // for that meal.
        val context = requireContext()
        startActivity(
            if (mealType == MealType.HYDRATION) HydrationActivity.getIntent(context)
            else SearchFoodActivity.getIntent(context, mealType)
        )
    }
}
