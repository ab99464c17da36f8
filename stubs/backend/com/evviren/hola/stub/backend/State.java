/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the state it
 * keeps in memory, shared by the REST endpoints and the socket.io server. Users and their profiles,
 * sign-in identities, devices, sessions and tokens, phone verification, credits and popovers live
 * here; the area parts keep theirs in objects got from area(...), and add counts through
 * addSource(...). Every answer the stand-in gives is computed from this state.
 */
package com.evviren.hola.stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

public final class State {

    /** The counters the app shows as badges (socket events of the same name, payload {"count": n}). */
    public static final List<String> COUNTERS = List.of(
            "unread_message", "gift_count", "profile_view_count", "your_turn_count", "unread_notification_count");

    public static final int ADULT_AGE = 18;

    /** Where events for connected users go (the socket.io server). */
    public interface Events {
        void emit(String userId, String event, Object payload);

        void emitToSession(String token, String event, Object payload);

        void drop(String token);
    }

    public static final class User {
        public final String id;
        public final String loginMethod;
        public String username;
        public String gender;
        public LocalDate birthDate;
        public String about = "";
        public String college = "";
        public String company = "";
        public String jobTitle = "";
        public String countryCode;
        public String language;
        public String phoneNumber;
        public final List<String> speaks = new ArrayList<>();
        public boolean termsAccepted;
        public boolean contentManager;
        public boolean contentTeamLead;
        public boolean subscribed;
        public boolean askForReview;
        /** Set by a birth date under age: the server then answers AGE_VERIFICATION_FAILED. */
        public boolean ageVerificationFailed;
        /** Set when moderation bans the account: the server then answers BANNED_USER (see Rest.Call.user()). */
        public boolean banned;
        /** The ban's reason as the app names it (nudity, sexualHarassment, fakeGender ...; null for none) and message. */
        public String banReason;
        public String banMessage = "";
        /** Whether the user, banned or not, may write to the support (the own profile's canContact). */
        public boolean banCanContact = true;
        public boolean clientNSFWDetection = true;
        /** The user's profile photo as the app reads it (PhotoResponse), once the photo part sets one. */
        public Map<String, Object> photo;
        public final Set<String> blocked = new HashSet<>();
        public int credits;
        public final List<Map<String, Object>> popovers = new ArrayList<>();
        /** Each credit change, oldest first: change, reason, withId, remainingCredits, date (Instant), details. */
        public final List<Map<String, Object>> creditHistory = new ArrayList<>();
        public Instant lastSeen;

        User(String id, String loginMethod) {
            this.id = id;
            this.loginMethod = loginMethod;
        }

        public boolean isAdult() {
            return birthDate == null || Period.between(birthDate, LocalDate.now()).getYears() >= ADULT_AGE;
        }
    }

    public static final class Session {
        public final String token;
        public final String userId;
        public final String deviceId;
        public final String firebaseToken;
        public String platform;
        public String deviceModel;
        public String os;
        public String pushToken;
        public boolean pushAllowed;
        public boolean active = true;

        Session(String token, String userId, String deviceId, String firebaseToken) {
            this.token = token;
            this.userId = userId;
            this.deviceId = deviceId;
            this.firebaseToken = firebaseToken;
        }
    }

    /** What a sign-in service would report for an identity; a test's own code may set it. */
    public static final class SignInProfile {
        public String name;
        public String gender;
        public LocalDate birthDate;
    }

    // Server settings, as a real backend keeps them in its config.
    public int minBuildNumber = 1;
    public String minVersion = "0";
    public int signupCredits = 0;
    public int smsRetryLimit = 3;
    /** Whether an account must verify a phone before it can use the app. */
    public boolean phoneVerificationRequired = false;
    /** Whether an account with no birth date must give one before it is matched in a random call. */
    public boolean ageVerificationRequired = false;
    public final Set<String> unavailableCountries = new HashSet<>();
    /** Country calling codes the SMS provider can't reach. */
    public final Set<String> unsupportedSmsPrefixes = new HashSet<>();
    public final Map<String, Integer> prices = new LinkedHashMap<>();
    public final List<Map<String, Object>> products = new ArrayList<>();
    public final List<Map<String, Object>> subscriptions = new ArrayList<>();
    public final Map<String, Object> cameraResolution = new LinkedHashMap<>();
    public final Map<String, Object> general = new LinkedHashMap<>();
    public boolean livestreamEnabled = true;
    public boolean giftingEnabled = true;
    public final List<String> languages = new ArrayList<>();

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> identities = new HashMap<>();
    public final Map<String, SignInProfile> signInProfiles = new HashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** deviceId -> the accounts that signed in on it, in order. */
    public final Map<String, LinkedHashSet<String>> devices = new HashMap<>();
    /** phone -> code sent and not yet used. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** phones whose code was entered right -> the account they belong to ("" before one is attached). */
    public final Map<String, String> verifiedPhones = new HashMap<>();
    public final User bot;

    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();
    private final Map<String, List<ToIntFunction<User>>> sources = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long popoverSeq;
    volatile Events events;

