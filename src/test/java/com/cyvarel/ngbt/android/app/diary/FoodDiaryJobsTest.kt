/*
 * Covers the food diary's screens against a seeded day, yesterday, whose logged foods add up to
 * 397.5 calories. Each test launches one screen, drives it with text lookups and clicks, and
 * checks the stored backend lists through stored(). Lookups walk the activity's view tree plus any
 * dialog fragment windows, and every click and wait moves the looper's clock so layouts,
 * animations and posted work run. Tests cover the diary day and stats, search, barcode, custom
 * foods, nutrition facts, hydration, meal planner and recipe tracking.
 */
package com.cyvarel.ngbt.android.app.diary

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.diary.barcode.BarcodeFragment
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodFragment
import com.cyvarel.ngbt.android.app.diary.hydration.HydrationActivity
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.my.MyNutritionFactsActivity
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerActivity
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodActivity
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment
import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailFragment
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryActivity
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.recipe.RecipeActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.android.app.constants.ApplicationConstants
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.view.nutritionfacts.NutritionFactsItemView
import com.cyvarel.ngbt.backend.BackendState
import com.fasterxml.jackson.databind.JsonNode
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** The food diary, logging food, custom food, nutrition facts, hydration, meal planner, recipe. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the lists get the height they have on one
class FoodDiaryJobsTest {

