/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the store. What the
 * store offers the user (free credits once a day, or for a watched ad when the server asks for ads), purchases,
 * each checked against Play's records (the Play Billing stand-in's PlayStore) before its credits or subscription
 * are granted, the credit history kept in State, and the price list computed from the prices in State. The
 * products are listed on Play (the stand-in's PlayStore) at the prices set here, as the store's operator lists
 * them.
 */
package com.evviren.hola.stub.backend;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.Purchase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StoreApi implements StubBackend.Endpoints {

    /** The store's settings (server config) and what it has granted. */
    static final class Store {
        int freeCredits = 10;
        /** Free credits come only for a watched rewarded ad. */
        boolean watchAdsToGetFreeCredits;
        int dailyFreeCredits = 50;
        int weeklyFreeCredits = 350;
        String storeScreenType = "oneTimeAndWeeklySubscription";
        /** androidProductId -> Play price in micros of USD. */
        final Map<String, Long> playPrices = new LinkedHashMap<>(Map.of(
                "credits_100", 990_000L, "credits_250", 1_990_000L, "credits_600", 4_490_000L,
                "credits_1500", 9_990_000L, "premium_week", 4_990_000L, "premium_month", 12_990_000L,
                "premium_year", 59_990_000L));
        /** userId -> the day free credits were last claimed (UTC). */
        final Map<String, LocalDate> freeCreditsClaimed = new HashMap<>();
        /** purchaseToken -> the user its product was granted to. */
        final Map<String, String> granted = new HashMap<>();
    }

    /** Titles of the price list's rows and the group each is shown in, by price name. */
    private static final String[][] TARIFF = {
            {"acceptMatch", "Calls", "Match with a woman"}, {"continueCall", "Calls", "Continue a random call"},
            {"startPrivateCall", "Calls", "Start a private call"},
            {"continuePrivateCall", "Calls", "Continue a private call"},
            {"privateCall", "Calls", "Private call"}, {"reveal", "Profile", "Reveal a profile visitor"},
            {"spotlight", "Profile", "Spotlight"}, {"photoBoost", "Profile", "Boost a photo"},
            {"storyBoost", "Stories and streams", "Boost a story"},
            {"streamBoost", "Stories and streams", "Boost a live stream"},
            {"readReceipt", "Chat", "Read receipts for a conversation"},
            {"challenge", "Games", "Challenge"}};

    static Store store(State state) {
        return state.area(Store.class, Store::new);
    }

    @Override
    public void register(StubBackend backend) {
        State state = backend.state;
        Store store = store(state);
        for (Map<String, Object> p : state.products) {
            list(store, (String) p.get("androidProductId"), "inapp");
        }
        for (Map<String, Object> s : state.subscriptions) {
            list(store, (String) s.get("androidProductId"), "subs");
        }
        Rest rest = backend.rest;
        rest.get("v1/store/info", StoreApi::info);
        rest.post("v1/store/freeCredits", StoreApi::freeCredits);
        rest.post("v1/store/purchase", StoreApi::purchase);
        rest.get("v1/credit/history", StoreApi::history);
        rest.get("v1/tariff", StoreApi::tariff);
    }

    private static void list(Store store, String productId, String type) {
        Long price = store.playPrices.get(productId);
        if (price != null) {
            PlayStore.list(productId, type, price, "USD");
        }
    }

    private static Object info(Rest.Call call) {
        State.User user = call.user();
        Store store = store(call.state);
        return Rest.obj("weeklyFreeCredits", store.weeklyFreeCredits, "canGetFreeCredits", canGetFreeCredits(store, user),
                "claimableFreeCredits", store.freeCredits, "storeScreenType", store.storeScreenType,
                "dailyFreeCredits", store.dailyFreeCredits, "purchasedOnce", store.granted.containsValue(user.id),
                "watchAdsToGetFreeCredits", store.watchAdsToGetFreeCredits);
    }

    private static boolean canGetFreeCredits(Store store, State.User user) {
        return !LocalDate.now(ZoneOffset.UTC).equals(store.freeCreditsClaimed.get(user.id));
    }

    /** Once a day; for a watched ad ({"isAdmobCredits": true}) when the store asks for ads, else without one. */
    private static Object freeCredits(Rest.Call call) {
        State.User user = call.user();
        Store store = store(call.state);
        boolean forAd = call.bodyElement() != null && call.bodyElement().isJsonObject()
                && call.body().has("isAdmobCredits") && call.body().get("isAdmobCredits").getAsBoolean();
        synchronized (call.state) {
            if (forAd != store.watchAdsToGetFreeCredits) {
                throw new ApiError("DISALLOWED_ACTION");
            }
            if (!canGetFreeCredits(store, user)) {
                throw new ApiError("FREE_CREDITS_ALREADY_CLAIMED");
            }
            store.freeCreditsClaimed.put(user.id, LocalDate.now(ZoneOffset.UTC));
            call.state.changeCredits(user, store.freeCredits, "freeCredits", null, null);
        }
        return null;
    }

    /**
     * A Play purchase: its token must be one Play recorded for that product. A purchase still pending grants
     * nothing yet; a token already granted answers as before without granting again.
     */
    private static Object purchase(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Store store = store(state);
        String token = call.str("purchaseToken");
        String subscriptionId = call.optStr("subscriptionId");
        String productId = subscriptionId != null ? subscriptionId : call.str("productId");
        Purchase purchase = PlayStore.purchase(token);
        if (purchase == null || !purchase.getProducts().contains(productId)
                || !purchase.getOrderId().equals(call.str("orderId"))) {
            throw new ApiError("INVALID_PURCHASE");
        }
        synchronized (state) {
            String owner = store.granted.get(token);
            if (owner != null && !owner.equals(user.id)) {
                throw new ApiError("INVALID_PURCHASE");
            }
            if (subscriptionId != null) {
                Map<String, Object> s = product(state.subscriptions, productId);
                Instant expires = Instant.now().plus(days((String) s.get("unit")) * (Integer) s.get("duration"),
                        ChronoUnit.DAYS);
                if (owner == null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    store.granted.put(token, user.id);
                    user.subscribed = true;
                    state.changeCredits(user, 0, "subscribed", null, null);
                }
                return Rest.obj("subscription", Rest.obj("productId", productId, "expirationDate", ChatApi.format(expires)),
                        "consumableProduct", null);
            }
            Map<String, Object> p = product(state.products, productId);
            int amount = (Integer) p.get("amount");
            if (owner == null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                store.granted.put(token, user.id);
                state.changeCredits(user, amount, "purchase", null, null);
            }
            return Rest.obj("subscription", null, "consumableProduct", Rest.obj("productId", productId, "change", amount));
        }
    }

    private static Map<String, Object> product(List<Map<String, Object>> products, String androidProductId) {
        for (Map<String, Object> p : products) {
            if (androidProductId.equals(p.get("androidProductId"))) {
                return p;
            }
        }
        throw new ApiError("INVALID_PURCHASE");
    }

    private static long days(String unit) {
        switch (unit) {
            case "week":
                return 7;
            case "month":
                return 30;
            case "year":
                return 365;
            default:
                return 1;
        }
    }

    /** The user's credit changes before date, newest first, limit at a time. */
    private static Object history(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        int limit = call.queryInt("limit", 20);
        Instant before = date(call.query("date"));
        List<Map<String, Object>> older = new ArrayList<>();
        synchronized (state) {
            for (int i = user.creditHistory.size() - 1; i >= 0; i--) {
                Map<String, Object> e = user.creditHistory.get(i);
                if (((Instant) e.get("date")).isBefore(before)) {
                    older.add(e);
                }
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> e : older.subList(0, Math.min(limit, older.size()))) {
            State.User with = e.get("withId") == null ? null : state.user((String) e.get("withId"));
            page.add(Rest.obj("type", e.get("type"), "change", e.get("change"),
                    "reason", e.get("reason") == null ? "" : e.get("reason"), "amount", e.get("amount"),
                    "remainingCredits", e.get("remainingCredits"),
                    "remainingDiamonds", e.getOrDefault("remainingDiamonds", ReceivedGiftsApi.diamonds(state, user)),
                    "profilePhoto", with == null ? null : ProfileApi.photo(state, with), "date", ChatApi.format((Instant) e.get("date")),
                    "with", with == null ? null : ProfileApi.with(state, user, with), "game", e.get("game")));
        }
        return Rest.obj("histories", page, "hasMore", older.size() > limit);
    }

    /** The price of each paid action and gift, grouped as the price list shows them. */
    private static Object tariff(Rest.Call call) {
        State state = call.state;
        call.user();
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        Map<String, Integer> prices = new LinkedHashMap<>(state.prices);
        for (String[] row : TARIFF) {
            Integer amount = prices.remove(row[0]);
            if (amount != null) {
                groups.computeIfAbsent(row[1], k -> new ArrayList<>())
                        .add(Rest.obj("title", row[2], "unit", "credits", "amount", amount));
            }
        }
        for (Map.Entry<String, Integer> other : prices.entrySet()) {
            groups.computeIfAbsent("Other", k -> new ArrayList<>())
                    .add(Rest.obj("title", other.getKey(), "unit", "credits", "amount", other.getValue()));
        }
        for (Object[] gift : GiftApi.CATALOGUE) {
            groups.computeIfAbsent("Gifts", k -> new ArrayList<>())
                    .add(Rest.obj("title", gift[3], "unit", "credits", "amount", gift[1]));
        }
        List<Map<String, Object>> tariffs = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            tariffs.add(Rest.obj("_id", "tariff-" + tariffs.size(), "title", group.getKey(), "sections", group.getValue(),
                    "order", String.valueOf(tariffs.size())));
        }
        return Rest.obj("tariffs", tariffs);
    }

    /**
     * A paging date as the app sends it: yyyy-MM-dd'T'HH:mm:ss.SSSZ, ISO 8601, or a java.util.Date's
     * toString(); none means now.
     */
    static Instant date(String text) {
        if (text == null || text.isBlank()) {
            return Instant.now().plusSeconds(60);
        }
        try {
            return Instant.parse(text);
        } catch (RuntimeException e) {
            // another form
        }
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "EEE MMM dd HH:mm:ss zzz yyyy"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text).toInstant();
            } catch (ParseException e) {
                // another form
            }
        }
        throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "date"));
    }
}
