/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): stories.
 * Sharing (may-share check, post with media already in the storage, boost on credits), watching (a
 * user's live stories, one story, a day of the own history, views), the owner's tools (viewers,
 * delete, boost, highlight), the own history, reports and nearby places for the location sticker.
 * A story lives 24 hours; the history keeps it until it is deleted.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class StoryApi implements StubBackend.Endpoints {

    static final String PHOTO_BUCKET = "hola-story-photo";
    static final String VIDEO_BUCKET = "hola-story-video";
    static final Duration LIFETIME = Duration.ofHours(24);
    static final int BOOST_MINUTES = 60;
    static final int VIEWS_PAGE = 20;
    static final int HISTORY_PAGE = 30;
    /** How far (km) a place may be from the point asked about. */
    static final double PLACES_RADIUS_KM = 50;

    static final class Stories {
        final Map<String, Story> byId = new LinkedHashMap<>();
        /** Live stories a user may have at once; more is DISALLOWED_ACTION. */
        int maxLiveStories = 30;
        /** Places the location sticker offers besides those earlier stories were tagged with. */
        final List<Map<String, Object>> places = new ArrayList<>();
        long seq;
    }

    static final class Story {
        final String id;
        final String userId;
        final Instant createdAt;
        final Map<String, Object> photo;
        final Map<String, Object> video;
        final JsonElement elements;
        final int width;
        final int height;
        /** viewer -> when. */
        final Map<String, Instant> views = new LinkedHashMap<>();
        final Set<String> reporters = new LinkedHashSet<>();
        boolean deleted;
        Instant boostedAt;
        Instant highlighted;

        Story(String id, String userId, Instant createdAt, Map<String, Object> photo, Map<String, Object> video,
              JsonElement elements, int width, int height) {
            this.id = id;
            this.userId = userId;
            this.createdAt = createdAt;
            this.photo = photo;
            this.video = video;
            this.elements = elements;
            this.width = width;
            this.height = height;
        }

        boolean live(Instant now) {
            return !deleted && createdAt.plus(LIFETIME).isAfter(now);
        }
    }

    static Stories stories(State state) {
        return state.area(Stories.class, Stories::new);
    }

    @Override
    public void register(StubBackend backend) {
        State state = backend.state;
        // 0: no live story, 1: live stories (the viewer is not known to a count)
        state.addSource("hasStory", user -> liveStories(state, user.id).isEmpty() ? 0 : 1);
        Rest rest = backend.rest;
        rest.get("v1/story/canShareStory", call -> {
            canShare(call, call.user(), "true".equals(call.query("isBoosted")));
            return null;
        });
        rest.post("v1/story/post", StoryApi::post);
        rest.get("v1/users/{id}/story", call -> {
            State.User viewer = call.user();
            State.User owner = call.userParam("id");
            return userStories(call.state, viewer, owner, liveStories(call.state, owner.id));
        });
        rest.get("v1/story/history", call -> {
            State.User user = call.user();
            Instant from = date(call.query("date"));
            List<Story> day = new ArrayList<>();
            for (Story s : ownStories(call.state, user.id)) {
                if (!s.createdAt.isBefore(from) && sameDay(s.createdAt, from)) {
                    day.add(s);
                }
            }
            day.sort(Comparator.comparing(s -> s.createdAt));
            return userStories(call.state, user, user, day);
        });
        rest.get("v1/story/history/preview", call -> {
            State.User user = call.user();
            Instant before = date(call.query("date"));
            List<Story> older = new ArrayList<>();
            for (Story s : ownStories(call.state, user.id)) {
                if (s.createdAt.isBefore(before)) {
                    older.add(s);
                }
            }
            older.sort(Comparator.comparing((Story s) -> s.createdAt).reversed());
            List<Object> page = new ArrayList<>();
            for (Story s : older.subList(0, Math.min(HISTORY_PAGE, older.size()))) {
                page.add(Rest.obj("createdAt", format(s.createdAt), "story", story(call.state, user, s)));
            }
            return Rest.obj("hasMore", older.size() > HISTORY_PAGE, "stories", page);
        });
        rest.get("v1/story/history/count", call -> Rest.obj("count", ownStories(call.state, call.user().id).size()));
        rest.get("v1/story/getPlaces", StoryApi::places);
        rest.get("v1/story/{id}", call -> {
            State.User viewer = call.user();
            Story s = story(call);
            State.User owner = call.state.user(s.userId);
            return Rest.obj("story", story(call.state, viewer, s), "with", ProfileApi.with(call.state, viewer, owner),
                    "followed", follows(call.state, viewer, owner));
        });
        rest.post("v1/story/{id}/view", call -> {
            State.User viewer = call.user();
            Story s = story(call);
            if (!s.userId.equals(viewer.id)) {
                s.views.putIfAbsent(viewer.id, Instant.now());
            }
            return null;
        });
        rest.get("v1/story/{id}/view", StoryApi::views);
        rest.get("v1/story/{id}/view/count", call -> Rest.obj("count", ownStory(call).views.size()));
        rest.delete("v1/story/{id}", call -> {
            ownStory(call).deleted = true;
            return null;
        });
        rest.post("v1/story/{id}/boost", call -> {
            State.User user = call.user();
            Story s = ownStory(call);
            if (!s.live(Instant.now())) {
                throw new ApiError("DISALLOWED_ACTION");
            }
            if (boostEnd(s) != null && boostEnd(s).isAfter(Instant.now())) {
                throw new ApiError("ALREADY_BOOSTED_STORY");
            }
            call.state.changeCredits(user, -call.state.prices.get("storyBoost"), "boostedStory", null, null);
            s.boostedAt = Instant.now();
            Pushes.storyBoosted(call.state, user, s.id);
            return Rest.obj("story", story(call.state, user, s));
        });
        rest.get("v1/story/{id}/highlight", call -> {
            State.User user = call.user();
            Story s = ownStory(call);
            s.highlighted = s.highlighted == null ? Instant.now() : null;
            return Rest.obj("story", story(call.state, user, s));
        });
        rest.post("v1/story/{id}/report", call -> {
            State.User user = call.user();
            Story s = story(call);
            if (s.userId.equals(user.id)) {
                throw new ApiError("DISALLOWED_ACTION");
            }
            s.reporters.add(user.id);
            return null;
        });
    }

    /** INSUFFICIENT_CREDITS when a boosted story can't be paid, DISALLOWED_ACTION past the live-story limit. */
    private static void canShare(Rest.Call call, State.User user, boolean boosted) {
        if (liveStories(call.state, user.id).size() >= stories(call.state).maxLiveStories) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        int price = call.state.prices.get("storyBoost");
        if (boosted && user.credits < price) {
            throw new ApiError("INSUFFICIENT_CREDITS", Rest.obj("credits", user.credits, "required", price));
        }
    }

    /** A photo or a video the user put into the storage first, with optional question and location elements. */
    private static Object post(Rest.Call call) {
        State.User user = call.user();
        canShare(call, user, false);
        JsonObject body = call.body();
        JsonObject photo = object(body, "photo");
        JsonObject video = object(body, "video");
        if ((photo == null) == (video == null)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", photo == null ? "photo" : "video"));
        }
        JsonObject media = photo != null ? photo : video;
        String bucket = photo != null ? PHOTO_BUCKET : VIDEO_BUCKET;
        String filename = media.has("filename") && !media.get("filename").isJsonNull() ? media.get("filename").getAsString() : "";
        StorageApi.Storage storage = StorageApi.storage(call.state);
        StorageApi.StoredObject object = storage.objects.get(bucket + "/" + filename);
        if (filename.isBlank() || object == null || !object.ownerId.equals(user.id)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "filename"));
        }
        JsonObject size = object(media, "size");
        int width = size != null && size.has("width") ? size.get("width").getAsInt() : 0;
        int height = size != null && size.has("height") ? size.get("height").getAsInt() : 0;
        Map<String, Object> sizeMap = Rest.obj("width", width, "height", height);
        String mimeType = media.has("mimeType") ? media.get("mimeType").getAsString() : "";
        String url = storage.url(bucket, filename);
        Map<String, Object> photoMap = null;
        Map<String, Object> videoMap = null;
        if (photo != null) {
            photoMap = Rest.obj("size", sizeMap, "mimeType", mimeType, "filename", filename, "url", url, "displayUrl", url);
        } else {
            String base = filename.endsWith(".mp4") ? filename.substring(0, filename.length() - 4) : filename;
            double duration = media.has("duration") ? media.get("duration").getAsDouble() : 0;
            videoMap = Rest.obj("size", sizeMap, "duration", duration, "mimeType", mimeType, "filename", filename,
                    "videoURL", url, "thumbnailURL", storage.url(bucket, base + "-thumbnail.jpeg"));
        }
        JsonElement elements = body.get("elements");
        Stories stories = stories(call.state);
        Story s = new Story("story" + (++stories.seq), user.id, Instant.now(), photoMap, videoMap,
                elements == null || elements.isJsonNull() ? null : elements, width, height);
        stories.byId.put(s.id, s);
        return Rest.obj("story", story(call.state, user, s));
    }

    private static Object views(Rest.Call call) {
        State.User user = call.user();
        Story s = ownStory(call);
        Instant before = date(call.query("date"));
        List<Map.Entry<String, Instant>> older = new ArrayList<>();
        for (Map.Entry<String, Instant> view : s.views.entrySet()) {
            if (view.getValue().isBefore(before)) {
                older.add(view);
            }
        }
        older.sort(Map.Entry.<String, Instant>comparingByValue().reversed());
        List<Object> page = new ArrayList<>();
        for (Map.Entry<String, Instant> view : older.subList(0, Math.min(VIEWS_PAGE, older.size()))) {
            State.User viewer = call.state.user(view.getKey());
            String date = format(view.getValue());
            page.add(Rest.obj("id", s.id + ":" + viewer.id, "storyId", s.id, "with", ProfileApi.with(call.state, user, viewer),
                    "date", date, "followed", follows(call.state, user, viewer), "createdAt", date));
        }
        return Rest.obj("storyViews", page, "hasMore", older.size() > VIEWS_PAGE);
    }

    /** Places earlier stories were tagged with, and the server's own, within the radius, nearest first. */
    private static Object places(Rest.Call call) {
        call.user();
        double latitude = queryDouble(call, "latitude");
        double longitude = queryDouble(call, "longitude");
        Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
        for (Map<String, Object> place : stories(call.state).places) {
            byName.putIfAbsent((String) place.get("name"), place);
        }
        for (Story s : stories(call.state).byId.values()) {
            JsonObject location = s.deleted || s.elements == null || !s.elements.isJsonObject()
                    ? null : object(s.elements.getAsJsonObject(), "location");
            JsonObject coordinates = location == null ? null : object(location, "coordinates");
            if (coordinates != null && location.has("text")) {
                byName.putIfAbsent(location.get("text").getAsString(), Rest.obj("name", location.get("text").getAsString(),
                        "coordinates", Rest.obj("latitude", coordinates.get("latitude").getAsDouble(),
                                "longitude", coordinates.get("longitude").getAsDouble())));
            }
        }
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> place : byName.values()) {
            if (distanceKm(latitude, longitude, place) <= PLACES_RADIUS_KM) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(p -> distanceKm(latitude, longitude, p)));
        return Rest.obj("places", near);
    }

    @SuppressWarnings("unchecked")
    private static double distanceKm(double latitude, double longitude, Map<String, Object> place) {
        Map<String, Object> c = (Map<String, Object>) place.get("coordinates");
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(((Number) c.get("latitude")).doubleValue());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(((Number) c.get("longitude")).doubleValue() - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double queryDouble(Rest.Call call, String name) {
        try {
            return Double.parseDouble(call.query(name));
        } catch (RuntimeException e) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", name));
        }
    }

    /** UserStoriesViewModel: the stories, their owner and whether the viewer follows the owner. */
    private static Object userStories(State state, State.User viewer, State.User owner, List<Story> list) {
        List<Object> out = new ArrayList<>();
        for (Story s : list) {
            out.add(story(state, viewer, s));
        }
        return Rest.obj("stories", out, "with", ProfileApi.with(state, viewer, owner), "followed", follows(state, viewer, owner));
    }

    /** A story as the app reads it (Story), seen by viewer. */
    static Map<String, Object> story(State state, State.User viewer, Story s) {
        Instant now = Instant.now();
        List<String> topViews = new ArrayList<>();
        List<String> viewers = new ArrayList<>(s.views.keySet());
        for (int i = viewers.size() - 1; i >= 0 && topViews.size() < 3; i--) {
            State.User u = state.user(viewers.get(i));
            if (u != null) {
                topViews.add((String) ProfileApi.photo(state, u).get("displayUrl"));
            }
        }
        Instant boostEnd = boostEnd(s);
        Map<String, Object> boost = null;
        if (boostEnd != null && boostEnd.isAfter(now)) {
            boost = Rest.obj("date", format(s.boostedAt),
                    "elapsedTime", (int) Duration.between(s.boostedAt, now).toMinutes(), "duration", BOOST_MINUTES);
        }
        return Rest.obj("id", s.id, "userId", s.userId, "createdAt", format(s.createdAt),
                "photo", s.photo, "video", s.video,
                "isViewed", s.userId.equals(viewer.id) || s.views.containsKey(viewer.id),
                "expired", !s.createdAt.plus(LIFETIME).isAfter(now), "deleted", s.deleted, "hidden", false,
                "topViews", topViews, "viewCount", s.views.size(),
                "boostExpirationDate", format(boostEnd), "boost", boost, "elements", s.elements,
                "width", s.width, "height", s.height, "isSizeFixed", true, "highlighted", format(s.highlighted));
    }

    /** A user's highlighted stories as a profile shows them, newest highlight first. */
    static List<Map<String, Object>> highlights(State state, State.User viewer, String userId) {
        List<Story> list = new ArrayList<>();
        for (Story s : ownStories(state, userId)) {
            if (s.highlighted != null) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparing((Story s) -> s.highlighted).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Story s : list) {
            out.add(story(state, viewer, s));
        }
        return out;
    }

    /** The story a chat message (reply, reaction, answer) refers to, as it stood when sent; null if none. */
    static Map<String, Object> ofMessage(State state, State.User sender, String storyId) {
        Story s = storyId == null ? null : stories(state).byId.get(storyId);
        return s == null ? null : story(state, sender, s);
    }

    private static Instant boostEnd(Story s) {
        return s.boostedAt == null ? null : s.boostedAt.plus(Duration.ofMinutes(BOOST_MINUTES));
    }

    static List<Story> liveStories(State state, String userId) {
        Instant now = Instant.now();
        List<Story> list = new ArrayList<>();
        for (Story s : stories(state).byId.values()) {
            if (s.userId.equals(userId) && s.live(now)) {
                list.add(s);
            }
        }
        return list;
    }

    private static List<Story> ownStories(State state, String userId) {
        List<Story> list = new ArrayList<>();
        for (Story s : stories(state).byId.values()) {
            if (s.userId.equals(userId) && !s.deleted) {
                list.add(s);
            }
        }
        return list;
    }

    /** A story that exists and is not deleted. */
    private static Story story(Rest.Call call) {
        Story s = stories(call.state).byId.get(call.param("id"));
        if (s == null || s.deleted) {
            throw new ApiError("STORY_NOT_FOUND", null, 404);
        }
        return s;
    }

    /** A story of the signed-in user; anyone else's is DISALLOWED_ACTION. */
    private static Story ownStory(Rest.Call call) {
        State.User user = call.user();
        Story s = story(call);
        if (!s.userId.equals(user.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        return s;
    }

    private static boolean follows(State state, State.User follower, State.User followed) {
        return ProfileApi.follows(state, follower.id, followed.id);
    }

    private static boolean sameDay(Instant a, Instant b) {
        return a.atZone(ZoneOffset.UTC).toLocalDate().equals(b.atZone(ZoneOffset.UTC).toLocalDate());
    }

    /** The app sends dates as yyyy-MM-dd'T'HH:mm:ss.SSSZ; none means now. */
    private static Instant date(String text) {
        if (text == null || text.isBlank()) {
            return Instant.now().plusSeconds(1);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(text).toInstant();
        } catch (ParseException e) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "date"));
        }
    }

    /** Dates as the app reads them (ISO 8601 in UTC). */
    private static String format(Instant instant) {
        return instant == null ? null : instant.truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static JsonObject object(JsonObject parent, String field) {
        JsonElement e = parent.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
