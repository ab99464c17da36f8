/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): live streams.
 * The list of streams, going live, watching (a stream view per viewer), chat and reactions in a
 * stream, pause and resume, boost (credits), viewers, received gifts and motivators, converting a
 * gift to diamonds, the card's photos, reports, ratings and the end of a stream. What happens in a
 * stream reaches its streamer and current viewers as the socket events the app listens to
 * (stream_message, stream_message_react, stream_view_count, stream_pause, stream_resume,
 * stream_ended), and every user gets the number of live streams (stream_count). No media server can
 * be had: a stream carries no video, and an ended stream has a video address (vodUrl) only when a
 * test's own code gives it one.
 */
package com.evviren.hola.stub.backend;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StreamApi implements StubBackend.Endpoints {

    static final int BOOST_MINUTES = 5;
    static final String APP_SOURCE = "HOLA";

    /** Live-stream state, shared with the other parts through State.area(Streams.class, ...). */
    public static final class Streams {
        public final Map<String, Stream> streams = new LinkedHashMap<>();
        /** streamViewId -> view. */
        public final Map<String, View> views = new HashMap<>();
        /** The hints every stream shows first, sent by the bot (server config). */
        public final List<String> tips = new ArrayList<>(List.of(
                "Welcome! Be kind: streams that break the rules are ended.",
                "Send a gift to support the streamer you like."));
        public long seq;

        public String nextId(String prefix) {
            return prefix + (++seq);
        }

        public Stream live(String userId) {
            for (Stream s : streams.values()) {
                if (s.userId.equals(userId) && s.endedAt == null) {
                    return s;
                }
            }
            return null;
        }
    }

    public static final class Stream {
        public final String id;
        public final String userId;
        public final String language;
        public final String source;
        public final Instant startedAt = Instant.now();
        public Instant endedAt;
        public Instant boostExpiresAt;
        public boolean paused;
        /** A recording's address; none unless a test sets one. */
        public String vodUrl;
        /** viewerId -> their current stream view. */
        public final Map<String, View> watching = new LinkedHashMap<>();
        /** Everyone who watched, in order of their first view. */
        public final Set<String> viewers = new LinkedHashSet<>();
        public final Set<String> banned = new LinkedHashSet<>();
        /** StreamMessage as the app reads it, in the order posted. */
        public final List<Map<String, Object>> messages = new ArrayList<>();
        /** Gifts sent to the streamer in this stream, in the order sent. */
        public final List<Gift> gifts = new ArrayList<>();
        public final Set<String> reportedBy = new LinkedHashSet<>();
        /** userId -> {streamRating, streamerRating}. */
        public final Map<String, Integer[]> ratings = new HashMap<>();

        Stream(String id, String userId, String language, String source) {
            this.id = id;
            this.userId = userId;
            this.language = language;
            this.source = source;
        }

        public boolean live() {
            return endedAt == null;
        }
    }

    public static final class View {
        public final String id;
        public final String streamId;
        public final String userId;
        public final Instant joinedAt = Instant.now();
        public Instant leftAt;

        View(String id, String streamId, String userId) {
            this.id = id;
            this.streamId = streamId;
            this.userId = userId;
        }
    }

    public static final class Gift {
        public final String id;
        public final String senderId;
        public final String receiverId;
        public final String type;
        public final int diamonds;
        public final Instant createdAt = Instant.now();
        public Instant updatedAt = createdAt;
        /** "claimed" once received, "converted" once turned into diamonds (the received-gifts list reads both). */
        public String state = "claimed";

        Gift(String id, String senderId, String receiverId, String type, int diamonds) {
            this.id = id;
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.type = type;
            this.diamonds = diamonds;
        }
    }

    private StubBackend backend;

    public static Streams streams(State state) {
        return state.area(Streams.class, Streams::new);
    }

    @Override
    public void register(StubBackend backend) {
        this.backend = backend;
        State state = backend.state;
        state.prices.putIfAbsent("streamBoost", 100);
        Rest rest = backend.rest;
        rest.get("v1/stream/list", this::list);
        rest.post("v1/stream/start", this::start);
        rest.post("v1/stream/view", this::view);
        rest.post("v1/stream/leave", this::leave);
        rest.post("v1/stream/end", this::end);
        rest.post("v1/stream/pause", call -> pause(call, true));
        rest.post("v1/stream/resume", call -> pause(call, false));
        rest.post("v1/stream/boost", this::boost);
        rest.get("v1/stream/{id}/info", this::info);
        rest.post("v1/stream/message", this::message);
        rest.get("v1/stream/message", this::messages);
        rest.get("v1/stream/tips", this::tips);
        rest.post("v1/stream/react", this::react);
        rest.get("v1/stream/{id}/viewer", this::viewers);
        rest.get("v1/stream/{id}/gift", this::gifts);
        rest.get("v1/stream/{id}/motivator", this::motivators);
        rest.post("v1/gift/convert", this::convert);
        rest.post("v1/stream/{id}/report", call -> {
            stream(call, call.param("id")).reportedBy.add(call.user().id);
            return null;
        });
        rest.post("v1/stream/{id}/rate", this::rate);
        rest.get("v1/users/{id}/photos", this::photos);
        rest.get("v1/users/{id}/photos/count", call -> {
            call.user();
            return Rest.obj("count", ProfileApi.profiles(call.state).photos.getOrDefault(call.userParam("id").id, List.of()).size());
        });
    }

    /** Live streams, boosted first, then by viewers; ended ones that have a recording after them. */
    private Object list(Rest.Call call) {
        State.User user = call.user();
        Instant now = Instant.now();
        List<Stream> live = new ArrayList<>();
        List<Stream> recorded = new ArrayList<>();
        for (Stream s : streams(call.state).streams.values()) {
            State.User streamer = call.state.user(s.userId);
            if (s.userId.equals(user.id) || streamer == null || s.banned.contains(user.id)
                    || streamer.blocked.contains(user.id) || user.blocked.contains(streamer.id)) {
                continue;
            }
            if (s.live()) {
                live.add(s);
            } else if (s.vodUrl != null) {
                recorded.add(s);
            }
        }
        live.sort(Comparator.comparing((Stream s) -> !boosted(s, now)).thenComparing(s -> -s.watching.size()));
        recorded.sort(Comparator.comparing((Stream s) -> s.endedAt).reversed());
        live.addAll(recorded);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Stream s : live) {
            list.add(Rest.obj("user", streamUser(call.state, call.state.user(s.userId)), "stream", stream(s, now),
                    "viewCount", s.live() ? s.watching.size() : s.viewers.size()));
        }
        return Rest.obj("streams", list);
    }

    /** Goes live; a user under age, or with live streams turned off, may not. */
    private Object start(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String language = call.str("language");
        if (!state.livestreamEnabled || !user.isAdult()) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        Streams streams = streams(state);
        Stream running = streams.live(user.id);
        if (running != null) {
            finish(state, running, "stream_ended");
        }
        String source = call.optStr("appSource");
        Stream stream = new Stream(streams.nextId("s"), user.id, language, source == null ? APP_SOURCE : source);
        streams.streams.put(stream.id, stream);
        pushStreamCount(state);
        return Rest.obj("stream", stream(stream, Instant.now()));
    }

    /** A viewer joins a live stream: a new stream view, a join message, the new viewer count. */
    private Object view(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Stream stream = stream(call, call.str("streamId"));
        State.User streamer = state.user(stream.userId);
        if (!stream.live()) {
            throw new ApiError("STREAM_ENDED");
        }
        if (stream.userId.equals(user.id) || stream.banned.contains(user.id)
                || streamer.blocked.contains(user.id) || user.blocked.contains(streamer.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        Streams streams = streams(state);
        View old = stream.watching.remove(user.id);
        if (old != null) {
            old.leftAt = Instant.now();
        }
        View view = new View(streams.nextId("v"), stream.id, user.id);
        streams.views.put(view.id, view);
        stream.watching.put(user.id, view);
        stream.viewers.add(user.id);
        post(state, stream, message(state, stream, "join", user, null, null, null));
        pushViewCount(state, stream);
        return Rest.obj("streamViewId", view.id);
    }

    private Object leave(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        View view = streams(state).views.get(call.str("streamViewId"));
        if (view == null || !view.userId.equals(user.id)) {
            throw new ApiError("NOT_FOUND", null, 404);
        }
        if (view.leftAt == null) {
            view.leftAt = Instant.now();
            Stream stream = streams(state).streams.get(view.streamId);
            if (stream.watching.get(user.id) == view) {
                stream.watching.remove(user.id);
                if (stream.live()) {
                    pushViewCount(state, stream);
                }
            }
        }
        return null;
    }

    private Object end(Rest.Call call) {
        State.User user = call.user();
        Stream stream = own(call, user);
        if (stream.live()) {
            finish(call.state, stream, "stream_ended");
        }
        return null;
    }

    private Object pause(Rest.Call call, boolean paused) {
        State.User user = call.user();
        Stream stream = own(call, user);
        if (!stream.live()) {
            throw new ApiError("STREAM_ENDED");
        }
        stream.paused = paused;
        emit(call.state, stream, paused ? "stream_pause" : "stream_resume", Rest.obj("streamId", stream.id, "streamerId", stream.userId));
        return null;
    }

    /** Puts the stream at the top of the list for a while, for credits; the viewers see a boost message. */
    private Object boost(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Stream stream = own(call, user);
        if (!stream.live()) {
            throw new ApiError("STREAM_ENDED");
        }
        Instant now = Instant.now();
        if (boosted(stream, now)) {
            throw new ApiError("ALREADY_BOOSTED");
        }
        state.changeCredits(user, -state.prices.get("streamBoost"), "streamBoost", null, null);
        stream.boostExpiresAt = now.plus(BOOST_MINUTES, ChronoUnit.MINUTES);
        post(state, stream, message(state, stream, "boost", user, null, null, null));
        return Rest.obj("stream", Rest.obj("userId", user.id, "startedAt", ChatApi.format(now), "language", stream.language,
                "gender", user.gender == null ? "" : user.gender, "isContentManager", user.contentManager,
                "countryCode", user.countryCode == null ? "" : user.countryCode,
                "boostExpiresAt", ChatApi.format(stream.boostExpiresAt), "id", stream.id));
    }

    private Object info(Rest.Call call) {
        call.user();
        Stream stream = stream(call, call.param("id"));
        return Rest.obj("streamViewCount", stream.viewers.size(), "giftCount", stream.gifts.size(),
                "followerCount", call.state.count("followerCount", call.state.user(stream.userId)));
    }

    private Object message(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Stream stream = stream(call, call.str("streamId"));
        String text = call.str("text").trim();
        if (!stream.live()) {
            throw new ApiError("STREAM_ENDED");
        }
        if (!stream.userId.equals(user.id) && !stream.watching.containsKey(user.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        post(state, stream, message(state, stream, "message", user, text, null, null));
        return null;
    }

    /** A stream's messages from the oldest, a page (index) at a time, as a replay reads them. */
    private Object messages(Rest.Call call) {
        call.user();
        Stream stream = stream(call, call.query("streamId"));
        int limit = Math.max(1, call.queryInt("limit", 10));
        int page = Math.max(0, call.queryInt("page", 0));
        List<Map<String, Object>> all = stream.messages;
        int from = Math.min(all.size(), page * limit);
        int to = Math.min(all.size(), from + limit);
        return Rest.obj("messages", new ArrayList<>(all.subList(from, to)), "hasMore", to < all.size());
    }

    private Object tips(Rest.Call call) {
        call.user();
        State state = call.state;
        List<Map<String, Object>> list = new ArrayList<>();
        int i = 0;
        for (String tip : streams(state).tips) {
            list.add(Rest.obj("type", "message", "id", "tip" + (++i), "message", tip, "with", streamUser(state, state.bot),
                    "stream", Rest.obj("id", ""), "gift", null, "date", ChatApi.format(Instant.now()), "follow", null,
                    "reaction", null));
        }
        return Rest.obj("streamMessages", list);
    }

    /** The streamer reacts to a gift sent to them. */
    private Object react(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String reaction = call.str("reaction");
        String messageId = call.str("streamMessageId");
        for (Stream stream : streams(state).streams.values()) {
            for (Map<String, Object> m : stream.messages) {
                if (m.get("id").equals(messageId)) {
                    if (!stream.userId.equals(user.id) || !"gift".equals(m.get("type"))) {
                        throw new ApiError("DISALLOWED_ACTION");
                    }
                    m.put("reaction", reaction);
                    emit(state, stream, "stream_message_react",
                            Rest.obj("streamId", stream.id, "streamMessageId", messageId, "reaction", reaction));
                    return null;
                }
            }
        }
        throw new ApiError("NOT_FOUND", null, 404);
    }

    /** Who is watching now (the streamer sees everyone who watched), with the follows both ways. */
    private Object viewers(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Stream stream = stream(call, call.param("id"));
        List<String> ids = new ArrayList<>(user.id.equals(stream.userId) || !stream.live() ? stream.viewers : stream.watching.keySet());
        List<Map<String, Object>> page = new ArrayList<>();
        boolean hasMore = page(call, ids, id -> {
            State.User viewer = state.user(id);
            int gifts = 0;
            for (Gift g : stream.gifts) {
                if (g.senderId.equals(id)) {
                    gifts++;
                }
            }
            page.add(Rest.obj("with", streamUser(state, viewer), "follow", ProfileApi.follows(state, user.id, id),
                    "following", ProfileApi.follows(state, id, user.id), "giftCount", gifts));
        });
        return Rest.obj("viewers", page, "hasMore", hasMore);
    }

    /** The gifts of a stream, newest first. */
    private Object gifts(Rest.Call call) {
        State state = call.state;
        call.user();
        Stream stream = stream(call, call.param("id"));
        List<Gift> newest = new ArrayList<>(stream.gifts);
        java.util.Collections.reverse(newest);
        List<Map<String, Object>> page = new ArrayList<>();
        boolean hasMore = page(call, newest, g -> page.add(Rest.obj("gift", giftInfo(g),
                "with", streamUser(state, state.user(g.senderId)))));
        return Rest.obj("gifts", page, "hasMore", hasMore);
    }

    /** Who gave the streamer most, by diamonds. */
    private Object motivators(Rest.Call call) {
        State state = call.state;
        call.user();
        Stream stream = stream(call, call.param("id"));
        Map<String, int[]> bySender = new LinkedHashMap<>();
        for (Gift g : stream.gifts) {
            int[] sums = bySender.computeIfAbsent(g.senderId, k -> new int[2]);
            sums[0]++;
            sums[1] += g.diamonds;
        }
        List<Map.Entry<String, int[]>> ranked = new ArrayList<>(bySender.entrySet());
        ranked.sort((a, b) -> Integer.compare(b.getValue()[1], a.getValue()[1]));
        List<Map<String, Object>> page = new ArrayList<>();
        boolean hasMore = page(call, ranked, e -> page.add(Rest.obj("giftCount", e.getValue()[0],
                "totalDiamonds", e.getValue()[1], "with", streamUser(state, state.user(e.getKey())))));
        return Rest.obj("hasMore", hasMore, "motivators", page);
    }

    /** The receiver turns a gift into its diamonds, once. */
    private Object convert(Rest.Call call) {
        State.User user = call.user();
        String giftId = call.str("giftId");
        for (Stream stream : streams(call.state).streams.values()) {
            for (Gift g : stream.gifts) {
                if (g.id.equals(giftId)) {
                    if (!g.receiverId.equals(user.id)) {
                        throw new ApiError("DISALLOWED_ACTION");
                    }
                    if ("converted".equals(g.state)) {
                        throw new ApiError("GIFT_ALREADY_CONVERTED");
                    }
                    g.state = "converted";
                    g.updatedAt = Instant.now();
                    return Rest.obj("diamonds", g.diamonds);
                }
            }
        }
        Object chatGift = ChatApi.convertGift(call.state, user, giftId);
        if (chatGift != null) {
            return chatGift;
        }
        throw new ApiError("NOT_FOUND", null, 404);
    }

    private Object rate(Rest.Call call) {
        State.User user = call.user();
        String id = call.param("id");
        View view = streams(call.state).views.get(id);
        Stream stream = stream(call, view != null ? view.streamId : id);
        Integer[] rating = stream.ratings.computeIfAbsent(user.id, k -> new Integer[2]);
        Integer streamRating = rating(call, "streamRating");
        Integer streamerRating = rating(call, "streamerRating");
        if (streamRating != null) {
            rating[0] = streamRating;
        }
        if (streamerRating != null) {
            rating[1] = streamerRating;
        }
        return null;
    }

    /** The photos of a user's card, a page (index) at a time. */
    private Object photos(Rest.Call call) {
        call.user();
        State.User user = call.userParam("id");
        List<Map<String, Object>> photos = ProfileApi.profiles(call.state).photos.getOrDefault(user.id, List.of());
        List<Map<String, Object>> page = new ArrayList<>();
        boolean hasMore = page(call, photos, page::add);
        return Rest.obj("hasMore", hasMore, "photos", page);
    }

    /** Records a gift sent in a stream and shows it there (the gift part calls this). */
    static void sendGift(State state, State.User sender, State.User receiver, String streamId,
                                        String type, int diamonds) {
        Streams streams = streams(state);
        Stream stream = streams.streams.get(streamId);
        if (stream == null) {
            throw new ApiError("NOT_FOUND", null, 404);
        }
        if (!stream.live()) {
            throw new ApiError("STREAM_ENDED");
        }
        if (!stream.userId.equals(receiver.id) || !stream.watching.containsKey(sender.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        Gift gift = new Gift(streams.nextId("g"), sender.id, receiver.id, type, diamonds);
        stream.gifts.add(gift);
        Map<String, Object> dataGift = Rest.obj("id", gift.id, "type", type, "state", gift.state, "expired", false,
                "diamonds", diamonds, "deleted", false,
                "receiver", Rest.obj("id", receiver.id, "username", receiver.username == null ? "" : receiver.username));
        post(state, stream, message(state, stream, "gift", sender, null, dataGift, null));
    }

    /** A report the streamer makes in their live stream bans that user from it (the profile part calls this). */
    static void reported(State state, State.User reporter, State.User user, String streamId) {
        Stream stream = streamId == null ? null : streams(state).streams.get(streamId);
        if (stream != null && stream.live() && stream.userId.equals(reporter.id) && stream.banned.add(user.id)) {
            emit(state, stream, "stream_ban", Rest.obj("streamId", stream.id, "bannedId", user.id));
            View view = stream.watching.remove(user.id);
            if (view != null) {
                view.leftAt = Instant.now();
                pushViewCount(state, stream);
            }
        }
    }

    /** A follow made in a live stream shows there (the profile part calls this). */
    static void followed(State state, State.User follower, State.User user, String streamId) {
        Stream stream = streamId == null ? null : streams(state).streams.get(streamId);
        if (stream != null && stream.live()) {
            post(state, stream, message(state, stream, "follow", follower, null, null, user));
        }
    }

    /** A stream is over: its viewers are told, and everyone gets the new number of live streams. */
    private void finish(State state, Stream stream, String event) {
        stream.endedAt = Instant.now();
        emit(state, stream, event, Rest.obj("streamId", stream.id, "streamerId", stream.userId));
        for (View view : stream.watching.values()) {
            view.leftAt = stream.endedAt;
        }
        stream.watching.clear();
        pushStreamCount(state);
    }

    private static void post(State state, Stream stream, Map<String, Object> message) {
        stream.messages.add(message);
        emit(state, stream, "stream_message", message);
    }

    /** To the streamer and everyone watching now. */
    private static void emit(State state, Stream stream, String event, Object payload) {
        state.emit(stream.userId, event, payload);
        for (String viewer : new ArrayList<>(stream.watching.keySet())) {
            state.emit(viewer, event, payload);
        }
    }

    private static void pushViewCount(State state, Stream stream) {
        emit(state, stream, "stream_view_count", Rest.obj("streamId", stream.id, "count", stream.watching.size()));
    }

    private static void pushStreamCount(State state) {
        int count = 0;
        for (Stream s : streams(state).streams.values()) {
            if (s.live()) {
                count++;
            }
        }
        for (String userId : new ArrayList<>(state.users.keySet())) {
            state.emit(userId, "stream_count", Rest.obj("count", count));
        }
    }

    private static Map<String, Object> message(State state, Stream stream, String type, State.User user, String text,
                                               Map<String, Object> gift, State.User followed) {
        return Rest.obj("type", type, "id", streams(state).nextId("sm"), "message", text, "with", streamUser(state, user),
                "stream", Rest.obj("id", stream.id), "gift", gift, "date", ChatApi.format(Instant.now()),
                "follow", followed == null ? null : Rest.obj("username", followed.username), "reaction", null);
    }

    /** StreamUser: a user with no photo yet shows the placeholder image. */
    static Map<String, Object> streamUser(State state, State.User user) {
        return Rest.obj("id", user.id, "username", user.username == null ? "" : user.username,
                "photo", ProfileApi.photo(state, user));
    }

    static Map<String, Object> stream(Stream s, Instant now) {
        return Rest.obj("userId", s.userId, "startedAt", ChatApi.format(s.startedAt), "endedAt", ChatApi.format(s.endedAt),
                "id", s.id, "language", s.language, "popular", boosted(s, now), "source", s.source,
                "boostExpiresAt", ChatApi.format(s.boostExpiresAt), "vodUrl", s.vodUrl);
    }

    private static Map<String, Object> giftInfo(Gift g) {
        return Rest.obj("userId", g.senderId, "withId", g.receiverId, "type", g.type, "state", g.state,
                "expirationDate", ChatApi.format(g.createdAt.plus(7, ChronoUnit.DAYS)), "diamonds", g.diamonds,
                "deleted", false, "createdAt", ChatApi.format(g.createdAt), "updatedAt", ChatApi.format(g.updatedAt),
                "expired", false, "id", g.id);
    }

    static boolean boosted(Stream s, Instant now) {
        return s.boostExpiresAt != null && s.boostExpiresAt.isAfter(now);
    }

    private static Stream stream(Rest.Call call, String id) {
        Stream stream = id == null ? null : streams(call.state).streams.get(id);
        if (stream == null) {
            throw new ApiError("NOT_FOUND", null, 404);
        }
        return stream;
    }

    /** The stream the body names, which must be the user's own. */
    private static Stream own(Rest.Call call, State.User user) {
        Stream stream = stream(call, call.str("streamId"));
        if (!stream.userId.equals(user.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        return stream;
    }

    private static Integer rating(Rest.Call call, String field) {
        if (call.body().get(field) == null || call.body().get(field).isJsonNull()) {
            return null;
        }
        int value = call.optInt(field, 0);
        if (value < 0 || value > 5) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", field));
        }
        return value;
    }

    /** Hands the items of the page (index) the query asks for to add; whether more follow. */
    private static <T> boolean page(Rest.Call call, List<T> items, java.util.function.Consumer<T> add) {
        int limit = Math.max(1, call.queryInt("limit", 10));
        int page = Math.max(0, call.queryInt("page", 0));
        int from = Math.min(items.size(), page * limit);
        int to = Math.min(items.size(), from + limit);
        for (T item : items.subList(from, to)) {
            add.accept(item);
        }
        return to < items.size();
    }
}
