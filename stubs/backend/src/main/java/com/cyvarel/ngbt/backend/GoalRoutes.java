// Stand-in for the app's REST backend, which can't be had here: goal, phase, lever, survey, questionnaire and checklist calls.
package com.cyvarel.ngbt.backend;

import com.cyvarel.ngbt.backend.BackendServer.ApiError;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static com.cyvarel.ngbt.backend.BackendServer.JSON;
import static com.cyvarel.ngbt.backend.BackendServer.get;
import static com.cyvarel.ngbt.backend.BackendServer.post;
import static com.cyvarel.ngbt.backend.Store.api;
import static com.cyvarel.ngbt.backend.Store.dayOf;
import static com.cyvarel.ngbt.backend.Store.eto;
import static com.cyvarel.ngbt.backend.Store.o;
import static com.cyvarel.ngbt.backend.Store.same;
import static com.cyvarel.ngbt.backend.Store.startOf;

/**
 * Stands in for the backend's programme side: profiling goals and their weekly tracking, the
 * phase-management goals and phase, lifetime progress, fertility levers, surveys, the health
 * background questionnaire and the procedure checklist.
 */
final class GoalRoutes {

    private static final String[] PHASE_GOALS = {"MandatoryFoodsEaten", "FriendlyDaysThisWeek", "DaysFeelingWell", "DaysEatingRight"};

    private GoalRoutes() {
    }

