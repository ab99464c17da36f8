/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): private calls.
 * Whether a call button shows (canMakePrivateCall), placing a video or audio call (the callee must
 * accept VoIP calls and have granted the caller's call permission, which the caller asks for with a
 * 'callPermission' chat message), answering it (accept_call to the caller, with the turn servers),
 * declining it (decline_call), the recent calls (all or missed) and deleting one, and the call
 * permission requests with their accept and reject. Connect, end and busy are the random-call
 * part's (CallApi): a placed call joins its calls, and its time limit charges the call's payer.
 */
package com.evviren.hola.stub.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DirectCallApi implements StubBackend.Endpoints {

    static final Set<String> TYPES = Set.of("video", "audio");
    static final int PAGE = 20;

    // Shared with the other parts through State.area(DirectCalls.class, ...).
    /** Private-call state. */
    public static final class DirectCalls {
        /** callId -> the recent-call row of both sides (type, start, status, hidden for). */
        public final Map<String, Map<String, Object>> recents = new HashMap<>();
        /** callPermission message id -> "accepted" or "rejected" (pending when absent). */
        public final Map<String, String> decisions = new HashMap<>();
    }

    public static DirectCalls directCalls(State state) {
        return state.area(DirectCalls.class, DirectCalls::new);
    }

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        rest.get("v1/call/{withId}/canMakePrivateCall", call -> {
            State.User user = call.user();
            State.User with = call.userParam("withId");
            return Rest.obj("canMakePrivateCall", !user.id.equals(with.id) && !with.blocked.contains(user.id)
                    && !user.blocked.contains(with.id) && acceptsVoip(call.state, with));
        });
        rest.post("v1/call/{withId}/{type}", DirectCallApi::callRequest);
        rest.post("v1/call/accept", call -> {
            State.User user = call.user();
            CallApi.Call c = ringing(call, user);
            Map<String, Object> recent = directCalls(call.state).recents.get(c.id);
            recent.put("status", "accepted");
            recent.put("startDate", Instant.now());
            call.state.emit(c.callerId, "accept_call", Rest.obj("id", c.id));
            return callData(call.state, user, c, call.state.user(c.callerId));
        });
        rest.post("v1/call/decline", call -> {
            State.User user = call.user();
            CallApi.Call c = ringing(call, user);
            c.ended = true;
            c.endReason = "decline";
            directCalls(call.state).recents.get(c.id).put("status", "declined");
            call.state.emit(c.callerId, "decline_call", Rest.obj("id", c.id));
            return null;
        });
        rest.get("v1/call", call -> {
            State.User user = call.user();
            String status = call.query("status");
            int limit = Math.max(1, call.queryInt("limit", PAGE));
            int page = Math.max(0, call.queryInt("page", 0));
            // a pause that lets the asks sent with it in first (the Chats strip's, as the main screen resumes)
            try { call.state.wait(300); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            ChatApi.Chats chats = ChatApi.chats(call.state);
            chats.recentsAsking.add(user.id);
            if (page == 0) chats.recentsPopularGiven.remove(user.id);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> r : directCalls(call.state).recents.values()) {
                boolean outgoing = user.id.equals(r.get("callerId"));
                if ((outgoing || user.id.equals(r.get("calleeId"))) && !hidden(r).contains(user.id)
                        && (!"missed".equals(status) || (!outgoing && "missed".equals(r.get("status"))))) {
                    mine.add(r);
                }
            }
            mine.sort(Comparator.comparing((Map<String, Object> r) -> (Instant) r.get("startDate")).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : mine.subList(Math.min(mine.size(), page * limit), Math.min(mine.size(), (page + 1) * limit))) {
                boolean outgoing = user.id.equals(r.get("callerId"));
                State.User with = call.state.user((String) (outgoing ? r.get("calleeId") : r.get("callerId")));
                list.add(Rest.obj("with", ChatApi.with(call.state, user, with), "type", r.get("type"),
                        "startDate", ChatApi.format((Instant) r.get("startDate")),
                        "endDate", ChatApi.format((Instant) r.getOrDefault("endDate", r.get("startDate"))),
                        "id", r.get("id"), "status", r.get("status"), "outgoing", outgoing));
            }
            return Rest.obj("calls", list, "hasMore", mine.size() > (page + 1) * limit);
        });
        rest.delete("v1/call/{callId}", call -> {
            State.User user = call.user();
            Map<String, Object> r = directCalls(call.state).recents.get(call.param("callId"));
            if (r == null || !(user.id.equals(r.get("callerId")) || user.id.equals(r.get("calleeId")))) {
                throw new ApiError("CALL_NOT_FOUND", null, 404);
            }
            hidden(r).add(user.id);
            return null;
        });
        rest.get("v1/callPermission", call -> {
            State.User user = call.user();
            int limit = Math.max(1, call.queryInt("limit", PAGE));
            int page = Math.max(0, call.queryInt("page", 0));
            List<Map<String, Object>> requests = new ArrayList<>();
            for (ChatApi.Conversation c : ChatApi.chats(call.state).conversations.values()) {
                for (Map<String, Object> m : c.messages) {
                    if ("callPermission".equals(m.get("type")) && !user.id.equals(m.get("userId"))
                            && (c.a.equals(user.id) || c.b.equals(user.id))) {
                        State.User with = call.state.user(c.other(user.id));
                        String id = (String) m.get("id");
                        requests.add(Rest.obj("with", Rest.obj("id", with.id, "username", with.username, "photo", ProfileApi.photo(call.state, with)),
                                "state", directCalls(call.state).decisions.getOrDefault(id, "pending"), "id", id));
                    }
                }
            }
            return Rest.obj("permissions", requests.subList(Math.min(requests.size(), page * limit),
                    Math.min(requests.size(), (page + 1) * limit)), "hasMore", requests.size() > (page + 1) * limit);
        });
        rest.post("v1/callPermission/{callPermissionId}/accept", call -> decide(call, "accepted"));
        rest.post("v1/callPermission/{callPermissionId}/reject", call -> decide(call, "rejected"));
    }

    /** Places a call: refused to oneself, between blocked users, to one who takes no VoIP calls or has not granted the caller's permission. */
    private static Object callRequest(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = call.userParam("withId");
        String type = call.param("type");
        if (!TYPES.contains(type)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "type"));
        }
        if (user.id.equals(with.id) || with.blocked.contains(user.id) || user.blocked.contains(with.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        if (!acceptsVoip(state, with)) {
            throw new ApiError("CALLEE_NOT_ACCEPT_VOIP_CALL");
        }
        if (!permitted(state, user, with)) {
            throw new ApiError("MISSING_CALL_PERMISSION");
        }
        CallApi.Calls calls = CallApi.calls(state);
        CallApi.Call c = new CallApi.Call(calls.nextId("call"), user.id, with.id);
        // the time limit charges the man of the two, else the caller, as in a random call
        c.payerId = "male".equals(with.gender) && !"male".equals(user.gender) ? with.id : user.id;
        calls.calls.put(c.id, c);
        Map<String, Object> recent = Rest.obj("id", c.id, "callerId", user.id, "calleeId", with.id, "type", type,
                "startDate", Instant.now(), "status", "missed", "hidden", new HashSet<String>());
        directCalls(state).recents.put(c.id, recent);
        Pushes.call(state, with.id, user, call(callData(state, with, c, user)), "waitingForResponse");
        return callData(state, user, c, with);
    }

    /** A call its caller ends before it is answered is missed: the callee gets the missed-call push. */
    static void ended(State state, CallApi.Call c, String byUserId) {
        Map<String, Object> r = directCalls(state).recents.get(c.id);
        if (r != null && "missed".equals(r.get("status")) && byUserId.equals(c.callerId)) {
            State.User caller = state.user(c.callerId);
            Pushes.call(state, c.calleeId, caller, call(callData(state, state.user(c.calleeId), c, caller)), "missed");
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> call(Map<String, Object> callData) {
        return (Map<String, Object>) callData.get("call");
    }

    /** CallResponseData: the call with its turn servers, and the other side. */
    private static Map<String, Object> callData(State state, State.User viewer, CallApi.Call c, State.User with) {
        Map<String, Object> r = directCalls(state).recents.get(c.id);
        CallApi.Calls calls = CallApi.calls(state);
        String now = ChatApi.format(Instant.now());
        return Rest.obj("call", Rest.obj("participants", List.of(c.callerId, c.calleeId), "createdAt", now, "updatedAt", now,
                        "calleeId", c.calleeId, "callerId", c.callerId, "duration", 0, "type", r.get("type"),
                        "status", r.get("status"), "id", c.id, "viaSocket", calls.viaSocket, "unifiedPlan", calls.unifiedPlan,
                        "turns", new ArrayList<>()),
                "selfScreenshotRequest", calls.screenshotRequests.contains(viewer.id),
                "waitToGetScreenshotInMS", CallApi.WAIT_TO_GET_SCREENSHOT_MS,
                "with", ChatApi.with(state, viewer, with));
    }

    /** The callee's own call still ringing. */
    private static CallApi.Call ringing(Rest.Call call, State.User user) {
        CallApi.Call c = CallApi.calls(call.state).calls.get(call.str("callId"));
        Map<String, Object> r = c == null ? null : directCalls(call.state).recents.get(c.id);
        if (r == null || !user.id.equals(c.calleeId)) {
            throw new ApiError("CALL_NOT_FOUND", null, 404);
        }
        if (c.ended || !"missed".equals(r.get("status"))) {
            throw new ApiError("CALL_ALREADY_ENDED");
        }
        return c;
    }

    /** Whether the callee accepted a 'callPermission' request of the caller. */
    private static boolean permitted(State state, State.User caller, State.User callee) {
        ChatApi.Conversation c = ChatApi.chats(state).find(caller.id, callee.id);
        if (c == null) return false;
        for (Map<String, Object> m : c.messages) {
            if ("callPermission".equals(m.get("type")) && caller.id.equals(m.get("userId"))
                    && "accepted".equals(directCalls(state).decisions.get((String) m.get("id")))) {
                return true;
            }
        }
        return false;
    }

    private static Object decide(Rest.Call call, String decision) {
        State.User user = call.user();
        String id = call.param("callPermissionId");
        for (ChatApi.Conversation c : ChatApi.chats(call.state).conversations.values()) {
            for (Map<String, Object> m : c.messages) {
                if (id.equals(m.get("id")) && "callPermission".equals(m.get("type"))
                        && (c.a.equals(user.id) || c.b.equals(user.id)) && !user.id.equals(m.get("userId"))) {
                    directCalls(call.state).decisions.put(id, decision);
                    return null;
                }
            }
        }
        throw new ApiError("CALL_PERMISSION_NOT_FOUND", null, 404);
    }

    private static boolean acceptsVoip(State state, State.User user) {
        return Boolean.TRUE.equals(CallApi.appSettings(state, user).get("acceptVoip"));
    }

    @SuppressWarnings("unchecked")
    private static Set<String> hidden(Map<String, Object> recent) {
        return (Set<String>) recent.get("hidden");
    }
}
