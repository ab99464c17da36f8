/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the signed-in
 * user. Self check, presence, ping, push token, profile (username, gender, info), spoken languages,
 * birth date, terms, logout, content-manager flags, and a user's profile as others see it.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class SelfApi implements StubBackend.Endpoints {

    private static final Set<String> GENDERS = Set.of("male", "female");
    private static final int MAX_USERNAME = 30;

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        rest.post("v1/user/self/check", SelfApi::selfCheck);
        rest.post("v1/user/self/presence", call -> {
            State.Session session = call.session();
            call.user();
            session.platform = call.optStr("platform");
            session.deviceModel = call.optStr("deviceModel");
            session.os = call.optStr("os");
            return null;
        });
        rest.post("v1/ping", call -> {
            call.user();
            return null;
        });
        rest.post("v1/device/push-notification", call -> {
            State.Session session = call.session();
            call.user();
            session.pushToken = call.str("token");
            JsonElement allowed = call.body().get("isPushNotificationsAllowed");
            session.pushAllowed = allowed != null && !allowed.isJsonNull() && allowed.getAsBoolean();
            return null;
        });
        rest.patch("v1/user/self", SelfApi::updateSelf);
        rest.get("v1/user/self/speak", call -> Rest.obj("speaks", call.user().speaks));
        rest.post("v1/user/self/speak", SelfApi::updateSpeaks);
        rest.get("v1/languages", call -> Rest.obj("languages", call.state.languages));
        rest.post("v1/user/birthdate", SelfApi::birthDate);
        rest.post("v1/user/terms", call -> {
            call.user().termsAccepted = true;
            return null;
        });
        rest.post("v1/user/self/logout", call -> {
            call.state.endSession(call.session(), false);
            return null;
        });
        rest.get("v1/contentManager/check", call -> {
            State.User user = call.user();
            return Rest.obj("isContentManager", user.contentManager, "isTeamLead", user.contentTeamLead);
        });
        rest.get("v1/users/{id}/profile", SelfApi::profile);
    }

    /** The user as the app keeps it after sign-in (LoginUser). */
    static Map<String, Object> loginUser(State state, State.User user) {
        return Rest.obj("id", user.id, "username", user.username, "gender", user.gender,
                "birthday", user.birthDate == null ? null : user.birthDate.toString(), "about", user.about,
                "college", user.college, "company", user.company, "jobTitle", user.jobTitle,
                "countryCode", user.countryCode, "smsVerificationStatus", state.smsRequired(user) ? "required" : "verified");
    }

    /** UPDATE_REQUIRED for a build or version older than the server accepts. */
    static void checkVersion(State state, int buildNumber, String version) {
        if (buildNumber < state.minBuildNumber || (version != null && compareVersions(version, state.minVersion) < 0)) {
            throw new ApiError("UPDATE_REQUIRED");
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object selfCheck(Rest.Call call) {
        State state = call.state;
        State.Session session = call.session();
        State.User user = call.user();
        int build;
        try {
            build = Integer.parseInt(call.str("buildNumber"));
        } catch (NumberFormatException e) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "buildNumber"));
        }
        checkVersion(state, build, call.optStr("version"));
        session.platform = call.optStr("platform");
        session.deviceModel = call.optStr("deviceModel");
        session.os = call.optStr("os");
        String country = call.optStr("countryCode");
        if (country != null && !country.isBlank()) {
            user.countryCode = country;
        }
        return Rest.obj("smsVerificationStatus", state.smsRequired(user) ? "required" : "verified",
                "askForReview", user.askForReview,
                "showTermsAndConditionsPopup", !user.termsAccepted,
                "available", user.countryCode == null || !state.unavailableCountries.contains(user.countryCode));
    }

    private static Object updateSelf(Rest.Call call) {
        State.User user = call.user();
        String username = call.optStr("username");
        String gender = call.optStr("gender");
        if (username != null && (username.isBlank() || username.trim().length() > MAX_USERNAME)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "username"));
        }
        if (gender != null && !GENDERS.contains(gender)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "gender"));
        }
        if (username != null) {
            user.username = username.trim();
        }
        for (String field : new String[]{"about", "college", "company", "jobTitle"}) {
            String value = call.optStr(field);
            if (value != null) {
                switch (field) {
                    case "about": user.about = value; break;
                    case "college": user.college = value; break;
                    case "company": user.company = value; break;
                    default: user.jobTitle = value; break;
                }
            }
        }
        if (gender != null && !gender.equals(user.gender)) {
            user.gender = gender;
            call.state.emit(user.id, "gender_change", Rest.obj("gender", gender));
        }
        return Rest.obj("user", loginUser(call.state, user));
    }

    private static Object updateSpeaks(Rest.Call call) {
        State.User user = call.user();
        JsonElement body = call.bodyElement();
        if (body == null || !body.isJsonArray()) {
            throw new ApiError("INVALID_REQUEST_BODY");
        }
        Set<String> codes = new LinkedHashSet<>();
        for (JsonElement e : body.getAsJsonArray()) {
            String code = e.isJsonNull() ? null : e.getAsString();
            if (code == null || !call.state.languages.contains(code)) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("language", code));
            }
            codes.add(code);
        }
        user.speaks.clear();
        user.speaks.addAll(codes);
        return null;
    }

    /** The app sends MM-dd-yyyy. Under age, the account fails age verification for good. */
    private static Object birthDate(Rest.Call call) {
        State.User user = call.user();
        LocalDate date;
        try {
            date = LocalDate.parse(call.str("birthDate"), DateTimeFormatter.ofPattern("MM-dd-uuuu"));
        } catch (DateTimeParseException e) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "birthDate"));
        }
        if (date.isAfter(LocalDate.now())) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "birthDate"));
        }
        user.birthDate = date;
        if (!user.isAdult()) {
            user.ageVerificationFailed = true;
            throw new ApiError("AGE_VERIFICATION_FAILED");
        }
        return null;
    }

    /** A user's profile as the viewer sees it (ProfileData); redacted=1 leaves out the personal details. */
    private static Object profile(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        State.User user = call.userParam("id");
        boolean redacted = call.queryInt("redacted", 0) == 1;
        // on the own profile: whether the user may write to the support
        boolean canContact = viewer.id.equals(user.id) ? user.banCanContact
                : !user.blocked.contains(viewer.id) && !viewer.blocked.contains(user.id);
        Map<String, Object> with = Rest.obj("id", user.id, "username", orEmpty(user.username), "photo", ProfileApi.photo(state, user),
                "hasStory", state.count("hasStory", user),
                "jobTitle", redacted ? "" : user.jobTitle, "about", redacted ? "" : user.about,
                "college", redacted ? "" : user.college, "company", redacted ? "" : user.company,
                "gender", orEmpty(user.gender), "countryCode", orEmpty(user.countryCode),
                "speaks", new ArrayList<>(user.speaks), "clientNSFWDetection", user.clientNSFWDetection,
                "canContact", canContact);
        return Rest.obj("user", with, "subscribed", user.subscribed, "followerCount", state.count("followerCount", user));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
