// Stand-in for the app's REST backend, which can't be had here: media library calls and files.
package com.cyvarel.ngbt.backend;

import com.cyvarel.ngbt.backend.BackendServer.ApiError;
import com.cyvarel.ngbt.backend.BackendServer.Part;
import com.cyvarel.ngbt.backend.BackendServer.Reply;
import com.cyvarel.ngbt.backend.BackendServer.Req;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.cyvarel.ngbt.backend.BackendServer.JSON;
import static com.cyvarel.ngbt.backend.BackendServer.delete;
import static com.cyvarel.ngbt.backend.BackendServer.get;
import static com.cyvarel.ngbt.backend.BackendServer.post;
import static com.cyvarel.ngbt.backend.BackendServer.route;
import static com.cyvarel.ngbt.backend.Store.api;
import static com.cyvarel.ngbt.backend.Store.contains;
import static com.cyvarel.ngbt.backend.Store.o;
import static com.cyvarel.ngbt.backend.Store.page;
import static com.cyvarel.ngbt.backend.Store.parse;
import static com.cyvarel.ngbt.backend.Store.same;

/**
 * Stands in for the backend's media library: videos, PDFs, recipes and meal plans with their
 * filters, favourites, watch and view counts, and the files behind them (uploads are served back;
 * seeded files are made on request: a small PDF, a one-colour picture or text).
 */
final class MediaRoutes {

    /** MediaType by its wire number (the app sends the number in queries). */
    private static final String[] CATEGORIES = {"UNDEFINED", "NUTRITION", "FITNESS", "RECIPES", "MY_APPOINTMENTS", "LIFESTYLE", "MEAL_PLANS",
            "", "ENVIRONMENT", "HYDRATION", "OVULATION", "PARTNER_CONNECTION", "SLEEP", "SUPPLEMENT", "WEIGHT", "REPRODUCTIVE_HEALTH", "PROCEDURE_INFO"};

    private MediaRoutes() {
    }

    static void register() {
        get("Patient/GetClientMedia", r -> {
            List<JsonNode> found = filtered(r);
            Comparator<JsonNode> order = switch (r.q("SortBy", "NEWEST").toUpperCase()) {
                case "TITLE" -> Comparator.comparing(m -> m.path("Title").asText());
                case "OLDEST" -> Comparator.comparing(m -> parse(m.path("Added")));
                default -> Comparator.comparing((JsonNode m) -> parse(m.path("Added"))).reversed();
            };
            found.sort(order);
            return page(found, r.qi("skip", 0), r.qi("take", 0));
        });
        get("Patient/GetClientMediaCount", r -> filtered(r).size());
        get("Patient/HasAccessToSelectedMediaLibraryCategory", r -> access(r.store, category(r.q("categoryType"))));
        get("Patient/GetFocusTags", r -> tags(r, "FocusTags"));
        get("Patient/GetMealTags", r -> tags(r, "MealTags"));
        post("Patient/AddMediaToFavourite", r -> {
            media(r.store, r.json().path("Id").asText()).put("IsFavorite", true);
            return null;
        });
        delete("Patient/DeleteMediaFromFavourite", r -> {
            media(r.store, r.q("Id")).put("IsFavorite", false);
            return null;
        });
        delete("Patient/DeleteMediaFromLibrary", r -> {
            media(r.store, r.q("Id")).put("Deleted", true);
            return null;
        });
        get("Patient/GetRecipeItem", r -> media(r.store, r.q("recipeId")));
        get("Patient/GetVideoForWatching", r -> video(media(r.store, r.q("videoId"))));
        get("Patient/GetOwerViewVideoInstructions", r -> video(media(r.store, r.store.root.path("OverviewVideoId").asText())));
        get("Patient/VideoCategory", r -> {
            ObjectNode m = media(r.store, r.q("videoId"));
            return o("Type", m.path("ItemType"), "MediaLibraryCategoryType", m.path("MediaType"), "MediaFolder", m.path("Folder").asText(),
                    "HasAccess", access(r.store, m.path("MediaType").asText()).path("HasAccess"));
        });
        get("Patient/PdfCategory", r -> {
            ObjectNode m = media(r.store, r.q("pdfId"));
            return o("MediaLibraryCategoryType", m.path("MediaType"), "MediaFolder", m.path("Folder").asText(),
                    "HasAccess", access(r.store, m.path("MediaType").asText()).path("HasAccess"));
        });
        post("Patient/MarkVideoAsWatched", r -> {
            media(r.store, r.json().path("VideoId").asText()).put("IsWatched", true);
            return null;
        });
        for (String target : new String[]{"SendViewedVideosStatistic", "SendViewedVideosStatisticToSalesforce"}) {
            post("Patient/" + target, r -> {
                media(r.store, r.q("videoId"));
                r.store.list("VideoStatistics").add(o("Target", target, "VideoId", r.q("videoId"), "Duration", r.qi("duration", 0),
                        "Date", api(Instant.now())));
                return null;
            });
        }
        post("Patient/IncreasePdfViewsCount", r -> {
            ObjectNode m = media(r.store, r.q("pdfId"));
            m.put("Views", m.path("Views").asInt() + 1);
            return null;
        });
        get("Patient/DownloadMediaDocument", r -> file(r.store, media(r.store, r.q("id")).path("FilePath").asText().replaceFirst(".*files/", "")));
        route("GET", "files", r -> file(r.store, r.path.substring("files/".length())));
    }