    static void register() {
        // ---- profiling goals ----
        get("Patient/GetAllProfilingGoalsByType", r -> {
            ArrayNode goals = JSON.createArrayNode();
            String typeName = null;
            for (JsonNode g : r.store.list("ProfilingGoals")) {
                if (!same(g.path("Type"), r.q("goalType"))) continue;
                typeName = g.path("GoalTypeName").asText();
                goals.add(o("GoalId", g.path("GoalId"), "Order", g.path("Order"), "ShortName", g.path("ShortName"),
                        "ConfigurationType", g.path("ConfigurationType"), "Status", g.path("Status")));
            }
            // A custom goal is made in the type of the patient's draft (GetCustomGoalDraft), so its list offers one.
            return o("Type", r.q("goalType"), "GoalTypeName", typeName, "Goals", goals,
                    "IsCustomGoalAvailable", same(r.store.obj("CustomGoalDraft").path("Type"), r.q("goalType")));
        });
        get("Patient/GetDefaultProfilingGoal", r -> definition(goal(r.store, r.q("goalId")), false));
        get("Patient/GetActiveProfilingGoal", r -> definition(goal(r.store, r.q("goalId")), true));
        post("Patient/ActivateNewProfilingGoal", r -> {
            JsonNode b = r.json();
            ObjectNode g = goal(r.store, b.path("GoalId").asText());
            g.put("Status", "Active").put("StartDate", api(Instant.now())).set("Values", values(b.path("Parameters")));
            return null;
        });
        post("Patient/DeactivateProfilingGoal", r -> {
            goal(r.store, r.q("goalId")).put("Status", "Inactive");
            return null;
        });
        post("Patient/UpdateActiveProfilingGoal", r -> {
            JsonNode b = r.json();
            ObjectNode g = goal(r.store, b.path("GoalId").asText());
            if (b.hasNonNull("ShortName")) g.set("ShortName", b.get("ShortName"));
            if (b.hasNonNull("Statement")) g.set("Statement", b.get("Statement"));
            g.set("Values", values(b.path("Parameters")));
            return g.path("GoalId").asInt();
        });
        get("Patient/GetCustomGoalDraft", r -> r.store.obj("CustomGoalDraft"));
        post("Patient/CreateCustomGoal", r -> {
            JsonNode b = r.json();
            if (b.path("Title").asText().isBlank()) throw new ApiError(400, null, "The goal needs a title.");
            ObjectNode draft = r.store.obj("CustomGoalDraft");
            r.store.list("ProfilingGoals").add(o("GoalId", r.store.nextId(), "Type", draft.path("Type"), "GoalTypeName", draft.path("GoalTypeName"),
                    "Order", r.store.list("ProfilingGoals").size() + 1, "ShortName", b.path("Title"), "Statement", b.path("Statement"),
                    "ConfigurationType", "Custom", "CreationType", "Custom", "Status", "Active", "StartDate", api(Instant.now()),
                    "Parameters", draft.path("Parameters"), "Values", values(b.path("Parameters"))));
            return null;
        });
        post("Patient/MarkClientGoalConfigurationAsViewed", r -> {
            goal(r.store, r.q("goalId")).put("ConfigurationIsViewed", true);
            return null;
        });
        get("Patient/GetActiveProfilingGoals", r -> {
            ObjectNode byType = JSON.createObjectNode();
            // A type the patient has surveyed (a completed profiling survey) has its group before any goal is set in it.
            for (JsonNode s : r.store.list("Surveys")) {
                if (s.path("IsCompleted").asBoolean()) byType.set(s.path("Type").asText(), o("GoalType", s.path("Type"), "GoalTypeName", s.path("Name"),
                        "Order", byType.size() + 1, "ActiveGoals", JSON.createArrayNode(), "HasTrack", false));
            }
            for (JsonNode g : r.store.list("ProfilingGoals")) {
                if (!same(g.path("Status"), "Active")) continue;
                ObjectNode group = byType.has(g.path("Type").asText()) ? (ObjectNode) byType.get(g.path("Type").asText())
                        : o("GoalType", g.path("Type"), "GoalTypeName", g.path("GoalTypeName"), "Order", byType.size() + 1,
                        "ActiveGoals", JSON.createArrayNode(), "HasTrack", false);
                byType.set(g.path("Type").asText(), group);
                group.withArrayProperty("ActiveGoals").add(o("GoalId", g.path("GoalId"), "ClientGoalConfigurationId", "C" + g.path("GoalId").asText(),
                        "Order", g.path("Order"), "Name", g.path("ShortName"), "StartDate", g.path("StartDate")));
                group.put("HasTrack", group.path("HasTrack").asBoolean() || g.path("Tracking").size() > 0);
            }
            ArrayNode out = JSON.createArrayNode();
            byType.forEach(out::add);
            return out;
        });
        get("Patient/GetGoalsOverview", r -> {
            LocalDate week = dayOf(r.q("weekStartDate"));
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode g : r.store.list("ProfilingGoals")) {
                if (same(g.path("Status"), "Active") && (r.qi("goalId", 0) <= 0 || same(g.path("GoalId"), r.q("goalId")))) out.add(overview(g, week));
            }
            return out;
        });
        post("Patient/TrackMyGoal", r -> {
            JsonNode b = r.json();
            goal(r.store, b.path("GoalId").asText()).withObjectProperty("Tracking")
                    .put(dayOf(b.path("WeekStartDate")).toString(), b.path("TrackedValue").asInt());
            return null;
        });
        get("Patient/GetGoalsForOverviewPage", r -> {
            LocalDate week = LocalDate.now().with(DayOfWeek.MONDAY);
            ArrayNode goals = JSON.createArrayNode();
            for (JsonNode g : r.store.list("ProfilingGoals")) if (same(g.path("Status"), "Active")) goals.add(overview(g, week));
            return o("ProfilingGoals", goals, "ProgressToProcedureGoal", o("Progress", procedureProgress(r.store),
                    "ShortName", r.store.obj("ProcedureChecklist").path("ShortName")));
        });
        get("Patient/GetLifetimeGoalProgress", r -> {
            ObjectNode out = JSON.createObjectNode();
            ArrayNode profiling = out.putArray("ProfilingGoals");
            for (JsonNode g : r.store.list("ProfilingGoals")) {
                if (g.path("Tracking").isEmpty()) continue;
                int sum = 0;
                for (JsonNode t : g.path("Tracking")) sum += t.asInt();
                int progress = Math.min(100, sum * 100 / Math.max(1, days(g) * g.path("Tracking").size()));
                profiling.add(o("Name", g.path("ShortName"), "SurveyType", g.path("Type"), "StartDate", g.path("StartDate"),
                        "EndDate", null, "Progress", progress));
            }
            ObjectNode phase = r.store.obj("Phase");
            LocalDate start = dayOf(phase.path("StartDate"));
            for (String type : PHASE_GOALS) {
                ObjectNode goal = phaseGoal(r.store, type, LocalDate.now());
                out.withArrayProperty(type + "Goals").add(o("Name", type, "GoalType", type, "PhaseType", phase.path("Type"),
                        "StartDate", api(startOf(start)), "Progress", goal.path("Progress"),
                        "DaysEatingRightInReportingPeriod", goal.path("DaysEatingRight"), "DaysFeelingWellInReportingPeriod", goal.path("DaysFeelingWell"),
                        "DaysInReportingPeriod", goal.path("DaysInReportingPeriod")));
            }
            return out;
        });

