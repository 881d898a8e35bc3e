// Stand-in for the app's REST backend, which can't be had here: appointment, video, chat, messenger and document calls.
package com.cyvarel.ngbt.backend;

import com.cyvarel.ngbt.backend.BackendServer.ApiError;
import com.cyvarel.ngbt.backend.BackendServer.Part;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static com.cyvarel.ngbt.backend.BackendServer.JSON;
import static com.cyvarel.ngbt.backend.BackendServer.delete;
import static com.cyvarel.ngbt.backend.BackendServer.get;
import static com.cyvarel.ngbt.backend.BackendServer.post;
import static com.cyvarel.ngbt.backend.Store.api;
import static com.cyvarel.ngbt.backend.Store.arr;
import static com.cyvarel.ngbt.backend.Store.contains;
import static com.cyvarel.ngbt.backend.Store.items;
import static com.cyvarel.ngbt.backend.Store.o;
import static com.cyvarel.ngbt.backend.Store.page;
import static com.cyvarel.ngbt.backend.Store.parse;
import static com.cyvarel.ngbt.backend.Store.same;

/**
 * Stands in for the backend's care-team side: appointments and group classes (booking against the
 * consultants' free slots), video sessions and their chat, the messenger with attachments, and the
 * patient's documents.
 */
final class CareRoutes {

    private CareRoutes() {
    }