    private static String category(String number) {
        int n = number == null || number.isBlank() ? 0 : Integer.parseInt(number);
        return n < CATEGORIES.length ? CATEGORIES[n] : "UNDEFINED";
    }

    static ObjectNode media(Store s, String id) {
        return s.need("Media", "Id", id);
    }

    /** The library items the query's category, folder, search and filter lists let through. */
    private static List<JsonNode> filtered(Req r) {
        String category = category(r.q("MediaType"));
        int folder = r.qi("Folder", 0);
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode m : r.store.list("Media")) {
            if (m.path("Deleted").asBoolean() || (!category.equals("UNDEFINED") && !same(m.path("MediaType"), category))) continue;
            if (folder > 0 && m.path("Folder").asInt() != folder) continue;
            if (!contains(m.path("Title"), r.q("searchString"))) continue;
            if (any(m, "Languages", r.qs("SelectedLanguages")) && any(m, "Phases", r.qs("PhaseTags")) && any(m, "FitnessLevels", r.qs("FitnessLevels"))
                    && any(m, "IndividualType", r.qs("IndividualTypes")) && any(m, "FocusIds", r.qs("Focuses")) && any(m, "MealIds", r.qs("Meals"))
                    && any(m, "VisualTags", r.qs("VisualTags")) && any(m, "DurationType", r.qs("Durations"))
                    && any(m, "RecipeFolder", r.qs("RecipeFolders"))) out.add(m);
        }
        return out;
    }

    /** True when the filter is empty or the item's field (a value or a list) holds one of its values. */
    private static boolean any(JsonNode m, String field, List<String> wanted) {
        if (wanted.isEmpty()) return true;
        JsonNode v = m.path(field);
        for (String w : wanted) {
            if (v.isArray()) {
                for (JsonNode x : v) if (same(x, w)) return true;
            } else if (same(v, w)) return true;
        }
        return false;
    }

    /** A category is open unless it waits for a survey the patient has not completed. */
    private static ObjectNode access(Store s, String category) {
        ObjectNode rule = s.find("MediaAccess", "MediaType", category);
        if (rule == null) return o("HasAccess", true, "SurveyIdToComplete", null);
        boolean done = s.need("Surveys", "Id", rule.path("SurveyId").asText()).path("IsCompleted").asBoolean();
        return o("HasAccess", done, "SurveyIdToComplete", done ? null : rule.path("SurveyId").asInt());
    }

    private static Object tags(Req r, String list) {
        List<JsonNode> out = new ArrayList<>();
        String category = category(r.q("mediaType"));
        for (JsonNode t : r.store.list(list)) if (same(t.path("MediaType"), category) || category.equals("UNDEFINED")) out.add(t);
        return page(out, r.qi("skip", 0), r.qi("take", 0));
    }

    private static ObjectNode video(ObjectNode m) {
        return o("Id", m.path("Id"), "Description", m.path("Description"), "FilePath", m.path("FilePath"), "Focus", m.path("Focus"),
                "Duration", m.path("DurationSeconds"), "Title", m.path("Title"), "Type", m.path("ItemType"), "Watched", m.path("IsWatched"),
                "UploadedAt", m.path("Added"), "Preview", m.path("Preview"), "LevelsCollection", m.path("FitnessLevels").isArray() ? m.path("FitnessLevels") : JSON.createArrayNode(),
                "Equipment", m.path("Equipment"), "ProcedureTreatmentTags", m.path("ProcedureTreatmentTags"));
    }

    /** An uploaded file, or a seeded one made from its name: a PDF, a picture or text. */
    private static Reply file(Store s, String id) throws IOException {
        Part up = s.files.get(id);
        String name = up != null && up.fileName() != null ? up.fileName() : id;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        String type = switch (ext) {
            case "pdf" -> "application/pdf";
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
        if (up != null) return new Reply(200, type, up.data());
        if (!s.root.path("SeedFiles").toString().contains("\"" + id + "\"")) throw new ApiError(404, null, "No such file");
        String title = id.replaceAll("[-_.]", " ");
        if (type.startsWith("image/")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, ext.equals("png") ? "png" : "jpg", out);
            return new Reply(200, type, out.toByteArray());
        }
        if (ext.equals("pdf")) return new Reply(200, type, pdf(title));
        return new Reply(200, "text/plain; charset=utf-8", title.getBytes(StandardCharsets.UTF_8));
    }

    /** A one-page PDF showing a line of text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 50 750 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
