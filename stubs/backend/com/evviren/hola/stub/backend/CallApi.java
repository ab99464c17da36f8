/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): random video
 * calls. Whom to be matched with (a single gender needs a subscription) and the call settings, the
 * queue and its matching (pre_match, then match after preMatchMs unless declined; a match with a
 * woman past the day's free ones costs acceptMatch credits, and without them the enqueue is refused
 * with the missed match, when the partner has a story to show), the signalling relay (socket signal),
 * connect, end, dequeue and busy, the harasser reveal, the time limit (after
 * randomCallTimeToPassUntilCreditCheck the payer is charged continueCall credits, or offered to continue
 * until continueOfferMs passes, then told insufficient_credits), asking the partner for a gift, reporting
 * the partner (without a block) with the screenshot, the moderation screenshots, and the user's credits.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CallApi implements StubBackend.Endpoints {

    static final Set<String> PREFERENCES = Set.of("male", "female", "both");
    static final long WAIT_TO_PASS_MS = 5000;
    static final long WAIT_TO_GET_SCREENSHOT_MS = 10000;
    /** Where the app puts report photos and moderation screenshots. */
    static final String MODERATION_BUCKET = "hola-report";

    // Shared with the other parts through State.area(Calls.class, ...).
    /** Random-call state; a test's own code may set its settings and flags. */
    public static final class Calls {
        /** userId -> whom they look for, in the order they queued. */
        public final Map<String, String> queue = new LinkedHashMap<>();
        public final Map<String, PreMatch> preMatches = new HashMap<>();
        public final Map<String, Call> calls = new HashMap<>();
        /** userId -> call settings: callGenderPreference and the app settings. */
        public final Map<String, Map<String, Object>> settings = new HashMap<>();
        /** Users flagged as sexual harassers: their partners see them blurred until they reveal. */
        public final Set<String> harassers = new java.util.HashSet<>();
        /** Users the moderators asked a screenshot of, taken in their next call. */
        public final Set<String> screenshotRequests = new java.util.HashSet<>();
        /** The moderation screenshots the apps uploaded (nsfw and requested ones). */
        public final List<Map<String, Object>> screenshots = new ArrayList<>();
        /** report id -> the screenshots sent with it. */
        public final Map<String, List<Map<String, Object>>> reportPhotos = new HashMap<>();
        /** gift request id -> {who asked, whom they asked}. */
        public final Map<String, String[]> giftRequests = new HashMap<>();
        /** userId -> the day and the number of matches with women that day. */
        public final Map<String, Map.Entry<LocalDate, Integer>> femaleMatches = new HashMap<>();
        /** Matches with women a day that cost nothing. */
        public int freeFemaleMatchesPerDay = 5;
        /** How long a pre-match shows before it becomes a match. */
        public long preMatchMs = 1500;
        /** How long the offer to continue a call stays open. */
        public long continueOfferMs = 15000;
        /** Whether the peers signal over the socket (else over the realtime database). */
        public boolean viaSocket = true;
        public boolean unifiedPlan = true;
        public long seq;

        String nextId(String prefix) {
            return prefix + (++seq);
        }
    }

    static final class PreMatch {
        final String id;
        final String callerId;
        final String calleeId;
        final Instant expiresAt;

        PreMatch(String id, String callerId, String calleeId, Instant expiresAt) {
            this.id = id;
            this.callerId = callerId;
            this.calleeId = calleeId;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Call {
        final String id;
        final String callerId;
        final String calleeId;
        final Set<String> connected = new java.util.HashSet<>();
        boolean ended;
        /** Why the call ended ("skip", "report", "INSUFFICIENT_CREDITS" ...), as the side that ended it said. */
        public String endReason;
        /** Whom the time limit charges: the man of the two, else the caller. */
        String payerId;

        Call(String id, String callerId, String calleeId) {
            this.id = id;
            this.callerId = callerId;
            this.calleeId = calleeId;
        }

        String other(String userId) {
            return userId.equals(callerId) ? calleeId : callerId;
        }

        boolean has(String userId) {
            return userId.equals(callerId) || userId.equals(calleeId);
        }
    }

    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-backend-calls");
        t.setDaemon(true);
        return t;
    });

    public static Calls calls(State state) {
        return state.area(Calls.class, Calls::new);
    }

    @Override
    public void register(StubBackend backend) {
        State state = backend.state;
        Rest rest = backend.rest;
        rest.get("v1/user/settings", call -> settings(call.state, call.user()));
        rest.post("v1/user/settings/call", call -> {
            State.User user = call.user();
            String preference = call.str("callGenderPreference");
            if (!PREFERENCES.contains(preference)) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "callGenderPreference"));
            }
            if (!preference.equals("both")) {
                call.state.requireSubscription(user);
            }
            userSettings(call.state, user).put("callGenderPreference", preference);
            return null;
        });
        rest.post("v1/user/appSettings", call -> {
            Map<String, Object> settings = appSettings(call.state, call.user());
            for (Map.Entry<String, com.google.gson.JsonElement> e : call.body().entrySet()) {
                if (settings.containsKey(e.getKey()) && !e.getValue().isJsonNull()) {
                    settings.put(e.getKey(), e.getValue().getAsBoolean());
                }
            }
            return null;
        });
        rest.get("v1/user/credits", call -> Rest.obj("credits", String.valueOf(call.user().credits)));
        rest.post("v1/call/enqueue", this::enqueue);
        rest.post("v1/call/dequeue", call -> {
            calls(call.state).queue.remove(call.user().id);
            return null;
        });
        rest.post("v1/preMatches/{id}/decline", call -> {
            State.User user = call.user();
            PreMatch preMatch = calls(call.state).preMatches.remove(call.param("id"));
            if (preMatch == null || !(user.id.equals(preMatch.callerId) || user.id.equals(preMatch.calleeId))) {
                throw new ApiError("PRE_MATCH_NOT_FOUND", null, 404);
            }
            String other = user.id.equals(preMatch.callerId) ? preMatch.calleeId : preMatch.callerId;
            call.state.emit(other, "decline_pre_match", Rest.obj("id", preMatch.id));
            return null;
        });
        rest.post("v1/call/connect", call -> {
            State.User user = call.user();
            Call c = ownCall(call, user);
            if (c.connected.add(user.id) && c.connected.size() == 2) {
                startTimeLimit(call.state, c);
            }
            return null;
        });
        rest.post("v1/call/end", call -> {
            State.User user = call.user();
            Call c = ownCall(call, user);
            end(call.state, c, call.optStr("reason"), user.id);
            return null;
        });
        rest.post("v1/call/busy", call -> {
            State.User user = call.user();
            Call c = calls(call.state).calls.get(call.str("callId"));
            if (c != null && !c.ended && c.has(user.id)) {
                end(call.state, c, "busy", user.id);
            }
            return null;
        });
        rest.post("v1/call/approveHarasser", call -> {
            State.User user = call.user();
            Call c = ownCall(call, user);
            call.state.emit(c.other(user.id), "harasser_approved", Rest.obj("id", c.id));
            return null;
        });
        rest.post("v1/gift/request", call -> {
            State.User user = call.user();
            State.User with = call.state.user(call.str("withId"));
            if (with == null) {
                throw new ApiError("USER_NOT_FOUND", null, 404);
            }
            Calls calls = calls(call.state);
            String id = calls.nextId("giftrequest");
            calls.giftRequests.put(id, new String[]{user.id, with.id});
            call.state.emit(with.id, "gift_request", Rest.obj("id", id));
            return new Rest.TopLevel(Rest.obj("id", id));
        });
        rest.post("v1/gift/request/{id}/reject", call -> {
            State.User user = call.user();
            String[] request = calls(call.state).giftRequests.get(call.param("id"));
            if (request == null || !request[1].equals(user.id)) {
                throw new ApiError("GIFT_REQUEST_NOT_FOUND", null, 404);
            }
            calls(call.state).giftRequests.remove(call.param("id"));
            call.state.emit(request[0], "gift_reject", Rest.obj("username", user.username));
            return new Rest.TopLevel(Rest.obj("success", true));
        });
        // A report made from a call: it does not block the partner, and its reason and message come
        // afterwards (v1/users/report/message, the profile part's) with the screenshot the app took.
        rest.post("v1/users/{withId}/reportWithoutBan", call -> {
            State.User user = call.user();
            State.User with = call.userParam("withId");
            if (user.id.equals(with.id)) {
                throw new ApiError("DISALLOWED_ACTION");
            }
            ProfileApi.Profiles profiles = ProfileApi.profiles(call.state);
            ProfileApi.Report report = new ProfileApi.Report(profiles.nextId("report"), user.id, with.id, "NO_REASON");
            profiles.reports.put(report.id, report);
            return Rest.obj("id", report.id);
        });
        rest.post("v1/users/report/photo", call -> {
            State.User user = call.user();
            ProfileApi.Report report = ProfileApi.profiles(call.state).reports.get(call.str("id"));
            if (report == null || !report.reporterId.equals(user.id)) {
                throw new ApiError("REPORT_NOT_FOUND", null, 404);
            }
            String filename = uploaded(call, "filename");
            calls(call.state).reportPhotos.computeIfAbsent(report.id, k -> new ArrayList<>())
                    .add(Rest.obj("filename", filename, "callType", call.optStr("callType")));
            return null;
        });
        rest.post("v1/screenshot/nsfw", call -> screenshot(call, "nsfw"));
        rest.post("v1/screenshot/uploaded", call -> screenshot(call, "uploaded"));
        // The peers' offer, answer and candidates, passed on to the other side of the call
        backend.socket.on("signal", (from, data) -> {
            if (from == null || data == null || !data.has("callId") || !data.has("to")) {
                return;
            }
            Call c = calls(state).calls.get(data.get("callId").getAsString());
            String to = data.get("to").getAsString();
            if (c == null || c.ended || !c.has(from.id) || !c.other(from.id).equals(to)) {
                return;
            }
            JsonObject signal = data.deepCopy();
            signal.addProperty("from", from.id);
            state.emit(to, "signal", signal);
        });
    }

    /** UserSettingsResponseData. */
    static Map<String, Object> settings(State state, State.User user) {
        Map<String, Object> settings = userSettings(state, user);
        return Rest.obj("callGenderPreference", settings.get("callGenderPreference"),
                "uploadedPhoto", user.photo != null,
                "appSettings", appSettings(state, user),
                "config", Rest.obj("showAds", !user.subscribed));
    }

    static Map<String, Object> userSettings(State state, State.User user) {
        return calls(state).settings.computeIfAbsent(user.id, k -> {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("callGenderPreference", "both");
            s.put("appSettings", Rest.obj("instantConnect", false, "timerPreference", false,
                    "faceDetectProtection", true, "canShareStory", true, "acceptVoip", true));
            return s;
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> appSettings(State state, State.User user) {
        return (Map<String, Object>) userSettings(state, user).get("appSettings");
    }

    private static Call ownCall(Rest.Call call, State.User user) {
        Call c = calls(call.state).calls.get(call.str("callId"));
        if (c == null || !c.has(user.id)) {
            throw new ApiError("CALL_NOT_FOUND", null, 404);
        }
        return c;
    }

    private static Object screenshot(Rest.Call call, String kind) {
        State.User user = call.user();
        if (!user.id.equals(call.str("userId"))) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        JsonObject body = call.body();
        Map<String, Object> shot = Rest.obj("kind", kind, "userId", user.id, "filename", uploaded(call, "filename"),
                "faceDetected", body.has("faceDetected") && body.get("faceDetected").getAsBoolean());
        if (body.has("reason")) shot.put("reason", call.optStr("reason"));
        if (body.has("nsfwConfidence")) shot.put("nsfwConfidence", body.get("nsfwConfidence").getAsDouble());
        calls(call.state).screenshots.add(shot);
        calls(call.state).screenshotRequests.remove(user.id);
        return null;
    }

    /** The name of a file the app put in the moderation bucket; refused when it is not there. */
    private static String uploaded(Rest.Call call, String field) {
        String filename = call.str(field);
        if (!StorageApi.storage(call.state).has(MODERATION_BUCKET, filename)) {
            throw new ApiError("FILE_NOT_FOUND", Rest.obj("filename", filename), 404);
        }
        return filename;
    }

    /**
     * Queues the user. With someone fitting waiting, the two are pre-matched, and matched after
     * preMatchMs; a match with a woman past the free ones is paid, or refused as a missed match.
     */
    private Object enqueue(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String lookingFor = call.str("lookingFor");
        if (!PREFERENCES.contains(lookingFor)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "lookingFor"));
        }
        if (state.ageVerificationRequired && user.birthDate == null) {
            throw new ApiError("AGE_VERIFICATION_REQUIRED");
        }
        if (!lookingFor.equals("both")) {
            state.requireSubscription(user);
        }
        Calls calls = calls(state);
        calls.queue.remove(user.id);
        State.User partner = null;
        for (Map.Entry<String, String> waiting : calls.queue.entrySet()) {
            State.User other = state.user(waiting.getKey());
            if (other != null && fits(user, lookingFor, other) && fits(other, waiting.getValue(), user)
                    && !user.blocked.contains(other.id) && !other.blocked.contains(user.id)) {
                partner = other;
                break;
            }
        }
        if (partner == null) {
            calls.queue.put(user.id, lookingFor);
            return Rest.obj("suspension", null, "missedMatch", null);
        }
        if ("female".equals(partner.gender) && !chargeFemaleMatch(state, calls, user)) {
            // The missed-match screen plays the partner's story; without one the user just waits.
            StoryApi.Story story = latestStory(state, partner);
            if (story == null) {
                calls.queue.put(user.id, lookingFor);
                return Rest.obj("suspension", null, "missedMatch", null);
            }
            throw new ApiError("INSUFFICIENT_CREDITS", Rest.obj("suspension", null,
                    "missedMatch", missedMatch(state, partner, story)));
        }
        calls.queue.remove(partner.id);
        PreMatch preMatch = new PreMatch(calls.nextId("prematch"), partner.id, user.id,
                Instant.now().plusMillis(calls.preMatchMs));
        calls.preMatches.put(preMatch.id, preMatch);
        Map<String, Object> payload = Rest.obj("preMatch", Rest.obj("expirationDate", date(preMatch.expiresAt),
                "id", preMatch.id), "callerId", preMatch.callerId, "calleeId", preMatch.calleeId);
        state.emit(preMatch.callerId, "pre_match", payload);
        state.emit(preMatch.calleeId, "pre_match", payload);
        timers.schedule(() -> {
            synchronized (state) {
                if (calls.preMatches.remove(preMatch.id) != null) {
                    match(state, calls, preMatch);
                }
            }
        }, calls.preMatchMs, TimeUnit.MILLISECONDS);
        return Rest.obj("suspension", null, "missedMatch", null);
    }

    private static boolean fits(State.User user, String lookingFor, State.User other) {
        return !user.id.equals(other.id) && (lookingFor.equals("both") || lookingFor.equals(other.gender));
    }

    /** Counts a match with a woman; past the free ones of the day it costs acceptMatch credits. */
    private static boolean chargeFemaleMatch(State state, Calls calls, State.User user) {
        LocalDate today = LocalDate.now();
        Map.Entry<LocalDate, Integer> day = calls.femaleMatches.get(user.id);
        int count = day != null && day.getKey().equals(today) ? day.getValue() : 0;
        if (count >= calls.freeFemaleMatchesPerDay) {
            int price = state.prices.getOrDefault("acceptMatch", 0);
            if (user.credits < price) {
                return false;
            }
            state.changeCredits(user, -price, "acceptMatch", null, null);
        }
        calls.femaleMatches.put(user.id, Map.entry(today, count + 1));
        return true;
    }

    private static StoryApi.Story latestStory(State state, State.User user) {
        Instant now = Instant.now();
        StoryApi.Story latest = null;
        for (StoryApi.Story story : StoryApi.stories(state).byId.values()) {
            if (story.userId.equals(user.id) && story.live(now) && (latest == null || story.createdAt.isAfter(latest.createdAt))) {
                latest = story;
            }
        }
        return latest;
    }

    /** MissedMatch: whom the user missed, and their story. */
    private static Map<String, Object> missedMatch(State state, State.User partner, StoryApi.Story story) {
        Instant now = Instant.now();
        return Rest.obj("story", Rest.obj("id", story.id),
                "with", Rest.obj("id", partner.id, "username", partner.username, "gender", partner.gender,
                        "photo", ProfileApi.photo(state, partner)),
                "expiresAt", date(now.plus(1, ChronoUnit.DAYS)), "date", date(now),
                "dailyFemaleMatchLimitExceeded", true);
    }

    private void match(State state, Calls calls, PreMatch preMatch) {
        Call c = new Call(calls.nextId("call"), preMatch.callerId, preMatch.calleeId);
        State.User caller = state.user(c.callerId);
        State.User callee = state.user(c.calleeId);
        c.payerId = "male".equals(callee.gender) && !"male".equals(caller.gender) ? callee.id : caller.id;
        calls.calls.put(c.id, c);
        List<String> harassers = new ArrayList<>();
        for (String id : List.of(c.callerId, c.calleeId)) {
            if (calls.harassers.contains(id)) harassers.add(id);
        }
        for (State.User self : List.of(caller, callee)) {
            state.emit(self.id, "match", Rest.obj("callId", c.id, "callerId", c.callerId, "calleeId", c.calleeId,
                    "cameraOpenDate", date(Instant.now()), "sexualHarassers", harassers, "cameraOpensInMS", 0,
                    "waitToPassInMS", WAIT_TO_PASS_MS, "waitToGetScreenshotInMS", WAIT_TO_GET_SCREENSHOT_MS,
                    "selfScreenshotRequest", calls.screenshotRequests.contains(self.id),
                    "viaSocket", calls.viaSocket, "unifiedPlan", calls.unifiedPlan, "turns", List.of(),
                    "selfPopular", false, "showPopularUI", false));
        }
    }

    /** Once both sides are connected, the payer is charged or offered to continue when the free time is over. */
    private void startTimeLimit(State state, Call c) {
        Object limit = state.general.get("randomCallTimeToPassUntilCreditCheck");
        long ms = limit instanceof Number ? ((Number) limit).longValue() : 60000;
        timers.schedule(() -> {
            synchronized (state) {
                if (c.ended) return;
                State.User payer = state.user(c.payerId);
                int price = state.prices.getOrDefault("continueCall", 0);
                if (payer.credits >= price) {
                    state.changeCredits(payer, -price, "extendCall",
                            state.user(c.payerId.equals(c.callerId) ? c.calleeId : c.callerId), null);
                    startTimeLimit(state, c);
                    return;
                }
                Instant now = Instant.now();
                state.emit(payer.id, "show_continue_conversation_popover", Rest.obj("callId", c.id,
                        "currentDate", date(now), "expiresAt", date(now.plusMillis(calls(state).continueOfferMs)), "popular", false));
                timers.schedule(() -> {
                    synchronized (state) {
                        if (c.ended) return;
                        if (payer.credits >= price) {
                            state.changeCredits(payer, -price, "extendCall",
                            state.user(c.payerId.equals(c.callerId) ? c.calleeId : c.callerId), null);
                            startTimeLimit(state, c);
                        } else {
                            state.emit(payer.id, "insufficient_credits", Rest.obj("callId", c.id));
                        }
                    }
                }, calls(state).continueOfferMs, TimeUnit.MILLISECONDS);
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    /** Ends the call for both; the other side hears end_call. */
    private static void end(State state, Call c, String reason, String byUserId) {
        if (c.ended) return;
        c.ended = true;
        c.endReason = reason;
        state.emit(c.other(byUserId), "end_call", Rest.obj("callId", c.id));
        DirectCallApi.ended(state, c, byUserId);
    }

    private static String date(Instant instant) {
        return instant.truncatedTo(ChronoUnit.MILLIS).toString();
    }
}
