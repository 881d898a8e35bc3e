// Stand-in for the app's REST backend, which can't be had here: food diary, foods, fluids and meal planner calls.
package com.cyvarel.ngbt.backend;

import com.cyvarel.ngbt.backend.BackendServer.ApiError;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.cyvarel.ngbt.backend.BackendServer.JSON;
import static com.cyvarel.ngbt.backend.BackendServer.delete;
import static com.cyvarel.ngbt.backend.BackendServer.get;
import static com.cyvarel.ngbt.backend.BackendServer.post;
import static com.cyvarel.ngbt.backend.BackendServer.route;
import static com.cyvarel.ngbt.backend.Store.api;
import static com.cyvarel.ngbt.backend.Store.contains;
import static com.cyvarel.ngbt.backend.Store.dayOf;
import static com.cyvarel.ngbt.backend.Store.items;
import static com.cyvarel.ngbt.backend.Store.o;
import static com.cyvarel.ngbt.backend.Store.page;
import static com.cyvarel.ngbt.backend.Store.parse;
import static com.cyvarel.ngbt.backend.Store.same;

/**
 * Stands in for the backend's food side: the catalog, the diary (logged foods and fluids per day
 * and meal), favourites, custom foods, recipes and the meal planner.
 */
final class FoodRoutes {

    /** MealType in ordinal order (LogFoods sends the ordinal). */
    static final String[] MEALS = {"UNDEFINED", "BREAKFAST", "MORNINGSNACKS", "LUNCH", "AFTERNOONSNACKS", "DINNER",
            "EVENINGSNACKS", "HYDRATION"};

    private FoodRoutes() {
    }