    static void register() {
        // ---- appointments and classes ----
        get("Patient/GetPatientUpcomingEvents", r -> page(upcoming(r.store, r.qb("availableNeed"), null, null), r.qi("skip", 0), r.qi("take", 0)));
        get("Patient/GetPatientCalendarEvents", r -> page(upcoming(r.store, r.qb("availableNeed"), parse(r.q("start")), parse(r.q("end"))), 0, 0));
        get("Patient/GetAppointment", r -> view(r.store.need("Events", "Id", r.q("appointmentId"))));
        get("Patient/CancelAppointment", r -> {
            ObjectNode e = r.store.need("Events", "Id", r.q("appointmentId"));
            if (e.path("IsGroupClass").asBoolean()) {
                e.put("IsRegistered", false).put("AvailableSpots", e.path("AvailableSpots").asInt() + 1);
            } else {
                free(r.store, e);
                e.put("Status", "CanceledByPatient");
            }
            return view(e);
        });
        post("Patient/BookAppointment", r -> {
            JsonNode b = r.json();
            if (b.path("GroupClassId").asInt() > 0) {
                ObjectNode e = r.store.need("Events", "Id", b.path("GroupClassId").asText());
                if (e.path("IsRegistered").asBoolean()) return view(e);
                if (e.path("AvailableSpots").asInt() <= 0) throw new ApiError(400, null, "The class is full.");
                return view(e.put("IsRegistered", true).put("AvailableSpots", e.path("AvailableSpots").asInt() - 1));
            }
            for (JsonNode a : r.store.obj("Package").path("Appointments")) {
                if (same(a.path("Id"), b.path("AppointmentType").asText()) && !a.path("IsUnlimited").asBoolean() && left(r.store, a) <= 0)
                    throw new ApiError(400, null, "No visits of this kind are left in your package.");
            }
            ObjectNode e = o("Id", String.valueOf(r.store.nextId()), "Type", b.path("AppointmentType"), "Status", "Scheduled",
                    "Duration", b.path("Duration"), "IsRegistered", true);
            take(r.store, e, b);
            details(e, b);
            r.store.list("Events").add(e);
            return view(e);
        });
        post("Patient/EditAppointmentV2", r -> {
            JsonNode b = r.json();
            return view(details(r.store.need("Events", "Id", b.path("AppointmentId").asText()), b));
        });
        post("Patient/RescheduleAppointment", r -> {
            JsonNode b = r.json();
            ObjectNode e = r.store.need("Events", "Id", b.path("AppointmentId").asText());
            free(r.store, e);
            take(r.store, e, b);
            return view(e.put("Status", "Scheduled"));
        });
        post("Patient/GetScheduleCalendar", r -> {
            JsonNode b = r.json();
            ArrayNode days = JSON.createArrayNode();
            for (JsonNode range : b.path("DateRanges")) {
                for (JsonNode slot : slots(r.store, b.path("AppointmentType").asText(), b.path("OtherRoleId").asText(null),
                        parse(range.path("Start")), parse(range.path("End")))) {
                    days.add(o("DateRange", o("Start", slot.path("Start"), "End", slot.path("End")), "Consultants", slot.path("Consultants")));
                }
            }
            return o("Consultants", consultants(r.store, b.path("AppointmentType").asText()), "Days", days, "ClientLanguages", languages(r.store));
        });
        post("Patient/GetRescheduleCalendar", r -> {
            JsonNode b = r.json();
            ObjectNode e = r.store.need("Events", "Id", b.path("BookedAppointmentId").asText());
            String type = e.path("ClassType").asText();
            return o("Consultants", consultants(r.store, type), "ClientLanguages", languages(r.store),
                    "TimeSlots", slots(r.store, type, null, parse(b.path("Start")), parse(b.path("End"))));
        });
        post("Patient/GetScheduleCalendarExtended", r -> {
            JsonNode b = r.json();
            String type = b.path("AppointmentType").asText();
            Instant from = parse(b.path("Start")), to = parse(b.path("End"));
            ArrayNode times = JSON.createArrayNode();
            for (JsonNode e : r.store.list("Events")) {
                Instant start = parse(e.path("StartDate"));
                if (!e.path("IsGroupClass").asBoolean() || !same(e.path("ClassType"), type) || start.isBefore(from) || start.isAfter(to)) continue;
                times.add(o("Start", e.path("StartDate"), "End", api(start.plus(Duration.ofMinutes(e.path("Duration").asInt()))),
                        "GroupClassId", e.path("Id").asInt(), "Description", e.path("ClassTitle"), "AvailableSpots", e.path("AvailableSpots"),
                        "Consultants", arr(e.path("Consultant"))));
            }
            times.addAll(slots(r.store, type, b.path("OtherRoleId").asText(null), from, to));
            return o("Consultants", consultants(r.store, type), "TimeSlots", times, "ClientLanguages", languages(r.store));
        });
        get("Patient/GetAppointmentScheduler", r -> {
            ArrayNode available = JSON.createArrayNode();
            for (JsonNode a : r.store.obj("Package").path("Appointments")) {
                if (a.path("IsUnlimited").asBoolean() || left(r.store, a) > 0) {
                    available.add(o("Type", a.path("Id"), "Duration", a.path("ProcedureDurationInMinutes"), "IsAdditional", "PACKAGE",
                            "FirstBookableDate", api(Instant.now()), "OtherConsultantsIds", JSON.createArrayNode()));
                }
            }
            return o("PrimaryPhoneNumber", AccountRoutes.settings(r.store).path("MobilePhoneNumber"), "AvailableAppointments", available,
                    "Countries", r.store.list("Countries"), "AvailableOtherConsultants", consultants(r.store, "OTHER"),
                    "IsAvailableDuringTrialPeriod", true);
        });
        get("Patient/GetMyAppointmentsCount", r -> {
            int video = 0, phone = 0;
            for (JsonNode m : r.store.list("Media")) {
                if (m.path("Deleted").asBoolean()) continue;
                if (same(m.path("ItemType"), "IndividualVideo")) video++;
                if (same(m.path("ItemType"), "PhoneCall")) phone++;
            }
            return o("PhoneAppointmentsCount", phone, "VideoAppointmentsCount", video, "HasPhoneAppointments", phone > 0,
                    "HasVideoAppointments", video > 0, "PhoneAppointmentsFilterIsVisible", phone > 0, "VideoAppointmentsFilterIsVisible", video > 0);
        });

        // ---- video sessions ----
        get("Patient/ConnectToAppointment", r -> connect(r.store, r.q("appointmentId")));
        get("Patient/ConnectToGroupClass", r -> connect(r.store, r.q("groupClassId")));
        get("Patient/CompleteAppointment", r -> complete(r.store, r.q("appointmentId")));
        get("Patient/CompleteBookedGroupClass", r -> complete(r.store, r.q("groupClassId")));
        post("Patient/RegisterConnection", r -> {
            JsonNode b = r.json();
            r.store.need("Events", "Id", b.path("ClassId").asText()).withArrayProperty("Connections").add(b.path("ConnectionId"));
            return null;
        });
        get("User/GetChatAppointmentMessages", r -> r.store.obj("Chats").withArrayProperty(r.q("appointmentId", "")));
        post("User/SaveChatAppointmentMessage", r -> {
            JsonNode b = r.json();
            r.store.need("Events", "Id", b.path("AppointmentId").asText());
            ObjectNode st = AccountRoutes.settings(r.store);
            ObjectNode m = o("Id", r.store.nextId(), "Role", "Patient", "Message", b.path("Message"), "DateUtc", api(Instant.now()),
                    "UserId", AccountRoutes.user(r.store).path("Id"), "UserName", st.path("FirstName").asText() + " " + st.path("LastName").asText(),
                    "UserRoleName", "Patient", "IsUserRoleVisible", false, "UserPhotoAllowed", true, "IsMessageOwner", true, "FromConsultant", false);
            r.store.obj("Chats").withArrayProperty(b.path("AppointmentId").asText()).add(m);
            return m;
        });

        // ---- messenger ----
        get("Patient/GetDialogs", r -> {
            List<JsonNode> dialogs = new ArrayList<>();
            int favorites = 0;
            for (JsonNode d : r.store.list("Dialogs")) {
                if (d.path("IsFavorite").asBoolean()) favorites++;
                if (r.qb("onlyFavorites") && !d.path("IsFavorite").asBoolean()) continue;
                if (!contains(d.path("Subject"), r.q("searchPhrase")) && !contains(d.path("Messages"), r.q("searchPhrase"))) continue;
                JsonNode last = last(d);
                dialogs.add(o("Id", d.path("Id"), "Subject", d.path("Subject"), "Body", last.path("Body"), "UtcDate", last.path("UtcDate"),
                        "IsNew", d.path("IsNew"), "Role", d.path("Role"), "IsGroupEmail", d.path("IsGroupEmail"), "IsFavorite", d.path("IsFavorite"),
                        "ConsultantSpecialization", d.path("ConsultantSpecialization")));
            }
            dialogs.sort(Comparator.comparing((JsonNode d) -> parse(d.path("UtcDate"))).reversed());
            return o("Dialogs", page(dialogs, r.qi("skip", 0), r.qi("take", 0)), "FavoriteDialogsCount", favorites,
                    "TotalDialogsCount", r.store.list("Dialogs").size());
        });
        get("Patient/GetDialog", r -> {
            ObjectNode d = r.store.need("Dialogs", "Id", r.q("dialogId"));
            d.put("IsNew", false);
            List<JsonNode> messages = items(d.path("Messages"));
            messages.sort(Comparator.comparing((JsonNode m) -> parse(m.path("UtcDate"))).reversed());
            // The page is counted from the newest message and given oldest first.
            List<JsonNode> shown = items(page(messages, r.qi("skip", 0), r.qi("take", 0)));
            shown.sort(Comparator.comparing((JsonNode m) -> parse(m.path("UtcDate"))));
            return o("Id", d.path("Id"), "Subject", d.path("Subject"), "IsGroupEmail", d.path("IsGroupEmail"),
                    "HasAccessToAnswer", d.path("HasAccessToAnswer").asBoolean(true), "Messages", shown);
        });
        post("Patient/ChangeDialogFavoriteState", r -> {
            JsonNode b = r.json();
            r.store.need("Dialogs", "Id", b.path("DialogId").asText()).put("IsFavorite", b.path("IsFavorite").asBoolean());
            return null;
        });
        post("Patient/SendNewMessage", r -> {
            JsonNode b = r.json();
            ObjectNode d = r.store.need("Dialogs", "Id", b.path("ConversationId").asText());
            if (!d.path("HasAccessToAnswer").asBoolean(true)) throw new ApiError(400, null, "This conversation can't be answered.");
            ObjectNode m = message(r.store, b.path("Body").asText(), b.path("AttachmentIds"));
            d.withArrayProperty("Messages").add(m);
            return m;
        });
        post("Patient/SendQuestion", r -> {
            JsonNode b = r.json();
            if (b.path("Body").asText().isBlank()) throw new ApiError(400, null, "The question is empty.");
            r.store.list("Dialogs").add(o("Id", r.store.nextId(), "Subject", b.path("Subject"), "IsGroupEmail", false, "IsFavorite", false,
                    "IsNew", false, "Role", b.path("TargetUserType"), "HasAccessToAnswer", true, "OtherRoleId", b.path("OtherRoleId"),
                    "Messages", arr(message(r.store, b.path("Body").asText(), b.path("AttachmentIds")))));
            return null;
        });
        post("Patient/UploadAttachment", r -> {
            String type = "UNDEFINED";
            Part file = null;
            for (Part p : r.parts()) {
                if ("attachmentJson".equals(p.name())) type = BackendServer.pascal(JSON.readTree(p.data())).path("Type").asText(type);
                else if (p.fileName() != null) file = p;
            }
            if (file == null) throw new ApiError(400, null, "No file was sent.");
            int id = r.store.nextId();
            String fileId = "att-" + id + "-" + file.fileName();
            r.store.files.put(fileId, file);
            String ext = file.fileName().contains(".") ? file.fileName().substring(file.fileName().lastIndexOf('.') + 1) : "";
            r.store.list("Uploads").add(o("Id", String.valueOf(id), "Name", file.fileName(), "Size", file.data().length,
                    "Url", "{base}files/" + fileId, "PreviewUrl", "{base}files/" + fileId, "Type", type, "Extension", ext));
            return id;
        });
        post("Patient/DeleteAttachments", r -> {
            for (JsonNode id : r.json().path("AttachmentIds")) r.store.remove("Uploads", "Id", id.asText());
            return null;
        });
        get("Patient/GetMessengerAttachments", r -> {
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode d : r.store.list("Dialogs")) {
                if (r.q("id") != null && !same(d.path("Id"), r.q("id"))) continue;
                for (JsonNode m : d.path("Messages")) out.addAll((ArrayNode) m.path("Attachments"));
            }
            return out;
        });

