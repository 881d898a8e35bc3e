// Stand-in for the app's REST backend, which can't be had here: weight, steps, stats, activity and device-link calls.
package com.cyvarel.ngbt.backend;

import com.cyvarel.ngbt.backend.BackendServer.ApiError;
import com.cyvarel.ngbt.backend.BackendServer.Reply;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.cyvarel.ngbt.backend.BackendServer.JSON;
import static com.cyvarel.ngbt.backend.BackendServer.get;
import static com.cyvarel.ngbt.backend.BackendServer.openRoute;
import static com.cyvarel.ngbt.backend.BackendServer.post;
import static com.cyvarel.ngbt.backend.Store.api;
import static com.cyvarel.ngbt.backend.Store.dayOf;
import static com.cyvarel.ngbt.backend.Store.eto;
import static com.cyvarel.ngbt.backend.Store.items;
import static com.cyvarel.ngbt.backend.Store.o;
import static com.cyvarel.ngbt.backend.Store.page;
import static com.cyvarel.ngbt.backend.Store.parse;
import static com.cyvarel.ngbt.backend.Store.same;
import static com.cyvarel.ngbt.backend.Store.startOf;

/**
 * Stands in for the backend's tracking side: weights and BMI, pedometer steps and daily stats, the
 * activity tracker, and the Fitbit, Withings and Myzone links.
 */
final class TrackingRoutes {

    private static final double LB = 0.45359237;

    private TrackingRoutes() {
    }

    static void register() {
        // ---- weight ----
        post("Patient/UpdatePatientWeight", r -> {
            JsonNode b = r.json();
            double kg = b.path("Weight").asDouble() * (imperial(b.path("MeasurementType").asText()) ? LB : 1);
            Instant date = parse(b.path("Date"));
            addWeight(r.store, kg, b.path("SourceType").asText("Manual"), date == null ? Instant.now() : date);
            return null;
        });
        get("Patient/GetPatientWeights", r -> {
            boolean lbs = imperial(AccountRoutes.settings(r.store).path("MeasurementType").asText());
            List<JsonNode> weights = items(r.store.list("Weights"));
            weights.sort(Comparator.comparing((JsonNode w) -> parse(w.path("Date"))).reversed());
            double first = weights.isEmpty() ? 0 : weights.get(weights.size() - 1).path("Kg").asDouble();
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode w : weights) {
                double f = lbs ? 1 / LB : 1;
                out.add(o("Id", w.path("Id").asText(), "Date", w.path("Date").asText(), "Value", round(w.path("Kg").asDouble() * f),
                        "TotalWeightLoss", (int) Math.round((first - w.path("Kg").asDouble()) * f), "SourceType", w.path("SourceType")));
            }
            return page(out, r.qi("skip", 0), r.qi("take", 0));
        });
        get("Patient/GetBMIInfo", r -> {
            List<JsonNode> weights = items(r.store.list("Weights"));
            weights.sort(Comparator.comparing((JsonNode w) -> parse(w.path("Date"))));
            double m = r.store.account().path("HeightCm").asDouble(170) / 100;
            double initial = weights.isEmpty() ? 0 : weights.get(0).path("Kg").asDouble() / (m * m);
            double current = weights.isEmpty() ? 0 : weights.get(weights.size() - 1).path("Kg").asDouble() / (m * m);
            return o("InitialBmi", round(initial), "CurrentBmi", round(current));
        });