    static void register() {
        get("Patient/GetFoodDiary", r -> diary(r.store, dayOf(r.q("day")), r.q("defaultMeasureHydrationUnit", "Ml")));
        get("Patient/GetLoggedFoodEntryById", r -> {
            ObjectNode logged = r.store.need("LoggedFoods", "LoggedFoodId", r.q("loggedFoodId"));
            ObjectNode food = view(r.store, food(r.store, logged));
            food.put("LoggedFoodId", logged.path("LoggedFoodId").asText()).put("LastTrackedServingCount", logged.path("Servings").asDouble());
            return o("FoodEntry", food, "Meal", logged.path("Meal"));
        });
        delete("Patient/DeleteFoodEntry", r -> {
            if (!r.store.remove("LoggedFoods", "LoggedFoodId", r.q("loggedFoodId"))) throw new ApiError(404, null, "No such entry");
            return null;
        });
        route("PATCH", "Patient/EditFoodEntry", r -> {
            JsonNode b = r.json();
            ObjectNode logged = r.store.need("LoggedFoods", "LoggedFoodId", r.q("loggedFoodId"));
            logged.put("Servings", b.path("Servings").asDouble());
            if (b.hasNonNull("Meal")) logged.set("Meal", b.get("Meal"));
            return null;
        });
        post("Patient/LogFoods", r -> {
            JsonNode b = r.json();
            LocalDate day = dayOf(b.path("LogDate"));
            String meal = MEALS[b.path("MealType").asInt(1)];
            for (JsonNode f : b.path("FoodsToLog")) {
                log(r.store, o("FoodId", f.path("FoodId").asInt(), "NutritionixId", f.path("NutritionixId").asText(null),
                        "FoodName", f.path("Name").asText()), f.path("Servings").asDouble(1), meal, day, null);
            }
            return null;
        });
        post("Patient/AddFoodToEating", r -> {
            JsonNode b = r.json();
            log(r.store, b, b.path("Servings").asDouble(1), b.path("Meal").asText("BREAKFAST").toUpperCase(), dayOf(b.path("Date")), planned(r.store, b));
            return null;
        });
        post("Patient/AddFoodToFavorite", r -> {
            JsonNode b = r.json();
            if (!favorite(r.store, b)) r.store.list("Favorites").add(key(food(r.store, b)));
            return null;
        });
        delete("Patient/DeleteFoodFromFavorite", r -> {
            JsonNode k = key(food(r.store, o("FoodId", r.qi("foodId", 0), "NutritionixId", r.q("nutritionixId"), "FoodName", r.q("FoodName"))));
            Store.removeIf(r.store.list("Favorites"), f -> f.equals(k));
            return null;
        });
        delete("Patient/DeleteCustomFood", r -> {
            if (!r.store.remove("CustomFoods", "FoodId", r.q("foodId"))) throw new ApiError(404, null, "No such food");
            return null;
        });
        get("Patient/GetFoodDetails", r -> {
            // Asked for as a food of the plan, the food is logged next for that plan food.
            r.store.obj("MealPlannerState").put("AskedFoodId", r.qi("interactiveMealPlanFoodId", 0));
            return view(r.store, food(r.store, o("FoodId", r.qi("foodId", 0))));
        });
        get("Patient/GetFoodDetailsByName", r -> {
            String q = r.q("searchQuery", "");
            for (JsonNode f : allFoods(r.store)) {
                if (same(f.path("FoodName"), q) || same(f.path("Barcode"), q)) return view(r.store, (ObjectNode) f);
            }
            throw new ApiError(404, null, "No food named " + q);
        });
        get("Patient/SearchFoodInCatalog", r -> {
            // A scanned barcode finds its food; anything else is searched in the names.
            List<JsonNode> scanned = filter(r.store.list("Foods"), f -> same(f.path("Barcode"), r.q("searchQuery")));
            return scanned.isEmpty() ? list(r, catalog(r.store), null) : list(r, scanned, "");
        });
        get("Patient/SearchFoodInCatalogAutoComplete", r -> {
            ArrayNode names = JSON.createArrayNode();
            for (JsonNode f : catalog(r.store)) if (contains(f.path("FoodName"), r.q("searchQuery"))) names.add(f.path("FoodName").asText());
            return page(items(names), 0, 10);
        });
        get("Patient/SearchFoodInFrequent", r -> list(r, frequent(r.store), r.q("searchQuery")));
        get("Patient/GetFrequentFoodList", r -> list(r, frequent(r.store), null));
        get("Patient/SearchFoodInRecent", r -> list(r, recent(r.store), r.q("searchQuery")));
        get("Patient/GetRecentFoodList", r -> list(r, recent(r.store), null));
        get("Patient/SearchFoodInFavorites", r -> list(r, favorites(r.store), r.q("searchQuery")));
        get("Patient/GetFavoriteFoodList", r -> list(r, favorites(r.store), null));
        get("Patient/SearchFoodInCustomEntries", r -> list(r, items(r.store.list("CustomFoods")), r.q("searchQuery")));
        get("Patient/GetCustomEntriesList", r -> list(r, items(r.store.list("CustomFoods")), null));
        get("Patient/SearchInRecipes", r -> {
            String recipe = r.q("recipeId");
            List<JsonNode> foods = filter(r.store.list("Foods"), f -> f.has("RecipeId") && (recipe == null || same(f.path("RecipeId"), recipe)));
            return list(r, foods, r.q("searchPhrase"));
        });
        get("Patient/GetRecipeEntity", r -> r.store.need("Recipes", "Id", r.q("recipeId")));
        post("Patient/AddNewCustomFood", r -> customFood(r, true));
        route("PATCH", "Patient/EditCustomFoodEntry", r -> customFood(r, false));

        // ---- fluids ----
        post("Patient/AddFluid", r -> {
            ObjectNode f = fluid((ObjectNode) r.json());
            f.put("Id", r.store.nextId());
            r.store.list("Fluids").add(f);
            return f;
        });
        post("Patient/UpdateFluid", r -> {
            ObjectNode b = fluid((ObjectNode) r.json());
            return Store.merge(r.store.need("Fluids", "Id", b.path("Id").asText()), b);
        });
        get("Patient/DeleteFluid", r -> {
            if (!r.store.remove("Fluids", "Id", r.q("id"))) throw new ApiError(404, null, "No such fluid entry");
            return null;
        });

        // ---- meal planner ----
        get("Patient/GetMealPlanner", r -> planner(r.store, r.store.obj("MealPlannerState").path("CurrentId").asText()));
        get("Patient/GetMealPlannerById", r -> planner(r.store, r.q("mealPlannerId")));
        get("Patient/GetMealPlannerImageLink", r -> r.store.obj("MealPlannerState").path("ImageLink"));
        get("Patient/GetAddedFood", r -> {
            LocalDate day = dayOf(r.q("date"));
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode f : planner(r.store, r.q("mealPlannerId")).path("InteractiveMealPlanFoods")) {
                boolean added = false;
                for (JsonNode l : r.store.list("LoggedFoods")) {
                    added |= same(l.path("MealPlannerFoodId"), f.path("Id").asText()) && same(l.path("Day"), day);
                }
                out.add(o("Id", f.path("Id").asInt(), "IsAdded", added));
            }
            return out;
        });
        post("Patient/SetPlanForToday", r -> {
            planner(r.store, r.q("mealPlannerId"));
            r.store.obj("MealPlannerState").put("CurrentId", r.qi("mealPlannerId", 0));
            return null;
        });
        post("Patient/AddAllFood", r -> {
            LocalDate day = dayOf(r.q("date"));
            for (JsonNode f : planner(r.store, r.q("mealPlannerId")).path("InteractiveMealPlanFoods")) {
                log(r.store, o("FoodId", f.path("FoodId").asInt()), 1, f.path("MealType").asText(), day, f.path("Id").asText());
            }
            return null;
        });
        post("Patient/SwitchMealPlanner", r -> {
            List<JsonNode> plans = items(r.store.list("MealPlanners"));
            int i = plans.indexOf(planner(r.store, r.q("currentMealPlannerId")));
            r.store.obj("MealPlannerState").put("CurrentId", plans.get((i + 1) % plans.size()).path("Id").asInt());
            return null;
        });
    }

    /** Millilitres in one of each hydration unit (HydrationUnitType's names). */
    private static final Map<String, Double> ML_IN = Map.of("ml", 1.0, "cups", 236.588, "floz", 29.5735, "fl_oz", 29.5735);

    /** A volume in ml in the given hydration unit. */
    static double toUnit(double ml, String unit) {
        return Math.round(ml / ML_IN.getOrDefault(unit.toLowerCase(), 1.0) * 100) / 100.0;
    }

    static ObjectNode diary(Store s, LocalDate day) {
        return diary(s, day, "Ml");
    }

    /** A diary day: every meal with its logged foods and totals, and the day's fluids in the unit asked for. */
    static ObjectNode diary(Store s, LocalDate day, String unit) {
        ArrayNode eatings = JSON.createArrayNode();
        double total = 0;
        for (int m = 1; m <= 6; m++) {
            ArrayNode foods = JSON.createArrayNode();
            double meal = 0;
            for (JsonNode l : s.list("LoggedFoods")) {
                if (!same(l.path("Day"), day) || !same(l.path("Meal"), MEALS[m])) continue;
                ObjectNode f = view(s, food(s, l));
                double cal = f.path("Calories").asDouble() * l.path("Servings").asDouble(1);
                f.put("LoggedFoodId", l.path("LoggedFoodId").asText()).put("Calories", Math.round(cal * 10) / 10.0)
                        .put("LastTrackedServingCount", l.path("Servings").asDouble());
                foods.add(f);
                meal += cal;
            }
            total += meal;
            eatings.add(o("Meal", MEALS[m], "TotalEatingCalories", Math.round(meal * 10) / 10.0, "LoggedFoods", foods));
        }
        ArrayNode fluids = JSON.createArrayNode();
        double volume = 0;
        for (JsonNode f : s.list("Fluids")) {
            if (dayOf(f.path("ReceiptTime")).equals(day)) {
                double ml = f.path("Volume").asDouble() * ML_IN.getOrDefault(f.path("MeasureUnit").asText("Ml").toLowerCase(), 1.0);
                double v = Math.round(ml / ML_IN.getOrDefault(unit.toLowerCase(), 1.0) * 100) / 100.0;
                fluids.add(((ObjectNode) f.deepCopy()).put("Volume", v).put("MeasureUnit", unit));
                volume += v;
            }
        }
        return o("Eatings", eatings, "Fluids", fluids, "TotalCalories", Math.round(total * 10) / 10.0, "TotalFluids", Math.round(volume * 100) / 100.0);
    }

    /** Calories logged on a day (for the stats). */
    static double calories(Store s, LocalDate day) {
        return diary(s, day).path("TotalCalories").asDouble();
    }

    private static void log(Store s, JsonNode ref, double servings, String meal, LocalDate day, String plannerFoodId) {
        ObjectNode f = food(s, ref);
        s.list("LoggedFoods").add(o("LoggedFoodId", "L" + s.nextId(), "FoodId", f.path("FoodId").asInt(),
                "NutritionixId", f.path("NutritionixId").asText(null), "FoodName", f.path("FoodName").asText(),
                "Servings", servings, "Meal", meal, "Day", day.toString(), "MealPlannerFoodId", plannerFoodId));
    }

    /** The plan food last asked for (GetFoodDetails), if the food logged is its food; asked once. */
    private static String planned(Store s, JsonNode ref) {
        int asked = s.obj("MealPlannerState").path("AskedFoodId").asInt();
        s.obj("MealPlannerState").remove("AskedFoodId");
        for (JsonNode plan : s.list("MealPlanners")) {
            for (JsonNode f : plan.path("InteractiveMealPlanFoods")) {
                if (f.path("Id").asInt() == asked && f.path("FoodId").asInt() == food(s, ref).path("FoodId").asInt()) return f.path("Id").asText();
            }
        }
        return null;
    }

    private static List<JsonNode> allFoods(Store s) {
        List<JsonNode> all = items(s.list("Foods"));
        all.addAll(items(s.list("CustomFoods")));
        return all;
    }

    private static List<JsonNode> catalog(Store s) {
        return filter(s.list("Foods"), f -> !f.has("RecipeId"));
    }

    /** The catalog or custom food a reference (FoodId, else NutritionixId, else FoodName) names. */
    static ObjectNode food(Store s, JsonNode ref) {
        for (JsonNode f : allFoods(s)) {
            boolean match = ref.path("FoodId").asInt() > 0 ? same(f.path("FoodId"), ref.path("FoodId").asText())
                    : ref.hasNonNull("NutritionixId") && !ref.path("NutritionixId").asText().isEmpty()
                    ? same(f.path("NutritionixId"), ref.path("NutritionixId").asText()) : same(f.path("FoodName"), ref.path("FoodName").asText());
            if (match) return (ObjectNode) f;
        }
        throw new ApiError(404, null, "No such food: " + ref);
    }

    private static ObjectNode key(JsonNode food) {
        return o("FoodId", food.path("FoodId").asInt());
    }

    private static boolean favorite(Store s, JsonNode food) {
        for (JsonNode f : s.list("Favorites")) if (f.path("FoodId").asInt() == food(s, food).path("FoodId").asInt()) return true;
        return false;
    }

    /** A food as the app shows it: with its favourite flag and the servings last logged. */
    private static ObjectNode view(Store s, ObjectNode food) {
        ObjectNode v = food.deepCopy();
        v.put("IsFavoriteFood", favorite(s, food));
        double last = 0;
        for (JsonNode l : s.list("LoggedFoods")) if (same(l.path("FoodId"), food.path("FoodId").asText())) last = l.path("Servings").asDouble();
        return v.put("LastTrackedServingCount", last);
    }

    private static ArrayNode list(BackendServer.Req r, List<JsonNode> foods, String phrase) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode f : foods) if (contains(f.path("FoodName"), phrase != null ? phrase : r.q("searchQuery"))) out.add(view(r.store, (ObjectNode) f));
        return page(out, r.qi("skip", 0), r.qi("take", 0));
    }

    private static List<JsonNode> filter(ArrayNode a, Predicate<JsonNode> p) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode n : a) if (p.test(n)) out.add(n);
        return out;
    }

    /** Logged foods, most recently logged first, each once. */
    private static List<JsonNode> recent(Store s) {
        List<JsonNode> logged = items(s.list("LoggedFoods"));
        logged.sort(Comparator.comparing((JsonNode l) -> l.path("Day").asText()).thenComparing(l -> l.path("LoggedFoodId").asText().length())
                .thenComparing(l -> l.path("LoggedFoodId").asText()).reversed());
        Map<Integer, JsonNode> seen = new LinkedHashMap<>();
        for (JsonNode l : logged) seen.putIfAbsent(l.path("FoodId").asInt(), food(s, l));
        return new ArrayList<>(seen.values());
    }

    /** Logged foods, most often logged first. */
    private static List<JsonNode> frequent(Store s) {
        Map<Integer, Integer> count = new LinkedHashMap<>();
        for (JsonNode l : s.list("LoggedFoods")) count.merge(l.path("FoodId").asInt(), 1, Integer::sum);
        List<JsonNode> foods = recent(s);
        foods.sort(Comparator.comparing((JsonNode f) -> -count.get(f.path("FoodId").asInt())));
        return foods;
    }

    private static List<JsonNode> favorites(Store s) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode f : s.list("Favorites")) out.add(food(s, f));
        return out;
    }

    /** A new or changed custom food from the "food" JSON part, with its photo if one was sent. */
    private static JsonNode customFood(BackendServer.Req r, boolean create) throws Exception {
        ObjectNode food = null;
        BackendServer.Part photo = null;
        for (BackendServer.Part p : r.parts()) {
            if ("food".equals(p.name())) food = (ObjectNode) BackendServer.pascal(JSON.readTree(p.data()));
            else if (p.data().length > 0) photo = p;
        }
        if (food == null || food.path("FoodName").asText().isBlank()) throw new ApiError(400, null, "The food needs a name.");
        ObjectNode target;
        if (create) {
            target = food.put("FoodId", r.store.nextId()).put("IsCustomFood", true);
            r.store.list("CustomFoods").add(target);
        } else {
            target = Store.merge(r.store.need("CustomFoods", "FoodId", food.path("FoodId").asText()), food);
        }
        if (photo != null) {
            String id = "food-" + target.path("FoodId").asText();
            r.store.files.put(id, photo);
            target.put("CustomFoodImagePreviewUrl", "{base}files/" + id).put("CustomFoodImageFullUrl", "{base}files/" + id);
        }
        return target;
    }

    private static ObjectNode fluid(ObjectNode f) {
        if (f.has("ReceiptTime")) f.put("ReceiptTime", api(parse(f.get("ReceiptTime"))));
        return f;
    }

    private static ObjectNode planner(Store s, String id) {
        return s.need("MealPlanners", "Id", id);
    }
}