        // ---- my documents ----
        get("Patient/GetMyDocuments", r -> {
            List<JsonNode> docs = items(r.store.list("Documents"));
            docs.sort(Comparator.comparing((JsonNode d) -> parse(d.path("UploadedAt"))).reversed());
            return o("TotalEntriesCount", docs.size(), "MyDocumentEntryModels", page(docs, r.qi("skip", 0), 20));
        });
        get("Patient/IsMyDocumentExists", r -> r.store.find("Documents", "Name", r.q("fileName")) != null);
        post("Patient/AddMyDocument", r -> {
            String type = "UNDEFINED";
            Part file = null;
            for (Part p : r.parts()) {
                if ("documentJson".equals(p.name())) type = BackendServer.pascal(JSON.readTree(p.data())).path("Type").asText(type);
                else if (p.fileName() != null) file = p;
            }
            if (file == null) throw new ApiError(400, null, "No file was sent.");
            int id = r.store.nextId();
            r.store.files.put("doc-" + id, file);
            r.store.list("Documents").add(o("Id", id, "Name", file.fileName(), "Url", "{base}files/doc-" + id, "UploadedAt", api(Instant.now()), "Type", type));
            return null;
        });
        delete("Patient/DeleteMyDocument", r -> {
            if (!r.store.remove("Documents", "Id", r.q("documentId"))) throw new ApiError(404, null, "No such document");
            return null;
        });
        post("Patient/RenameMyDocument", r -> {
            String name = r.q("newFileName", "") + (r.q("extension", "").isEmpty() ? "" : "." + r.q("extension").replaceFirst("^\\.", ""));
            if (r.store.find("Documents", "Name", name) != null) throw new ApiError(400, null, "A document with this name exists.");
            r.store.need("Documents", "Id", r.q("documentId")).put("Name", name);
            return null;
        });
    }

    /** An event with the timing fields counted now. */
    private static ObjectNode view(ObjectNode e) {
        ObjectNode v = e.deepCopy();
        Instant start = parse(e.path("StartDate"));
        long ms = Duration.between(Instant.now(), start).toMillis();
        boolean started = "Started".equals(e.path("Status").asText());
        return v.put("TimeToStart", Math.max(0, ms)).put("MinutesForAvailable", (Math.max(0, ms) + 59_999) / 60_000).put("IsStarted", started)
                .put("IsAvailableToJoin", e.path("IsRegistered").asBoolean() && ms <= 10 * 60_000L
                        && ms > -e.path("Duration").asInt() * 60_000L)
                .put("IsWaitingForConsultantStart", !started && ms <= 0);
    }

    /** The patient's booked events (and, when asked, classes still open) that have not ended, soonest first. */
    private static List<JsonNode> upcoming(Store s, boolean available, Instant from, Instant to) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode e : s.list("Events")) {
            Instant start = parse(e.path("StartDate"));
            Instant end = start.plus(Duration.ofMinutes(e.path("Duration").asInt()));
            boolean open = e.path("IsGroupClass").asBoolean() && !e.path("IsRegistered").asBoolean();
            boolean active = e.path("Status").asText().matches("Scheduled|Started");
            if (!active || (open && !available) || (!open && !e.path("IsRegistered").asBoolean())) continue;
            if (from != null ? start.isBefore(from) || start.isAfter(to) : end.isBefore(Instant.now())) continue;
            out.add(view((ObjectNode) e));
        }
        out.sort(Comparator.comparing(e -> parse(e.path("StartDate"))));
        return out;
    }

    private static int left(Store s, JsonNode packageAppointment) {
        int used = 0;
        for (JsonNode e : s.list("Events")) {
            if (same(e.path("Type"), packageAppointment.path("Id").asText()) && !e.path("Status").asText().startsWith("Canceled")) used++;
        }
        return packageAppointment.path("VisitsPerPeriod").asInt() - used;
    }

    /** Free slots of a class type in a time range, each with the consultants still free then. */
    private static ArrayNode slots(Store s, String classType, String otherRoleId, Instant from, Instant to) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode slot : s.list("Slots")) {
            Instant start = parse(slot.path("Start"));
            if (!same(slot.path("ClassType"), classType) || start.isBefore(from) || start.isAfter(to) || start.isBefore(Instant.now())) continue;
            ArrayNode free = JSON.createArrayNode();
            for (JsonNode id : slot.path("ConsultantIds")) {
                ObjectNode c = s.need("Consultants", "Id", id.asText());
                boolean booked = slot.path("Booked").toString().contains("\"" + id.asText() + "\"");
                if (!booked && (otherRoleId == null || otherRoleId.isEmpty() || same(c.path("RoleId"), otherRoleId))) free.add(c);
            }
            if (!free.isEmpty()) out.add(o("Start", slot.path("Start"), "End", slot.path("End"), "Consultants", free));
        }
        return out;
    }

    /** Books the slot starting at the body's Start with its consultant for the event. */
    private static void take(Store s, ObjectNode e, JsonNode b) {
        Instant start = parse(b.path("Start"));
        for (JsonNode slot : s.list("Slots")) {
            boolean has = slot.path("ConsultantIds").toString().contains("\"" + b.path("ConsultantId").asText() + "\"");
            boolean booked = slot.path("Booked").toString().contains("\"" + b.path("ConsultantId").asText() + "\"");
            if (!parse(slot.path("Start")).equals(start) || !has || booked) continue;
            ((ObjectNode) slot).withArrayProperty("Booked").add(b.path("ConsultantId").asText());
            e.put("SlotId", slot.path("Id").asText()).put("StartDate", api(start)).put("ClassType", slot.path("ClassType").asText())
                    .put("Duration", slot.path("Duration").asInt()).set("Consultant", s.need("Consultants", "Id", b.path("ConsultantId").asText()));
            return;
        }
        throw new ApiError(400, null, "This time is no longer free.");
    }

    private static void free(Store s, ObjectNode e) {
        ObjectNode slot = s.find("Slots", "Id", e.path("SlotId").asText(null));
        if (slot != null) Store.removeIf(slot.withArrayProperty("Booked"), id -> same(id, e.path("Consultant").path("Id").asText()));
    }

    private static ObjectNode details(ObjectNode e, JsonNode b) {
        if (b.hasNonNull("CommunicationType")) e.put("IsPhoneCall", "PHONE_CALL".equals(b.path("CommunicationType").asText()));
        if (b.has("ContactPhoneNumber")) e.set("ContactPhoneNumber", b.get("ContactPhoneNumber"));
        if (b.hasNonNull("Language")) e.set("Language", b.get("Language"));
        return e;
    }

    private static ArrayNode consultants(Store s, String classType) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode c : s.list("Consultants")) if (same(c.path("ClassType"), classType)) out.add(c);
        return out;
    }

    private static ArrayNode languages(Store s) {
        ObjectNode st = AccountRoutes.settings(s);
        ArrayNode out = arr(o("Language", st.path("Language"), "IsMain", true));
        for (JsonNode l : st.path("AdditionalLanguages")) out.add(o("Language", l, "IsMain", false));
        return out;
    }

    /** Opens the video session of a booked appointment or class. */
    private static ObjectNode connect(Store s, String id) {
        ObjectNode e = s.need("Events", "Id", id);
        if (!e.path("IsRegistered").asBoolean() || !e.path("Status").asText().matches("Scheduled|Started"))
            throw new ApiError(400, "NO_APPOINTMENT", "The appointment is over or was canceled.");
        e.put("Status", "Started");
        Instant start = parse(e.path("StartDate"));
        long remained = Duration.between(Instant.now(), start.plus(Duration.ofMinutes(e.path("Duration").asInt()))).getSeconds();
        ObjectNode st = AccountRoutes.settings(s);
        JsonNode c = e.path("Consultant");
        int registered = 0;
        for (JsonNode x : s.list("Events")) if (same(x.path("Id"), id) && x.path("IsRegistered").asBoolean()) registered++;
        return o("Description", e.path("ClassTitle"), "Topic", e.path("Topic"), "SessionId", "session-" + id,
                "Token", UUID.randomUUID().toString(), "ApiKey", s.root.path("VideoApiKey"), "RegisteredCount", registered,
                "RemainedSeconds", Math.max(0, remained), "GroupClassId", e.path("IsGroupClass").asBoolean() ? Integer.parseInt(id) : 0,
                "AppointmentStartTime", e.path("StartDate"), "AppointmentId", e.path("IsGroupClass").asBoolean() ? 0 : Integer.parseInt(id),
                "UserMetadata", o("UserId", AccountRoutes.user(s).path("Id").asInt(), "FirstName", st.path("FirstName"), "LastName", st.path("LastName"),
                        "Role", "Patient", "RoleValue", "Patient", "Gender", s.account().path("Gender"),
                        "IsPhotoUploaded", s.obj("User").path("IsPhotoUploaded").asBoolean()),
                "CompanionMetadata", o("UserId", c.path("UserId").asInt(), "FirstName", c.path("Name"), "Role", c.path("RoleName"),
                        "ConsultantRole", c.path("RoleName"), "IsPhotoUploaded", false));
    }

    private static Object complete(Store s, String id) {
        s.need("Events", "Id", id).put("Status", "Completed");
        return null;
    }

    /** A message from the patient, with the uploaded attachments it names. */
    private static ObjectNode message(Store s, String body, JsonNode attachmentIds) {
        ArrayNode attachments = JSON.createArrayNode();
        for (JsonNode id : attachmentIds) {
            ObjectNode a = s.need("Uploads", "Id", id.asText());
            attachments.add(a);
            s.remove("Uploads", "Id", id.asText());
        }
        ObjectNode st = AccountRoutes.settings(s);
        return o("Id", s.nextId(), "Body", body, "UserId", AccountRoutes.user(s).path("Id"), "UserFirstName", st.path("FirstName"),
                "UserLastName", st.path("LastName"), "UserRole", "Patient", "UtcDate", api(Instant.now()), "Attachments", attachments);
    }

    private static JsonNode last(JsonNode dialog) {
        JsonNode last = JSON.createObjectNode();
        for (JsonNode m : dialog.path("Messages")) {
            if (last.isEmpty() || parse(m.path("UtcDate")).isAfter(parse(last.path("UtcDate")))) last = m;
        }
        return last;
    }
}
