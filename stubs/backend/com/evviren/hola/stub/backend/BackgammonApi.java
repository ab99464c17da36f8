/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): backgammon.
 * Each colour's board is 24 points in its own frame: its checkers move from point 0 up to 23, enter
 * from the bar at points 0..5 and bear off from its home, points 18..23; the other colour's point p
 * is this colour's 23 - p. The one asked plays white and rolls first. A roll gives two dice (four
 * moves on a double); each move, entry (place) or bearing off (pick) spends one, a lone rival
 * checker landed on goes to the bar, and the turn passes when the dice are spent or nothing can be
 * moved. The first to bear off all fifteen wins.
 */
package com.evviren.hola.stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class BackgammonApi implements StubBackend.Endpoints {

    static final int CHECKERS = 15;

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        GameApi.games(backend.state).rules.put("Backgammon", new Rules());
        rest.get("v1/backgammon", BackgammonApi::game);
        rest.post("v1/backgammon/roll", BackgammonApi::roll);
        rest.post("v1/backgammon/pick", call -> act(call, "pick"));
        rest.post("v1/backgammon/place", call -> act(call, "place"));
        rest.post("v1/backgammon/move", call -> act(call, "move"));
    }

    /** One colour: its points, checkers on the bar and borne off. */
    static final class Side {
        final int[] points = new int[24];
        int hit;
        int picked;

        Side() {
            points[0] = 2;
            points[11] = 5;
            points[16] = 3;
            points[18] = 5;
        }

        boolean allHome() {
            if (hit > 0) {
                return false;
            }
            for (int p = 0; p < 18; p++) {
                if (points[p] > 0) {
                    return false;
                }
            }
            return true;
        }
    }

    static final class Board {
        final Side white = new Side();
        final Side black = new Side();
        int[] dice = new int[0];
        List<Integer> remaining = new ArrayList<>();
        int stateIndex;
    }

    static final class Rules implements GameApi.Rules {
        @Override
        public void start(GameApi.Game g, Random random) {
            g.board.put("backgammon", new Board());
            g.board.put("random", random);
        }

        @Override
        public void view(GameApi.Game g, Map<String, Object> into) {
            Board b = board(g);
            boolean whiteOnTurn = g.withId.equals(g.turn);
            Side mine = whiteOnTurn ? b.white : b.black;
            Side rival = whiteOnTurn ? b.black : b.white;
            List<int[]> moves = new ArrayList<>();
            Set<Integer> places = new LinkedHashSet<>();
            Set<Integer> picks = new LinkedHashSet<>();
            if (g.board.get("rolled") != null) {
                options(mine, rival, b.remaining, moves, places, picks);
            }
            into.remove("score");
            into.put("whiteBoard", b.white.points.clone());
            into.put("blackBoard", b.black.points.clone());
            into.put("remainingMoves", b.remaining.stream().mapToInt(Integer::intValue).toArray());
            into.put("possibleMoves", moves);
            into.put("possiblePlaces", places.stream().mapToInt(Integer::intValue).toArray());
            into.put("possiblePicks", picks.stream().mapToInt(Integer::intValue).toArray());
            into.put("dice", b.dice.clone());
            into.put("whitePicked", b.white.picked);
            into.put("blackPicked", b.black.picked);
            into.put("whiteHit", b.white.hit);
            into.put("blackHit", b.black.hit);
            into.put("stateIndex", b.stateIndex);
            into.put("whiteUser", g.withId);
            into.put("isGameEnded", g.isEnded());
            into.put("isPicking", mine.allHome());
        }
    }

    static Board board(GameApi.Game g) {
        return (Board) g.board.get("backgammon");
    }

    /** What the side on turn may do with the dice left: moves [from, to], bar entries, bearing off. */
    static void options(Side mine, Side rival, List<Integer> remaining, List<int[]> moves, Set<Integer> places, Set<Integer> picks) {
        for (int die : new LinkedHashSet<>(remaining)) {
            if (mine.hit > 0) {
                if (open(rival, die - 1)) {
                    places.add(die - 1);
                }
                continue;
            }
            for (int from = 0; from < 24; from++) {
                if (mine.points[from] == 0) {
                    continue;
                }
                int to = from + die;
                if (to < 24 && open(rival, to)) {
                    moves.add(new int[]{from, to});
                } else if (to >= 24 && mine.allHome() && (to == 24 || noneBehind(mine, from))) {
                    picks.add(from);
                }
            }
        }
    }

    /** A point the rival holds with at most one checker. */
    private static boolean open(Side rival, int point) {
        return rival.points[23 - point] <= 1;
    }

    /** No checker of the side further from home than this point (a higher die may then bear it off). */
    private static boolean noneBehind(Side side, int from) {
        for (int p = 18; p < from; p++) {
            if (side.points[p] > 0) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> data(State state, GameApi.Game g) {
        return Rest.obj("game", GameApi.view(state, g), "moveTimeout", g.isTimed() ? (int) GameApi.games(state).moveTimeoutMs : 0);
    }

    /** The game with the user in the mode; in an untimed mode one is asked for when there is none yet. */
    private static Object game(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        State.User with = GameApi.partner(call, call.query("withId"));
        String mode = call.query("gameMode") == null ? "regular" : call.query("gameMode");
        GameApi.Game g = GameApi.games(state).between(user.id, with.id, "Backgammon", mode);
        if (g == null && ("regular".equals(mode) || "challenge".equals(mode))) {
            if ("challenge".equals(mode)) {
                state.changeCredits(user, -state.prices.get("challenge"), "game", with,
                        Rest.obj("game", Rest.obj("gameMode", mode, "gameType", "Backgammon")));
            }
            g = GameApi.newGame(state, "Backgammon", mode, user.id, with.id);
            g.state = "requested";
            g.turn = with.id;
            g.turnChanged = true;
            g.expiresAt = g.createdAt.plus(GameApi.untimedMoveTime());
            state.emit(with.id, "new_game_request", Rest.obj("gameType", "Backgammon", "gameMode", mode, "id", g.id,
                    "with", ChatApi.with(state, with, user)));
            GameApi.changed(state, g);
        }
        if (g == null) {
            throw new ApiError("GAME_NOT_FOUND", null, 404);
        }
        return data(state, g);
    }

    private static Object roll(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        GameApi.Game g = GameApi.moveGame(call, "Backgammon");
        Board b = board(g);
        if (g.board.get("rolled") != null) {
            throw new ApiError("ALREADY_ROLLED");
        }
        GameApi.moving(state, g);
        Random random = (Random) g.board.get("random");
        int d1 = random.nextInt(6) + 1;
        int d2 = random.nextInt(6) + 1;
        b.dice = new int[]{d1, d2};
        b.remaining = new ArrayList<>(d1 == d2 ? List.of(d1, d1, d1, d1) : List.of(d1, d2));
        g.board.put("rolled", true);
        b.stateIndex++;
        g.turnChanged = false;
        g.updatedAt = GameApi.now();
        passIfBlocked(state, g, user.id);
        state.emit(g.other(user.id), "backgammon_game_roll", Rest.obj("gameId", g.id, "game", GameApi.view(state, g)));
        GameApi.changed(state, g);
        return data(state, g);
    }

    private static Object act(Rest.Call call, String kind) {
        State state = call.state;
        State.User user = call.user();
        int from = "place".equals(kind) ? -1 : call.optInt("from", -1);
        int to = "pick".equals(kind) ? 24 : call.optInt("to", -1);
        GameApi.Game g = GameApi.moveGame(call, "Backgammon");
        Board b = board(g);
        boolean white = g.withId.equals(user.id);
        Side mine = white ? b.white : b.black;
        Side rival = white ? b.black : b.white;
        List<int[]> moves = new ArrayList<>();
        Set<Integer> places = new LinkedHashSet<>();
        Set<Integer> picks = new LinkedHashSet<>();
        options(mine, rival, b.remaining, moves, places, picks);
        boolean legal = switch (kind) {
            case "place" -> places.contains(to);
            case "pick" -> picks.contains(from);
            default -> moves.stream().anyMatch(m -> m[0] == from && m[1] == to);
        };
        if (g.board.get("rolled") == null || !legal) {
            throw new ApiError("INVALID_MOVE", Rest.obj("from", from, "to", to));
        }
        // the die spent: the exact one, else (bearing off from below) the smallest higher one
        int distance = to - from;
        Integer die = b.remaining.contains(distance) ? Integer.valueOf(distance)
                : b.remaining.stream().filter(d -> d > distance).min(Integer::compare).orElseThrow();
        b.remaining.remove(die);
        if ("place".equals(kind)) {
            mine.hit--;
        } else {
            mine.points[from]--;
        }
        if ("pick".equals(kind)) {
            mine.picked++;
        } else {
            mine.points[to]++;
            if (rival.points[23 - to] == 1) {
                rival.points[23 - to] = 0;
                rival.hit++;
            }
        }
        b.stateIndex++;
        g.turnChanged = false;
        g.updatedAt = GameApi.now();
        if (mine.picked == CHECKERS) {
            b.remaining.clear();
            GameApi.end(state, g, user.id);
        } else {
            passIfBlocked(state, g, user.id);
        }
        Map<String, Object> event = Rest.obj("gameId", g.id, "game", GameApi.view(state, g));
        if (!"place".equals(kind)) {
            event.put("from", from);
        }
        if (!"pick".equals(kind)) {
            event.put("to", to);
        }
        state.emit(g.other(user.id), "backgammon_game_" + kind, event);
        GameApi.changed(state, g);
        return data(state, g);
    }

    /** With the dice spent, or none of them usable, the turn passes (the dice left stay to be seen). */
    private static void passIfBlocked(State state, GameApi.Game g, String player) {
        Board b = board(g);
        boolean white = g.withId.equals(player);
        List<int[]> moves = new ArrayList<>();
        Set<Integer> places = new LinkedHashSet<>();
        Set<Integer> picks = new LinkedHashSet<>();
        options(white ? b.white : b.black, white ? b.black : b.white, b.remaining, moves, places, picks);
        if (b.remaining.isEmpty() || (moves.isEmpty() && places.isEmpty() && picks.isEmpty())) {
            g.board.remove("rolled");
            GameApi.startTurn(state, g, g.other(player));
        }
    }
}