        // ---- phase management (daily goals of the phase) ----
        get("Patient/GetGoals", r -> {
            LocalDate day = dayOf(r.q("date"));
            if (r.store.obj("Phase").path("Type").isMissingNode())
                throw new ApiError(400, "MODULIFE_GOALS_NOT_FOUND", "No phase goals for this patient.");
            ArrayNode out = JSON.createArrayNode();
            for (String type : PHASE_GOALS) out.add(phaseGoal(r.store, type, day));
            return out;
        });
        post("Patient/UpdateGoal", r -> {
            JsonNode b = r.json();
            ObjectNode day = r.store.obj("PhaseTracking").withObjectProperty(dayOf(b.path("Date")).toString());
            day.set(b.path("GoalType").asText(), b.hasNonNull("Foods") ? b.get("Foods") : b.path("Value"));
            return null;
        });
        get("Patient/GetCurrentPhase", r -> r.store.obj("Phase"));
        post("Patient/RestartPhase", r -> {
            LocalDate today = LocalDate.now();
            r.store.obj("Phase").put("Type", r.q("phaseType", "One")).put("StartDate", today.toString())
                    .put("EndDate", today.plusWeeks(r.store.obj("Phase").path("Weeks").asInt(12)).toString());
            return null;
        });

        // ---- levers ----
        get("Patient/GetLevers", r -> r.store.list("Levers"));
        post("Patient/UpdatePrimaryLevers", r -> {
            JsonNode types = r.json();
            for (JsonNode l : r.store.list("Levers")) ((ObjectNode) l).put("IsPrimary", types.toString().contains("\"" + l.path("Type").asText() + "\""));
            return null;
        });
        get("Patient/GetLever", r -> lever(r.store, r.store.need("Levers", "Type", r.q("type")), dayOf(r.q("date"))));
        get("Patient/GetLeversDataByDate", r -> {
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode l : r.store.list("Levers")) out.add(lever(r.store, l, dayOf(r.q("date"))));
            return out;
        });
        post("Patient/AddOrUpdateLeverQuestionAnswers", r -> {
            JsonNode b = r.json();
            ArrayNode answers = JSON.createArrayNode();
            for (JsonNode a : b.path("Answers")) {
                ObjectNode copy = a.deepCopy();
                if (copy.path("AnswerId").asInt() <= 0) copy.put("AnswerId", r.store.nextId());
                answers.add(copy);
            }
            r.store.obj("LeverAnswers").withObjectProperty(dayOf(b.path("Date")).toString()).set(b.path("QuestionId").asText(), answers);
            return answers;
        });
        get("Patient/GetLifetimeLeverProgress", r -> {
            ArrayNode levers = JSON.createArrayNode();
            int total = 0;
            for (JsonNode l : r.store.list("Levers")) {
                int asked = 0, answered = 0;
                for (JsonNode day : r.store.obj("LeverAnswers")) {
                    for (JsonNode q : l.path("Questions")) {
                        asked++;
                        for (JsonNode a : day.path(q.path("Id").asText())) if (a.path("IsChecked").asBoolean()) answered++;
                    }
                }
                int progress = asked == 0 ? 0 : Math.min(100, answered * 100 / asked);
                total += progress;
                levers.add(o("Name", l.path("Name"), "Order", l.path("Order"), "Progress", progress, "Type", l.path("Type"), "IsPrimary", l.path("IsPrimary")));
            }
            return o("Levers", levers, "TotalScore", levers.isEmpty() ? 0 : total / levers.size());
        });
        get("Patient/GetTipOfTheDay", r -> {
            ArrayNode tips = r.store.list("Tips");
            return tips.get(LocalDate.now().getDayOfYear() % tips.size());
        });
        get("Patient/GetMoodTag", r -> r.store.obj("MoodTag"));
        get("Patient/GetStressTag", r -> r.store.obj("StressTag"));

        // ---- surveys ----
        get("Patient/GetSurveysForClient", r -> {
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode s : r.store.list("Surveys")) {
                ObjectNode v = ((ObjectNode) s).deepCopy();
                v.remove("Questions");
                LocalDate done = s.hasNonNull("CompletedDate") ? dayOf(s.path("CompletedDate")) : null;
                v.put("TotalDaysFromCompletedSurvey", done == null ? null : (int) ChronoUnit.DAYS.between(done, LocalDate.now()));
                out.add(v);
            }
            return out;
        });
        get("Patient/GetSurveyById", r -> {
            ObjectNode s = r.store.need("Surveys", "Id", r.q("surveyId"));
            int last = 0;
            for (JsonNode q : s.path("Questions")) if (r.store.obj("SurveyAnswers").has(q.path("Id").asText())) last = Math.max(last, q.path("Order").asInt());
            return o("Id", s.path("Id"), "Type", s.path("Type"), "Name", s.path("Name"), "QuestionsCount", s.path("Questions").size(),
                    "LastAnsweredQuestionNumber", last);
        });
        get("Patient/GetSurveyQuestion", r -> {
            for (JsonNode q : r.store.need("Surveys", "Id", r.q("surveyId")).path("Questions")) {
                if (q.path("Order").asInt() != r.qi("questionOrder", 1)) continue;
                ObjectNode v = ((ObjectNode) q).deepCopy().put("SurveyId", r.qi("surveyId", 0));
                JsonNode answers = r.store.obj("SurveyAnswers").path(q.path("Id").asText());
                for (JsonNode opt : v.path("SurveyAnswerOptions")) {
                    for (JsonNode a : answers) {
                        if (!same(a.path("OptionId"), opt.path("OptionId").asText())) continue;
                        ((ObjectNode) opt).put("AnswerId", a.path("AnswerId").asInt()).put("IsChecked", a.path("IsChecked").asBoolean())
                                .put("ChosenDate", a.hasNonNull("ChosenDate") ? dayOf(a.get("ChosenDate")).toString() : null);
                    }
                }
                return v;
            }
            throw new ApiError(404, null, "No such question");
        });
        post("Patient/AddOrUpdateQuestionAnswers", r -> {
            saveSurveyAnswers(r.store, r.json());
            return null;
        });
        post("Patient/SubmitSurvey", r -> {
            JsonNode b = r.json();
            saveSurveyAnswers(r.store, b);
            for (JsonNode s : r.store.list("Surveys")) {
                for (JsonNode q : s.path("Questions")) {
                    if (same(q.path("Id"), b.path("QuestionId").asText())) ((ObjectNode) s).put("IsCompleted", true).put("CompletedDate", api(Instant.now()));
                }
            }
            return null;
        });
        post("Patient/NullifySurveyProgress", r -> {
            clearSurvey(r.store, r.q("surveyId"));
            return null;
        });
        post("Patient/RetakeSurvey", r -> {
            clearSurvey(r.store, r.q("surveyId")).put("IsCompleted", false).remove("CompletedDate");
            return null;
        });
        get("Patient/GetOfferToTakeSurvey", r -> {
            ObjectNode offer = r.store.obj("SurveyOffer");
            ObjectNode survey = r.store.find("Surveys", "IsCompleted", false);
            boolean show = survey != null && !offer.path("Shown").asBoolean();
            offer.put("Shown", true);
            return o("SurveyId", survey == null ? null : survey.path("Id").asInt(), "IsShowSurveyPopup", show);
        });

        // ---- health background questionnaire ----
        get("Patient/GetHealthBackgroundAnswers", r -> r.store.obj("HealthBackground"));
        post("Patient/UpdateHealthBackgroundAnswers", r -> {
            for (JsonNode a : r.json().path("Answers")) {
                for (JsonNode c : r.store.obj("HealthBackground").path("Categories")) {
                    for (JsonNode q : c.path("Questions")) {
                        for (JsonNode p : q.path("PossibleAnswers")) {
                            if (!same(p.path("PossibleAnswerId"), a.path("PossibleAnswerId").asText())) continue;
                            ((ObjectNode) p).set("Answer", o("AnswerId", a.path("AnswerId").asInt() > 0 ? a.path("AnswerId").asInt() : r.store.nextId(),
                                    "PossibleAnswerOptionId", a.path("PossibleAnswerOptionId").asInt(), "IsChecked", a.path("IsChecked").asBoolean(),
                                    "CustomInput", a.path("CustomInput")));
                        }
                    }
                }
            }
            r.store.obj("User").put("IsNeedToRedirectToHealthBackground", false);
            return null;
        });

        // ---- procedure checklist ----
        get("Patient/GetProcedureItems", r -> {
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode i : r.store.obj("ProcedureChecklist").path("Items")) if (i.path("IsSelected").asBoolean()) out.add(scored((ObjectNode) i));
            return out;
        });
        get("Patient/GetFurtherHealthProcedureProgress", r -> procedureProgress(r.store));
        get("Patient/GetFurtherHealthProcedureItemsForEdit", r -> {
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode i : r.store.obj("ProcedureChecklist").path("Items")) {
                out.add(o("ItemId", i.path("Id"), "ItemType", i.path("ProcedureItemType"), "Name", i.path("Name"), "Order", i.path("Order"),
                        "IsMandatory", i.path("IsMandatory"), "IsSelected", i.path("IsSelected")));
            }
            return out;
        });
        post("Patient/UpdateFurtherHealthProcedureClientChecklistItems", r -> {
            ArrayNode items = r.store.obj("ProcedureChecklist").withArrayProperty("Items");
            for (JsonNode u : r.json()) {
                ObjectNode item = null;
                for (JsonNode i : items) if (same(i.path("Id"), u.path("ItemId").asText())) item = (ObjectNode) i;
                if (item == null) {
                    item = o("Id", r.store.nextId(), "Name", u.path("Name"), "Order", items.size() + 1, "ProcedureItemType", u.path("ItemType"),
                            "TotalCount", 1, "ScoredCount", 0, "ManualPossibleAnswers", JSON.createArrayNode());
                    items.add(item);
                }
                if (!item.path("IsMandatory").asBoolean()) item.put("IsSelected", u.path("IsSelected").asBoolean());
            }
            return null;
        });
        post("Patient/AddOrUpdateFurtherHealthAnswers", r -> {
            JsonNode b = r.json();
            for (JsonNode i : r.store.obj("ProcedureChecklist").path("Items")) {
                if (!same(i.path("Id"), b.path("ProcedureItemId").asText())) continue;
                for (JsonNode ans : i.path("ManualPossibleAnswers")) {
                    for (JsonNode a : b.path("Answers")) {
                        if (same(ans.path("Id"), a.path("Id").asText())) ((ObjectNode) ans).put("IsChecked", a.path("IsChecked").asBoolean());
                    }
                }
                return null;
            }
            throw new ApiError(404, null, "No such checklist item");
        });
    }

    private static ObjectNode goal(Store s, String id) {
        return s.need("ProfilingGoals", "GoalId", id);
    }

    /** A goal with its parameters; for an active goal each default is the value the patient chose. */
    private static ObjectNode definition(ObjectNode g, boolean active) {
        ObjectNode v = o("GoalId", g.path("GoalId"), "Order", g.path("Order"), "ShortName", g.path("ShortName"), "Statement", g.path("Statement"),
                "Type", g.path("Type"), "GoalTypeName", g.path("GoalTypeName"), "Parameters", g.path("Parameters"),
                "CreationType", g.path("CreationType").asText("Default"), "ConfigurationType", g.path("ConfigurationType"),
                "StartDate", g.path("StartDate"));
        if (active) {
            for (JsonNode p : v.path("Parameters")) {
                JsonNode chosen = g.path("Values").path(p.path("ParameterId").asText());
                if (!chosen.isMissingNode()) ((ObjectNode) p).set("DefaultValue", chosen);
            }
        }
        return v;
    }

    private static ObjectNode values(JsonNode parameters) {
        ObjectNode v = JSON.createObjectNode();
        for (JsonNode p : parameters) v.set(p.path("ParameterId").asText(), p.path("Value"));
        return v;
    }

    /** Days a week the goal asks for: its days parameter, else 7. */
    private static int days(JsonNode g) {
        for (JsonNode p : g.path("Parameters")) {
            if (same(p.path("ComponentType"), "DaysSwitch")) return g.path("Values").path(p.path("ParameterId").asText()).asInt(p.path("DefaultValue").asInt(7));
        }
        return 7;
    }

    private static ObjectNode overview(JsonNode g, LocalDate week) {
        int logged = g.path("Tracking").path(week.toString()).asInt();
        int available = days(g);
        return o("GoalId", g.path("GoalId"), "LoggedDays", logged, "AvailableDays", available, "Progress", Math.min(100, logged * 100 / available),
                "ConfigurationIsViewed", g.path("ConfigurationIsViewed").asBoolean(), "Statement", g.path("Statement"), "ShortName", g.path("ShortName"),
                "Order", g.path("Order"), "GoalType", g.path("Type"), "GoalStartDate", g.path("StartDate"), "ButtonType", g.path("ButtonType").asText("Save"),
                "CreationType", g.path("CreationType").asText("Default"), "ConfigurationType", g.path("ConfigurationType"));
    }

    /** One phase goal on a day, counted over the week (Monday first) that holds it. */
    private static ObjectNode phaseGoal(Store s, String type, LocalDate day) {
        ObjectNode tracking = s.obj("PhaseTracking");
        JsonNode today = tracking.path(day.toString()).path(type);
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        int yes = 0;
        for (int i = 0; i < 7; i++) {
            JsonNode v = tracking.path(monday.plusDays(i).toString()).path(type);
            if (v.asBoolean() || v.size() > 0) yes++;
        }
        ObjectNode g = o("GoalType", type, "DaysInReportingPeriod", 7, "Progress", yes * 100 / 7,
                "PhaseStartDate", eto(startOf(dayOf(s.obj("Phase").path("StartDate")))), "RecommendedFoods", s.list("RecommendedFoods"),
                "LoggedFoods", today.isArray() ? today : JSON.createArrayNode());
        switch (type) {
            case "DaysEatingRight" -> g.put("DaysEatingRight", yes).put("IsEatingRight", today.asBoolean());
            case "DaysFeelingWell" -> g.put("DaysFeelingWell", yes).put("IsFeelingWell", today.asBoolean());
            case "FriendlyDaysThisWeek" -> g.put("FriendlyDaysInWeek", yes).put("IsFriendlyOnTheChosenDate", today.asBoolean());
            default -> {
            }
        }
        return g;
    }

    /** A lever's questions with the answers kept for the day. */
    private static ObjectNode lever(Store s, JsonNode lever, LocalDate day) {
        ObjectNode v = o("Guidelines", lever.path("Guidelines"), "Disclaimer", lever.path("Disclaimer"), "LeverType", lever.path("Type"),
                "Name", lever.path("Name"), "Order", lever.path("Order"), "Questions", lever.path("Questions"));
        JsonNode answers = s.obj("LeverAnswers").path(day.toString());
        for (JsonNode q : v.path("Questions")) {
            for (JsonNode opt : q.path("Answers")) {
                ObjectNode o = (ObjectNode) opt;
                o.put("IsChecked", false).putNull("AnswerId");
                for (JsonNode a : answers.path(q.path("Id").asText())) {
                    if (same(a.path("OptionId"), o.path("OptionId").asText())) o.put("IsChecked", a.path("IsChecked").asBoolean()).set("AnswerId", a.path("AnswerId"));
                }
            }
        }
        return v;
    }

    private static void saveSurveyAnswers(Store s, JsonNode b) {
        ArrayNode answers = JSON.createArrayNode();
        for (JsonNode a : b.path("Answers")) {
            ObjectNode copy = a.deepCopy();
            if (copy.path("AnswerId").asInt() <= 0) copy.put("AnswerId", s.nextId());
            answers.add(copy);
        }
        s.obj("SurveyAnswers").set(b.path("QuestionId").asText(), answers);
    }

    private static ObjectNode clearSurvey(Store s, String id) {
        ObjectNode survey = s.need("Surveys", "Id", id);
        for (JsonNode q : survey.path("Questions")) s.obj("SurveyAnswers").remove(q.path("Id").asText());
        return survey;
    }

    /** A checklist item with its score: appointments counted, or manual answers checked. */
    private static ObjectNode scored(ObjectNode i) {
        ObjectNode v = i.deepCopy();
        JsonNode manual = i.path("ManualPossibleAnswers");
        if (manual.size() > 0) {
            int checked = 0;
            for (JsonNode a : manual) if (a.path("IsChecked").asBoolean()) checked++;
            v.put("TotalCount", manual.size()).put("ScoredCount", checked);
        }
        int total = Math.max(1, v.path("TotalCount").asInt());
        return v.put("Percentage", Math.min(100, v.path("ScoredCount").asInt() * 100 / total));
    }

    static int procedureProgress(Store s) {
        int sum = 0, n = 0;
        for (JsonNode i : s.obj("ProcedureChecklist").path("Items")) {
            if (!i.path("IsSelected").asBoolean()) continue;
            sum += scored((ObjectNode) i).path("Percentage").asInt();
            n++;
        }
        return n == 0 ? 0 : sum / n;
    }
}
