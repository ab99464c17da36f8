/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): chat and
 * conversations. Conversation lists (filter and search), messages of every type, typing, reading,
 * read receipts, private-media reveal, translation (no translation service can be had: a
 * translated text is the original tagged with the reader's language) and its settings, unmatch,
 * the media gate, gift messages (sent through the gift part) and their conversion, the call history
 * beside the conversations, and popular users.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ChatApi implements StubBackend.Endpoints {

    static final int PAGE = 20;
    private static final Set<String> TYPES = Set.of("text", "gif", "privatePhoto", "video", "audio", "story", "question", "callPermission");
    private static final Set<String> MEDIA_TYPES = Set.of("privatePhoto", "video", "audio");
    private static final Set<String> TRANSLATION_OPTIONS = Set.of("always", "default", "never");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** Chat state, shared with the other parts through State.area(Chats.class, ...). */
    public static final class Chats {
        public final Map<String, Conversation> conversations = new LinkedHashMap<>();
        /** Ended calls as the conversations tab lists them; the call parts add theirs with addCall. */
        public final List<Map<String, Object>> calls = new ArrayList<>();
        /** userId -> (language -> always/default/never) */
        public final Map<String, Map<String, String>> translationPreferences = new HashMap<>();
        /** userId -> the popular users already given to them (the app asks with no page: each call answers the next ones) */
        public final Map<String, Set<String>> popularGiven = new HashMap<>();
        /** userId -> the popular users given to their Recents page since its call list's first page */
        public final Map<String, Set<String>> recentsPopularGiven = new HashMap<>();
        /** The users whose next popular ask is their Recents page's (it follows each v1/call answer) */
        public final Set<String> recentsAsking = new HashSet<>();
        private long seq;

        public Conversation between(State.User a, State.User b) {
            return conversations.computeIfAbsent(key(a.id, b.id), k -> new Conversation("c" + (++seq), a.id, b.id));
        }

        public Conversation find(String userId, String withId) {
            return conversations.get(key(userId, withId));
        }

        /** Records an ended call between caller and callee for both call histories. */
        public Map<String, Object> addCall(String callerId, String calleeId, Instant start, Instant end) {
            Map<String, Object> c = Rest.obj("id", "h" + (++seq), "callerId", callerId, "calleeId", calleeId,
                    "startDate", start, "endDate", end, "hidden", new HashSet<String>());
            calls.add(c);
            return c;
        }

        String nextMessageId() {
            return "m" + (++seq);
        }

        private static String key(String a, String b) {
            return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
        }
    }

    public static final class Conversation {
        public final String id;
        public final String a;
        public final String b;
        /** In the order sent; each as the app's Message, with the per-reader parts kept apart. */
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public final Set<String> hiddenFor = new HashSet<>();
        public final Map<String, Instant> readAt = new HashMap<>();
        /** Users who bought read receipts for this conversation. */
        public final Set<String> readReceipts = new HashSet<>();
        /** messageId -> readers who revealed its private photo or video */
        public final Map<String, Set<String>> revealed = new HashMap<>();

        Conversation(String id, String a, String b) {
            this.id = id;
            this.a = a;
            this.b = b;
        }

        public String other(String userId) {
            return a.equals(userId) ? b : a;
        }

        int unreadFor(String userId) {
            Instant read = readAt.get(userId);
            int n = 0;
            for (Map<String, Object> m : messages) {
                if (!userId.equals(m.get("userId")) && (read == null || ((Instant) m.get("createdAt")).isAfter(read))) {
                    n++;
                }
            }
            return n;
        }
    }

    static Chats chats(State state) {
        return state.area(Chats.class, Chats::new);
    }

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        State state = backend.state;
        state.addSource("unread_message", user -> {
            int n = 0;
            for (Conversation c : chats(state).conversations.values()) {
                if ((c.a.equals(user.id) || c.b.equals(user.id)) && !c.hiddenFor.contains(user.id)) {
                    n += c.unreadFor(user.id);
                }
            }
            return n;
        });
        rest.get("v1/chat/conversations", call -> conversations(call, null));
        rest.get("v1/chat/conversations/search", call -> conversations(call, call.query("name")));
        rest.get("v1/chat/conversation", ChatApi::conversation);
        rest.post("v1/chat/message", ChatApi::sendMessage);
        rest.post("v1/chat/read", ChatApi::read);
        rest.post("v1/chat/typing", call -> {
            State.User user = call.user();
            State.User with = partner(call, call.str("withId"));
            JsonElement typing = call.body().get("typing");
            call.state.emit(with.id, "typing", Rest.obj("from", user.id,
                    "typing", typing != null && !typing.isJsonNull() && typing.getAsBoolean()));
            return null;
        });
        rest.post("v1/chat/buyReadReceipt", ChatApi::buyReadReceipt);
        rest.post("v1/chat/blur", ChatApi::blur);
        rest.post("v1/chat/translate", ChatApi::translate);
        rest.get("v1/chat/{withId}/canSendMessage", call -> {
            State.User user = call.user();
            contactable(call, user, partner(call, call.param("withId")));
            String type = call.query("type");
            if (type != null && !MEDIA_TYPES.contains(type)) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "type"));
            }
            return null;
        });
        rest.get("v1/user/settings/translation", call ->
                Rest.obj("preferences", translationPreferences(call.state, call.user())));
        rest.put("v1/user/settings/translation", ChatApi::updateTranslationPreferences);
        rest.post("v1/users/{withId}/unmatch", ChatApi::unmatch);
        rest.get("v1/call/history", call -> callHistory(call, null));
        rest.get("v1/call/searchHistory", call -> callHistory(call, call.query("name")));
        rest.get("v1/Users/popular", ChatApi::popularUsers);
    }

    // --- conversations ---------------------------------------------------------------------

    /** A page of the user's conversations, newest first, before date; filtered or searched by name; none with users the user blocked. */
    private static Object conversations(Rest.Call call, String name) {
        State state = call.state;
        State.User user = call.user();
        Instant before = date(call.query("date"));
        int limit = Math.max(1, call.queryInt("limit", PAGE));
        String gender = call.query("genderPreference");
        boolean local = call.queryInt("locationPreference", 0) == 1;
        boolean following = call.queryInt("followPreference", 0) == 1;
        List<Map<String, Object>> list = new ArrayList<>();
        List<Conversation> mine = new ArrayList<>();
        for (Conversation c : chats(state).conversations.values()) {
            if ((c.a.equals(user.id) || c.b.equals(user.id)) && !c.hiddenFor.contains(user.id) && !c.messages.isEmpty()) {
                mine.add(c);
            }
        }
        mine.sort(Comparator.comparing((Conversation c) -> lastDate(c)).reversed());
        boolean hasMore = false;
        for (Conversation c : mine) {
            State.User with = state.user(c.other(user.id));
            if (with == null || !lastDate(c).isBefore(before) || user.blocked.contains(with.id)
                    || (name != null && (with.username == null || !with.username.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))))
                    || (gender != null && !gender.equals("both") && !gender.equals(with.gender))
                    || (local && (user.countryCode == null || !user.countryCode.equals(with.countryCode)))
                    || (following && !ProfileApi.follows(state, user.id, with.id))) {
                continue;
            }
            if (list.size() == limit) {
                hasMore = true;
                break;
            }
            Map<String, Object> last = c.messages.get(c.messages.size() - 1);
            boolean read = user.id.equals(last.get("userId")) || c.unreadFor(user.id) == 0;
            list.add(Rest.obj("date", format(lastDate(c)), "type", last.get("type"), "userId", last.get("userId"),
                    "message", last.get("text"), "id", c.id, "read", read, "with", with(state, user, with),
                    "game", view(state, c, last, user).get("game"), "photoReaction", last.get("photoReaction"), "call", last.get("call")));
        }
        return Rest.obj("conversations", list, "hasMore", hasMore);
    }

    /** One page of messages before date (now when absent), with the read-receipt state and price. */
    private static Object conversation(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = partner(call, call.query("withId"));
        Instant before = date(call.query("date"));
        Conversation c = chats(state).find(user.id, with.id);
        List<Map<String, Object>> page = new ArrayList<>();
        boolean hasMore = false;
        if (c != null && !c.hiddenFor.contains(user.id)) {
            for (int i = c.messages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = c.messages.get(i);
                if (((Instant) m.get("createdAt")).isBefore(before)) {
                    if (page.size() == PAGE) {
                        hasMore = true;
                        break;
                    }
                    page.add(0, view(state, c, m, user));
                }
            }
        }
        boolean empty = page.isEmpty() && !hasMore;
        return Rest.obj("messages", page, "hasMore", hasMore, "translatable", translatable(state, user, with),
                "displayGiftsIfEmpty", empty, "readReceiptActive", c != null && c.readReceipts.contains(user.id),
                "readReceiptPrice", state.prices.get("readReceipt"), "unawareUser", null);
    }

    private static Object sendMessage(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = partner(call, call.str("withId"));
        contactable(call, user, with);
        String type = call.str("type");
        if (!TYPES.contains(type)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "type"));
        }
        String text = call.optStr("text");
        if (type.equals("text") && (text == null || text.isBlank())) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "text"));
        }
        JsonObject body = call.body();
        Conversation c = chats(state).between(user, with);
        Map<String, Object> message = newMessage(chats(state), c, user.id, with.id, type, text == null ? "" : text);
        switch (type) {
            case "gif":
                message.put("gif", Rest.GSON.fromJson(object(call, body, "gif"), Map.class));
                break;
            case "privatePhoto": {
                JsonObject photo = object(call, body, "privatePhoto");
                String url = mediaUrl("hola-message-photo", fileName(call, photo));
                message.put("privatePhoto", Rest.obj("url", url, "displayUrl", url, "size", size(photo)));
                break;
            }
            case "video": {
                JsonObject video = object(call, body, "video");
                String file = fileName(call, video);
                message.put("video", Rest.obj("mimeType", video.has("mimeType") ? video.get("mimeType").getAsString() : "video/mp4",
                        "size", size(video), "videoURL", mediaUrl("hola-message-video", file),
                        "thumbnailURL", mediaUrl("hola-message-video", file.replaceAll("\\.mp4$", "") + "-thumbnail.jpeg")));
                break;
            }
            case "audio": {
                JsonObject audio = object(call, body, "audio");
                String file = fileName(call, audio);
                message.put("audio", Rest.obj("filename", file,
                        "duration", audio.has("duration") ? audio.get("duration").getAsDouble() : 0.0,
                        "audioURL", mediaUrl("hola-message-audio", file)));
                break;
            }
            case "story":
                message.put("story", StoryApi.ofMessage(state, user, call.optStr("story")));
                message.put("storyReaction", body.has("storyReaction") ? Rest.GSON.fromJson(body.get("storyReaction"), Map.class) : null);
                break;
            case "question":
                message.put("story", StoryApi.ofMessage(state, user, call.optStr("story")));
                message.put("storyQuestion", body.has("storyQuestion") ? Rest.GSON.fromJson(body.get("storyQuestion"), Map.class) : null);
                break;
            default:
                break;
        }
        String repliedTo = call.optStr("repliedTo");
        if (repliedTo != null) {
            Map<String, Object> original = messageIn(c, repliedTo);
            if (original == null) {
                throw new ApiError("MESSAGE_NOT_FOUND", Rest.obj("repliedTo", repliedTo));
            }
            message.put("repliedTo", repliedTo);
        }
        deliver(state, c, message);
        return Rest.obj("message", view(state, c, message, user));
    }

    /** A new message of the conversation: the common fields, as the app's Message has them. */
    static Map<String, Object> newMessage(Chats chats, Conversation c, String from, String to, String type, String text) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        Instant last = c.messages.isEmpty() ? null : (Instant) c.messages.get(c.messages.size() - 1).get("createdAt");
        if (last != null && !now.isAfter(last)) {
            now = last.plusMillis(1);
        }
        Map<String, Object> m = Rest.obj("id", chats.nextMessageId(), "conversationId", c.id, "userId", from,
                "withId", to, "type", type, "text", text, "translatedText", null, "createdAt", now, "updatedAt", now);
        for (String field : new String[]{"game", "photoReaction", "privatePhoto", "video", "audio", "gif", "call",
                "story", "storyReaction", "gift", "callPermission", "storyQuestion", "repliedTo"}) {
            m.put(field, null);
        }
        return m;
    }

    /**
     * Adds the message to its conversation, shows the conversation to both again and tells them: the
     * recipient gets the message, both get the conversation list refreshed and the unread count.
     */
    static void deliver(State state, Conversation c, Map<String, Object> message) {
        c.messages.add(message);
        c.hiddenFor.clear();
        String from = (String) message.get("userId");
        String to = c.other(from);
        c.readAt.put(from, (Instant) message.get("createdAt"));
        State.User recipient = state.user(to);
        if (recipient != null) {
            state.emit(to, "message", Rest.obj("message", view(state, c, message, recipient)));
            state.emit(to, "conversation", Rest.obj());
            state.pushCounter(recipient, "unread_message");
            Pushes.message(state, message);
        }
        state.emit(from, "conversation", Rest.obj());
    }

    /** A gift sent in the conversation, its credits spent (the gift part calls this): the sender's view of its message. */
    static Map<String, Object> sendGift(State state, State.User sender, State.User receiver, String type, int diamonds) {
        Chats chats = chats(state);
        Conversation c = chats.between(sender, receiver);
        Map<String, Object> message = newMessage(chats, c, sender.id, receiver.id, "gift", "");
        message.put("gift", Rest.obj("id", message.get("id") + "-gift", "type", type, "state", "claimed", "expired", false,
                "diamonds", diamonds, "deleted", false,
                "receiver", Rest.obj("id", receiver.id, "username", receiver.username == null ? "" : receiver.username)));
        deliver(state, c, message);
        return view(state, c, message, sender);
    }

    /** A game requested outside a call (the game part calls this): a game message of the conversation, as a gift is. */
    static void sendGame(State state, State.User sender, State.User receiver, GameApi.Game game) {
        Chats chats = chats(state);
        Conversation c = chats.between(sender, receiver);
        Map<String, Object> message = newMessage(chats, c, sender.id, receiver.id, "game", "");
        message.put("game", Rest.obj("id", game.id));
        deliver(state, c, message);
    }

    /** The recipient turns a gift of the conversation into its diamonds, once; null when no chat gift has the id. */
    static Object convertGift(State state, State.User user, String giftId) {
        for (Conversation c : chats(state).conversations.values()) {
            for (Map<String, Object> m : c.messages) {
                Map<String, Object> gift = m.get("gift") == null ? null : cast(m.get("gift"));
                if (gift != null && giftId.equals(gift.get("id"))) {
                    if (!user.id.equals(m.get("withId"))) {
                        throw new ApiError("DISALLOWED_ACTION");
                    }
                    if ("converted".equals(gift.get("state"))) {
                        throw new ApiError("GIFT_ALREADY_CONVERTED");
                    }
                    gift.put("state", "converted");
                    return Rest.obj("diamonds", gift.get("diamonds"));
                }
            }
        }
        return null;
    }

    /** The message as the reader sees it: private media blurred until revealed, translated when set so. */
    static Map<String, Object> view(State state, Conversation c, Map<String, Object> m, State.User reader) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        boolean incoming = !reader.id.equals(m.get("userId"));
        boolean blurred = incoming && !c.revealed.getOrDefault((String) m.get("id"), Set.of()).contains(reader.id);
        if (m.get("privatePhoto") != null) {
            Map<String, Object> photo = new LinkedHashMap<>(cast(m.get("privatePhoto")));
            photo.put("isBlurred", blurred);
            v.put("privatePhoto", photo);
        }
        if (m.get("video") != null) {
            Map<String, Object> video = new LinkedHashMap<>(cast(m.get("video")));
            video.put("isBlurred", blurred);
            v.put("video", video);
        }
        if ("callPermission".equals(m.get("type"))) {
            // the request is its own message: the permission's id is the message's, its state the callee's decision
            v.put("callPermission", Rest.obj("id", m.get("id"),
                    "state", DirectCallApi.directCalls(state).decisions.getOrDefault((String) m.get("id"), "pending")));
        }
        if (m.get("game") != null) {
            // the requested game as it stands: its turn, state and winner
            GameApi.Game g = GameApi.games(state).games.get((String) cast(m.get("game")).get("id"));
            v.put("game", Rest.obj("winner", g.winner, "turn", g.turn, "id", g.id, "type", g.type, "state", g.state));
        }
        if (m.get("gift") != null) {
            // a received gift expires a week after it was sent unless converted
            Map<String, Object> gift = new LinkedHashMap<>(cast(m.get("gift")));
            gift.put("expired", !"converted".equals(gift.get("state"))
                    && ((Instant) m.get("createdAt")).plus(7, ChronoUnit.DAYS).isBefore(Instant.now()));
            v.put("gift", gift);
        }
        State.User sender = state.user((String) m.get("userId"));
        if (incoming && sender != null && "always".equals(preference(state, reader, sender.language))
                && translatable(state, reader, sender) && m.get("text") != null && !((String) m.get("text")).isEmpty()) {
            v.put("translatedText", translation((String) m.get("text"), reader));
        }
        if (m.get("repliedTo") != null) {
            // the message replied to, without its own attachments' ids that RepliedTo reads as text
            Map<String, Object> original = view(state, c, messageIn(c, (String) m.get("repliedTo")), reader);
            original.put("story", null);
            original.put("gift", null);
            original.put("repliedTo", null);
            v.put("repliedTo", original);
        }
        v.put("createdAt", format((Instant) m.get("createdAt")));
        v.put("updatedAt", format((Instant) m.get("updatedAt")));
        return v;
    }

    /** Marks the conversation read; a partner who bought read receipts learns it. */
    private static Object read(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String id = call.str("conversationId");
        for (Conversation c : chats(state).conversations.values()) {
            if (c.id.equals(id) && (c.a.equals(user.id) || c.b.equals(user.id))) {
                c.readAt.put(user.id, Instant.now());
                String other = c.other(user.id);
                if (c.readReceipts.contains(other)) {
                    state.emit(other, "message_read", Rest.obj("withId", user.id));
                }
                state.pushCounter(user, "unread_message");
                return null;
            }
        }
        throw new ApiError("CONVERSATION_NOT_FOUND", null, 404);
    }

    /** Read receipts for one conversation, for its price in credits; bought once. */
    private static Object buyReadReceipt(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = partner(call, call.str("withId"));
        Conversation c = chats(state).between(user, with);
        if (!c.readReceipts.contains(user.id)) {
            state.changeCredits(user, -state.prices.get("readReceipt"), "readReceipt", with, null);
            c.readReceipts.add(user.id);
        }
        return null;
    }

    /** The recipient reveals (isBlurred false) or hides again a private photo or video sent to them. */
    private static Object blur(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String messageId = call.str("messageId");
        JsonElement blurred = call.body().get("isBlurred");
        for (Conversation c : chats(state).conversations.values()) {
            Map<String, Object> m = messageIn(c, messageId);
            if (m != null && (c.a.equals(user.id) || c.b.equals(user.id))) {
                if (user.id.equals(m.get("userId")) || (m.get("privatePhoto") == null && m.get("video") == null)) {
                    throw new ApiError("DISALLOWED_ACTION");
                }
                Set<String> readers = c.revealed.computeIfAbsent(messageId, k -> new HashSet<>());
                if (blurred != null && !blurred.isJsonNull() && blurred.getAsBoolean()) {
                    readers.remove(user.id);
                } else {
                    readers.add(user.id);
                }
                return null;
            }
        }
        throw new ApiError("MESSAGE_NOT_FOUND", null, 404);
    }

    private static Object translate(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String messageId = call.str("messageId");
        for (Conversation c : chats(state).conversations.values()) {
            Map<String, Object> m = messageIn(c, messageId);
            if (m != null && (c.a.equals(user.id) || c.b.equals(user.id))) {
                State.User sender = state.user((String) m.get("userId"));
                if (user.id.equals(m.get("userId")) || sender == null || !translatable(state, user, sender)) {
                    throw new ApiError("DISALLOWED_ACTION");
                }
                Map<String, Object> v = view(state, c, m, user);
                String text = m.get("storyReaction") != null ? (String) cast(m.get("storyReaction")).get("text") : (String) m.get("text");
                v.put("translatedText", translation(text == null ? "" : text, user));
                return Rest.obj("message", v);
            }
        }
        throw new ApiError("MESSAGE_NOT_FOUND", null, 404);
    }

    // --- translation --------------------------------------------------------------------------

    /** Messages can be translated when the sender writes in another language than the reader reads and the reader hasn't said never. */
    static boolean translatable(State state, State.User reader, State.User sender) {
        String from = sender.language;
        return from != null && reader.language != null && !from.equals(reader.language)
                && !reader.speaks.contains(from) && !"never".equals(preference(state, reader, from));
    }

    static String translation(String text, State.User reader) {
        return "[" + reader.language + "] " + text;
    }

    private static String preference(State state, State.User user, String language) {
        Map<String, String> saved = chats(state).translationPreferences.get(user.id);
        String value = saved == null ? null : saved.get(language);
        return value == null ? "default" : value;
    }

    /** One entry per language the user's chat partners write in that the user doesn't. */
    private static Map<String, String> translationPreferences(State state, State.User user) {
        Map<String, String> preferences = new LinkedHashMap<>();
        for (Conversation c : chats(state).conversations.values()) {
            if (c.a.equals(user.id) || c.b.equals(user.id)) {
                State.User with = state.user(c.other(user.id));
                String language = with == null ? null : with.language;
                if (language != null && !language.equals(user.language) && !user.speaks.contains(language)) {
                    preferences.put(language, preference(state, user, language));
                }
            }
        }
        Map<String, String> saved = chats(state).translationPreferences.get(user.id);
        if (saved != null) {
            preferences.putAll(saved);
        }
        return preferences;
    }

    private static Object updateTranslationPreferences(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Map<String, String> updates = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : call.body().entrySet()) {
            String value = e.getValue().isJsonNull() ? null : e.getValue().getAsString();
            if (!state.languages.contains(e.getKey()) || !TRANSLATION_OPTIONS.contains(value)) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("language", e.getKey()));
            }
            updates.put(e.getKey(), value);
        }
        chats(state).translationPreferences.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).putAll(updates);
        return Rest.obj("preferences", translationPreferences(state, user));
    }

    // --- unmatch, call history, popular users -------------------------------------------------

    /** The conversation and the calls between the two leave both lists; the other user's list is refreshed. */
    private static Object unmatch(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = call.userParam("withId");
        Conversation c = chats(state).find(user.id, with.id);
        if (c != null) {
            c.hiddenFor.add(user.id);
            c.hiddenFor.add(with.id);
        }
        for (Map<String, Object> h : chats(state).calls) {
            if (between(h, user.id, with.id)) {
                hidden(h).add(user.id);
                hidden(h).add(with.id);
            }
        }
        state.emit(with.id, "delete_conversation", Rest.obj("withId", user.id));
        return null;
    }

    private static Object callHistory(Rest.Call call, String name) {
        State state = call.state;
        State.User user = call.user();
        Instant before = date(call.query("date"));
        int limit = Math.max(1, call.queryInt("limit", PAGE));
        String gender = call.query("genderPreference");
        boolean local = call.queryInt("locationPreference", 0) == 1;
        boolean following = call.queryInt("followPreference", 0) == 1;
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> h : chats(state).calls) {
            if ((user.id.equals(h.get("callerId")) || user.id.equals(h.get("calleeId"))) && !hidden(h).contains(user.id)
                    && ((Instant) h.get("endDate")).isBefore(before)) {
                mine.add(h);
            }
        }
        mine.sort(Comparator.comparing((Map<String, Object> h) -> (Instant) h.get("endDate")).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        boolean hasMore = false;
        for (Map<String, Object> h : mine) {
            String otherId = user.id.equals(h.get("callerId")) ? (String) h.get("calleeId") : (String) h.get("callerId");
            State.User with = state.user(otherId);
            if (with == null
                    || (name != null && (with.username == null || !with.username.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))))
                    || (gender != null && !gender.equals("both") && !gender.equals(with.gender))
                    || (local && (user.countryCode == null || !user.countryCode.equals(with.countryCode)))
                    || (following && !ProfileApi.follows(state, user.id, with.id))) {
                continue;
            }
            if (list.size() == limit) {
                hasMore = true;
                break;
            }
            Instant start = (Instant) h.get("startDate");
            Instant end = (Instant) h.get("endDate");
            list.add(Rest.obj("participants", List.of(h.get("callerId"), h.get("calleeId")), "startDate", format(start),
                    "endDate", format(end), "calleeId", h.get("calleeId"), "callerId", h.get("callerId"),
                    "duration", end.getEpochSecond() - start.getEpochSecond(), "id", h.get("id"), "with", with(state, user, with)));
        }
        return Rest.obj("calls", list, "hasMore", hasMore);
    }

    /** The users most followed not yet given to the viewer, the viewer and those blocked either way left out. */
    private static Object popularUsers(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Chats chats = chats(state);
        Set<String> given = (chats.recentsAsking.remove(user.id) ? chats.recentsPopularGiven : chats.popularGiven).computeIfAbsent(user.id, k -> new HashSet<>());
        List<State.User> candidates = new ArrayList<>();
        for (State.User u : state.users.values()) {
            if (u != state.bot && !u.id.equals(user.id) && u.username != null && !given.contains(u.id)
                    && !u.blocked.contains(user.id) && !user.blocked.contains(u.id)) {
                candidates.add(u);
            }
        }
        candidates.sort(Comparator.comparingInt((State.User u) -> state.count("followerCount", u)).reversed());
        List<Map<String, Object>> users = new ArrayList<>();
        for (State.User u : candidates.subList(0, Math.min(PAGE, candidates.size()))) {
            given.add(u.id);
            users.add(Rest.obj("id", u.id, "username", u.username, "photo", u.photo != null ? u.photo : ProfileApi.noImage(state),
                    "hasStory", state.count("hasStory", u)));
        }
        return Rest.obj("users", users);
    }

    // --- helpers ------------------------------------------------------------------------------------

    /** The chat partner as the conversation rows show them (With). */
    static Map<String, Object> with(State state, State.User viewer, State.User user) {
        return Rest.obj("id", user.id, "username", user.username == null ? "" : user.username, "photo", ProfileApi.photo(state, user),
                "hasStory", state.count("hasStory", user), "jobTitle", user.jobTitle, "about", user.about,
                "college", user.college, "company", user.company, "gender", user.gender == null ? "" : user.gender,
                "countryCode", user.countryCode == null ? "" : user.countryCode, "speaks", new ArrayList<>(user.speaks),
                "clientNSFWDetection", user.clientNSFWDetection,
                "canContact", !user.blocked.contains(viewer.id) && !viewer.blocked.contains(user.id));
    }

    private static State.User partner(Rest.Call call, String withId) {
        State.User with = withId == null ? null : call.state.user(withId);
        if (with == null) {
            throw new ApiError("USER_NOT_FOUND", null, 404);
        }
        return with;
    }

    /** No messages to oneself, nor between users where one blocked the other. */
    private static void contactable(Rest.Call call, State.User user, State.User with) {
        if (user.id.equals(with.id) || with.blocked.contains(user.id) || user.blocked.contains(with.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
    }

    private static Map<String, Object> messageIn(Conversation c, String id) {
        for (Map<String, Object> m : c.messages) {
            if (m.get("id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    private static Instant lastDate(Conversation c) {
        return (Instant) c.messages.get(c.messages.size() - 1).get("createdAt");
    }

    private static boolean between(Map<String, Object> call, String a, String b) {
        return (a.equals(call.get("callerId")) && b.equals(call.get("calleeId")))
                || (b.equals(call.get("callerId")) && a.equals(call.get("calleeId")));
    }

    @SuppressWarnings("unchecked")
    private static Set<String> hidden(Map<String, Object> call) {
        return (Set<String>) call.get("hidden");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static JsonObject object(Rest.Call call, JsonObject body, String field) {
        JsonElement e = body.get(field);
        if (e == null || !e.isJsonObject()) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", field));
        }
        return e.getAsJsonObject();
    }

    private static String fileName(Rest.Call call, JsonObject media) {
        JsonElement e = media.get("filename");
        if (e == null || e.isJsonNull() || e.getAsString().isBlank()) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "filename"));
        }
        return e.getAsString();
    }

    private static Object size(JsonObject media) {
        return media.has("size") ? Rest.GSON.fromJson(media.get("size"), Map.class) : null;
    }

    /** Where the uploaded file is read from. */
    static String mediaUrl(String bucket, String file) {
        return "media/" + bucket + "/" + file;
    }

    /** The app sends dates as yyyy-MM-dd'T'HH:mm:ss.SSSZ; none means now. */
    static Instant date(String text) {
        if (text == null || text.isBlank()) {
            return Instant.now().plusSeconds(60);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(text).toInstant();
        } catch (ParseException e) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "date"));
        }
    }

    /** Dates as the app reads them (ISO 8601 in UTC, with milliseconds). */
    static String format(Instant instant) {
        return instant == null ? null : ISO.format(instant);
    }
}
