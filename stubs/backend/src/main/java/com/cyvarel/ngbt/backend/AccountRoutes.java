// Stand-in for the app's REST backend, which can't be had here: sign-in, registration, user, patient, settings and package calls.
package com.cyvarel.ngbt.backend;

import com.cyvarel.ngbt.backend.BackendServer.ApiError;
import com.cyvarel.ngbt.backend.BackendServer.Reply;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.util.Map;
import java.util.Random;

import static com.cyvarel.ngbt.backend.BackendServer.JSON;
import static com.cyvarel.ngbt.backend.BackendServer.get;
import static com.cyvarel.ngbt.backend.BackendServer.openRoute;
import static com.cyvarel.ngbt.backend.BackendServer.post;
import static com.cyvarel.ngbt.backend.BackendServer.route;
import static com.cyvarel.ngbt.backend.Store.api;
import static com.cyvarel.ngbt.backend.Store.arr;
import static com.cyvarel.ngbt.backend.Store.merge;
import static com.cyvarel.ngbt.backend.Store.o;
import static com.cyvarel.ngbt.backend.Store.parse;
import static com.cyvarel.ngbt.backend.Store.same;

/**
 * Stands in for the backend's account side: the token call, password reset, registration, user,
 * patient details and settings, package, terms, privacy policy and support contacts.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register() {
        // ---- calls made without a token ----
        openRoute("POST", "token", r -> {
            Map<String, String> f = r.form();
            ObjectNode a = r.store.account();
            if (!"password".equals(f.get("grant_type")) || !same(a.path("Email"), f.get("username"))
                    || !a.path("Password").asText().equals(f.get("password"))) {
                return new Reply(400, "application/json", JSON.writeValueAsBytes(
                        o("error", "invalid_grant", "error_description", "The user name or password is incorrect.")));
            }
            return token(r.store, a.path("Email").asText());
        });
        openRoute("POST", "Account/ForgotPassword", r -> resetCode(r.store, r.q("email")));
        // The app's forgot-password screen asks for the code here, with the e-mail in the body.
        openRoute("POST", "User/ResendEmail", r -> resetCode(r.store, r.json().path("Email").asText()));
        openRoute("POST", "User/UpdatePassword", r -> {
            JsonNode b = r.json();
            ObjectNode a = r.store.account();
            if (!same(a.path("Email"), b.path("Email").asText()) || !same(a.path("ResetCode"), b.path("Code").asText()))
                throw new ApiError(400, null, "The reset code is not valid.");
            a.put("Password", b.path("Password").asText());
            a.remove("ResetCode");
            return null;
        });
        openRoute("GET", "User/GetAppVersion", r -> o("appVersion", r.store.root.path("AppVersion").asText()));
        openRoute("GET", "User/GetValidAppLink", r -> {
            // The app of the white label asked about (the patient's own) and its store link.
            ObjectNode wl = r.store.need("WhiteLabels", "Prefix", r.q("userCompanyPrefix"));
            return o("Message", "Your account belongs to the <b>" + wl.path("Name").asText() + "</b> programme. Sign in with its app.",
                    "AppStoreUrl", wl.path("AppStoreUrl"));
        });
        openRoute("GET", "User/GetSupportEmail", r -> o("email", r.store.root.path("SupportEmail").asText()));
        openRoute("GET", "User/GetSupportPhone", r -> o("phone", r.store.root.path("SupportPhone").asText()));
        openRoute("GET", "User/GetImpressumLink", r -> r.store.root.path("ImpressumLink"));
        openRoute("GET", "Patient/GetPrivacyPolicyForLogin", r -> privacyPolicy(r.store, r.q("lang")));
        openRoute("GET", "User/GetPhoto", r -> {
            BackendServer.Part photo = r.store.files.get("photo-" + r.q("id"));
            if (photo == null) throw new ApiError(404, null, "No photo");
            return new Reply(200, "image/jpeg", photo.data());
        });
        openRoute("GET", "Servers", r -> arr(o("baseURL", r.base(), "serverName", "Local backend", "storeURL", r.base(),
                "apiVersion", "V19")));
        openRoute("POST", "User/submitRegistrationStepOne", r -> {
            JsonNode b = r.json();
            ObjectNode inv = r.store.obj("Invitation");
            if (!same(inv.path("Code"), b.path("InvitedCode").asText()) || inv.path("Used").asBoolean())
                throw new ApiError(400, null, "The invitation is not valid.");
            inv.put("Used", true);
            ObjectNode a = r.store.account();
            a.put("Password", b.path("Password").asText());
            settings(r.store).put("RegistrationCompleted", false).put("NextRegistrationStep", 2);
            return o("Token", token(r.store, a.path("Email").asText()));
        });

        // ---- user ----
        get("User/GetUser", r -> user(r.store));
        get("User/Logout", r -> {
            r.store.revoke(r.token());
            return o("success", true, "message", "Logged out");
        });
        get("User/ForceLogout", r -> {
            r.store.revokeOthers(r.token());
            return o("success", true, "message", "Other devices were logged out");
        });
        get("User/LoginWasSuccessful", r -> {
            r.store.obj("User").put("LastLoginDate", api(Instant.now()));
            return null;
        });
        get("User/GetTermsAndConditions", r -> r.store.obj("Terms"));
        post("User/SubmitTermsAndConditions", r -> {
            boolean accepted = r.qi("termsVersion", -1) == r.store.obj("Terms").path("Version").asInt();
            if (accepted) settings(r.store).put("IsConditionsAccepted", true);
            return o("IsConditionsAccepted", settings(r.store).path("IsConditionsAccepted").asBoolean());
        });
        post("User/submitRegistrationStepTwo", r -> {
            JsonNode b = r.json();
            settings(r.store).put("FirstName", b.path("FirstName").asText()).put("LastName", b.path("LastName").asText())
                    .put("FullName", b.path("FirstName").asText() + " " + b.path("LastName").asText()).put("NextRegistrationStep", 3);
            r.store.account().put("CaregiverName", b.path("CaregiverName").asText(null));
            return stepTwo(r.store);
        });
        get("User/getRegistrationStepThree", r -> stepTwo(r.store));
        post("Patient/submitRegistrationStepThree", r -> {
            if (r.json().path("TermsVersion").asInt() == r.store.obj("Terms").path("Version").asInt())
                settings(r.store).put("IsConditionsAccepted", true);
            settings(r.store).put("NextRegistrationStep", 4);
            return stepThree(r.store);
        });
        get("Patient/getRegistrationStepFour", r -> stepThree(r.store));
        post("Patient/submitRegistrationStepFour", r -> {
            ObjectNode b = (ObjectNode) r.json();
            ObjectNode s = settings(r.store);
            for (String k : new String[]{"StreetAddress", "StreetAddress2", "Country", "State", "Province", "City", "Zipcode", "HomePhoneNumber",
                    "MobilePhoneNumber", "HomePhoneNumberIsPrimary", "AllowTextMessages", "UploadFitbitActivites",
                    "WeightUploadType", "AdditionalLanguages", "FfcClientClub"}) {
                if (b.has(k)) s.set(k, b.get(k));
            }
            // The request names the second address line in lower camel case.
            if (b.has("streetAddress2")) s.set("StreetAddress2", b.get("streetAddress2"));
            if (b.hasNonNull("MainLanguage")) s.set("Language", b.get("MainLanguage"));
            for (String k : new String[]{"Gender", "PreferredGender", "DateOfBirth"}) {
                if (b.hasNonNull(k)) r.store.account().set(k, b.get(k));
            }
            // The height arrives as text, in centimetres or in feet and inches; it is kept in centimetres.
            double cm = b.path("HeightCm").asDouble() > 0 ? b.path("HeightCm").asDouble()
                    : (b.path("HeightFeet").asDouble() * 12 + b.path("HeightInches").asDouble()) * 2.54;
            if (cm > 0) r.store.account().put("HeightCm", Math.round(cm * 10) / 10.0);
            ObjectNode p = r.store.obj("Patient");
            if (b.hasNonNull("ProcedureId")) p.set("ProcedureId", b.get("ProcedureId"));
            if (b.hasNonNull("DateOfProcedure")) p.put("ProcedureDate", api(parse(b.get("DateOfProcedure"))));
            // The weight comes in the patient's unit: pounds for both imperial units.
            double lb = s.path("MeasurementType").asText().toUpperCase().contains("IMPERIAL") ? 0.45359237 : 1;
            if (b.path("Weight").asDouble() > 0) TrackingRoutes.addWeight(r.store, b.path("Weight").asDouble() * lb, "Manual", Instant.now());
            s.put("RegistrationCompleted", true).put("NextRegistrationStep", -1);
            return o("RegistrationCompleted", true);
        });
        route("PUT", "User/UpdatePhoto", r -> {
            for (BackendServer.Part part : r.parts()) {
                if ("photo".equals(part.name())) r.store.files.put("photo-" + user(r.store).path("Id").asText(), part);
            }
            r.store.obj("User").put("IsPhotoUploaded", true);
            return null;
        });
        post("User/ChangeEmail", r -> {
            String email = r.json().path("NewEmail").asText();
            if (!email.contains("@")) throw new ApiError(400, null, "The e-mail address is not valid.");
            r.store.account().put("Email", email);
            settings(r.store).put("Email", email);
            r.store.revoke(r.token());
            return token(r.store, email);
        });
        post("User/UpdateTimeZone", r -> {
            settings(r.store).set("TimeZoneId", r.json().path("TimeZoneId"));
            return o("access_token", r.token(), "token_type", "bearer", "expires_in", "1209599");
        });
        post("User/ChangePassword", r -> {
            JsonNode b = r.json();
            ObjectNode a = r.store.account();
            if (!a.path("Password").asText().equals(b.path("Password").asText()))
                throw new ApiError(400, null, "The current password is not correct.");
            a.put("Password", b.path("NewPassword").asText());
            return null;
        });
        get("User/GetDeepLinkData", r -> {
            ObjectNode link = r.store.find("DeepLinks", "Link", r.q("deepLink"));
            if (link == null) throw new ApiError(404, null, "Unknown link");
            return link.path("Entity");
        });

        // ---- patient ----
        get("Patient/isAuthorized", r -> null);
        get("Patient/GetPatientDetails", r -> patient(r.store));
        get("Patient/IsClientDetailsWasModified", r -> r.store.root.path("ClientDetailsWasModified").asBoolean());
        get("Patient/GetPatientSettings", r -> patientSettings(r.store));
        post("Patient/UpdatePatientSettings", r -> {
            ObjectNode b = (ObjectNode) r.json();
            // The registration and terms state is the server's own: the app sends back what it read.
            b.remove(java.util.List.of("Id", "RegistrationCompleted", "NextRegistrationStep", "IsConditionsAccepted"));
            merge(settings(r.store), b);
            return patientSettings(r.store);
        });
        post("Patient/UpdatePatientProcedureDetails", r -> {
            JsonNode b = r.json();
            ObjectNode p = r.store.obj("Patient");
            p.set("ProcedureId", b.path("ProcedureId"));
            Instant date = parse(b.path("ProcedureDate"));
            p.put("ProcedureDate", date == null ? null : api(date));
            if (b.hasNonNull("DateOfProcedureState")) p.set("DateOfProcedureState", b.get("DateOfProcedureState"));
            return patient(r.store);
        });
        get("Patient/GetPatientPackage", r -> {
            ObjectNode pack = r.store.obj("Package").deepCopy();
            ArrayNode apps = pack.withArrayProperty("Appointments");
            apps.forEach(a -> visitsLeft(r.store, (ObjectNode) a));
            return pack;
        });
        get("Patient/GetAdditionalAppointments", r -> {
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode a : r.store.list("AdditionalAppointments")) {
                if (!r.qb("includeOtherConsultants") && a.path("OtherConsultantsRoles").size() > 0) continue;
                out.add(visitsLeft(r.store, a.deepCopy()));
            }
            return out;
        });
        post("Patient/SubmitRenewPackageRequest", r -> {
            r.store.obj("Package").withObjectProperty("Package").put("IsRenew", true);
            r.store.obj("Patient").put("CanRenewPackage", false);
            mail(r.store, "care-team", "Package renewal request", null);
            return o("success", true, "message", "Your renewal request was sent.");
        });
        for (String n : new String[]{"SendNotificationAboutAuthorizePayment", "SendNotificationHowToRestoreRecurringSubscription",
                "SendNotificationHowToRestoreSubscriptionAfterTrialPeriod"}) {
            post("Patient/" + n, r -> {
                mail(r.store, r.user, n, null);
                return o("success", true, "message", "We have sent you an e-mail.");
            });
        }
        get("Patient/GetPrivacyPolicyForLanguage", r -> privacyPolicy(r.store, r.q("lang")));
        get("Patient/GetTargetUserTypesForQuestion", r -> r.store.list("TargetUserTypes"));
        get("Patient/GetLanguages", r -> {
            ArrayNode langs = arr(settings(r.store).path("Language"));
            settings(r.store).path("AdditionalLanguages").forEach(l -> {
                if (!langs.toString().contains(l.toString())) langs.add(l);
            });
            return o("Languages", langs);
        });
    }

    static ObjectNode settings(Store s) {
        return s.obj("Settings");
    }

    /** E-mails a reset code for a new password (User/UpdatePassword checks it). */
    private static Object resetCode(Store s, String email) {
        ObjectNode a = s.account();
        if (!same(a.path("Email"), email)) throw new ApiError(400, null, "No patient has this e-mail address.");
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        a.put("ResetCode", code);
        mail(s, a.path("Email").asText(), "Reset your password", code);
        return null;
    }

    static ObjectNode token(Store s, String email) {
        return o("access_token", s.issueToken(email), "token_type", "bearer", "expires_in", "1209599");
    }

    /** Keeps an e-mail the backend would have sent (reset codes, notifications). */
    static void mail(Store s, String to, String subject, String code) {
        s.list("SentEmails").add(o("To", to, "Subject", subject, "Code", code, "Date", api(Instant.now())));
    }

    static ObjectNode user(Store s) {
        ObjectNode st = settings(s);
        return s.obj("User").put("Email", st.path("Email").asText()).put("FirstName", st.path("FirstName").asText())
                .put("IsRegistrationCompleted", st.path("RegistrationCompleted").asBoolean())
                .put("IsConditionsAccepted", st.path("IsConditionsAccepted").asBoolean());
    }

    /** Patient details with the counters the overview shows, counted from the state. */
    static ObjectNode patient(Store s) {
        int upcoming = 0;
        for (JsonNode e : s.list("Events")) {
            Instant start = parse(e.path("StartDate"));
            if (e.path("IsRegistered").asBoolean() && "Scheduled".equalsIgnoreCase(e.path("Status").asText())
                    && start != null && start.isAfter(Instant.now())) upcoming++;
        }
        int unread = 0;
        for (JsonNode d : s.list("Dialogs")) if (d.path("IsNew").asBoolean()) unread++;
        ObjectNode p = s.obj("Patient").put("UpcomingAppointmentsCount", upcoming).put("UnreadEmailCount", unread);
        p.set("AvailableProcedures", s.obj("Registration").path("AvailableProcedures"));
        return TrackingRoutes.body(s, p);
    }

    static ObjectNode patientSettings(Store s) {
        return o("Settings", settings(s), "States", s.list("States"), "Countries", s.list("Countries"),
                "TimeZones", s.list("TimeZones"));
    }

    /** Visits left of a package appointment: the visits per period less those booked of its type (the Id, sent as PackageOptionType too). */
    private static JsonNode visitsLeft(Store s, ObjectNode a) {
        a.set("PackageOptionType", a.path("Id"));
        int used = 0;
        for (JsonNode e : s.list("Events")) {
            if (same(e.path("Type"), a.path("Id").asText()) && e.path("IsRegistered").asBoolean()
                    && !e.path("Status").asText().startsWith("Canceled")) used++;
        }
        a.put("VisitsLeft", Math.max(0, a.path("VisitsPerPeriod").asInt() - used));
        a.put("IsAvailable", a.path("IsUnlimited").asBoolean() || a.path("VisitsLeft").asInt() > 0);
        // The app reads an option's appointment type from PackageOptionType (its Id names the type).
        if (!a.has("PackageOptionType")) a.put("PackageOptionType", a.path("Id").asText());
        return a;
    }

    private static JsonNode privacyPolicy(Store s, String lang) {
        ObjectNode p = s.find("PrivacyPolicies", "Lang", lang);
        return p != null ? p : s.list("PrivacyPolicies").get(0);
    }

    private static ObjectNode stepTwo(Store s) {
        ObjectNode st = settings(s);
        return o("FirstName", st.path("FirstName"), "LastName", st.path("LastName"), "Email", st.path("Email"),
                "CaregiverName", s.account().path("CaregiverName"));
    }

    private static ObjectNode stepThree(Store s) {
        ObjectNode st = settings(s);
        return merge(o("Countries", s.list("Countries"), "States", s.list("States"), "MeasurementType", st.path("MeasurementType"),
                "Language", st.path("Language")), s.obj("Registration"));
    }
}
