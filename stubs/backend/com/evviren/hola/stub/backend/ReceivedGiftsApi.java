/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the gifts a user
 * received (those sent in live streams, which the stream part keeps), their counts and the diamonds the
 * converted ones are worth, a gift's info, deleting one from the list, and cash-outs: the cash-out page the
 * app opens (it turns the user's diamonds into a pending transfer once they reach the threshold) and the
 * status of the latest transfer. A received gift expires a week after it was sent unless converted.
 */
package com.evviren.hola.stub.backend;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ReceivedGiftsApi implements StubBackend.Endpoints {

    /** The cash-out settings (server config), the gifts deleted from their lists and the transfers made. */
    static final class Gifts {
        int diamondsThreshold = 1000;
        double diamondsUnitPrice = 0.01;
        final Set<String> deleted = new HashSet<>();
        /** userId -> the user's transfers, oldest first: diamonds, dollars, status. */
        final Map<String, List<Map<String, Object>>> transfers = new LinkedHashMap<>();
    }

    static Gifts gifts(State state) {
        return state.area(Gifts.class, Gifts::new);
    }

    private StubBackend backend;

    @Override
    public void register(StubBackend backend) {
        this.backend = backend;
        State state = backend.state;
        state.addSource("gift_count", user -> {
            int count = 0;
            for (StreamApi.Gift g : received(state, user)) {
                if ("claimed".equals(g.state) && !expired(g)) {
                    count++;
                }
            }
            return count;
        });
        Rest rest = backend.rest;
        rest.get("v1/gifts", ReceivedGiftsApi::list);
        rest.get("v1/gifts/count", this::count);
        rest.get("v1/gifts/{id}/info", ReceivedGiftsApi::info);
        rest.delete("v1/gifts/{id}", ReceivedGiftsApi::delete);
        rest.get("v1/transaction/status", ReceivedGiftsApi::status);
        rest.get("cashout", ReceivedGiftsApi::cashOut);
    }

    /** The gifts the user received and has not deleted, newest first. */
    static List<StreamApi.Gift> received(State state, State.User user) {
        Set<String> deleted = gifts(state).deleted;
        List<StreamApi.Gift> list = new ArrayList<>();
        for (StreamApi.Stream stream : StreamApi.streams(state).streams.values()) {
            for (StreamApi.Gift g : stream.gifts) {
                if (g.receiverId.equals(user.id) && !deleted.contains(g.id)) {
                    list.add(g);
                }
            }
        }
        list.sort(Comparator.comparing((StreamApi.Gift g) -> g.createdAt).reversed());
        return list;
    }

    private static boolean expired(StreamApi.Gift g) {
        return !"converted".equals(g.state) && g.createdAt.plus(7, ChronoUnit.DAYS).isBefore(Instant.now());
    }

    /** The diamonds of every gift the user converted, less those cashed out. */
    static int diamonds(State state, State.User user) {
        int diamonds = 0;
        for (StreamApi.Stream stream : StreamApi.streams(state).streams.values()) {
            for (StreamApi.Gift g : stream.gifts) {
                if (g.receiverId.equals(user.id) && "converted".equals(g.state)) {
                    diamonds += g.diamonds;
                }
            }
        }
        for (Map<String, Object> t : gifts(state).transfers.getOrDefault(user.id, List.of())) {
            diamonds -= (Integer) t.get("diamonds");
        }
        return diamonds;
    }

    private static Object list(Rest.Call call) {
        State.User user = call.user();
        Instant before = StoreApi.date(call.query("date"));
        int limit = call.queryInt("limit", 30);
        List<Map<String, Object>> page = new ArrayList<>();
        for (StreamApi.Gift g : received(call.state, user)) {
            if (page.size() < limit && g.createdAt.isBefore(before)) {
                page.add(Rest.obj("id", g.id, "userId", g.senderId, "withId", g.receiverId, "type", g.type,
                        "state", g.state, "expired", expired(g), "diamonds", g.diamonds, "deleted", false));
            }
        }
        return Rest.obj("gifts", page);
    }

    private Object count(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Gifts gifts = gifts(state);
        int converted = 0;
        List<StreamApi.Gift> received = received(state, user);
        for (StreamApi.Gift g : received) {
            if ("converted".equals(g.state)) {
                converted++;
            }
        }
        return Rest.obj("diamondsThreshold", gifts.diamondsThreshold, "totalGiftCount", received.size(),
                "convertedGiftCount", converted, "diamondsUnitPrice", gifts.diamondsUnitPrice,
                "diamonds", diamonds(state, user), "cashOutURL", backend.apiUrl() + "cashout");
    }

    private static StreamApi.Gift own(Rest.Call call, State.User user) {
        for (StreamApi.Gift g : received(call.state, user)) {
            if (g.id.equals(call.param("id"))) {
                return g;
            }
        }
        throw new ApiError("NOT_FOUND", null, 404);
    }

    /** A received gift and who sent it. */
    private static Object info(Rest.Call call) {
        State state = call.state;
        StreamApi.Gift g = own(call, call.user());
        State.User sender = state.user(g.senderId);
        Map<String, Object> photo = ProfileApi.photo(state, sender);
        Map<String, Object> photoInfo = Rest.obj("mimeType", photo.get("mimeType"), "url", photo.get("url"),
                "createdAt", photo.get("createdAt"), "updatedAt", photo.get("updatedAt"), "size", photo.get("size"));
        return Rest.obj("gift", Rest.obj("userId", g.senderId, "withId", g.receiverId, "type", g.type, "state", g.state,
                        "expirationDate", ChatApi.format(g.createdAt.plus(7, ChronoUnit.DAYS)), "diamonds", g.diamonds,
                        "deleted", false, "createdAt", ChatApi.format(g.createdAt),
                        "updatedAt", ChatApi.format(g.updatedAt), "expired", expired(g), "id", g.id),
                "user", Rest.obj("id", sender.id, "username", sender.username == null ? "" : sender.username,
                        "photo", photoInfo));
    }

    private static Object delete(Rest.Call call) {
        State.User user = call.user();
        StreamApi.Gift g = own(call, user);
        gifts(call.state).deleted.add(g.id);
        call.state.pushCounter(user, "gift_count");
        return null;
    }

    /** The latest transfer; none is a null status. */
    private static Object status(Rest.Call call) {
        State.User user = call.user();
        List<Map<String, Object>> transfers = gifts(call.state).transfers.getOrDefault(user.id, List.of());
        if (transfers.isEmpty()) {
            return Rest.obj("transactionStatus", null, "dollars", 0, "diamonds", 0);
        }
        Map<String, Object> last = transfers.get(transfers.size() - 1);
        return Rest.obj("transactionStatus", last.get("status"), "dollars", last.get("dollars"),
                "diamonds", last.get("diamonds"));
    }

    /** The cash-out page (cashOutURL?access_token=...): all the user's diamonds become a pending transfer. */
    private static Object cashOut(Rest.Call call) {
        State state = call.state;
        State.Session session = state.sessions.get(call.query("access_token"));
        if (session == null || !session.active) {
            throw new ApiError("RELOGIN_REQUIRED", null, 401);
        }
        State.User user = state.user(session.userId);
        Gifts gifts = gifts(state);
        synchronized (state) {
            List<Map<String, Object>> transfers = gifts.transfers.computeIfAbsent(user.id, k -> new ArrayList<>());
            if (!transfers.isEmpty() && "pending".equals(transfers.get(transfers.size() - 1).get("status"))) {
                throw new ApiError("TRANSFER_PENDING");
            }
            int diamonds = diamonds(state, user);
            if (diamonds < gifts.diamondsThreshold) {
                throw new ApiError("INSUFFICIENT_DIAMONDS", Rest.obj("diamonds", diamonds,
                        "required", gifts.diamondsThreshold));
            }
            double dollars = Math.round(diamonds * gifts.diamondsUnitPrice * 100) / 100.0;
            transfers.add(Rest.obj("diamonds", diamonds, "dollars", dollars, "status", "pending"));
            user.creditHistory.add(Rest.obj("change", -diamonds, "reason", "cashedOut", "type", "usd",
                    "amount", dollars, "remainingCredits", user.credits, "remainingDiamonds", 0, "date", Instant.now()));
            return Rest.obj("transactionStatus", "pending", "dollars", dollars, "diamonds", diamonds);
        }
    }
}
