// Stand-in for the app's REST backend, which can't be had here: its data, the in-memory state seeded from seed.json.
package com.cyvarel.ngbt.backend;

import com.cyvarel.ngbt.backend.BackendServer.ApiError;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.cyvarel.ngbt.backend.BackendServer.JSON;

/**
 * Stands in for the app backend's database: one JSON tree (seed.json, in the app's wire format,
 * PascalCase names) that the routes read and change, plus the issued tokens and uploaded files.
 * Seed strings "@+Nd[HH:mm][|day|eto|df]" become dates N days from today when loaded (epoch
 * milliseconds unless a form is named).
 */
public final class Store {

    final ObjectNode root;
    private final Map<String, String> tokens = new HashMap<>();
    /** Uploaded files by id: name and bytes. */
    final Map<String, BackendServer.Part> files = new HashMap<>();

    private Store(ObjectNode root) {
        this.root = root;
    }

    static Store seeded() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            ObjectNode root = (ObjectNode) JSON.readTree(in);
            resolveDates(root);
            return new Store(root);
        }
    }

    // ---- sign-in ----------------------------------------------------------------------------

    ObjectNode account() {
        return root.withObjectProperty("Account");
    }

    /** Issues a token for the patient; the previous ones stay valid until logout. */
    String issueToken(String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, email);
        return token;
    }

    void revoke(String token) {
        tokens.remove(token);
    }

    /** Drops every token of the patient but the given one (a forced logout of other devices). */
    void revokeOthers(String keep) {
        tokens.keySet().removeIf(t -> !t.equals(keep));
    }

    String userOf(String token) {
        String email = token == null ? null : tokens.get(token);
        if (email == null) throw new ApiError(401, "TOKEN_EXPIRED", "Authorization has been denied for this request.");
        return email;
    }

    // ---- JSON state -------------------------------------------------------------------------

    ObjectNode obj(String key) {
        return root.withObjectProperty(key);
    }

    ArrayNode list(String key) {
        return root.withArrayProperty(key);
    }

    int nextId() {
        int id = root.path("NextId").asInt(1000) + 1;
        root.put("NextId", id);
        return id;
    }

    /** The first item of a list whose field equals the value (as text, ignoring case). */
    ObjectNode find(String list, String field, Object value) {
        for (JsonNode n : list(list)) if (same(n.path(field), value)) return (ObjectNode) n;
        return null;
    }

    ObjectNode need(String list, String field, Object value) {
        ObjectNode n = find(list, field, value);
        if (n == null) throw new ApiError(404, null, list + " " + value + " not found");
        return n;
    }

    boolean remove(String list, String field, Object value) {
        return removeIf(list(list), n -> same(n.path(field), value));
    }

    static boolean removeIf(ArrayNode a, Predicate<JsonNode> p) {
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (p.test(a.get(i))) {
                a.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    static boolean same(JsonNode n, Object value) {
        return value != null && !n.isMissingNode() && !n.isNull() && n.asText().equalsIgnoreCase(String.valueOf(value));
    }

    static List<JsonNode> items(JsonNode array) {
        List<JsonNode> l = new ArrayList<>();
        array.forEach(l::add);
        return l;
    }

    static ArrayNode page(List<? extends JsonNode> items, int skip, int take) {
        ArrayNode a = JSON.createArrayNode();
        int end = take <= 0 ? items.size() : Math.min(items.size(), skip + take);
        for (int i = Math.max(0, skip); i < end; i++) a.add(items.get(i));
        return a;
    }

    static ArrayNode arr(Object... items) {
        ArrayNode a = JSON.createArrayNode();
        for (Object i : items) a.add((JsonNode) JSON.valueToTree(i));
        return a;
    }

    /** An object from name/value pairs. */
    static ObjectNode o(Object... kv) {
        ObjectNode n = JSON.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) n.set((String) kv[i], JSON.valueToTree(kv[i + 1]));
        return n;
    }

    /** Copies the fields of the body that are present onto the target. */
    static ObjectNode merge(ObjectNode target, JsonNode body) {
        body.fields().forEachRemaining(e -> target.set(e.getKey(), e.getValue()));
        return target;
    }

    static boolean contains(JsonNode n, String phrase) {
        return phrase == null || phrase.isBlank() || n.asText("").toLowerCase().contains(phrase.toLowerCase().trim());
    }

    // ---- dates ------------------------------------------------------------------------------

    private static final DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm '+0000'");
    private static final DateTimeFormatter ETO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm '+00:00'");
    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.\\d+)?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?.*");
    private static final Pattern SEED = Pattern.compile("@([+-]?\\d+)d(\\d{2}:\\d{2})?(?:\\|(\\w+))?");

    /**
     * A date as epoch milliseconds: Jackson reads a number into every Date field, whatever
     * pattern its @JsonFormat names; only the app's own deserializers want the text forms below.
     */
    static long api(Instant t) {
        return t.toEpochMilli();
    }

    /** "yyyy-MM-dd'T'HH:mm +0000", read by the app's DateJsonDeserializer (weights, workouts). */
    static String df(Instant t) {
        return DF.format(t.atOffset(ZoneOffset.UTC));
    }

    /** The form read by the app's EmptyTimeOffsetJsonDeserializer ("… +00:00"). */
    static String eto(Instant t) {
        return ETO.format(t.atOffset(ZoneOffset.UTC));
    }

    static String day(Instant t) {
        return t.atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }

    /** Reads any date form the app sends: epoch millis or "yyyy-MM-dd[THH:mm[:ss]][ offset]". */
    static Instant parse(Object value) {
        if (value instanceof JsonNode n) {
            if (n.isNumber()) return Instant.ofEpochMilli(n.asLong());
            value = n.isTextual() ? n.asText() : null;
        }
        if (value == null || value.toString().isBlank()) return null;
        String s = value.toString().trim();
        if (s.matches("-?\\d{9,}")) return Instant.ofEpochMilli(Long.parseLong(s));
        Matcher m = DATE.matcher(s);
        if (!m.matches()) throw new ApiError(400, null, "Bad date: " + s);
        LocalDateTime t = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))
                .atTime(m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                        m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        String off = m.group(7);
        ZoneOffset zone = off == null || off.equals("Z") ? ZoneOffset.UTC : ZoneOffset.of(off.length() == 5 ? off.substring(0, 3) + ":" + off.substring(3) : off);
        return OffsetDateTime.of(t, zone).toInstant();
    }

    /** The UTC day of a date value, or today when absent. */
    static LocalDate dayOf(Object value) {
        Instant t = parse(value);
        return (t == null ? Instant.now() : t).atOffset(ZoneOffset.UTC).toLocalDate();
    }

    static Instant startOf(LocalDate d) {
        return d.atStartOfDay().toInstant(ZoneOffset.UTC);
    }

    private static void resolveDates(JsonNode n) {
        if (n instanceof ObjectNode o) {
            o.fields().forEachRemaining(e -> {
                JsonNode v = seedDate(e.getValue());
                if (v != null) o.set(e.getKey(), v);
                else resolveDates(e.getValue());
            });
        } else if (n instanceof ArrayNode a) {
            for (int i = 0; i < a.size(); i++) {
                JsonNode v = seedDate(a.get(i));
                if (v != null) a.set(i, v);
                else resolveDates(a.get(i));
            }
        }
    }

    private static JsonNode seedDate(JsonNode n) {
        String s = n.isTextual() ? n.asText() : "";
        Matcher m = SEED.matcher(s);
        if (!m.matches()) return null;
        LocalTime time = m.group(2) == null ? LocalTime.of(9, 0) : LocalTime.parse(m.group(2));
        Instant t = LocalDate.now(ZoneOffset.UTC).plusDays(Long.parseLong(m.group(1))).atTime(time).toInstant(ZoneOffset.UTC);
        String form = m.group(3) == null ? "api" : m.group(3);
        return JSON.valueToTree(switch (form) {
            case "day" -> day(t);
            case "eto" -> eto(t);
            case "df" -> df(t);
            default -> api(t);
        });
    }

    static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.MINUTES);
    }
}
