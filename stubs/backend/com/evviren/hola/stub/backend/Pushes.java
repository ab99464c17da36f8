/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the push
 * notifications it sends through Firebase Cloud Messaging. Where the backend sends a push (a chat
 * message, a reaction to a photo, a gift, a private call ringing or missed, a game request, a story boosted by someone the
 * user follows), one is recorded for the target user in the form FCM hands it to the app's
 * messaging service: data keys category, payload (a JSON string), sound, and for calls title,
 * body_loc_key and body_loc_args; the notification part title and body, or body_loc_key and
 * body_loc_args. PushBridge delivers a user's pushes to the app.
 */
package com.evviren.hola.stub.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Pushes {

    /** userId -> the pushes sent and not yet delivered: {"data": {...}, "notification": {...} or null}. */
    final Map<String, List<Map<String, Map<String, String>>>> queued = new HashMap<>();

    static Pushes pushes(State state) {
        return state.area(Pushes.class, Pushes::new);
    }

    /** Takes the user's pushes not yet delivered, oldest first. */
    public static List<Map<String, Map<String, String>>> take(State state, String userId) {
        Pushes pushes = pushes(state);
        synchronized (pushes) {
            List<Map<String, Map<String, String>>> list = pushes.queued.remove(userId);
            return list == null ? List.of() : list;
        }
    }

    /** A chat message to its recipient (a gift or game message's push is the gift's or the game request's own). */
    static void message(State state, Map<String, Object> message) {
        if ("gift".equals(message.get("type")) || "game".equals(message.get("type"))) return;
        State.User from = state.user((String) message.get("userId"));
        if ("photoReaction".equals(message.get("type"))) {
            photoReaction(state, from, message);
            return;
        }
        if ("callPermission".equals(message.get("type"))) {
            send(state, (String) message.get("withId"), "NEW_MESSAGE", Rest.obj("withId", from.id), notification(from.username,
                    null, new String[]{"call_permission_incoming_request_text", from.username}));
            return;
        }
        Object text = message.get("text");
        send(state, (String) message.get("withId"), "NEW_MESSAGE", Rest.obj("withId", from.id), notification(from.username,
                text == null || text.toString().isEmpty() ? "sent you a " + message.get("type") : text.toString(), null));
    }

    /** A reaction to the photo's owner, with the photo. */
    @SuppressWarnings("unchecked")
    private static void photoReaction(State state, State.User from, Map<String, Object> message) {
        String ownerId = (String) message.get("withId");
        Object photoId = ((Map<String, Object>) message.get("photoReaction")).get("photoId");
        for (Map<String, Object> photo : ProfileApi.profiles(state).photos.getOrDefault(ownerId, List.of())) {
            if (photo.get("id").equals(photoId)) {
                send(state, ownerId, "PHOTO_REACTION", Rest.obj("withId", from.id, "photoId", photoId,
                        "photoUrl", photo.get("displayUrl"), "photoSource", "profile"),
                        notification(from.username, from.username + " reacted to your photo", null));
            }
        }
    }

    /** A gift to its recipient. */
    static void gift(State state, State.User from, String toId, String type) {
        send(state, toId, "GIFT_RECEIVED", Rest.obj("withId", from.id), notification(from.username, "sent you a " + type, null));
    }

    /** A private call to its callee: ringing (status waitingForResponse) or missed. */
    static void call(State state, String calleeId, State.User caller, Map<String, Object> call, String status) {
        Map<String, Object> c = new LinkedHashMap<>(call);
        c.put("status", status);
        Map<String, String> data = data("VOIP_CALL", Rest.obj("call", c));
        data.put("title", caller.username);
        data.put("body_loc_key", ("missed".equals(status) ? "chat_call_missed_" : "incoming_") + c.get("type")
                + ("missed".equals(status) ? "" : "_call"));
        data.put("body_loc_args", "[]");
        queue(state, calleeId, data, null);
    }

    /** A game request to the one asked, with the game as the asked one sees it. */
    static void gameRequest(State state, State.User from, String toId, String gameId, String type, String mode) {
        send(state, toId, "NEW_GAME_REQUEST", Rest.obj("game", Rest.obj("id", gameId, "withId", from.id, "mode", mode,
                "type", type, "endedGame", false)),
                notification(from.username, null, new String[]{"push_notification_new_game_request", from.username, type}));
    }

    /** A boosted story to the owner's followers. */
    static void storyBoosted(State state, State.User owner, String storyId) {
        for (String follower : ProfileApi.followers(state, owner.id).keySet()) {
            send(state, follower, "BOOSTED_STORY", Rest.obj("withId", owner.id, "storyId", storyId),
                    notification(owner.username, owner.username + " boosted a story", null));
        }
    }

    private static void send(State state, String userId, String category, Object payload, Map<String, String> notification) {
        queue(state, userId, data(category, payload), notification);
    }

    private static Map<String, String> data(String category, Object payload) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("category", category);
        data.put("payload", Rest.GSON.toJson(payload));
        data.put("sound", "default");
        return data;
    }

    /** The notification part: a title with a body, or with a string key and its arguments. */
    private static Map<String, String> notification(String title, String body, String[] keyAndArgs) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("title", title);
        if (keyAndArgs == null) {
            n.put("body", body);
        } else {
            n.put("body_loc_key", keyAndArgs[0]);
            n.put("body_loc_args", Rest.GSON.toJson(java.util.Arrays.copyOfRange(keyAndArgs, 1, keyAndArgs.length)));
        }
        return n;
    }

    private static void queue(State state, String userId, Map<String, String> data, Map<String, String> notification) {
        Map<String, Map<String, String>> push = new HashMap<>();
        push.put("data", data);
        push.put("notification", notification);
        Pushes pushes = pushes(state);
        synchronized (pushes) {
            pushes.queued.computeIfAbsent(userId, k -> new ArrayList<>()).add(push);
        }
    }
}
