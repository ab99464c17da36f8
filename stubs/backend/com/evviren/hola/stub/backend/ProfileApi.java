/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): profiles.
 * A user's profile as others see it, profile views (who viewed me, paid reveal), follows, reports
 * and blocks, the user's photos (upload record, order, profile photo, delete, boost, reports and
 * reaction counts) and the Instagram connection. The Instagram sign-in page can't be had:
 * "v1/instagram/authorize" stands in for it and hands back the redirect the web view would reach,
 * carrying a code the server accepts once. A photo is recorded once its file is in the storage
 * (StorageApi), where it is then shown from.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonElement;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileApi implements StubBackend.Endpoints {

    /** How long a photo boost lasts. */
    static final int BOOST_MINUTES = 30;
    static final String NO_IMAGE = "no_image.jpg";
    /** Where the app puts profile photos (its transfer utility's default bucket). */
    static final String PHOTO_BUCKET = "hola-local-placeholder-bucket";

    /** Profile state, shared with the other parts through State.area(Profiles.class, ...). */
    static final class Profiles {
        /** userId -> the user's photos (PhotoResponse), profile photo first. */
        final Map<String, List<Map<String, Object>>> photos = new HashMap<>();
        /** photoId -> userId -> reaction type; the photo reaction part fills it. */
        final Map<String, Map<String, String>> reactions = new HashMap<>();
        /** photoId -> boost start. */
        final Map<String, Instant> boosts = new HashMap<>();
        /** follower -> followed -> since. */
        final Map<String, Map<String, Instant>> follows = new HashMap<>();
        /** viewed user -> viewer -> view. */
        final Map<String, Map<String, View>> views = new HashMap<>();
        /** user -> when the list of views was last opened. */
        final Map<String, Instant> viewsSeen = new HashMap<>();
        final Map<String, Report> reports = new HashMap<>();
        /** photoId -> the users who reported it. */
        final Map<String, java.util.Set<String>> photoReports = new HashMap<>();
        /** userId -> connected Instagram username. */
        final Map<String, String> instagram = new HashMap<>();
        /** Instagram username -> its media (PhotoResponse). */
        final Map<String, List<Map<String, Object>>> instagramMedia = new HashMap<>();
        /** code handed out by the sign-in page -> the Instagram username that signed in. */
        final Map<String, String> instagramCodes = new HashMap<>();
        long seq;

        String nextId(String prefix) {
            return prefix + (++seq);
        }
    }

    static final class View {
        final String id;
        int count;
        Instant date;
        boolean revealed;

        View(String id) {
            this.id = id;
        }
    }

    static final class Report {
        final String id;
        final String reporterId;
        final String withId;
        String reason;
        String message;

        Report(String id, String reporterId, String withId, String reason) {
            this.id = id;
            this.reporterId = reporterId;
            this.withId = withId;
            this.reason = reason;
        }
    }

    static Profiles profiles(State state) {
        return state.area(Profiles.class, Profiles::new);
    }

    @Override
    public void register(StubBackend backend) {
        State state = backend.state;
        state.addSource("followerCount", user -> followers(state, user.id).size());
        state.addSource("profile_view_count", user -> unseenViews(state, user));
        Rest rest = backend.rest;
        rest.get("v1/users/{id}/profile/detail", ProfileApi::detail);
        rest.post("v1/users/{withId}/view", ProfileApi::view);
        rest.get("v1/users/{id}/profile/media", ProfileApi::media);
        rest.get("v1/profileViews", ProfileApi::profileViews);
        rest.post("v1/profileViews/{id}/reveal", ProfileApi::reveal);
        rest.post("v1/follow/{withId}", ProfileApi::follow);
        rest.get("v1/follow/following/{withId}", call -> {
            State.User viewer = call.user();
            State.User user = call.userParam("withId");
            return Rest.obj("following", follows(state, viewer.id, user.id), "followed", follows(state, user.id, viewer.id));
        });
        rest.get("v1/follow/follower", call -> followList(call, true));
        rest.get("v1/follow/following", call -> followList(call, false));
        rest.post("v1/users/{withId}/report", ProfileApi::report);
        rest.post("v1/users/report/message", ProfileApi::reportMessage);
        rest.get("v1/photos", call -> Rest.obj("photos", ownPhotos(call, call.user()), "hasMore", false));
        rest.post("v1/photos", ProfileApi::uploadPhoto);
        rest.post("v1/photos/order", ProfileApi::photoOrder);
        rest.post("v1/photos/profile", ProfileApi::profilePhoto);
        rest.delete("v1/photos/{photoId}", ProfileApi::deletePhoto);
        rest.post("v1/photos/{photoId}/boost", ProfileApi::boost);
        rest.get("v1/photos/{id}/reactions/count", call -> {
            call.user();
            Map<String, Object> counts = Rest.obj("like", 0, "hot", 0, "shock", 0, "love", 0, "laugh", 0, "clap", 0, "cool", 0);
            for (String type : profiles(call.state).reactions.getOrDefault(existingPhoto(call.state, call.param("id")), Map.of()).values()) {
                counts.computeIfPresent(type, (k, n) -> (Integer) n + 1);
            }
            return Rest.obj("reactions", counts);
        });
        rest.post("v1/photos/{id}/report", call -> {
            State.User user = call.user();
            String photoId = existingPhoto(call.state, call.param("id"));
            if (!profiles(call.state).photoReports.computeIfAbsent(photoId, k -> new java.util.HashSet<>()).add(user.id)) {
                throw new ApiError("ALREADY_REPORTED");
            }
            return null;
        });
        rest.get("v1/instagram/authorize", ProfileApi::instagramAuthorize);
        rest.post("v1/instagram/auth", ProfileApi::instagramAuth);
        rest.delete("v1/instagram", call -> {
            State.User user = call.user();
            if (profiles(call.state).instagram.remove(user.id) == null) {
                throw new ApiError("INSTAGRAM_NOT_CONNECTED");
            }
            return null;
        });
        rest.get("v1/user/{id}/instagram/photos", call -> {
            call.user();
            State.User user = call.userParam("id");
            String username = profiles(call.state).instagram.get(user.id);
            if (username == null) {
                throw new ApiError("INSTAGRAM_NOT_CONNECTED");
            }
            return Rest.obj("photos", profiles(call.state).instagramMedia.getOrDefault(username, List.of()));
        });
    }

    /** The other's profile is hidden once either has blocked the other. */
    private static State.User visibleUser(Rest.Call call, State.User viewer, String param) {
        State.User user = call.userParam(param);
        if (user.blocked.contains(viewer.id) || viewer.blocked.contains(user.id)) {
            throw new ApiError("USER_NOT_FOUND", null, 404);
        }
        return user;
    }

    private static Object detail(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        State.User user = visibleUser(call, viewer, "id");
        boolean own = viewer.id.equals(user.id);
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Map<String, Object> photo : profiles(state).photos.getOrDefault(user.id, List.of())) {
            photos.add(forViewer(state, photo, viewer));
        }
        if (photos.isEmpty()) {
            photos.add(photo(state, NO_IMAGE, NO_IMAGE, 0, 0, false));
        }
        Map<String, Object> with = Rest.obj("id", user.id, "username", orEmpty(user.username),
                "gender", orEmpty(user.gender), "about", orEmpty(user.about), "countryCode", orEmpty(user.countryCode),
                "college", orEmpty(user.college), "company", orEmpty(user.company), "jobTitle", orEmpty(user.jobTitle),
                "instagramConnection", profiles(state).instagram.containsKey(user.id), "photos", photos);
        // Boosts are the owner's business: others get none, which hides the boost controls.
        List<Map<String, Object>> boosted = null;
        if (own) {
            boosted = new ArrayList<>();
            for (Map<String, Object> photo : profiles(state).photos.getOrDefault(user.id, List.of())) {
                Map<String, Object> boost = boost(state, (String) photo.get("id"));
                if (boost != null) {
                    boosted.add(boost);
                }
            }
        }
        StreamApi.Stream live = StreamApi.streams(state).live(user.id);
        Map<String, Object> streamUser = live == null ? null : Rest.obj("user", StreamApi.streamUser(state, user),
                "stream", StreamApi.stream(live, Instant.now()), "viewCount", live.watching.size());
        return Rest.obj("user", with, "boostedPhotos", boosted, "hasStory", state.count("hasStory", user),
                "hasLiveStream", live != null, "streamUser", streamUser,
                "followerCount", followers(state, user.id).size(), "followed", follows(state, viewer.id, user.id),
                "highlightedStories", StoryApi.highlights(state, viewer, user.id));
    }

    /** A view of someone else's profile counts once more and tells its owner. */
    private static Object view(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        State.User user = visibleUser(call, viewer, "withId");
        if (!viewer.id.equals(user.id)) {
            Profiles profiles = profiles(state);
            View view = profiles.views.computeIfAbsent(user.id, k -> new LinkedHashMap<>())
                    .computeIfAbsent(viewer.id, k -> new View(profiles.nextId("view")));
            view.count++;
            view.date = Instant.now();
            state.pushCounter(user, "profile_view_count");
        }
        return null;
    }

    /** The user's uploaded photos as a grid (newest first), with their reaction counts. */
    private static Object media(Rest.Call call) {
        State state = call.state;
        State.User viewer = call.user();
        State.User user = visibleUser(call, viewer, "id");
        List<Map<String, Object>> media = new ArrayList<>();
        for (Map<String, Object> photo : profiles(state).photos.getOrDefault(user.id, List.of())) {
            String id = (String) photo.get("id");
            media.add(Rest.obj("photoId", id, "displayUrl", photo.get("displayUrl"),
                    "reactionCount", profiles(state).reactions.getOrDefault(id, Map.of()).size(),
                    "date", photo.get("createdAt")));
        }
        media.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("date")).reversed());
        return Rest.obj("media", media);
    }

    /** Who viewed me: "recent" by last view, "most" by count. Opening the first page clears the badge. */
    private static Object profileViews(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        int page = call.queryInt("page", 0);
        int limit = call.queryInt("limit", 20);
        String sort = call.query("sortType") == null ? "recent" : call.query("sortType");
        if (page < 0 || limit <= 0 || !(sort.equals("recent") || sort.equals("most"))) {
            throw new ApiError("INVALID_REQUEST_BODY");
        }
        List<Map.Entry<String, View>> entries = new ArrayList<>(profiles(state).views.getOrDefault(user.id, Map.of()).entrySet());
        Comparator<Map.Entry<String, View>> byDate = Comparator.comparing(e -> e.getValue().date);
        entries.sort(sort.equals("most")
                ? Comparator.<Map.Entry<String, View>>comparingInt(e -> e.getValue().count).thenComparing(byDate).reversed()
                : byDate.reversed());
        List<Map<String, Object>> views = new ArrayList<>();
        for (int i = page * limit; i < Math.min(entries.size(), (page + 1) * limit); i++) {
            State.User viewer = state.user(entries.get(i).getKey());
            View view = entries.get(i).getValue();
            views.add(Rest.obj("id", view.id, "count", view.count, "with", with(state, user, viewer),
                    "date", view.date.toString(), "followed", follows(state, user.id, viewer.id),
                    "isRevealed", view.revealed || user.subscribed));
        }
        if (page == 0) {
            profiles(state).viewsSeen.put(user.id, Instant.now());
            state.pushCounter(user, "profile_view_count");
        }
        return Rest.obj("views", views, "hasMore", entries.size() > (page + 1) * limit);
    }

    /** Revealing a hidden viewer costs credits. */
    private static Object reveal(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String id = call.param("id");
        for (View view : profiles(state).views.getOrDefault(user.id, Map.of()).values()) {
            if (view.id.equals(id)) {
                if (view.revealed) {
                    throw new ApiError("ALREADY_REVEALED");
                }
                state.changeCredits(user, -state.prices.get("reveal"), "reveal", null, null);
                view.revealed = true;
                return null;
            }
        }
        throw new ApiError("PROFILE_VIEW_NOT_FOUND", null, 404);
    }

    /** Follows, or unfollows when already following (the app has no separate unfollow). */
    private static Object follow(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = visibleUser(call, user, "withId");
        if (user.id.equals(with.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        Map<String, Instant> following = profiles(state).follows.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        if (following.remove(with.id) == null) {
            following.put(with.id, Instant.now());
            JsonElement body = call.bodyElement();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("streamId")) {
                StreamApi.followed(state, user, with, call.optStr("streamId"));
            }
        }
        // the follow is one of the followed user's notifications
        state.pushCounter(with, "unread_notification_count");
        return null;
    }

    private static Object followList(Rest.Call call, boolean followers) {
        State state = call.state;
        State.User user = call.user();
        int page = call.queryInt("page", 0);
        int limit = call.queryInt("limit", 20);
        if (page < 0 || limit <= 0) {
            throw new ApiError("INVALID_REQUEST_BODY");
        }
        Map<String, Instant> ids = followers ? followers(state, user.id)
                : profiles(state).follows.getOrDefault(user.id, Map.of());
        List<Map.Entry<String, Instant>> entries = new ArrayList<>(ids.entrySet());
        entries.sort(Map.Entry.<String, Instant>comparingByValue().reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = page * limit; i < Math.min(entries.size(), (page + 1) * limit); i++) {
            State.User other = state.user(entries.get(i).getKey());
            String follower = followers ? other.id : user.id;
            String followed = followers ? user.id : other.id;
            list.add(Rest.obj("id", follower + ":" + followed, "with", with(state, user, other),
                    "date", entries.get(i).getValue().toString(), "isFollowing", follows(state, user.id, other.id)));
        }
        boolean hasMore = entries.size() > (page + 1) * limit;
        return followers ? Rest.obj("follower", list, "following", null, "hasMore", hasMore)
                : Rest.obj("follower", null, "following", list, "hasMore", hasMore);
    }

    /** A report blocks the reported user for the reporter; its reason can be told afterwards. */
    private static Object report(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = call.userParam("withId");
        if (user.id.equals(with.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        String reason = call.optStr("reason");
        Profiles profiles = profiles(state);
        Report report = new Report(profiles.nextId("report"), user.id, with.id, reason == null ? "NO_REASON" : reason);
        profiles.reports.put(report.id, report);
        user.blocked.add(with.id);
        StreamApi.reported(state, user, with, call.optStr("streamId"));
        Map<String, Instant> following = profiles.follows.get(user.id);
        if (following != null) {
            following.remove(with.id);
        }
        return Rest.obj("id", report.id);
    }

    private static Object reportMessage(Rest.Call call) {
        State.User user = call.user();
        Report report = profiles(call.state).reports.get(call.str("id"));
        if (report == null || !report.reporterId.equals(user.id) || !report.withId.equals(call.str("withId"))) {
            throw new ApiError("REPORT_NOT_FOUND", null, 404);
        }
        report.reason = call.str("reason");
        report.message = call.optStr("message");
        return null;
    }

    private static List<Map<String, Object>> ownPhotos(Rest.Call call, State.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> photo : profiles(call.state).photos.getOrDefault(user.id, List.of())) {
            list.add(forViewer(call.state, photo, user));
        }
        return list;
    }

    /** Records a photo the app put on the image host; the first becomes the profile photo. */
    private static Object uploadPhoto(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        JsonElement element = call.body().get("photo");
        if (element == null || !element.isJsonObject()) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "photo"));
        }
        com.google.gson.JsonObject photo = element.getAsJsonObject();
        String filename = photo.has("filename") && !photo.get("filename").isJsonNull() ? photo.get("filename").getAsString() : "";
        String mimeType = photo.has("mimeType") && !photo.get("mimeType").isJsonNull() ? photo.get("mimeType").getAsString() : "";
        com.google.gson.JsonObject size = photo.has("size") && photo.get("size").isJsonObject() ? photo.getAsJsonObject("size") : null;
        if (filename.isBlank() || !mimeType.startsWith("image/") || size == null) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "photo"));
        }
        StorageApi.StoredObject object = StorageApi.storage(state).objects.get(PHOTO_BUCKET + "/" + filename);
        if (object == null || !object.ownerId.equals(user.id)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "filename"));
        }
        Profiles profiles = profiles(state);
        Map<String, Object> record = photo(state, profiles.nextId("photo"), filename, size.get("width").getAsInt(),
                size.get("height").getAsInt(), true);
        record.put("mimeType", mimeType);
        List<Map<String, Object>> photos = profiles.photos.computeIfAbsent(user.id, k -> new ArrayList<>());
        photos.add(record);
        user.photo = photos.get(0);
        return Rest.obj("photo", forViewer(state, record, user));
    }

    private static Object photoOrder(Rest.Call call) {
        State.User user = call.user();
        List<Map<String, Object>> photos = profiles(call.state).photos.getOrDefault(user.id, new ArrayList<>());
        JsonElement ids = call.body().get("photos");
        if (ids == null || !ids.isJsonArray()) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "photos"));
        }
        List<Map<String, Object>> ordered = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            ordered.add(ownPhoto(photos, id.isJsonNull() ? null : id.getAsString()));
        }
        if (ordered.size() != photos.size() || new java.util.HashSet<>(ordered).size() != ordered.size()) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "photos"));
        }
        photos.clear();
        photos.addAll(ordered);
        user.photo = photos.isEmpty() ? null : photos.get(0);
        return null;
    }

    private static Object profilePhoto(Rest.Call call) {
        State.User user = call.user();
        List<Map<String, Object>> photos = profiles(call.state).photos.getOrDefault(user.id, new ArrayList<>());
        Map<String, Object> photo = ownPhoto(photos, call.str("photoId"));
        photos.remove(photo);
        photos.add(0, photo);
        user.photo = photo;
        return Rest.obj("photo", Rest.obj("url", photo.get("url"), "displayUrl", photo.get("displayUrl"), "size", photo.get("size")));
    }

    private static Object deletePhoto(Rest.Call call) {
        State.User user = call.user();
        Profiles profiles = profiles(call.state);
        List<Map<String, Object>> photos = profiles.photos.getOrDefault(user.id, new ArrayList<>());
        Map<String, Object> photo = ownPhoto(photos, call.param("photoId"));
        photos.remove(photo);
        photo.put("deleted", true);
        profiles.boosts.remove((String) photo.get("id"));
        user.photo = photos.isEmpty() ? null : photos.get(0);
        return null;
    }

    /** One boost at a time per user, paid in credits. */
    private static Object boost(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Profiles profiles = profiles(state);
        List<Map<String, Object>> photos = profiles.photos.getOrDefault(user.id, new ArrayList<>());
        Map<String, Object> photo = ownPhoto(photos, call.param("photoId"));
        for (Map<String, Object> p : photos) {
            Map<String, Object> active = boost(state, (String) p.get("id"));
            if (active != null) {
                int remaining = (int) Math.ceil(BOOST_MINUTES - (float) active.get("elapsedTime"));
                throw new ApiError("ALREADY_BOOSTED_PHOTO", Rest.obj("remainingMinutes", remaining));
            }
        }
        state.changeCredits(user, -state.prices.get("photoBoost"), "boostedPhoto", null, null);
        profiles.boosts.put((String) photo.get("id"), Instant.now());
        return Rest.obj("boostedPhoto", boost(state, (String) photo.get("id")), "remainingMinutes", BOOST_MINUTES);
    }

    /** The page the web view would show: signs in as the given Instagram user and hands back the redirect with a code. */
    private static Object instagramAuthorize(Rest.Call call) {
        // Instagram's own authorize page makes the person log in and consent, requires client_id,
        // and answers with an HTTP redirect to redirect_uri. Here no login happens: the Instagram
        // account is simply whatever the username query names, client_id and scope are never read,
        // and the redirect comes back as a location field in a JSON body that the caller must
        // follow itself.
        String username = call.query("username");
        String redirect = call.query("redirect_uri");
        if (username == null || username.isBlank() || redirect == null || !"code".equals(call.query("response_type"))) {
            throw new ApiError("INVALID_REQUEST_BODY");
        }
        String code = call.state.randomHex(12);
        profiles(call.state).instagramCodes.put(code, username);
        return Rest.obj("location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
    }

    private static Object instagramAuth(Rest.Call call) {
        State.User user = call.user();
        Profiles profiles = profiles(call.state);
        String username = profiles.instagramCodes.remove(call.str("code"));
        if (username == null) {
            throw new ApiError("INVALID_INSTAGRAM_CODE");
        }
        profiles.instagram.put(user.id, username);
        return Rest.obj("instagramUsername", username);
    }

    /** The id of a photo someone has (not deleted); PHOTO_NOT_FOUND otherwise. */
    private static String existingPhoto(State state, String photoId) {
        for (List<Map<String, Object>> photos : profiles(state).photos.values()) {
            for (Map<String, Object> photo : photos) {
                if (photo.get("id").equals(photoId)) {
                    return photoId;
                }
            }
        }
        throw new ApiError("PHOTO_NOT_FOUND", null, 404);
    }

    private static Map<String, Object> ownPhoto(List<Map<String, Object>> photos, String id) {
        for (Map<String, Object> photo : photos) {
            if (photo.get("id").equals(id)) {
                return photo;
            }
        }
        throw new ApiError("PHOTO_NOT_FOUND", null, 404);
    }

    /** The active boost of a photo ({photoId, elapsedTime, duration} in minutes), or null. */
    private static Map<String, Object> boost(State state, String photoId) {
        Instant start = profiles(state).boosts.get(photoId);
        if (start == null) {
            return null;
        }
        float elapsed = Duration.between(start, Instant.now()).toMillis() / 60000f;
        if (elapsed >= BOOST_MINUTES) {
            profiles(state).boosts.remove(photoId);
            return null;
        }
        return Rest.obj("photoId", photoId, "elapsedTime", elapsed, "duration", (float) BOOST_MINUTES);
    }

    /** The placeholder photo a user without one has (the app reads a photo for every listed user). */
    static Map<String, Object> noImage(State state) {
        return photo(state, NO_IMAGE, NO_IMAGE, 0, 0, false);
    }

    /** The user's profile photo, or the placeholder for a user without one. */
    static Map<String, Object> photo(State state, State.User user) {
        return user.photo != null ? user.photo : noImage(state);
    }

    private static Map<String, Object> photo(State state, String id, String filename, int width, int height, boolean uploaded) {
        String now = Instant.now().toString();
        String url = StorageApi.storage(state).url(PHOTO_BUCKET, filename);
        return Rest.obj("mimeType", "image/jpeg", "uploaded", uploaded, "deleted", false, "filename", filename,
                "size", Rest.obj("width", width, "height", height), "createdAt", now, "updatedAt", now, "id", id,
                "url", url, "displayUrl", url, "reaction", null);
    }

    /** A photo with the viewer's own reaction on it. */
    private static Map<String, Object> forViewer(State state, Map<String, Object> photo, State.User viewer) {
        Map<String, Object> copy = new LinkedHashMap<>(photo);
        copy.put("reaction", profiles(state).reactions.getOrDefault((String) photo.get("id"), Map.of()).get(viewer.id));
        return copy;
    }

    /** Another user as a list row shows them (With). */
    static Map<String, Object> with(State state, State.User viewer, State.User user) {
        boolean canContact = !viewer.id.equals(user.id) && !user.blocked.contains(viewer.id) && !viewer.blocked.contains(user.id);
        return Rest.obj("id", user.id, "username", orEmpty(user.username), "photo", photo(state, user),
                "hasStory", state.count("hasStory", user), "jobTitle", orEmpty(user.jobTitle), "about", orEmpty(user.about),
                "college", orEmpty(user.college), "company", orEmpty(user.company), "gender", orEmpty(user.gender),
                "countryCode", orEmpty(user.countryCode), "speaks", new ArrayList<>(user.speaks),
                "clientNSFWDetection", user.clientNSFWDetection, "canContact", canContact);
    }

    static boolean follows(State state, String follower, String followed) {
        return profiles(state).follows.getOrDefault(follower, Map.of()).containsKey(followed);
    }

    /** follower id -> since, for one user. */
    static Map<String, Instant> followers(State state, String userId) {
        Map<String, Instant> followers = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Instant>> e : profiles(state).follows.entrySet()) {
            Instant since = e.getValue().get(userId);
            if (since != null) {
                followers.put(e.getKey(), since);
            }
        }
        return followers;
    }

    private static int unseenViews(State state, State.User user) {
        Instant seen = profiles(state).viewsSeen.get(user.id);
        int n = 0;
        for (View view : profiles(state).views.getOrDefault(user.id, Map.of()).values()) {
            if (seen == null || view.date.isAfter(seen)) {
                n++;
            }
        }
        return n;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
