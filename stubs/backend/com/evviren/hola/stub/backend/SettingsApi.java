/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the settings
 * screens. The users one blocked (paged from page 0, sorted by username), their count and the
 * unblock, and the contact form (the support's reply time, and the messages sent, with the
 * file the app put in the report bucket), and the deletion of one's own account (its sign-in
 * identities and device links go, its other sessions end, this one with the log-out that
 * follows: signing in again makes a new account). The counts the settings home shows (followers,
 * following, gifts), the reason of one's ban, and the content team's web tools (the page
 * contentSettings?authToken=...&page=teamManagement|statistics, for team leads and content managers).
 */
package com.evviren.hola.stub.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SettingsApi implements StubBackend.Endpoints {


    // Shared with the other parts through State.area(Support.class, ...).
    /** Contact-form state; a test's own code may set the reply time. */
    public static final class Support {
        /** Hours the support takes to answer. */
        public int replyTimeInHours = 24;
        /** The messages the users sent, in order. */
        public final List<Map<String, Object>> messages = new ArrayList<>();
    }

    public static Support support(State state) {
        return state.area(Support.class, Support::new);
    }

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        rest.get("v1/ban", call -> {
            State.User user = call.user();
            int limit = Math.max(1, call.queryInt("limit", 20));
            int page = Math.max(0, call.queryInt("page", 0));
            List<State.User> blocked = new ArrayList<>();
            for (String id : user.blocked) {
                State.User u = call.state.user(id);
                if (u != null) blocked.add(u);
            }
            blocked.sort(Comparator.comparing((State.User u) -> u.username == null ? "" : u.username).thenComparing(u -> u.id));
            List<Map<String, Object>> bans = new ArrayList<>();
            for (State.User u : blocked.subList(Math.min(blocked.size(), page * limit), Math.min(blocked.size(), (page + 1) * limit))) {
                bans.add(Rest.obj("id", u.id, "with", Rest.obj("id", u.id, "username", u.username, "photo", ProfileApi.photo(call.state, u),
                        "hasStory", call.state.count("hasStory", u)), "blocked", true));
            }
            return Rest.obj("bans", bans, "hasMore", blocked.size() > (page + 1) * limit);
        });
        rest.get("v1/ban/count", call -> Rest.obj("count", call.user().blocked.size()));
        rest.delete("v1/ban", call -> {
            State.User user = call.user();
            String withId = call.query("withId");
            if (withId == null || !user.blocked.remove(withId)) {
                throw new ApiError("BAN_NOT_FOUND", null, 404);
            }
            return null;
        });
        rest.delete("v1/user/self", call -> {
            State.Session session = call.session();
            State.User user = call.user();
            State state = call.state;
            synchronized (state) {
                state.users.remove(user.id);
                state.identities.values().removeIf(user.id::equals);
                for (java.util.Set<String> accounts : state.devices.values()) {
                    accounts.remove(user.id);
                }
                for (State.User other : state.users.values()) {
                    other.blocked.remove(user.id);
                }
                for (State.Session s : state.sessionsOf(user)) {
                    // the other devices are told to log out; this one logs out itself next
                    if (s != session) state.endSession(s, true);
                }
            }
            return null;
        });
        rest.get("v1/follow/follower/count", call -> Rest.obj("count", ProfileApi.followers(call.state, call.user().id).size()));
        rest.get("v1/follow/following/count", call ->
                Rest.obj("count", ProfileApi.profiles(call.state).follows.getOrDefault(call.user().id, Map.of()).size()));
        rest.get("v1/gift/settings", call -> {
            State.User user = call.user();
            return Rest.obj("giftingEnabled", call.state.giftingEnabled, "giftCount", call.state.count("gift_count", user));
        });
        rest.get("v1/user/ban/reason", call -> {
            State.User user = call.user();
            return user.banned ? Rest.obj("message", user.banMessage, "userId", user.id, "reason", user.banReason,
                    "canContact", user.banCanContact) : null;
        });
        rest.get("contentSettings", SettingsApi::contentSettings);
        rest.get("v1/contactUs/replyTime", call -> {
            call.user();
            Support support = support(call.state);
            // email: the address the account is known by, which the form then locks; none is kept here
            return Rest.obj("supportReplyTime", support.replyTimeInHours, "email", null);
        });
        rest.post("v1/contactUs", call -> {
            State.User user = call.user();
            String email = call.str("email");
            String description = call.str("description");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "email"));
            }
            if (description.isBlank()) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "description"));
            }
            String filename = call.optStr("filename");
            if (filename != null && !StorageApi.storage(call.state).has(CallApi.MODERATION_BUCKET, filename)) {
                throw new ApiError("FILE_NOT_FOUND", Rest.obj("filename", filename), 404);
            }
            support(call.state).messages.add(Rest.obj("userId", user.id, "email", email, "type", call.str("type"),
                    "description", description, "filename", filename));
            return null;
        });
    }

    /** The content team's web page the app opens with the user's token (the team a lead manages). */
    private static Object contentSettings(Rest.Call call) {
        State state = call.state;
        State.Session session = state.sessions.get(String.valueOf(call.query("authToken")));
        State.User user = session == null || !session.active ? null : state.user(session.userId);
        if (user == null) {
            throw new ApiError("RELOGIN_REQUIRED", null, 401);
        }
        String page = String.valueOf(call.query("page"));
        boolean teamManagement = page.equals("teamManagement");
        if (!teamManagement && !page.equals("statistics")) {
            throw new ApiError("NOT_FOUND", null, 404);
        }
        if (teamManagement ? !user.contentTeamLead : !user.contentManager) {
            throw new ApiError("PERMISSION_DENIED", null, 403);
        }
        List<Map<String, Object>> team = new ArrayList<>();
        for (State.User u : state.users.values()) {
            if (u.contentManager) {
                team.add(Rest.obj("id", u.id, "username", u.username));
            }
        }
        return Rest.obj("page", page, "userId", user.id, "team", teamManagement ? team : null);
    }
}
