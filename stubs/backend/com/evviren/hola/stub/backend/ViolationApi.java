/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): violations
 * and suspensions. The moderation (a test's own code, through add(...)) records a user's violations
 * (type profilePhoto, storyPhoto, storyVideo or randomCall, the evidence, a suspension); the user
 * lists them newest first by offset, sees their count, and may lift a running suspension as many
 * times as the removals left allow (DISALLOWED_ACTION past that or when none runs).
 */
package com.evviren.hola.stub.backend;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ViolationApi implements StubBackend.Endpoints {

    /** One violation; suspendedUntil is null when it brought no suspension. */
    public static final class Violation {
        public final String id = "v" + System.nanoTime();
        public final String type;
        public final String url;
        public final String thumbnailURL;
        public final Long suspensionDuration;
        public Instant suspendedUntil;
        public final Instant createdAt = Instant.now();

        Violation(String type, String url, String thumbnailURL, Duration suspension) {
            this.type = type;
            this.url = url;
            this.thumbnailURL = thumbnailURL;
            this.suspensionDuration = suspension == null ? null : suspension.toMillis();
            this.suspendedUntil = suspension == null ? null : createdAt.plus(suspension);
        }
    }

    /** Moderation state. */
    public static final class Moderation {
        /** userId -> violations, oldest first. */
        final Map<String, List<Violation>> violations = new HashMap<>();
        /** How many suspensions a user may lift; a test's own code may set it. */
        public int removalsAllowed = 1;
        final Map<String, Integer> removalsUsed = new HashMap<>();
    }

    public static Moderation moderation(State state) {
        return state.area(Moderation.class, Moderation::new);
    }

    /** Records a violation of user (a moderator's decision). */
    public static synchronized Violation add(State state, State.User user, String type, String url, String thumbnailURL,
                                             Duration suspension) {
        Violation v = new Violation(type, url, thumbnailURL, suspension);
        moderation(state).violations.computeIfAbsent(user.id, k -> new ArrayList<>()).add(v);
        return v;
    }

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        rest.get("v1/violation", call -> {
            List<Violation> list = newestFirst(call.state, call.user());
            int from = Math.max(0, call.queryInt("from", 0));
            int limit = Math.max(1, call.queryInt("limit", 20));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Violation v : list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size()))) {
                page.add(json(v));
            }
            return Rest.obj("violations", page, "hasMore", list.size() > from + limit);
        });
        rest.get("v1/violation/count", call -> Rest.obj("count", newestFirst(call.state, call.user()).size()));
        rest.get("v1/violation/info", call -> {
            State.User user = call.user();
            return Rest.obj("violationCount", newestFirst(call.state, user).size(), "canRemoveViolation", canRemove(call.state, user));
        });
        rest.get("v1/violation/profilePhoto", call -> {
            State.User user = call.user();
            Violation latest = null;
            for (Violation v : newestFirst(call.state, user)) {
                if (v.type.equals("profilePhoto") && suspended(v)) {
                    latest = v;
                    break;
                }
            }
            return Rest.obj("violation", latest == null ? null : json(latest), "canRemoveViolation", canRemove(call.state, user));
        });
        rest.post("v1/violation/{violationId}", call -> {
            State.User user = call.user();
            State state = call.state;
            synchronized (ViolationApi.class) {
                Violation violation = null;
                for (Violation v : newestFirst(state, user)) {
                    if (v.id.equals(call.param("violationId"))) violation = v;
                }
                if (violation == null) {
                    throw new ApiError("VIOLATION_NOT_FOUND", null, 404);
                }
                if (!suspended(violation) || !canRemove(state, user)) {
                    throw new ApiError("DISALLOWED_ACTION");
                }
                violation.suspendedUntil = Instant.now();
                moderation(state).removalsUsed.merge(user.id, 1, Integer::sum);
            }
            return null;
        });
    }

    private static synchronized List<Violation> newestFirst(State state, State.User user) {
        List<Violation> list = new ArrayList<>(moderation(state).violations.getOrDefault(user.id, List.of()));
        java.util.Collections.reverse(list);
        return list;
    }

    private static boolean suspended(Violation v) {
        return v.suspendedUntil != null && v.suspendedUntil.isAfter(Instant.now());
    }

    private static boolean canRemove(State state, State.User user) {
        Moderation m = moderation(state);
        return m.removalsUsed.getOrDefault(user.id, 0) < m.removalsAllowed;
    }

    private static Map<String, Object> json(Violation v) {
        return Rest.obj("id", v.id, "type", v.type, "url", v.url, "thumbnailURL", v.thumbnailURL,
                "suspensionDuration", v.suspensionDuration, "suspendedUntil", ChatApi.format(v.suspendedUntil),
                "createdAt", ChatApi.format(v.createdAt));
    }
}