        // ---- steps and stats ----
        post("Patient/UploadPedometerData", r -> {
            JsonNode b = r.json();
            String device = b.path("DeviceId").asText();
            for (JsonNode st : b.path("Steps")) {
                long start = api(parse(st.path("Start")));
                Store.removeIf(r.store.list("StepRecords"), x -> same(x.path("DeviceId"), device) && same(x.path("Start"), start));
                r.store.list("StepRecords").add(o("DeviceId", device, "Start", start, "End", api(parse(st.path("End"))),
                        "Steps", st.path("Steps").asInt()));
            }
            return o("success", true, "message", b.path("Steps").size() + " records saved");
        });
        get("Patient/GetLastRecordDateTime", r -> {
            Instant last = null;
            for (JsonNode x : r.store.list("StepRecords")) {
                Instant end = parse(x.path("End"));
                if (same(x.path("DeviceId"), r.q("deviceId")) && (last == null || end.isAfter(last))) last = end;
            }
            return o("DateTime", last == null ? null : api(last));
        });
        get("Patient/GetStats", r -> {
            LocalDate day = LocalDate.now();
            for (List<String> values : r.query.values()) {
                for (String v : values) {
                    try {
                        day = dayOf(v);
                    } catch (RuntimeException notADate) {
                        // not the day parameter
                    }
                }
            }
            ObjectNode targets = r.store.obj("Targets");
            ArrayNode week = JSON.createArrayNode();
            // The week from Sunday to Saturday, as the app labels it.
            LocalDate sunday = day.minusDays(day.getDayOfWeek().getValue() % 7);
            for (int i = 0; i < 7; i++) {
                week.add(o("DailyCalories", FoodRoutes.calories(r.store, sunday.plusDays(i)), "GoalCalories", targets.path("DailyCalories").asDouble()));
            }
            // Weights in the patient's unit (as the details carry them), the hydration goal in the unit asked for.
            ObjectNode weights = body(r.store, JSON.createObjectNode());
            double f = weights.path("CurrentWeight").asDouble() == 0 ? 1 : weights.path("CurrentWeight").asDouble() / latestKg(r.store);
            String unit = r.q("defaultMeasureHydrationUnit", "Ml");
            return o("DailyStepsReal", steps(r.store, day), "DailyStepsGoal", targets.path("DailySteps").asInt(), "WeeklyGoalsStats", week,
                    "DailyCaloriesGoal", targets.path("DailyCalories").asDouble(), "CurrentWeight", weights.path("CurrentWeight").asDouble(),
                    "GoalWeight", round(targets.path("GoalWeightKg").asDouble() * f), "GoalDate", Store.api(LocalDate.parse(targets.path("GoalDate").asText()).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()),
                    "DailyHydrationGoal", FoodRoutes.toUnit(targets.path("DailyHydrationMl").asDouble(), unit));
        });
        get("Patient/GetStatsDetail", r -> {
            LocalDate day = dayOf(r.q("day"));
            String type = r.q("type", "Calories");
            ArrayNode values = JSON.createArrayNode();
            LocalDate sunday = day.minusDays(day.getDayOfWeek().getValue() % 7);
            for (int i = 0; i < 7; i++) {
                LocalDate d = sunday.plusDays(i);
                double v = 0;
                if (type.equalsIgnoreCase("Steps")) v = steps(r.store, d);
                else if (type.equalsIgnoreCase("Hydration")) {
                    // in the unit of the patient's measurement type
                    String unit = same(r.store.obj("Settings").path("MeasurementType"), "Metric") ? "Ml" : "FlOz";
                    v = FoodRoutes.diary(r.store, d, unit).path("TotalFluids").asDouble();
                }
                else {
                    for (JsonNode e : FoodRoutes.diary(r.store, d).path("Eatings")) {
                        for (JsonNode f : e.path("LoggedFoods")) {
                            v += type.equalsIgnoreCase("Calories") ? f.path("Calories").asDouble()
                                    : f.path(type).asDouble() * f.path("LastTrackedServingCount").asDouble(1);
                        }
                    }
                }
                values.add(o("Key", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), "Value", round(v)));
            }
            return o("Values", values);
        });

        // ---- activity tracker ----
        get("Patient/GetActivityTracker", r -> {
            // The week (Sunday to Saturday) of the day the app shows.
            LocalDate day = dayOf(r.q("startDate"));
            LocalDate start = day.minusDays(day.getDayOfWeek().getValue() % 7);
            ArrayNode days = JSON.createArrayNode();
            int week = 0;
            for (int i = 0; i < 7; i++) {
                LocalDate d = start.plusDays(i);
                ArrayNode acts = JSON.createArrayNode();
                int minutes = 0;
                for (JsonNode a : r.store.list("Activities")) {
                    if (!same(a.path("Day"), d)) continue;
                    acts.add(((ObjectNode) a).deepCopy().put("ActivityTypeName", name(a.path("ActivityType").asText())));
                    minutes += a.path("Minutes").asInt();
                }
                week += minutes;
                days.add(o("Date", eto(startOf(d)), "DateText", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                        "DailyActivity", minutes, "Activities", acts));
            }
            return o("ActiveMinutesGoal", r.store.obj("Targets").path("WeeklyActiveMinutes").asInt(), "WeeklyProgress", week, "DailyActivities", days);
        });
        post("Patient/SaveActivity", r -> {
            JsonNode b = r.json();
            LocalDate day = dayOf(b.path("Date"));
            int id = b.path("Id").asInt();
            int total = b.path("Minutes").asInt();
            for (JsonNode a : r.store.list("Activities")) if (same(a.path("Day"), day) && a.path("Id").asInt() != id) total += a.path("Minutes").asInt();
            if (total > r.store.obj("Targets").path("DailyActivityLimitMinutes").asInt(720)) return o("IsDailyActivityLimitExceeded", true);
            ObjectNode a = id > 0 ? r.store.need("Activities", "Id", id) : o("Id", r.store.nextId());
            if (id <= 0) r.store.list("Activities").add(a);
            a.put("Day", day.toString()).put("Minutes", b.path("Minutes").asInt()).set("ActivityType", b.path("ActivityType"));
            a.set("Intensity", b.path("Intensity"));
            return o("IsDailyActivityLimitExceeded", false);
        });
        post("Patient/DeleteActivity", r -> {
            if (!r.store.remove("Activities", "Id", r.q("activityId"))) throw new ApiError(404, null, "No such activity");
            return null;
        });
        get("Patient/GetPatientActivities", r -> r.store.obj("FitbitActivities"));

        // ---- Fitbit and Withings: linking goes through their authorization pages, served here ----
        post("Patient/UpdateUploadFitBitRecords", r -> fitbit(r, "UploadWeights", "WeightUploadType", "FITBIT"));
        post("Patient/UpdateUploadActivities", r -> fitbit(r, "UploadActivities", "UploadFitbitActivites", null));
        get("Patient/RevokeFitBit", r -> {
            AccountRoutes.settings(r.store).put("FitBitIsLinked", false).put("UploadFitbitActivites", false);
            return o("success", true);
        });
        get("Patient/IsAuthorizedWithWithings", r -> AccountRoutes.settings(r.store).path("WithingsIsLinked").asBoolean());
        get("Patient/GetWithingsAuthorizationUrl", r -> JSON.getNodeFactory().textNode(r.base() + "withings/authorize"));
        openRoute("GET", "fitbit/authorize", r -> link(r, "FitBitIsLinked", "Fitbit/Callback?IS_FITBIT_LINKED=success"));
        openRoute("GET", "withings/authorize", r -> link(r, "WithingsIsLinked", "Withings/Callback"));

        // ---- Myzone ----
        post("Patient/ConnectMyzoneAccount", r -> {
            JsonNode b = r.json();
            boolean ok = !b.path("Login").asText().isBlank() && !b.path("Password").asText().isBlank();
            if (ok) AccountRoutes.settings(r.store).put("IsMyzoneLinked", true);
            return o("Success", ok, "ErrorsMessage", ok ? null : "Enter your Myzone login and password.");
        });
        post("Patient/DisconnectMyzoneAccount", r -> {
            AccountRoutes.settings(r.store).put("IsMyzoneLinked", false);
            return null;
        });
        get("Patient/GetWorkout", r -> {
            LocalDate day = dayOf(r.q("date"));
            List<JsonNode> workouts = new ArrayList<>();
            for (JsonNode w : r.store.list("MyzoneWorkouts")) if (dayOf(w.path("Date")).equals(day)) workouts.add(w);
            int skip = r.qi("skip", 0);
            return o("TotalWorkouts", workouts.size(), "Workout", skip < workouts.size() ? workouts.get(skip) : null);
        });
        get("Patient/GetWeeklyProgressActivities", r -> o("TotalWeeks", r.store.list("MyzoneWeeks").size(),
                "WeeklyProgressActivities", page(items(r.store.list("MyzoneWeeks")), r.qi("skip", 0), r.qi("take", 0))));
    }

    /** Keeps a weight in kg; a second weight on the same day replaces the first. */
    static void addWeight(Store s, double kg, String source, Instant date) {
        Store.removeIf(s.list("Weights"), w -> dayOf(w.path("Date")).equals(dayOf(api(date))));
        s.list("Weights").add(o("Id", String.valueOf(s.nextId()), "Date", Store.df(date), "Kg", round(kg), "SourceType", source));
    }

    /** Puts the first and latest weight (in the patient's unit) and the height into the patient's details. */
    static ObjectNode body(Store s, ObjectNode patient) {
        List<JsonNode> weights = items(s.list("Weights"));
        weights.sort(Comparator.comparing((JsonNode w) -> parse(w.path("Date"))));
        double f = imperial(AccountRoutes.settings(s).path("MeasurementType").asText()) ? 1 / LB : 1;
        double cm = s.account().path("HeightCm").asDouble(170);
        long inches = Math.round(cm / 2.54);
        return patient.put("InitialWeight", weights.isEmpty() ? 0 : round(weights.get(0).path("Kg").asDouble() * f))
                .put("CurrentWeight", weights.isEmpty() ? 0 : round(weights.get(weights.size() - 1).path("Kg").asDouble() * f))
                .put("HeightCm", cm).put("HeightFeet", inches / 12).put("HeightInches", inches % 12);
    }

    private static double latestKg(Store s) {
        List<JsonNode> weights = items(s.list("Weights"));
        weights.sort(Comparator.comparing((JsonNode w) -> parse(w.path("Date"))));
        return weights.isEmpty() ? 1 : weights.get(weights.size() - 1).path("Kg").asDouble(1);
    }

    static int steps(Store s, LocalDate day) {
        int steps = 0;
        for (JsonNode x : s.list("StepRecords")) if (dayOf(x.path("Start")).equals(day)) steps += x.path("Steps").asInt();
        return steps;
    }

    private static boolean imperial(String unit) {
        return unit.toUpperCase().contains("IMPERIAL");
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static String name(String type) {
        String n = type.replace('_', ' ').toLowerCase();
        return n.isEmpty() ? n : Character.toUpperCase(n.charAt(0)) + n.substring(1);
    }

    /** Turns an upload on when Fitbit is linked; otherwise answers with the page that links it. */
    private static ObjectNode fitbit(BackendServer.Req r, String flag, String setting, String value) throws Exception {
        ObjectNode s = AccountRoutes.settings(r.store);
        boolean on = r.json().path(flag).asBoolean();
        if (on && !s.path("FitBitIsLinked").asBoolean()) return o("success", false, "authorizationUrl", r.base() + "fitbit/authorize");
        if (value == null) s.put(setting, on);
        else s.put(setting, on ? value : "NONE");
        return o("success", true, "authorizationUrl", null);
    }

    /** Links the account; the page then ends, as the services' pages do, in the app's callback. */
    private static Reply link(BackendServer.Req r, String setting, String callback) {
        AccountRoutes.settings(r.store).put(setting, true);
        r.ex.getResponseHeaders().set("Location", "myendobari://" + callback);
        return new Reply(302, null, new byte[0]);
    }
}
