/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the in-app
 * notification centre. A user's notifications are the follows they got (from the profile part's
 * state) and those the other parts add (boosts ...), newest first, paged by date. Those newer than
 * the user's last look at the list are unseen; the count of them is the unread_notification_count
 * badge, and opening the list's first page marks them seen.
 */
package com.evviren.hola.stub.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NotificationApi implements StubBackend.Endpoints {

    /** Notification-centre state. */
    public static final class Notifications {
        /** userId -> the notifications the other parts added (reason, navTo, payload, withId, message, createdAt). */
        final Map<String, List<Map<String, Object>>> added = new HashMap<>();
        /** userId -> when the user last opened the list. */
        final Map<String, Instant> seenUntil = new HashMap<>();
    }

    static Notifications notifications(State state) {
        return state.area(Notifications.class, Notifications::new);
    }

    /** Adds a notification for user about with (reason PHOTO_BOOST, STORY_BOOST or FOLLOW) and updates the badge. */
    public static void add(State state, State.User user, String reason, String navTo, State.User with,
                           String storyId, String photoId, String message) {
        synchronized (notifications(state)) {
            notifications(state).added.computeIfAbsent(user.id, k -> new ArrayList<>()).add(Rest.obj(
                    "id", "n" + System.nanoTime(), "reason", reason, "navTo", navTo, "withId", with.id,
                    "storyId", storyId, "photoId", photoId, "message", message, "createdAt", Instant.now()));
        }
        state.pushCounter(user, "unread_notification_count");
    }

    @Override
    public void register(StubBackend backend) {
        State state = backend.state;
        state.addSource("unread_notification_count", user -> {
            Instant seen = notifications(state).seenUntil.get(user.id);
            int n = 0;
            for (Map<String, Object> item : all(state, user)) {
                if (seen == null || ((Instant) item.get("createdAt")).isAfter(seen)) n++;
            }
            return n;
        });
        backend.rest.get("v1/notification", call -> {
            State.User user = call.user();
            Instant from = ChatApi.date(call.query("from"));
            int limit = Math.max(1, call.queryInt("limit", 20));
            Instant seen = notifications(state).seenUntil.get(user.id);
            List<Map<String, Object>> page = new ArrayList<>();
            List<Map<String, Object>> older = new ArrayList<>();
            for (Map<String, Object> item : all(state, user)) {
                if (((Instant) item.get("createdAt")).isBefore(from)) older.add(item);
            }
            for (Map<String, Object> item : older.subList(0, Math.min(limit, older.size()))) {
                State.User with = state.user((String) item.get("withId"));
                Instant createdAt = (Instant) item.get("createdAt");
                page.add(Rest.obj("id", item.get("id"), "userId", user.id, "navTo", item.get("navTo"),
                        "payload", Rest.obj("userId", with.id, "storyId", item.get("storyId"), "photoId", item.get("photoId")),
                        "seen", seen != null && !createdAt.isAfter(seen), "reason", item.get("reason"),
                        "createdAt", ChatApi.format(createdAt), "updatedAt", ChatApi.format(createdAt),
                        "with", Rest.obj("id", with.id, "username", with.username, "photo", ProfileApi.photo(state, with)),
                        "message", item.get("message"), "photoURL", null));
            }
            if (call.query("from") == null || older.size() == all(state, user).size()) {
                notifications(state).seenUntil.put(user.id, Instant.now());
                state.pushCounter(user, "unread_notification_count");
            }
            return Rest.obj("notifications", page, "hasMore", older.size() > limit);
        });
    }

    /** The user's notifications, newest first; those from users gone or blocked are left out. */
    private static List<Map<String, Object>> all(State state, State.User user) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, Instant> follower : ProfileApi.followers(state, user.id).entrySet()) {
            State.User with = state.user(follower.getKey());
            if (with != null) {
                all.add(Rest.obj("id", "follow:" + with.id + ":" + user.id, "reason", "FOLLOW", "navTo", "PROFILE",
                        "withId", with.id, "message", with.username + " started following you",
                        "createdAt", follower.getValue()));
            }
        }
        synchronized (notifications(state)) {
            all.addAll(notifications(state).added.getOrDefault(user.id, List.of()));
        }
        all.removeIf(item -> state.user((String) item.get("withId")) == null || user.blocked.contains((String) item.get("withId")));
        all.sort(Comparator.comparing((Map<String, Object> item) -> (Instant) item.get("createdAt")).reversed());
        return all;
    }
}
