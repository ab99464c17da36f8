/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): turn-based
 * games between two users. Game requests (in chat, from a challenge, in a call) and their approval,
 * the games one can play with a user, ratings, recent games (hide, force end), reports, challenge
 * leaderboards, Match & Play (queue, matches, waiting-player list, photos), the move timeout of
 * timed modes, and the MatchPairs and Boxes games. Each game's state lives here; a move is checked
 * against it and relayed to the rival. The other games (crush, backgammon, remix) add their rules
 * through Rules in their own parts.
 */
package com.evviren.hola.stub.backend;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class GameApi implements StubBackend.Endpoints {

    /** The turn-based games, in the order the game lists show them. */
    static final List<String> TYPES = List.of("MatchPairs", "Boxes", "Jellies", "Diamonds", "Backgammon");
    static final Set<String> MODES = Set.of("regular", "challenge", "live", "matchAndPlay");
    static final int PAGE = 20;

    /** The rules of one game type: its board at the start and as the app reads it. */
    interface Rules {
        void start(Game game, Random random);

        /** The type's own fields of the game as the app's <Type>Game has them. */
        void view(Game game, Map<String, Object> into);
    }

    /** Games state, shared with the game parts through State.area(Games.class, ...). */
    public static final class Games {
        public final Map<String, Game> games = new LinkedHashMap<>();
        public final Map<String, Rules> rules = new HashMap<>();
        /** Match & Play: queueId -> queued entry; and who watches the waiting-player list. */
        public final Map<String, Map<String, Object>> queue = new LinkedHashMap<>();
        public final Set<String> waitingListRoom = new HashSet<>();
        public final List<Map<String, Object>> reports = new ArrayList<>();
        /** Timed modes: how long a player has for a move; Match & Play: how long one waits in the queue. */
        public long moveTimeoutMs = 30_000;
        public long queueTimeoutMs = 60_000;
        public Random random = new Random();
        final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-backend-games");
            t.setDaemon(true);
            return t;
        });
        private long seq;

        String nextId(String prefix) {
            return prefix + (++seq);
        }

        /** The game of this type and mode between the two that is not over, else the last one that is. */
        public Game between(String a, String b, String type, String mode) {
            Game last = null;
            for (Game g : games.values()) {
                if (g.type.equals(type) && g.mode.equals(mode) && g.isBetween(a, b)) {
                    if (!g.isEnded()) {
                        return g;
                    }
                    last = g;
                }
            }
            return last;
        }
    }

    public static final class Game {
        public final String id;
        public final String type;
        public String mode;
        /** The requester, and the one asked. */
        public final String userId;
        public final String withId;
        public String turn;
        /** preRequested (asked in a call), requested, active, ended */
        public String state;
        public String winner;
        public final Instant createdAt;
        public Instant updatedAt;
        public Instant expiresAt;
        public boolean turnChanged;
        public final Map<String, Integer> score = new LinkedHashMap<>();
        public final Set<String> hiddenFor = new HashSet<>();
        /** The type's own state (board, lines, dice ...). */
        public final Map<String, Object> board = new LinkedHashMap<>();

        Game(String id, String type, String mode, String userId, String withId) {
            this.id = id;
            this.type = type;
            this.mode = mode;
            this.userId = userId;
            this.withId = withId;
            this.createdAt = now();
            this.updatedAt = createdAt;
            score.put(userId, 0);
            score.put(withId, 0);
        }

        public boolean isBetween(String a, String b) {
            return (userId.equals(a) && withId.equals(b)) || (userId.equals(b) && withId.equals(a));
        }

        public boolean has(String user) {
            return userId.equals(user) || withId.equals(user);
        }

        public String other(String user) {
            return userId.equals(user) ? withId : userId;
        }

        public boolean isEnded() {
            return "ended".equals(state);
        }

        public boolean isTimed() {
            return "live".equals(mode) || "matchAndPlay".equals(mode);
        }

        /** In an untimed game the one waiting may end it once the other let the move time run out. */
        public boolean canGameEnd() {
            return "active".equals(state) && !isTimed() && expiresAt != null && now().isAfter(expiresAt);
        }
    }

    static Games games(State state) {
        return state.area(Games.class, Games::new);
    }

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        State state = backend.state;
        state.prices.putIfAbsent("challenge", 20);
        Games games = games(state);
        games.rules.put("MatchPairs", new MatchPairs());
        games.rules.put("Boxes", new Boxes());
        state.addSource("your_turn_count", user -> {
            int n = 0;
            for (Game g : games(state).games.values()) {
                if (g.has(user.id) && !g.hiddenFor.contains(user.id) && isMyTurn(g, user.id)) {
                    n++;
                }
            }
            return n;
        });

        rest.get("v1/games", GameApi::availableGames);
        rest.post("v1/game/request", GameApi::request);
        rest.post("v1/liveGameRequests/{id}/approve", call -> answerRequest(call, true));
        rest.post("v1/liveGameRequests/{id}/reject", call -> answerRequest(call, false));
        rest.get("v1/ratings/{withId}/{gameType}", GameApi::ratings);
        rest.get("v1/games/recent", GameApi::recent);
        rest.post("v1/games/{gameId}/hide", call -> {
            State.User user = call.user();
            Game g = ownGame(call, call.param("gameId"));
            g.hiddenFor.add(user.id);
            state.pushCounter(user, "your_turn_count");
            return null;
        });
        rest.post("v1/games/{gameId}/forceEnd", GameApi::forceEnd);
        rest.post("v1/games/{gameId}/report", call -> {
            State.User user = call.user();
            Game g = ownGame(call, call.param("gameId"));
            String reason = call.str("reason");
            games(state).reports.add(Rest.obj("gameId", g.id, "userId", user.id, "withId", call.optStr("withId"),
                    "reason", reason, "gameType", call.optStr("gameType"), "message", call.optStr("message")));
            return null;
        });
        rest.get("v1/challenge", GameApi::challenges);
        rest.get("v1/challenge/{gameType}", call -> {
            String type = call.param("gameType");
            if (!TYPES.contains(type)) {
                throw new ApiError("INVALID_GAME_TYPE", Rest.obj("gameType", type));
            }
            return Rest.obj("topRanks", topRanks(call.state, call.user(), type, PAGE));
        });

        rest.get("v1/matchAndPlay/games", GameApi::matchAndPlayGames);
        rest.get("v1/matchAndPlay/photos", GameApi::randomPhotos);
        rest.post("v1/matchAndPlay/queue/up", GameApi::queueUp);
        rest.post("v1/matchAndPlay/queue/{id}/leave", call -> {
            State.User user = call.user();
            Map<String, Object> entry = games(state).queue.get(call.param("id"));
            if (entry == null || !user.id.equals(entry.get("userId"))) {
                throw new ApiError("QUEUE_NOT_FOUND", null, 404);
            }
            games(state).queue.remove(call.param("id"));
            waitingListChanged(state);
            return null;
        });
        backend.socket.on("joinWPLR", (user, data) -> {
            games(state).waitingListRoom.add(user.id);
            state.emit(user.id, "wpl_changed", waitingList(state));
        });
        backend.socket.on("leaveWPLR", (user, data) -> games(state).waitingListRoom.remove(user.id));

        // MatchPairs
        rest.get("v1/matchPairs", call -> Rest.obj("game", view(call.state, pairGame(call, "MatchPairs"))));
        rest.get("v1/matchPairs/{id}", call -> Rest.obj("game", view(call.state, typedGame(call, "MatchPairs"))));
        rest.post("v1/matchPairs/move", GameApi::matchPairsMove);
        // Boxes
        rest.get("v1/boxes", call -> boxesData(call.state, pairGame(call, "Boxes")));
        rest.get("v1/boxes/{id}", call -> boxesData(call.state, typedGame(call, "Boxes")));
        rest.post("v1/boxes/move", GameApi::boxesMove);
    }

    // --- requests ---------------------------------------------------------------------------------

    private static Object availableGames(Rest.Call call) {
        State.User user = call.user();
        State.User with = partner(call, call.query("withId"));
        String mode = call.query("gameMode") == null ? "regular" : call.query("gameMode");
        List<String> types = new ArrayList<>(TYPES);
        if ("live".equals(mode)) {
            types.add("Remix");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String type : types) {
            Game g = games(call.state).between(user.id, with.id, type, mode);
            list.add(gameInfo(type, list.size(), g == null || g.isEnded() ? null : g, user));
        }
        return Rest.obj("availableGames", list);
    }

    /** GameInfo / MatchAndPlayAvailableGameInfo; ongoingGame names a game still going, withId the viewer's rival in it. */
    static Map<String, Object> gameInfo(String type, int index, Game ongoing, State.User viewer) {
        return Rest.obj("key", type, "platform", "android", "minVersion", "0", "index", String.valueOf(index),
                "id", "gi-" + type, "ongoingGame", ongoing == null ? null : Rest.obj("gameId", ongoing.id, "withId", ongoing.other(viewer.id)));
    }

    /**
     * Asks the other for a game, or, when the other asked first, accepts. In a call (live) the ask waits
     * for the other's approval; elsewhere the game is "requested" and the one asked moves first.
     */
    private static Object request(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = partner(call, call.str("withId"));
        String type = call.str("gameType");
        String mode = call.str("gameMode");
        if (!MODES.contains(mode)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "gameMode"));
        }
        if (!TYPES.contains(type) && !("Remix".equals(type) && "live".equals(mode))) {
            throw new ApiError("INVALID_GAME_TYPE", Rest.obj("gameType", type));
        }
        Games games = games(state);
        Game g = games.between(user.id, with.id, type, mode);
        if (g != null && !g.isEnded()) {
            if (g.turn.equals(user.id) && ("requested".equals(g.state) || "preRequested".equals(g.state))) {
                accept(state, g);
            }
            return Rest.obj("state", g.state);
        }
        if ("challenge".equals(mode)) {
            state.changeCredits(user, -state.prices.get("challenge"), "game", with,
                    Rest.obj("game", Rest.obj("gameMode", mode, "gameType", type)));
        }
        g = newGame(state, type, mode, user.id, with.id);
        g.state = "live".equals(mode) ? "preRequested" : "requested";
        g.turn = with.id;
        g.turnChanged = true;
        g.expiresAt = g.createdAt.plus(untimedMoveTime());
        if (!"live".equals(mode)) {
            ChatApi.sendGame(state, user, with, g);
        }
        state.emit(with.id, "new_game_request", Rest.obj("gameType", type, "gameMode", mode, "id", g.id,
                "with", ChatApi.with(state, with, user)));
        Pushes.gameRequest(state, user, with.id, g.id, type, mode);
        changed(state, g);
        return Rest.obj("state", g.state);
    }

    private static Object answerRequest(Rest.Call call, boolean approve) {
        State state = call.state;
        State.User user = call.user();
        Game g = ownGame(call, call.param("id"));
        if (!user.id.equals(g.withId) || !("requested".equals(g.state) || "preRequested".equals(g.state))) {
            throw new ApiError("GAME_REQUEST_NOT_FOUND", null, 404);
        }
        if (approve) {
            accept(state, g);
        } else {
            g.state = "ended";
            g.winner = null;
            g.updatedAt = now();
            state.emit(g.userId, "reject_new_game_request", Rest.obj("userId", g.userId, "withId", g.withId,
                    "gameType", g.type, "id", g.id));
            changed(state, g);
        }
        return null;
    }

    /**
     * The one asked accepts and the game starts. Only a live game's asker is sent accept_new_game_request (the app
     * opens a live game on it); a regular or challenge game's asker learns of it from the game's update.
     */
    private static void accept(State state, Game g) {
        g.state = "active";
        startTurn(state, g, g.withId);
        g.turnChanged = true;
        if ("live".equals(g.mode)) {
            state.emit(g.userId, "accept_new_game_request", Rest.obj("userId", g.userId, "withId", g.withId,
                    "gameType", g.type, "id", g.id, "gameId", g.id));
        }
        changed(state, g);
    }

    static Game newGame(State state, String type, String mode, String userId, String withId) {
        Games games = games(state);
        Game g = new Game(games.nextId("g"), type, mode, userId, withId);
        Rules rules = games.rules.get(type);
        if (rules != null) {
            rules.start(g, games.random);
        }
        games.games.put(g.id, g);
        return g;
    }

    // --- turns and the end ------------------------------------------------------------------------

    /** Gives the turn to the player; a timed game's move clock starts again. */
    static void startTurn(State state, Game g, String player) {
        g.turnChanged = !player.equals(g.turn);
        g.turn = player;
        g.updatedAt = now();
        g.expiresAt = g.updatedAt.plus(g.isTimed() ? Duration.ofMillis(games(state).moveTimeoutMs) : untimedMoveTime());
        if (g.isTimed() && "active".equals(g.state) && !"Remix".equals(g.type)) {
            Instant due = g.expiresAt;
            games(state).timer.schedule(() -> {
                synchronized (state) {
                    if ("active".equals(g.state) && due.equals(g.expiresAt)) {
                        timeout(state, g);
                    }
                }
            }, games(state).moveTimeoutMs, TimeUnit.MILLISECONDS);
        }
    }

    /** The one on turn let the clock run out: the other wins. */
    private static void timeout(State state, Game g) {
        end(state, g, g.other(g.turn));
        Map<String, Object> event = Rest.obj("withId", null, "gameMode", g.mode, "gameType", g.type,
                "winner", g.winner, "id", g.id);
        for (String player : List.of(g.userId, g.withId)) {
            Map<String, Object> e = new LinkedHashMap<>(event);
            e.put("withId", g.other(player));
            state.emit(player, "move_timeout", e);
        }
    }

    static void end(State state, Game g, String winner) {
        g.state = "ended";
        g.winner = winner;
        g.updatedAt = now();
        changed(state, g);
    }

    /** Ends the game by the scores: the higher wins, equal is a draw. */
    static void endByScore(State state, Game g) {
        int a = g.score.get(g.userId);
        int b = g.score.get(g.withId);
        g.state = "ended";
        g.winner = a == b ? null : (a > b ? g.userId : g.withId);
        g.updatedAt = now();
    }

    /** Tells both players the game changed (their recent games row and whose-turn count). */
    static void changed(State state, Game g) {
        for (String player : List.of(g.userId, g.withId)) {
            State.User u = state.user(player);
            if (u != null) {
                state.emit(player, "game", Rest.obj("game", item(state, g, u)));
                state.pushCounter(u, "your_turn_count");
            }
        }
    }

    private static Object forceEnd(Rest.Call call) {
        State.User user = call.user();
        Game g = ownGame(call, call.param("gameId"));
        if (!g.canGameEnd() || g.turn.equals(user.id)) {
            throw new ApiError("GAME_CANNOT_BE_ENDED", Rest.obj("gameId", g.id));
        }
        end(call.state, g, user.id);
        return null;
    }

    static boolean isMyTurn(Game g, String user) {
        return user.equals(g.turn) && ("requested".equals(g.state) || ("active".equals(g.state) && !g.canGameEnd()));
    }

    // --- lists ------------------------------------------------------------------------------------

    private static Object ratings(Rest.Call call) {
        State.User user = call.user();
        State.User with = call.userParam("withId");
        String type = call.param("gameType");
        int win = 0;
        int draw = 0;
        int lost = 0;
        for (Game g : games(call.state).games.values()) {
            if (g.type.equals(type) && g.isEnded() && g.isBetween(user.id, with.id) && !"preRequested".equals(g.state)) {
                if (g.winner == null) {
                    draw++;
                } else if (g.winner.equals(user.id)) {
                    win++;
                } else {
                    lost++;
                }
            }
        }
        return Rest.obj("win", win, "draw", draw, "lost", lost);
    }

    private static Object recent(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        String filter = call.query("filter") == null ? "all" : call.query("filter");
        Instant before = ChatApi.date(call.query("date"));
        List<Game> list = new ArrayList<>();
        for (Game g : games(state).games.values()) {
            if (g.has(user.id) && !g.hiddenFor.contains(user.id) && !"preRequested".equals(g.state)
                    && g.updatedAt.isBefore(before) && (!"my_turn".equals(filter) || isMyTurn(g, user.id))) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparing((Game g) -> g.updatedAt).reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Game g : list.subList(0, Math.min(PAGE, list.size()))) {
            items.add(item(state, g, user));
        }
        return Rest.obj("games", items, "hasMore", list.size() > PAGE);
    }

    /** The game as the recent games list shows it to the viewer (GameItem). */
    static Map<String, Object> item(State state, Game g, State.User viewer) {
        State.User with = state.user(g.other(viewer.id));
        return Rest.obj("id", g.id, "gameId", g.id, "createdAt", ChatApi.format(g.createdAt), "mode", g.mode,
                "state", g.state, "turn", g.turn, "type", g.type, "updatedAt", ChatApi.format(g.updatedAt),
                "userId", g.userId, "winner", g.winner, "with", ChatApi.with(state, viewer, with), "canGameEnd", g.canGameEnd());
    }

    private static Object challenges(Rest.Call call) {
        State.User user = call.user();
        List<Map<String, Object>> rankings = new ArrayList<>();
        for (String type : TYPES) {
            rankings.add(Rest.obj("gameType", type, "topRanks", topRanks(call.state, user, type, 3)));
        }
        return Rest.obj("challengeRankings", rankings);
    }

    /** The players of a game type by points (3 a win, 1 a draw), the viewer left out. */
    private static List<Map<String, Object>> topRanks(State state, State.User viewer, String type, int limit) {
        Map<String, Integer> points = new LinkedHashMap<>();
        for (Game g : games(state).games.values()) {
            if (g.type.equals(type) && g.isEnded() && !"preRequested".equals(g.state)) {
                for (String player : List.of(g.userId, g.withId)) {
                    int p = g.winner == null ? 1 : (g.winner.equals(player) ? 3 : 0);
                    points.merge(player, p, Integer::sum);
                }
            }
        }
        List<String> ranked = new ArrayList<>(points.keySet());
        ranked.remove(viewer.id);
        ranked.sort(Comparator.comparing((String id) -> points.get(id)).reversed());
        List<Map<String, Object>> ranks = new ArrayList<>();
        for (String id : ranked.subList(0, Math.min(limit, ranked.size()))) {
            State.User u = state.user(id);
            Game g = games(state).between(viewer.id, id, type, "challenge");
            ranks.add(Rest.obj("id", u.id, "username", u.username == null ? "" : u.username, "photo", ProfileApi.photo(state, u),
                    "points", points.get(id), "hasStory", state.count("hasStory", u), "gameExists", g != null && !g.isEnded()));
        }
        return ranks;
    }

    // --- Match & Play -----------------------------------------------------------------------------

    private static Object matchAndPlayGames(Rest.Call call) {
        State.User user = call.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String type : TYPES) {
            Game ongoing = null;
            for (Game g : games(call.state).games.values()) {
                if (g.type.equals(type) && "matchAndPlay".equals(g.mode) && g.has(user.id) && "active".equals(g.state)) {
                    ongoing = g;
                }
            }
            list.add(gameInfo(type, list.size(), ongoing, user));
        }
        return Rest.obj("availableGames", list, "genderLimit", Rest.obj("limitExists", !user.subscribed, "limit", user.subscribed ? null : 0));
    }

    private static Object randomPhotos(Rest.Call call) {
        State.User user = call.user();
        List<String> both = new ArrayList<>();
        List<String> male = new ArrayList<>();
        List<String> female = new ArrayList<>();
        for (State.User u : call.state.users.values()) {
            if (u != user && u.photo != null && u.photo.get("displayUrl") != null) {
                String url = (String) u.photo.get("displayUrl");
                both.add(url);
                if ("male".equals(u.gender)) {
                    male.add(url);
                } else if ("female".equals(u.gender)) {
                    female.add(url);
                }
            }
        }
        return Rest.obj("bothPhotos", both, "malePhotos", male, "femalePhotos", female);
    }

    /**
     * Joins the queue for a game type (any when null). A queued player who fits (the same type or
     * either open, each one's gender preference met) is matched at once into a Match & Play game.
     */
    private static Object queueUp(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        Games games = games(state);
        String type = call.optStr("gameType");
        String preference = call.optStr("genderPreference");
        if (type != null && !TYPES.contains(type)) {
            throw new ApiError("INVALID_GAME_TYPE", Rest.obj("gameType", type));
        }
        if (preference != null && !"both".equals(preference)) {
            state.requireSubscription(user);
        }
        games.queue.values().removeIf(e -> user.id.equals(e.get("userId")));
        for (Map<String, Object> e : new ArrayList<>(games.queue.values())) {
            State.User other = state.user((String) e.get("userId"));
            String otherType = (String) e.get("gameType");
            if (other != null && (type == null || otherType == null || type.equals(otherType))
                    && fits(preference, other) && fits((String) e.get("userGenderPreference"), user)
                    && !other.blocked.contains(user.id) && !user.blocked.contains(other.id)) {
                games.queue.remove((String) e.get("id"));
                String gameType = type != null ? type : otherType != null ? otherType : TYPES.get(games.random.nextInt(TYPES.size()));
                Game g = newGame(state, gameType, "matchAndPlay", other.id, user.id);
                g.state = "active";
                startTurn(state, g, other.id);
                state.emit(other.id, "match_found", Rest.obj("match", Rest.obj("gameId", g.id, "withId", user.id, "gameType", gameType)));
                changed(state, g);
                waitingListChanged(state);
                return Rest.obj("queue", null, "match", Rest.obj("gameId", g.id, "withId", other.id, "gameType", gameType));
            }
        }
        String id = games.nextId("q");
        Map<String, Object> entry = Rest.obj("id", id, "userId", user.id, "gameType", type,
                "userGenderPreference", preference == null ? "both" : preference,
                "userGender", user.gender == null ? "" : user.gender, "status", "waiting");
        games.queue.put(id, entry);
        games.timer.schedule(() -> {
            synchronized (state) {
                timeOut(state, user.id, id);
            }
        }, games.queueTimeoutMs, TimeUnit.MILLISECONDS);
        waitingListChanged(state);
        Map<String, Object> queue = new LinkedHashMap<>(entry);
        queue.put("gameType", type == null ? "" : type);
        return Rest.obj("queue", queue, "match", null);
    }

    /** The user's wait in the queue ([id]) runs out, if it still waits: they are told, and the waiting list changes. */
    static void timeOut(State state, String userId, String id) {
        if (games(state).queue.remove(id) != null) {
            state.emit(userId, "queue_timeout", Rest.obj("queueId", id));
            waitingListChanged(state);
        }
    }

    private static boolean fits(String preference, State.User user) {
        return preference == null || "both".equals(preference) || preference.equals(user.gender);
    }

    private static Map<String, Object> waitingList(State state) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> e : games(state).queue.values()) {
            State.User u = state.user((String) e.get("userId"));
            if (u != null && e.get("gameType") != null) {
                users.add(Rest.obj("userId", u.id, "gameType", e.get("gameType"),
                        "photoUrl", ProfileApi.photo(state, u).get("displayUrl")));
            }
        }
        return Rest.obj("users", users);
    }

    private static void waitingListChanged(State state) {
        Map<String, Object> list = waitingList(state);
        for (String id : games(state).waitingListRoom) {
            state.emit(id, "wpl_changed", list);
        }
    }

    // --- games by type ----------------------------------------------------------------------------

    /** The game of the path's type with the user named by the query (?withId&gameMode). */
    static Game pairGame(Rest.Call call, String type) {
        State.User user = call.user();
        State.User with = partner(call, call.query("withId"));
        String mode = call.query("gameMode") == null ? "regular" : call.query("gameMode");
        Game g = games(call.state).between(user.id, with.id, type, mode);
        if (g == null) {
            throw new ApiError("GAME_NOT_FOUND", null, 404);
        }
        return g;
    }

    /** The game the path's id names, of the given type and the user's. */
    static Game typedGame(Rest.Call call, String type) {
        Game g = ownGame(call, call.param("id"));
        if (!g.type.equals(type)) {
            throw new ApiError("GAME_NOT_FOUND", null, 404);
        }
        return g;
    }

    static Game ownGame(Rest.Call call, String id) {
        State.User user = call.user();
        Game g = id == null ? null : games(call.state).games.get(id);
        if (g == null || !g.has(user.id)) {
            throw new ApiError("GAME_NOT_FOUND", null, 404);
        }
        return g;
    }

    /** The game a move names (withId and gameMode of the body), which must be going and the mover's turn. */
    static Game moveGame(Rest.Call call, String type) {
        State.User user = call.user();
        State.User with = partner(call, call.str("withId"));
        String mode = call.str("gameMode");
        Game g = games(call.state).between(user.id, with.id, type, mode);
        if (g == null || g.isEnded() || "preRequested".equals(g.state)) {
            throw new ApiError("GAME_NOT_FOUND", null, 404);
        }
        if (!user.id.equals(g.turn)) {
            throw new ApiError("NOT_YOUR_TURN");
        }
        return g;
    }

    /** A valid move is being made: the one asked accepts a requested game by making the first move. */
    static void moving(State state, Game g) {
        if ("requested".equals(g.state)) {
            g.state = "active";
        }
    }

    /** The common fields of a game as the app's <Type>Game reads them, then the type's own. */
    static Map<String, Object> view(State state, Game g) {
        Map<String, Object> v = Rest.obj("id", g.id, "userId", g.userId, "withId", g.withId, "turn", g.turn,
                "mode", g.mode, "state", g.state, "score", new LinkedHashMap<>(g.score), "winner", g.winner,
                "isTurnChanged", g.turnChanged, "createdAt", ChatApi.format(g.createdAt),
                "expiresAt", ChatApi.format(g.expiresAt), "updatedAt", ChatApi.format(g.updatedAt));
        Rules rules = games(state).rules.get(g.type);
        if (rules != null) {
            rules.view(g, v);
        }
        return v;
    }

    // MatchPairs: 24 cards, 12 pictures twice. A player turns two; a pair stays open, scores and the
    // player goes on, else both close and the turn passes. All open: the higher score wins.

    static final class MatchPairs implements Rules {
        static final int CARDS = 24;

        @Override
        public void start(Game g, Random random) {
            List<Integer> cards = new ArrayList<>();
            for (int i = 0; i < CARDS; i++) {
                cards.add(i / 2);
            }
            Collections.shuffle(cards, random);
            g.board.put("board", cards);
            g.board.put("clientBoard", new ArrayList<>(Collections.nCopies(CARDS, 0)));
            g.board.put("firstMove", null);
            g.board.put("secondMove", null);
            g.board.put("isMatched", null);
        }

        @Override
        public void view(Game g, Map<String, Object> into) {
            into.put("board", new ArrayList<>(cards(g, "board")));
            into.put("clientBoard", new ArrayList<>(cards(g, "clientBoard")));
            into.put("firstMove", g.board.get("firstMove"));
            into.put("secondMove", g.board.get("secondMove"));
            into.put("isMatched", g.board.get("isMatched"));
        }

        @SuppressWarnings("unchecked")
        static List<Integer> cards(Game g, String key) {
            return (List<Integer>) g.board.get(key);
        }
    }

    private static Object matchPairsMove(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        int move = call.optInt("move", -1);
        Game g = moveGame(call, "MatchPairs");
        List<Integer> board = MatchPairs.cards(g, "board");
        List<Integer> open = MatchPairs.cards(g, "clientBoard");
        if (move < 0 || move >= MatchPairs.CARDS || open.get(move) != 0) {
            throw new ApiError("INVALID_MOVE", Rest.obj("move", move));
        }
        moving(state, g);
        Integer first = (Integer) g.board.get("firstMove");
        boolean second = first != null && g.board.get("secondMove") == null;
        open.set(move, 1);
        String next = user.id;
        if (!second) {
            g.board.put("firstMove", move);
            g.board.put("secondMove", null);
            g.board.put("isMatched", null);
        } else {
            g.board.put("secondMove", move);
            boolean matched = board.get(first).equals(board.get(move));
            g.board.put("isMatched", matched);
            if (matched) {
                g.score.merge(user.id, 1, Integer::sum);
            } else {
                open.set(first, 0);
                open.set(move, 0);
                next = g.other(user.id);
            }
        }
        if (second) {
            startTurn(state, g, next);
        } else {
            g.turnChanged = false;
            g.updatedAt = now();
        }
        if (!open.contains(0)) {
            endByScore(state, g);
        }
        state.emit(g.other(user.id), "match_pairs_game_move", Rest.obj("move", move, "withId", user.id, "game", view(state, g)));
        changed(state, g);
        return Rest.obj("game", view(state, g));
    }

    // Boxes: 6x6 boxes between 7x7 dots. A line that closes a box (or two) scores and the player goes
    // on, else the turn passes. All 36 boxes taken: the higher score wins.

    static final class Boxes implements Rules {
        @Override
        public void start(Game g, Random random) {
            g.board.put("boxMap", new ArrayList<String>(Collections.nCopies(36, null)));
            g.board.put("horizontalLines", new ArrayList<String>(Collections.nCopies(42, null)));
            g.board.put("verticalLines", new ArrayList<String>(Collections.nCopies(42, null)));
            g.board.put("lastMove", null);
        }

        @Override
        public void view(Game g, Map<String, Object> into) {
            into.put("boxMap", new ArrayList<>(lines(g, "boxMap")));
            into.put("horizontalLines", new ArrayList<>(lines(g, "horizontalLines")));
            into.put("verticalLines", new ArrayList<>(lines(g, "verticalLines")));
            into.put("lastMove", g.board.get("lastMove"));
        }

        @SuppressWarnings("unchecked")
        static List<String> lines(Game g, String key) {
            return (List<String>) g.board.get(key);
        }

        /** Horizontal line (r, c) of the 7x6 grid, vertical line (r, c) of the 6x7 grid, box (r, c) of 6x6. */
        static boolean h(Game g, int r, int c) {
            return lines(g, "horizontalLines").get(r * 6 + c) != null;
        }

        static boolean v(Game g, int r, int c) {
            return lines(g, "verticalLines").get(r * 7 + c) != null;
        }

        /** Takes box (r, c) for the owner when it is free and all four sides are drawn. */
        static int close(Game g, int r, int c, String owner) {
            List<String> boxes = lines(g, "boxMap");
            if (r < 0 || r > 5 || c < 0 || c > 5 || boxes.get(r * 6 + c) != null) {
                return 0;
            }
            if (h(g, r, c) && h(g, r + 1, c) && v(g, r, c) && v(g, r, c + 1)) {
                boxes.set(r * 6 + c, owner);
                return 1;
            }
            return 0;
        }
    }

    private static Map<String, Object> boxesData(State state, Game g) {
        return Rest.obj("game", view(state, g), "moveTimeout", g.isTimed() ? (int) games(state).moveTimeoutMs : 0);
    }

    private static Object boxesMove(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        int row = call.optInt("row", -1);
        int column = call.optInt("column", -1);
        String direction = call.str("direction");
        Game g = moveGame(call, "Boxes");
        boolean vertical = "vertical".equals(direction);
        if (!vertical && !"horizontal".equals(direction)) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "direction"));
        }
        int rows = vertical ? 6 : 7;
        int columns = vertical ? 7 : 6;
        if (row < 0 || row >= rows || column < 0 || column >= columns) {
            throw new ApiError("INVALID_MOVE", Rest.obj("row", row, "column", column));
        }
        List<String> lines = Boxes.lines(g, vertical ? "verticalLines" : "horizontalLines");
        int index = row * columns + column;
        if (lines.get(index) != null) {
            throw new ApiError("INVALID_MOVE", Rest.obj("row", row, "column", column));
        }
        moving(state, g);
        lines.set(index, user.id);
        int closed = vertical
                ? Boxes.close(g, row, column - 1, user.id) + Boxes.close(g, row, column, user.id)
                : Boxes.close(g, row - 1, column, user.id) + Boxes.close(g, row, column, user.id);
        g.board.put("lastMove", Rest.obj("row", row, "column", column, "owner", user.id, "direction", direction));
        g.score.merge(user.id, closed, Integer::sum);
        startTurn(state, g, closed > 0 ? user.id : g.other(user.id));
        if (!Boxes.lines(g, "boxMap").contains(null)) {
            endByScore(state, g);
        }
        state.emit(g.other(user.id), "boxes_game_move", Rest.obj("row", row, "column", column, "direction", direction,
                "withId", user.id, "game", view(state, g)));
        changed(state, g);
        return boxesData(state, g);
    }

    // --- helpers ----------------------------------------------------------------------------------

    static State.User partner(Rest.Call call, String withId) {
        State.User user = call.user();
        State.User with = withId == null ? null : call.state.user(withId);
        if (with == null) {
            throw new ApiError("USER_NOT_FOUND", null, 404);
        }
        if (with.id.equals(user.id) || with.blocked.contains(user.id) || user.blocked.contains(with.id)) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        return with;
    }

    /** An untimed game's move may wait a day before the other can end it. */
    static Duration untimedMoveTime() {
        return Duration.ofDays(1);
    }

    static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }
}
