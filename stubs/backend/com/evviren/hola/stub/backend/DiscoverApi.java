/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the Discover
 * tab. Browse (users by gender, popular and VIP filters), the spotlight strip and boosting one's
 * profile into it on credits, the price list, the discover feed (popular users and live streams on
 * its first page, others' live stories, boosted and new photos, each paged by its own date
 * cursor), trending users, photos, stories and streams, reactions to photos (a reaction is also a chat message to the photo's owner) and who
 * reacted, and the in-house native ads (the server's own ads; none exist until someone adds one to
 * the state).
 */
package com.evviren.hola.stub.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

public final class DiscoverApi implements StubBackend.Endpoints {

    /** How long a profile stays in the spotlight. */
    static final Duration SPOTLIGHT = Duration.ofMinutes(30);
    static final int SPOTLIGHT_PAGE = 20;
    /** Items of each kind on one page of the discover feed. */
    static final int FEED_STORIES = 6;
    static final int FEED_BOOSTED_PHOTOS = 2;
    static final int FEED_NEW_PHOTOS = 3;
    /** The reactions a photo takes (the ones its counts have). */
    static final Set<String> REACTIONS = Set.of("like", "hot", "shock", "love", "laugh", "clap", "cool");

    /** Discover state, shared with the other parts through State.area(Discover.class, ...). */
    public static final class Discover {
        /** userId -> when the profile was boosted into the spotlight, in boost order. */
        public final Map<String, Instant> spotlight = new LinkedHashMap<>();
        /** The in-house ads (NativeAdData, plus "languages": the languages it is shown in, none for all). */
        public final List<Map<String, Object>> nativeAds = new ArrayList<>();
        /** Followers a user needs to count as popular. */
        public int popularFollowers = 10;
    }

    public static Discover discover(State state) {
        return state.area(Discover.class, Discover::new);
    }

    @Override
    public void register(StubBackend backend) {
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
        rest.get("v1/discover", this::feed);
        rest.get("v1/trending/users", this::trendingUsers);
        rest.get("v1/trending/photos", this::trendingPhotos);
        rest.get("v1/trending/stories", this::trendingStories);
        rest.get("v1/trending/streams", DiscoverApi::trendingStreams);
        rest.post("v1/photos/{id}/react", DiscoverApi::react);
        rest.get("v1/photos/{id}/reactions", DiscoverApi::reactions);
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
            users.add(Rest.obj("id", u.id, "username", u.username, "photo", photo(state, u), "hasStory", state.count("hasStory", u),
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
                    "photo", photo(state, u), "hasStory", state.count("hasStory", u))));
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

    /**
     * One page of the feed: popular users on the first page, then others' live stories, boosted
     * photos and new photos, each kind older than its cursor (lastStoryDate, lastBoostedPhotoDate,
     * lastNewPhotoDate).
     */
    private Object feed(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        List<State.User> others = others(state, viewer);
        List<Map<String, Object>> items = new ArrayList<>();
        if (call.queryInt("page", 0) == 0) {
            List<State.User> popular = new ArrayList<>(others);
            popular.sort(Comparator.comparingInt((State.User u) -> state.count("followerCount", u)).reversed());
            List<Map<String, Object>> users = new ArrayList<>();
            for (State.User u : popular.subList(0, Math.min(SPOTLIGHT_PAGE, popular.size()))) {
                users.add(user(state, u));
            }
            if (!users.isEmpty()) {
                items.add(item("POPULAR_USERS", "popularUsers", users));
            }
            for (StreamApi.Stream stream : liveStreams(state, viewer)) {
                State.User streamer = state.user(stream.userId);
                items.add(item("STREAM_ITEM", "stream", Rest.obj("userId", streamer.id, "username", streamer.username,
                        "viewerCount", stream.watching.size(), "streamId", stream.id, "streamUrl", "",
                        "existBanBetween", false, "language", stream.language, "displayUrl", photo(state, streamer).get("displayUrl"),
                        "source", stream.source, "popular", StreamApi.boosted(stream, Instant.now()),
                        "boostExpiresAt", stream.boostExpiresAt == null ? null : stream.boostExpiresAt.truncatedTo(ChronoUnit.MILLIS).toString())));
            }
        }
        Instant storiesBefore = cursor(call, "lastStoryDate");
        List<StoryApi.Story> stories = new ArrayList<>();
        for (State.User u : others) {
            for (StoryApi.Story s : StoryApi.liveStories(state, u.id)) {
                if (s.createdAt.isBefore(storiesBefore)) {
                    stories.add(s);
                }
            }
        }
        stories.sort(Comparator.comparing((StoryApi.Story s) -> s.createdAt).reversed());
        for (StoryApi.Story s : stories.subList(0, Math.min(FEED_STORIES, stories.size()))) {
            Map<String, Object> item = item("STORY_ITEM", "story", StoryApi.story(state, viewer, s));
            item.put("user", user(state, state.user(s.userId)));
            items.add(item);
        }
        Instant boostedBefore = cursor(call, "lastBoostedPhotoDate");
        Instant newBefore = cursor(call, "lastNewPhotoDate");
        List<Map<String, Object>> boosted = new ArrayList<>();
        List<Map<String, Object>> recent = new ArrayList<>();
        ProfileApi.Profiles profiles = ProfileApi.profiles(state);
        for (State.User u : others) {
            for (Map<String, Object> photo : shownPhotos(state, u)) {
                Instant boostedAt = profiles.boosts.get((String) photo.get("id"));
                Instant expiresAt = boostedAt == null ? null : boostedAt.plus(Duration.ofMinutes(ProfileApi.BOOST_MINUTES));
                if (expiresAt != null && expiresAt.isAfter(Instant.now()) && expiresAt.isBefore(boostedBefore)) {
                    Map<String, Object> item = item("BOOSTED_PHOTO", "boostedPhoto", forViewer(state, photo, viewer));
                    item.put("expiresAt", expiresAt.truncatedTo(ChronoUnit.MILLIS).toString());
                    item.put("user", user(state, u));
                    boosted.add(item);
                }
                if (instant((String) photo.get("createdAt")).isBefore(newBefore)) {
                    Map<String, Object> item = item("NEW_PHOTO", "newPhoto", forViewer(state, photo, viewer));
                    item.put("user", user(state, u));
                    recent.add(item);
                }
            }
        }
        boosted.sort(Comparator.comparing((Map<String, Object> i) -> instant((String) i.get("expiresAt"))).reversed());
        recent.sort(Comparator.comparing((Map<String, Object> i) -> instant((String) ((Map<?, ?>) i.get("newPhoto")).get("createdAt"))).reversed());
        items.addAll(boosted.subList(0, Math.min(FEED_BOOSTED_PHOTOS, boosted.size())));
        items.addAll(recent.subList(0, Math.min(FEED_NEW_PHOTOS, recent.size())));
        return Rest.obj("items", items);
    }

    /** The most followed users from start on. */
    private Object trendingUsers(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        List<State.User> users = others(state, viewer);
        users.sort(Comparator.comparingInt((State.User u) -> state.count("followerCount", u)).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        int start = Math.min(users.size(), call.queryInt("start", 0));
        int end = Math.min(users.size(), start + Math.max(1, call.queryInt("limit", 20)));
        for (State.User u : users.subList(start, end)) {
            page.add(Rest.obj("userId", u.id, "username", u.username, "profilePictureUrl", photo(state, u).get("displayUrl"),
                    "popularity", state.count("followerCount", u), "storyViewType", state.count("hasStory", u),
                    "isFollowed", ProfileApi.follows(state, viewer.id, u.id)));
        }
        return Rest.obj("trendingUsers", page, "hasMore", end < users.size());
    }

    /** Others' photos with reactions, the most reacted to first. */
    private Object trendingPhotos(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        List<Map<String, Object>> photos = new ArrayList<>();
        for (State.User u : others(state, viewer)) {
            for (Map<String, Object> photo : shownPhotos(state, u)) {
                int reactions = ProfileApi.profiles(state).reactions.getOrDefault((String) photo.get("id"), Map.of()).size();
                if (reactions > 0) {
                    photos.add(Rest.obj("photoId", photo.get("id"), "photoUrl", photo.get("displayUrl"), "userId", u.id,
                            "username", u.username, "profilePictureUrl", photo(state, u).get("displayUrl"),
                            "reactionCount", reactions, "storyViewType", state.count("hasStory", u)));
                }
            }
        }
        photos.sort(Comparator.comparingInt((Map<String, Object> p) -> (Integer) p.get("reactionCount")).reversed());
        return trendingPage(call, "trendingPhotos", photos);
    }

    /** Others' live stories with reactions (story messages that react to them), the most reacted to first. */
    private Object trendingStories(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        List<Map<String, Object>> stories = new ArrayList<>();
        for (State.User u : others(state, viewer)) {
            for (StoryApi.Story s : StoryApi.liveStories(state, u.id)) {
                int reactions = 0;
                for (ChatApi.Conversation c : ChatApi.chats(state).conversations.values()) {
                    for (Map<String, Object> m : c.messages) {
                        Object story = m.get("story");
                        if (m.get("storyReaction") != null && story instanceof Map && s.id.equals(((Map<?, ?>) story).get("id"))) {
                            reactions++;
                        }
                    }
                }
                if (reactions > 0) {
                    Map<String, Object> media = s.photo != null ? s.photo : s.video;
                    stories.add(Rest.obj("storyId", s.id, "storyUrl", media.get(s.photo != null ? "displayUrl" : "thumbnailURL"),
                            "userId", u.id, "username", u.username, "profilePictureUrl", photo(state, u).get("displayUrl"),
                            "reactionCount", reactions, "storyViewType", state.count("hasStory", u)));
                }
            }
        }
        stories.sort(Comparator.comparingInt((Map<String, Object> p) -> (Integer) p.get("reactionCount")).reversed());
        return trendingPage(call, "trendingStories", stories);
    }

    /** Others' live streams, the most watched first. */
    private static Object trendingStreams(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        List<Map<String, Object>> streams = new ArrayList<>();
        for (StreamApi.Stream stream : liveStreams(state, viewer)) {
            streams.add(Rest.obj("streamUser", Rest.obj("user", StreamApi.streamUser(state, state.user(stream.userId)),
                    "stream", StreamApi.stream(stream, Instant.now()), "viewCount", stream.watching.size())));
        }
        return trendingPage(call, "trendingStreams", streams);
    }

    /** The live streams a viewer may watch (not their own, none they are banned from), the most watched first. */
    private static List<StreamApi.Stream> liveStreams(State state, State.User viewer) {
        List<StreamApi.Stream> live = new ArrayList<>();
        for (StreamApi.Stream stream : StreamApi.streams(state).streams.values()) {
            State.User streamer = state.user(stream.userId);
            if (stream.live() && streamer != null && !streamer.id.equals(viewer.id) && !stream.banned.contains(viewer.id)
                    && !streamer.blocked.contains(viewer.id) && !viewer.blocked.contains(streamer.id)) {
                live.add(stream);
            }
        }
        live.sort(Comparator.comparingInt((StreamApi.Stream stream) -> stream.watching.size()).reversed());
        return live;
    }

    private static Object trendingPage(Rest.Call call, String name, List<Map<String, Object>> all) {
        int start = Math.min(all.size(), call.queryInt("start", 0));
        int end = Math.min(all.size(), start + Math.max(1, call.queryInt("limit", 20)));
        return Rest.obj(name, new ArrayList<>(all.subList(start, end)), "hasMore", end < all.size());
    }

    /**
     * Reacts to another's photo, or takes the reaction back when it is the one already given. A new
     * reaction reaches the photo's owner as a chat message.
     */
    private static Object react(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String type = call.str("type");
        if (!REACTIONS.contains(type)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "type"));
        }
        State.User owner = call.state.user(call.str("withId"));
        String photoId = call.param("id");
        if (owner == null || shownPhotos(state, owner).stream().noneMatch(p -> p.get("id").equals(photoId))) {
            throw new ApiError("PHOTO_NOT_FOUND", null, 404);
        }
        if (owner.id.equals(user.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        if (owner.blocked.contains(user.id) || user.blocked.contains(owner.id)) {
            throw new ApiError("USER_NOT_FOUND", null, 404);
        }
        Map<String, String> reactions = ProfileApi.profiles(state).reactions.computeIfAbsent(photoId, k -> new LinkedHashMap<>());
        if (type.equals(reactions.get(user.id))) {
            reactions.remove(user.id);
            return Rest.obj("message", null, "conversation", null, "photoReaction", null);
        }
        reactions.remove(user.id);
        reactions.put(user.id, type);
        ChatApi.Chats chats = ChatApi.chats(state);
        ChatApi.Conversation c = chats.between(user, owner);
        Map<String, Object> message = ChatApi.newMessage(chats, c, user.id, owner.id, "photoReaction", "");
        Map<String, Object> reaction = Rest.obj("userId", user.id, "withId", owner.id, "photoId", photoId, "type", type,
                "id", message.get("id"));
        message.put("photoReaction", reaction);
        ChatApi.deliver(state, c, message);
        return Rest.obj("message", ChatApi.view(state, c, message, user), "conversation", null, "photoReaction", reaction);
    }

    /** Who reacted to a photo, the latest first; type narrows it to one reaction. */
    private static Object reactions(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        String photoId = call.param("id");
        String type = call.query("type");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, String> e : ProfileApi.profiles(state).reactions.getOrDefault(photoId, Map.of()).entrySet()) {
            State.User u = state.user(e.getKey());
            if (u != null && (type == null || type.equals(e.getValue()))
                    && !u.blocked.contains(viewer.id) && !viewer.blocked.contains(u.id)) {
                found.add(0, Rest.obj("id", photoId + ":" + u.id, "with", ProfileApi.with(state, viewer, u),
                        "followed", ProfileApi.follows(state, viewer.id, u.id)));
            }
        }
        int limit = Math.max(1, call.queryInt("limit", 20));
        int from = Math.min(found.size(), call.queryInt("page", 0) * limit);
        int to = Math.min(found.size(), from + limit);
        return Rest.obj("users", new ArrayList<>(found.subList(from, to)), "hasMore", to < found.size());
    }

    /** A user's uploaded photos that are not deleted. */
    private static List<Map<String, Object>> shownPhotos(State state, State.User user) {
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Map<String, Object> photo : ProfileApi.profiles(state).photos.getOrDefault(user.id, List.of())) {
            if (Boolean.TRUE.equals(photo.get("uploaded")) && !Boolean.TRUE.equals(photo.get("deleted"))) {
                photos.add(photo);
            }
        }
        return photos;
    }

    /** A photo with the viewer's own reaction on it. */
    private static Map<String, Object> forViewer(State state, Map<String, Object> photo, State.User viewer) {
        Map<String, Object> copy = new LinkedHashMap<>(photo);
        copy.put("reaction", ProfileApi.profiles(state).reactions.getOrDefault((String) photo.get("id"), Map.of()).get(viewer.id));
        return copy;
    }

    /** A user as feed items carry them (User, PopularUser). */
    private Map<String, Object> user(State state, State.User u) {
        return Rest.obj("id", u.id, "username", u.username, "photo", photo(state, u), "hasStory", state.count("hasStory", u));
    }

    private static Map<String, Object> item(String type, String field, Object value) {
        return Rest.obj("type", type, field, value);
    }

    /** A cursor the app sends (yyyy-MM-dd'T'HH:mm:ss.SSSZ, or a date as it was given); none means now. */
    private static Instant cursor(Rest.Call call, String name) {
        String text = call.query(name);
        if (text == null || text.isBlank()) {
            return Instant.now().plusSeconds(1);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(text).toInstant();
        } catch (ParseException e) {
            try {
                return Instant.parse(text);
            } catch (DateTimeParseException e2) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", name));
            }
        }
    }

    private static Instant instant(String text) {
        return text == null ? Instant.EPOCH : Instant.parse(text);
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
    static Map<String, Object> photo(State state, State.User user) {
        if (user.photo != null) {
            return user.photo;
        }
        String url = StorageApi.storage(state).url(ProfileApi.PHOTO_BUCKET, ProfileApi.NO_IMAGE);
        return Rest.obj("mimeType", "image/jpeg", "uploaded", false, "deleted", false, "filename", ProfileApi.NO_IMAGE,
                "size", null, "createdAt", null, "updatedAt", null, "id", ProfileApi.NO_IMAGE, "url", url, "displayUrl", url,
                "reaction", null);
    }
}
