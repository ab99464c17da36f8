/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): gifts. The
 * gift catalogue (what each costs in credits and is worth in diamonds) and sending a gift, which
 * spends the sender's credits. A gift sent in a live stream goes to the stream part; one sent with
 * no stream is a gift message of the conversation between the two (the chat part).
 */
package com.evviren.hola.stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GiftApi implements StubBackend.Endpoints {

    /** The catalogue, cheapest first (server config): type, credits, diamonds, name as the app shows it. */
    static final Object[][] CATALOGUE = {
            {"rose", 10, 5, "Rose"}, {"heart", 20, 10, "Heart"}, {"shoes", 50, 25, "Shoes"}, {"purse", 80, 40, "Purse"},
            {"femaleWatch", 100, 50, "Women's watch"}, {"maleWatch", 100, 50, "Men's watch"}, {"necklace", 150, 75, "Necklace"},
            {"ring", 200, 100, "Ring"}, {"motocycle", 300, 150, "Motorcycle"}, {"car", 500, 250, "Car"},
            {"yacht", 1000, 500, "Yacht"}, {"plane", 1500, 750, "Plane"}, {"mansion", 2000, 1000, "Mansion"}};

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        rest.get("v1/gift/items", call -> {
            call.user();
            String withId = call.query("withId");
            if (withId != null && call.state.user(withId) == null) {
                throw new ApiError("USER_NOT_FOUND", null, 404);
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 0; i < CATALOGUE.length; i++) {
                Object[] g = CATALOGUE[i];
                items.add(Rest.obj("type", g[0], "credits", String.valueOf(g[1]), "diamonds", String.valueOf(g[2]),
                        "id", "gift-" + g[0], "index", i));
            }
            return Rest.obj("items", items);
        });
        rest.post("v1/gift/send", GiftApi::send);
    }

    private static Object send(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String type = call.str("type");
        State.User with = state.user(call.str("withId"));
        if (with == null) {
            throw new ApiError("USER_NOT_FOUND", null, 404);
        }
        Object[] item = null;
        for (Object[] g : CATALOGUE) {
            if (g[0].equals(type)) {
                item = g;
            }
        }
        if (item == null) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "type"));
        }
        String streamId = call.optStr("streamId");
        if (with.id.equals(user.id) || with.blocked.contains(user.id) || user.blocked.contains(with.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        if (user.credits < (Integer) item[1]) {
            throw new ApiError("INSUFFICIENT_CREDITS", Rest.obj("credits", user.credits, "required", item[1]));
        }
        Map<String, Object> message = null;
        if (streamId == null) {
            message = ChatApi.sendGift(state, user, with, type, (Integer) item[2]);
        } else {
            StreamApi.sendGift(state, user, with, streamId, type, (Integer) item[2]);
        }
        state.changeCredits(user, -(Integer) item[1], "giftSent", with, Rest.obj("type", type));
        Pushes.gift(state, user, with.id, type);
        state.pushCounter(with, "gift_count");
        // The chat message a gift in a conversation makes; a gift in a stream is a stream message instead.
        return Rest.obj("message", message);
    }
}
