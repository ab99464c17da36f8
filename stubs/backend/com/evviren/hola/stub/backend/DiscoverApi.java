/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the Discover
 * tab. Browse (users by gender, popular and VIP filters), the spotlight strip and boosting one's
 * profile into it on credits, the price list, and the in-house native ads (the server's own ads;
 * none exist until someone adds one to the state).
 */
package com.evviren.hola.stub.backend;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class DiscoverApi implements StubBackend.Endpoints {

    /** How long a profile stays in the spotlight. */
    static final Duration SPOTLIGHT = Duration.ofMinutes(30);
    static final int SPOTLIGHT_PAGE = 20;

    /** Discover state, shared with the other parts through State.area(Discover.class, ...). */
    static final class Discover {
        /** userId -> when the profile was boosted into the spotlight, in boost order. */
        final Map<String, Instant> spotlight = new LinkedHashMap<>();
        /** The in-house ads (NativeAdData, plus "languages": the languages it is shown in, none for all). */
        final List<Map<String, Object>> nativeAds = new ArrayList<>();
        /** Followers a user needs to count as popular. */
        int popularFollowers = 10;
    }

    static Discover discover(State state) {
        return state.area(Discover.class, Discover::new);
    }

    private StubBackend backend;

    @Override
    public void register(StubBackend backend) {
        this.backend = backend;
        Rest rest = backend.rest;
        rest.get("v1/price", call -> {
            call.user();
            return call.state.prices;
        });
        rest.get("v1/browse", this::browse);
        rest.get("v1/spotlight", this::spotlight);
        rest.post("v1/spotlight", DiscoverApi::boostProfile);
        rest.get("v1/spotlight/canBoostProfile", call ->
                Rest.obj("canBoostProfile", !inSpotlight(call.state, call.user().id)));
        rest.post("v1/nativeAds/get", DiscoverApi::nativeAd);
    }

    /** Other users, newest seen first: gender male/female/both, onlyPopular and onlyVip 1 to filter. */
    private Object browse(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        String gender = call.query("gender");
        if (gender == null || !(gender.equals("male") || gender.equals("female") || gender.equals("both"))) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "gender"));
        }
        boolean onlyPopular = call.queryInt("onlyPopular", 0) == 1;
        boolean onlyVip = call.queryInt("onlyVip", 0) == 1;
        List<State.User> found = new ArrayList<>();
        for (State.User u : others(state, viewer)) {
            if ((gender.equals("both") || gender.equals(u.gender)) && (!onlyPopular || popular(state, u))
                    && (!onlyVip || u.subscribed)) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparing((State.User u) -> u.lastSeen, Comparator.nullsLast(Comparator.reverseOrder())));
        int limit = Math.max(1, call.queryInt("limit", 20));
        int from = Math.min(found.size(), call.queryInt("page", 0) * limit);
        int to = Math.min(found.size(), from + limit);
        List<Map<String, Object>> users = new ArrayList<>();
        for (State.User u : found.subList(from, to)) {
            users.add(Rest.obj("id", u.id, "username", u.username, "photo", photo(u), "hasStory", state.count("hasStory", u),
                    "popular", popular(state, u), "subscribed", u.subscribed));
        }
        return Rest.obj("hasMore", to < found.size(), "users", users);
    }

    /** The profiles in the spotlight now, the latest boost first (the viewer's own among them). */
    private Object spotlight(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        List<State.User> boosted = new ArrayList<>();
        for (String id : discover(state).spotlight.keySet()) {
            State.User u = state.user(id);
            if (inSpotlight(state, id) && u != null && !u.blocked.contains(viewer.id) && !viewer.blocked.contains(u.id)) {
                boosted.add(0, u);
            }
        }
        int from = Math.min(boosted.size(), call.queryInt("page", 0) * SPOTLIGHT_PAGE);
        int to = Math.min(boosted.size(), from + SPOTLIGHT_PAGE);
        List<Map<String, Object>> users = new ArrayList<>();
        for (State.User u : boosted.subList(from, to)) {
            users.add(Rest.obj("user", Rest.obj("id", u.id, "username", u.username == null ? "" : u.username,
                    "photo", photo(u), "hasStory", state.count("hasStory", u))));
        }
        return Rest.obj("hasMore", to < boosted.size(), "users", users);
    }

    /** One boost at a time, paid in credits. */
    private static Object boostProfile(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        if (inSpotlight(state, user.id)) {
            throw new ApiError("PROFILE_ALREADY_BOOSTED");
        }
        state.changeCredits(user, -state.prices.get("spotlight"), "spotlight", null, null);
        Map<String, Instant> spotlight = discover(state).spotlight;
        spotlight.remove(user.id);
        spotlight.put(user.id, Instant.now());
        return null;
    }

    /** One of the ads shown in the viewer's language, picked by weight. */
    private static Object nativeAd(Rest.Call call) {
        call.user();
        String language = call.str("language");
        List<Map<String, Object>> fitting = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> ad : discover(call.state).nativeAds) {
            List<?> languages = (List<?>) ad.get("languages");
            if (languages == null || languages.isEmpty() || languages.contains(language)) {
                fitting.add(ad);
                total += weight(ad);
            }
        }
        if (fitting.isEmpty()) {
            throw new ApiError("NATIVE_AD_NOT_FOUND", null, 404);
        }
        int pick = ThreadLocalRandom.current().nextInt(Math.max(total, 1));
        for (Map<String, Object> ad : fitting) {
            pick -= weight(ad);
            if (pick < 0) {
                return ad;
            }
        }
        return fitting.get(fitting.size() - 1);
    }

    private static int weight(Map<String, Object> ad) {
        Object weight = ad.get("weight");
        return weight instanceof Number ? Math.max(1, ((Number) weight).intValue()) : 1;
    }

    static boolean inSpotlight(State state, String userId) {
        Instant since = discover(state).spotlight.get(userId);
        return since != null && since.plus(SPOTLIGHT).isAfter(Instant.now());
    }

    static boolean popular(State state, State.User user) {
        return state.count("followerCount", user) >= discover(state).popularFollowers;
    }

    /** The users a viewer may come across: named, not the bot, not blocked either way. */
    static List<State.User> others(State state, State.User viewer) {
        List<State.User> users = new ArrayList<>();
        for (State.User u : state.users.values()) {
            if (u != state.bot && !u.id.equals(viewer.id) && u.username != null
                    && !u.blocked.contains(viewer.id) && !viewer.blocked.contains(u.id)) {
                users.add(u);
            }
        }
        return users;
    }

    /** The user's profile photo (PhotoResponse); the image host's "no image" for a user without one. */
    private Map<String, Object> photo(State.User user) {
        if (user.photo != null) {
            return user.photo;
        }
        String url = backend.apiUrl() + "v1/media/no_image.jpg";
        return Rest.obj("mimeType", "image/jpeg", "uploaded", false, "deleted", false, "filename", "no_image.jpg",
                "size", null, "createdAt", null, "updatedAt", null, "id", "", "url", url, "displayUrl", url, "reaction", null);
    }
}