    public State() {
        prices.put("reveal", 20);
        prices.put("spotlight", 100);
        prices.put("photoBoost", 50);
        prices.put("storyBoost", 50);
        prices.put("readReceipt", 30);
        prices.put("acceptMatch", 10);
        prices.put("continueCall", 20);
        prices.put("privateCall", 60);
        prices.put("startPrivateCall", 10);
        prices.put("continuePrivateCall", 60);
        int i = 0;
        for (int amount : new int[]{100, 250, 600, 1500}) {
            products.add(Rest.obj("productId", "credits_" + amount, "unit", "credits", "amount", amount, "index", i,
                    "popular", amount == 250, "bestValue", amount == 1500, "iOSProductId", "ios.credits_" + amount,
                    "androidProductId", "credits_" + amount, "id", "product-" + amount));
            i++;
        }
        i = 0;
        for (String unit : new String[]{"week", "month", "year"}) {
            // the app reads a plan's length in weeks or months: the year plan is 12 months
            subscriptions.add(Rest.obj("productId", "premium_" + unit, "duration", unit.equals("year") ? 12 : 1,
                    "bestValue", unit.equals("year"), "popular", unit.equals("month"), "index", i,
                    "unit", unit.equals("year") ? "month" : unit, "iOSProductId", "ios.premium_" + unit,
                    "androidProductId", "premium_" + unit, "id", "subscription-" + unit));
            i++;
        }
        cameraResolution.put("width", 640);
        cameraResolution.put("height", 480);
        cameraResolution.put("fps", 24);
        general.put("cameraInitializationDelay", 500);
        general.put("giftRequestThreshold", 30);
        general.put("clientNSFWDetectionDelayInMS", 5000);
        general.put("clientNSFWDetectionConfidence", 0.8);
        general.put("allowLoginWithoutFacebookGender", false);
        general.put("allowLoginWithoutFacebookAgeRange", false);
        general.put("randomCallCreditCheckFrequency", 10);
        general.put("randomCallTimeToPassUntilCreditCheck", 60000);
        general.put("showPopularUsers", true);
        general.put("nativeAdFrequency", 8);
        for (String code : java.util.Locale.getISOLanguages()) {
            // the legacy codes iw, in and ji name the languages of he, id and yi: one row a language
            if (new java.util.Locale(code).getLanguage().equals(code)) {
                languages.add(code);
            }
        }
        bot = new User(hash("bot:hola"), "bot");
        bot.username = "Hola";
        bot.termsAccepted = true;
        users.put(bot.id, bot);
    }