    /**
     * A getter, so each use reads the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** The seeded diary day: yesterday (rolled oats 150 cal, 1.5 x chicken 165 cal, 250 ml water). */
    private val yesterday get() = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 12) }

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
    }

    @Test
    fun diaryShowsTheDayFavouritesAndDeletesAnEntryAndShowsStats() {
        // Opens the diary on the seeded day.
        val diary = Screens.launch(FoodDiaryActivity.getIntent(context, yesterday))
        val total = Screens.view<TextView>(diary, R.id.totalCalories)
        // 150 for the oats plus 1.5 x 165 for the chicken gives 397.5.
        settle { total.text.contains("397.5") }
        click(diary, "Breakfast")
        settle { find(diary, "Rolled oats") != null }
        // Marks the oats row as a favourite.
        click(row(diary, "Rolled oats")!!.findViewById(R.id.favoriteCheckBox))
        // The stored favourite ids must be exactly 102 then 101, in this order.
        settle { stored("Favorites").map { it.path("FoodId").asInt() } == listOf(102, 101) }
        click(row(diary, "Rolled oats")!!.findViewById(R.id.deleteOption))
        // Confirms the delete dialog.
        click(diary, "YES")
        // Without the 150-calorie oats, 397.5 drops to 247.5.
        settle { total.text.contains("247.5") }
        // Only the chicken entry, L902, stays stored.
        assertEquals(listOf("L902"), stored("LoggedFoods").map { it.path("LoggedFoodId").asText() })
        // The stats tab, laid out beside the diary, shows no error before it loads.
        settle { Views.fragment<StatsFragment>(diary)?.view != null }
        assertFalse(Views.fragment<StatsFragment>(diary)!!.requireView().findViewById<View>(R.id.errorView).isShown)
        click(diary, context.getString(R.string.stats_tab_title))
        // Waits for the stats tab's goal text, 1600 cal, to show.
        settle { diary.findViewById<TextView>(R.id.dailyCaloriesGoal)?.run { isShown && text.toString() == "1600 cal" } == true }
        // The day's calories stand under the day's own label.
        val chart = views(diary.window.decorView).filterIsInstance<BarChart>().single()
        // The day's bar is the one whose height is the 247.5 left after the delete.
        val bar = (chart.barData.getDataSetByIndex(0) as BarDataSet).values.single { it.y == 247.5f }
        // The x-axis label at that bar's position must be yesterday's short weekday name in the
        // default locale.
        assertEquals(SimpleDateFormat("EEE").format(yesterday.time), chart.xAxis.valueFormatter.getFormattedValue(bar.x.toInt().toFloat()))
    }

    /** The detail screen of the stats: the day's facts and the average day of its week (seven days). */
    @Test
    fun statsDetailShowsTheDayAndTheWeekAverage() {
        val detail = Screens.launch(StatsDetailFragment.getIntent(context, yesterday))
        // Both pages must be laid out and have their calorie values filled.
        settle { facts(detail).size == 2 && facts(detail).all { it.getValue() != "" } }
        // Tree order gives the day page first and the week page second.
        val (day, week) = facts(detail)
        // The week average is 397.5 spread over seven days, 397.5 / 7 ≈ 56.79.
        assertEquals(listOf("397.5", "56.79"), listOf(day.getValue(), week.getValue()))
    }

    @Test
    fun searchTheCatalogAndLogAFood() {
        val search = Screens.launch(SearchFoodActivity.getIntent(context, MealType.LUNCH))
        // The search screen shows catalog foods before any query is typed.
        settle { find(search, "Rolled oats") != null }
        Screens.view<EditText>(search, R.id.searchView).setText("Banana")
        // Typing a query offers a row that searches the catalog for it.
        settle { find(search, context.getString(R.string.search_food_in_catalog, "Banana")) != null }
        click(search, context.getString(R.string.search_food_in_catalog, "Banana"))
        settle { find(search, "Banana") != null }
        click(search, "Banana")
        val addFood = Screens.next(search)
        // The add-food screen opens without an error view.
        assertEquals(null, addFood.findViewById<View>(R.id.errorView))
        Screens.view<EditText>(addFood, R.id.servingsValue).setText("2")
        // Two servings at 105 cal each show 210.
        assertEquals("210", Screens.view<TextView>(addFood, R.id.calories).text.toString())
        click(Screens.view(addFood, R.id.addFoodButton))
        settle { addFood.isFinishing }
        val logged = stored("LoggedFoods").last()
        // Servings is stored as a decimal, so 2 reads back as "2.0".
        assertEquals(listOf("Banana", "2.0", "LUNCH"), listOf("FoodName", "Servings", "Meal").map { logged.path(it).asText() })
    }

    @Test
    fun editALoggedEntryFromTheDiary() {
        val diary = Screens.launch(FoodDiaryActivity.getIntent(context, yesterday))
        settle { find(diary, "Breakfast") != null }
        // Lunch is scrolled into view and tapped to open its entries.
        click(reveal(diary, "Lunch"))
        // Scrolls until the chicken row shows.
        reveal(diary, "Grilled chicken breast")
        click(row(diary, "Grilled chicken breast")!!.findViewById(R.id.editOption))
        // The edit screen starts asynchronously after the option is clicked.
        settle { shadowOf(diary).peekNextStartedActivity() != null }
        val edit = Screens.next(diary)
        val servings = Screens.view<EditText>(edit, R.id.servingsValue)
        // The edit screen opens with the stored 1.5 servings.
        assertEquals("1.5", servings.text.toString())
        assertEquals(null, edit.findViewById<View>(R.id.errorView))
        servings.setText("0")
        // Zero servings keeps save disabled.
        assertFalse(Screens.view<View>(edit, R.id.saveButton).isEnabled)
        servings.setText("2")
        // Two servings of the 165-cal chicken show 330.
        assertEquals("330", Screens.view<TextView>(edit, R.id.calories).text.toString())
        click(Screens.view(edit, R.id.saveButton))
        settle { edit.isFinishing }
        // Editing updates L902 in place rather than adding an entry.
        val entry = stored("LoggedFoods").single { it.path("LoggedFoodId").asText() == "L902" }
        assertEquals(listOf("2.0", "LUNCH"), listOf(entry.path("Servings").asText(), entry.path("Meal").asText()))
    }

    @Test
    fun aScannedBarcodeFindsItsFood() {
        val search = Screens.launch(SearchFoodActivity.getIntent(context, MealType.BREAKFAST))
        click(Screens.view(search, R.id.barcodeIcon))
        // The barcode icon starts the scanner for a result; its intent names the scanner fragment.
        val scanner = shadowOf(search).nextStartedActivityForResult
        assertEquals(BarcodeFragment::class.java.name, scanner.intent.getStringExtra(ApplicationConstants.EXTRA_FRAGMENT_NAME))
        // The scanner's result is handed back by hand with the barcode extra.
        shadowOf(search).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(BarcodeFragment.BARCODE_EXTRA_KEY, "5012345678900"))
        // The code's search finds the oats and not the banana.
        settle { find(search, "Rolled oats") != null && find(search, "Banana") == null }
        assertEquals("5012345678900", Screens.view<EditText>(search, R.id.searchView).text.toString())
    }

    @Test
    fun createACustomFoodAndLogItForLunch() {
        val search = Screens.launch(SearchFoodActivity.getIntent(context, MealType.LUNCH))
        settle { find(search, "Rolled oats") != null }
        click(Screens.view(search, R.id.addNewCustom))
        val create = Screens.next(search)
        Screens.view<EditText>(create, R.id.editFoodName).setText("Protein bar")
        Screens.view<EditText>(create, R.id.editServingSize).setText("60")
        Screens.view<EditText>(create, R.id.editCalories).setText("210")
        // The protein value field inside the nutrition facts item view.
        val protein = Screens.view<NutritionFactsItemView>(create, R.id.editProtein).findViewById<EditText>(R.id.nutritionFactValue)
        assertTrue(protein.isEnabled)
        protein.setText("12")
        click(Screens.view(create, R.id.saveButton))
        // Save opens a meal-choice dialog as a child fragment of the screen's only fragment.
        val meals = Screens.fragments(create).single().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = meals.requireView().findViewById<ListView>(R.id.list)
        // Picks the entry at position 2 of the dialog's list.
        list.performItemClick(null, 2, 2)
        settle { stored("CustomFoods").isNotEmpty() }
        val food = stored("CustomFoods").single()
        // Numbers are stored as decimals, so 60 reads back as "60.0".
        assertEquals(listOf("Protein bar", "60.0", "210.0", "12.0"), listOf("FoodName", "ServingSize", "Calories", "Protein").map { food.path(it).asText() })
        // After saving, the add-food screen for the new food starts.
        settle { shadowOf(create).peekNextStartedActivity() != null }
        val addFood = Screens.next(create)
        click(Screens.view(addFood, R.id.addFoodButton))
        settle { addFood.isFinishing }
        // The logged food must be the custom food just created.
        assertEquals(food.path("FoodId").asText(), stored("LoggedFoods").last().path("FoodId").asText())
        // Edited from the Custom tab, the food shows its new name there.
        val again = Screens.launch(SearchFoodActivity.getIntent(context, MealType.LUNCH))
        click(again, context.getString(R.string.search_food_tab_custom))
        val custom = { name: String -> Views.fragment<CustomSearchFoodListFragment>(again)?.view?.let { tab ->
            views(tab).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == name } } }
        settle { custom("Protein bar") != null }
        var item: View = custom("Protein bar")!!
        // Climbs from the name text to the row that is a direct RecyclerView child.
        while (item.parent !is RecyclerView) item = item.parent as View
        click(item.findViewById(R.id.editOption))
        // Peeked, not taken, so the request stays queued for Screens.next and its intent can still
        // be used for the result below.
        val editing = shadowOf(again).peekNextStartedActivityForResult()
        val edit = Screens.next(again)
        Screens.view<EditText>(edit, R.id.editFoodName).setText("Oat bar")
        click(Screens.view(edit, R.id.saveButton))
        settle { edit.isFinishing }
        // The edit screen's result code and intent are passed back to the search screen by hand so
        // its Custom tab refreshes.
        shadowOf(again).receiveResult(editing.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        settle { custom("Oat bar") != null }
    }

    /** A custom food needs a name and a serving size above zero (the unit has a default); calories may stay empty. */
    @Test
    fun customFoodNeedsANameAndAServingSize() {
        // Opens the create-custom-food fragment straight in the search activity.
        val create = Screens.launch(IntentUtil.getIntent(context, SearchFoodActivity::class.java, CreateCustomFoodFragment::class.java))
        val save = Screens.view<View>(create, R.id.saveButton)
        val name = Screens.view<EditText>(create, R.id.editFoodName)
        val size = Screens.view<EditText>(create, R.id.editServingSize)
        assertFalse(save.isEnabled)
        name.setText("Protein bar")
        assertFalse(save.isEnabled)
        size.setText("0")
        // A serving size of zero keeps save disabled.
        assertFalse(save.isEnabled)
        size.setText("60")
        assertTrue(save.isEnabled)
        name.setText("  ")
        // A name of spaces only counts as empty.
        assertFalse(save.isEnabled)
    }

    @Test
    fun myNutritionFactsShowTheDayPickedInTheBar() {
        val facts = Screens.launch(MyNutritionFactsActivity.getIntent(context))
        // The screen opens on today, which has nothing logged.
        settle { value(facts, R.id.itemCalories) == "0" }
        // Steps back one period to yesterday.
        click(Screens.view(facts, R.id.periodLeftButton))
        // yesterday: 40 g oats (5 g protein) and 1.5 x chicken (31 g protein)
        settle { value(facts, R.id.itemCalories) == "397.5" }
        // 5 g from the oats plus 1.5 x 31 g from the chicken gives 51.5.
        assertEquals("51.5", value(facts, R.id.itemProtein))
        val protein = Screens.view<NutritionFactsItemView>(facts, R.id.itemProtein)
        assertEquals(listOf(context.getString(R.string.nutrition_fact_protein), context.getString(R.string.gram)),
            listOf(R.id.nutritionFactTitle, R.id.nutritionFactUnit).map { protein.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun logAGlassOfWater() {
        val hydration = Screens.launch(HydrationActivity.getIntent(context))
        val save = Screens.view<View>(hydration, R.id.saveButton)
        // Save stays disabled until a volume is entered.
        assertFalse(save.isEnabled)
        Screens.view<EditText>(hydration, R.id.waterConsumerEdit).setText("330")
        click(save)
        settle { hydration.isFinishing }
        // The stored volume must be exactly 330.
        assertEquals(330.0, stored("Fluids").last().path("Volume").asDouble(), 0.0)
    }

    @Test
    fun mealPlannerLogsTheWholePlan() {
        val planner = Screens.launch(MealPlannerActivity.getIntent(context))
        val title = Screens.view<TextView>(planner, R.id.mealPlanTitle)
        settle { title.text.toString() == "Week one plan" && find(planner, "Lentil soup") != null }
        // A planned food reads across: its title beside its picture.
        val (image, name) = listOf(R.id.imagePreview, R.id.title).map { row(planner, "Lentil soup")!!.findViewById<View>(it) }
        // The picture ends at or before the title's left edge, and the two overlap vertically.
        assertTrue(image.right <= name.left && name.top < image.bottom)
        // One planned food, tracked on its own, is logged for its place in the plan.
        click(row(planner, "Rolled oats")!!)
        settle { shadowOf(planner).peekNextStartedActivity() != null }
        val addFood = Screens.next(planner)
        click(Screens.view(addFood, R.id.addFoodButton))
        settle { addFood.isFinishing }
        // The entry logged from the plan carries the planned food's id, 11.
        assertEquals("11", stored("LoggedFoods").last().path("MealPlannerFoodId").asText())
        click(Screens.view(planner, R.id.addAllButton))
        // Two seeded entries plus the one just logged make 3; adding the plan's three foods makes
        // 6.
        settle { stored("LoggedFoods").size == 6 }
        // The last three entries carry the plan's ids in plan order.
        assertEquals(listOf("11", "12", "13"), stored("LoggedFoods").drop(3).map { it.path("MealPlannerFoodId").asText() })
        // Each added food's row then shows its added mark.
        settle { row(planner, "Lentil soup")?.findViewById<View>(R.id.addedMark)?.isShown == true }
    }

    @Test
    fun recipeShowsAndIsTrackedInTheDiary() {
        // 21 is the recipe id passed to the screen.
        val recipe = Screens.launch(RecipeActivity.getIntent(context, 21))
        val name = Screens.view<TextView>(recipe, R.id.recipeNameText)
        settle { name.isShown && name.text.toString() == "Lentil soup" }
        assertTrue(Screens.view<TextView>(recipe, R.id.ingredientsText).text.contains("200 g red lentils"))
        click(Screens.view(recipe, R.id.trackButton))
        settle { shadowOf(recipe).peekNextStartedActivity() != null }
        val addFood = Screens.next(recipe)
        // Tracking opens the add-food screen with the recipe's name.
        assertEquals("Lentil soup", Screens.view<TextView>(addFood, R.id.foodName).text.toString())
        Screens.view<EditText>(addFood, R.id.servingsValue).setText("1")
        click(Screens.view(addFood, R.id.addFoodButton))
        settle { addFood.isFinishing }
        // The logged food id, 107, is the recipe's food, not the recipe id.
        assertEquals("107", stored("LoggedFoods").last().path("FoodId").asText())
    }

    /**
     * Returns the stored backend list under that key as JSON nodes.
     */
    private fun stored(key: String): List<JsonNode> = BackendState[key].toList()

    /** Runs the looper with its clock moving (layout passes, animations) until [condition] holds. */
    private fun settle(condition: () -> Boolean) = Screens.waitUntil { Screens.advance(Duration.ofMillis(50)); condition() }

    /** The shown text (not a field) that reads [text], on the screen or in a dialog over it. */
    private fun find(activity: Activity, text: String): TextView? = (listOf(activity.window.decorView.rootView) + dialogs(activity))
        .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it !is EditText && it.isShown && it.text.toString() == text }

    /**
     * Returns the decor views of every dialog fragment that has a window, at any nesting depth.
     */
    private fun dialogs(activity: Activity): List<View> = allFragments(Screens.fragments(activity))
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /**
     * Recurses only into added fragments, since only those have a child fragment manager the test
     * can read.
     */
    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list + list.flatMap { f -> if (f.isAdded) allFragments(f.childFragmentManager.fragments) else emptyList() }

    /**
     * Flattens a view tree depth first, the root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Scrolls the screen's lists row by row until [text] shows. */
    private fun reveal(activity: Activity, text: String): TextView {
        // Only lists with the recyclerView id are scrolled.
        for (list in views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.recyclerView }) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                // Checks before each scroll, so text already shown returns without scrolling.
                find(activity, text)?.let { return it }
                list.scrollToPosition(position)
                // 100 ms lets the scroll lay out the new rows.
                Screens.advance(Duration.ofMillis(100))
            }
        }
        // After every row of every list has been tried, a last check is made before failing.
        return find(activity, text) ?: error("No \"$text\" in the lists")
    }

    /** The list row (a RecyclerView child) holding the text. */
    private fun row(activity: Activity, text: String): View? {
        var v: View = find(activity, text) ?: return null
        // The text must sit inside a RecyclerView row; the climb stops at the view whose parent is
        // the RecyclerView.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Returns the value shown by the nutrition facts item with that id.
     */
    private fun value(activity: Activity, id: Int) = Screens.view<NutritionFactsItemView>(activity, id).getValue()

    /** The calories row of each nutrition facts page shown (the pager keeps both tabs). */
    private fun facts(activity: Activity) = views(activity.window.decorView.rootView)
        .filter { it.id == R.id.itemCalories }.map { it as NutritionFactsItemView }

    /**
     * Fails with the missing text rather than clicking nothing.
     */
    private fun click(activity: Activity, text: String) = click(find(activity, text) ?: error("No \"$text\" shown"))

    private fun click(view: View) {
        var v = view
        // Texts are often not clickable themselves, so the click goes to the nearest ancestor that
        // is, stopping at the root.
        while (!v.isClickable && !v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        // 600 ms lets what the click posts and animates run before the next step.
        Screens.advance(Duration.ofMillis(600))
    }
}