    /** The area parts' own state (conversations, calls, stories, streams, games, gifts ...), one object per class. */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type, Supplier<T> create) {
        return (T) areas.computeIfAbsent(type, k -> create.get());
    }

    /** Adds a source to a count (a badge counter, "followerCount", "hasStory" ...); a count is the sum of its sources. */
    public synchronized void addSource(String name, ToIntFunction<User> source) {
        sources.computeIfAbsent(name, k -> new ArrayList<>()).add(source);
    }

    public synchronized int count(String name, User user) {
        int sum = 0;
        for (ToIntFunction<User> source : sources.getOrDefault(name, List.of())) {
            sum += source.applyAsInt(user);
        }
        return sum;
    }

    /** Sends a counter's current value to the user. */
    public void pushCounter(User user, String counter) {
        emit(user.id, counter, Rest.obj("count", count(counter, user)));
    }

    public void emit(String userId, String event, Object payload) {
        Events e = events;
        if (e != null) {
            e.emit(userId, event, payload);
        }
    }

    public User user(String id) {
        return users.get(id);
    }

    /** The account a sign-in identity (e.g. "facebook:<token>") names; created on first sign-in. */
    public synchronized User userForIdentity(String provider, String identity, String countryCode, String language) {
        String key = provider + ":" + identity;
        String id = identities.get(key);
        if (id != null) {
            return users.get(id);
        }
        User user = new User(hash(key), provider);
        user.countryCode = countryCode;
        user.language = language;
        user.credits = signupCredits;
        SignInProfile profile = signInProfiles.get(key);
        if (profile != null) {
            user.username = profile.name;
            user.gender = profile.gender;
            user.birthDate = profile.birthDate;
        }
        users.put(user.id, user);
        identities.put(key, user.id);
        return user;
    }

    public synchronized Session newSession(User user, String deviceId) {
        Session session = new Session("t" + randomHex(16), user.id, deviceId, "f" + randomHex(16));
        sessions.put(session.token, session);
        if (deviceId != null) {
            devices.computeIfAbsent(deviceId, k -> new LinkedHashSet<>()).add(user.id);
        }
        return session;
    }

    /** Ends a session; its sockets are closed, and told to log out when forced. */
    public synchronized void endSession(Session session, boolean forced) {
        session.active = false;
        Events e = events;
        if (e != null) {
            if (forced) {
                e.emitToSession(session.token, "logout", Rest.obj());
            }
            e.drop(session.token);
        }
    }

    public synchronized List<Session> sessionsOf(User user) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.active && s.userId.equals(user.id)) {
                list.add(s);
            }
        }
        return list;
    }

    /** Adds change (negative to spend) to the user's credits and tells the user; never below zero. */
    public synchronized int changeCredits(User user, int change) {
        return changeCredits(user, change, null, null, null);
    }

    /**
     * The same, kept in the user's credit history under reason (as the app names it: "purchase", "giftSent" ...),
     * with the user it concerns and the entry's other fields (type, amount, game); each may be null.
     */
    public synchronized int changeCredits(User user, int change, String reason, User with, Map<String, Object> details) {
        int initial = user.credits;
        if (initial + change < 0) {
            throw new ApiError("INSUFFICIENT_CREDITS", Rest.obj("credits", initial, "required", -change));
        }
        user.credits = initial + change;
        Map<String, Object> entry = new LinkedHashMap<>();
        if (details != null) {
            entry.putAll(details);
        }
        entry.putAll(Rest.obj("change", change, "reason", reason, "withId", with == null ? null : with.id,
                "remainingCredits", user.credits, "date", Instant.now()));
        user.creditHistory.add(entry);
        if (change != 0) {
            emit(user.id, "credit_change", Rest.obj("initial", initial, "change", change, "final", user.credits));
        }
        return user.credits;
    }

    /** Fails with SUBSCRIPTION_REQUIRED unless the user is subscribed. */
    public void requireSubscription(User user) {
        if (!user.subscribed) {
            throw new ApiError("SUBSCRIPTION_REQUIRED");
        }
    }

    /** Queues a popover (app review, sexual content warning, subscription promotion ...) and tells the user. */
    public synchronized Map<String, Object> addPopover(User user, String type, Instant expiresAt) {
        Map<String, Object> popover = Rest.obj("type", type, "id", "p" + (++popoverSeq));
        if (expiresAt != null) {
            popover.put("expiresAt", expiresAt.truncatedTo(ChronoUnit.SECONDS).toString());
        }
        user.popovers.add(popover);
        emit(user.id, "popover_request_2", Rest.obj("popovers", List.of(popover)));
        return popover;
    }

    /** A phone verification is outstanding for the account. */
    public boolean smsRequired(User user) {
        if (user.phoneNumber != null) {
            return false;
        }
        if (phoneVerificationRequired) {
            return true;
        }
        // An account that signs in on a device another account already used must verify a phone.
        for (Set<String> accounts : devices.values()) {
            if (accounts.contains(user.id) && accounts.size() > 1 && !accounts.iterator().next().equals(user.id)) {
                return true;
            }
        }
        return false;
    }

    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    static String hash(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))).substring(0, 24);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
