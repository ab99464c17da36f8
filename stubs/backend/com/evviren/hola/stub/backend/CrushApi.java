/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the two
 * match-3 duels, Jellies and Diamonds, on an 8x8 board. The board cell (x, y) is index y * 8 + x,
 * as the app counts it. A swap must make a run of three or more; runs explode, tiles fall and new
 * ones come from the seed table the app ships (res/values/arrays.xml, randomArray), each seed naming
 * the next, until nothing explodes. A cascade whose biggest run was over three keeps the turn. With
 * no move left on the board it is shuffled. Jellies: each explosion thins the jelly under it; the
 * side that clears its jellies first wins. Diamonds: every exploded tile is a point, and after the
 * last of the moves the higher score wins.
 */
package com.evviren.hola.stub.backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CrushApi implements StubBackend.Endpoints {

    static final int SIZE = 8;
    static final int EMPTY = -1;
    static final int DIAMONDS_MOVES = 20;

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        GameApi.Games games = GameApi.games(backend.state);
        games.rules.put("Jellies", new Crush(true));
        games.rules.put("Diamonds", new Crush(false));
        rest.get("v1/jellies", call -> data(call.state, GameApi.pairGame(call, "Jellies")));
        rest.get("v1/jellies/{id}", call -> data(call.state, GameApi.typedGame(call, "Jellies")));
        rest.post("v1/jellies/swap", call -> swap(call, "Jellies"));
        rest.get("v1/diamonds", call -> data(call.state, GameApi.pairGame(call, "Diamonds")));
        rest.get("v1/diamonds/{id}", call -> data(call.state, GameApi.typedGame(call, "Diamonds")));
        rest.post("v1/diamonds/swap", call -> swap(call, "Diamonds"));
    }

    /** The seed table: randomArray of the app's resources (setting hola.res.dir, default src/main/res). */
    static int[] seeds() {
        Path file = Path.of(System.getProperty("hola.res.dir", "src/main/res"), "values", "arrays.xml");
        try {
            String xml = Files.readString(file, StandardCharsets.UTF_8);
            Matcher array = Pattern.compile("name=\"randomArray\">(.*?)</integer-array>", Pattern.DOTALL).matcher(xml);
            if (!array.find()) {
                throw new IllegalStateException("no randomArray in " + file);
            }
            List<Integer> values = new ArrayList<>();
            Matcher item = Pattern.compile("<item>\\s*(\\d+)\\s*</item>").matcher(array.group(1));
            while (item.find()) {
                values.add(Integer.parseInt(item.group(1)));
            }
            return values.stream().mapToInt(Integer::intValue).toArray();
        } catch (IOException e) {
            throw new IllegalStateException("seed table not readable: " + file, e);
        }
    }

    static final class Crush implements GameApi.Rules {
        final boolean jellies;
        private int[] seeds;

        Crush(boolean jellies) {
            this.jellies = jellies;
        }

        int[] table() {
            if (seeds == null) {
                seeds = seeds();
            }
            return seeds;
        }

        @Override
        public void start(GameApi.Game g, Random random) {
            Board b = new Board(table());
            b.seed = random.nextInt(table().length);
            b.generate();
            if (jellies) {
                // the jellies of the smaller id's side (x 4..7) and the other's (x 0..3), rows 2..5
                for (int i = 0; i < 64; i++) {
                    int x = i % 8;
                    int y = i / 8;
                    b.blocks[i] = y >= 2 && y <= 5 ? (x < 4 ? 4 : 1) : 0;
                }
            }
            g.board.put("crush", b);
            g.board.put("isShuffled", false);
            g.board.put("movesLeft", DIAMONDS_MOVES);
            g.board.put("points", new LinkedHashMap<>(g.score));
        }

        @Override
        public void view(GameApi.Game g, Map<String, Object> into) {
            Board b = (Board) g.board.get("crush");
            into.put("board", b.tiles.clone());
            into.put("jellies", jellies ? b.blocks.clone() : new int[0]);
            into.put("seed", b.seed);
            into.put("isShuffled", g.board.get("isShuffled"));
            if (jellies) {
                into.remove("score");
                into.remove("isTurnChanged");
            } else {
                into.put("score", Rest.obj("userId", g.score.get(g.userId), "withId", g.score.get(g.withId)));
                into.put("movesLeft", g.board.get("movesLeft"));
            }
        }
    }

    /** The board: tiles (0..5) and, for Jellies, the jelly levels under them; seed is the next table index. */
    static final class Board {
        final int[] table;
        final int[] tiles = new int[64];
        final int[] blocks = new int[64];
        int seed;

        Board(int[] table) {
            this.table = table;
        }

        int get(int x, int y) {
            return tiles[y * SIZE + x];
        }

        void set(int x, int y, int v) {
            tiles[y * SIZE + x] = v;
        }

        /** The app's free-fall draw: the next seed, and its remainder by 6 is the tile. */
        int draw() {
            seed = table[seed];
            return seed % 6;
        }

        /** A fresh board without runs, drawn from the table. */
        void generate() {
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    do {
                        set(x, y, draw());
                    } while ((x >= 2 && get(x - 1, y) == get(x, y) && get(x - 2, y) == get(x, y))
                            || (y >= 2 && get(x, y - 1) == get(x, y) && get(x, y - 2) == get(x, y)));
                }
            }
        }

        void swap(int a, int b) {
            int t = tiles[a];
            tiles[a] = tiles[b];
            tiles[b] = t;
        }

        /** The runs of three or more, along x and along y; each run's cells as indexes. */
        List<List<Integer>> runs() {
            List<List<Integer>> runs = new ArrayList<>();
            for (int line = 0; line < SIZE; line++) {
                for (boolean alongY : new boolean[]{true, false}) {
                    int start = 0;
                    while (start < SIZE) {
                        int v = alongY ? get(line, start) : get(start, line);
                        int end = start + 1;
                        while (end < SIZE && v != EMPTY && (alongY ? get(line, end) : get(end, line)) == v) {
                            end++;
                        }
                        if (v != EMPTY && end - start >= 3) {
                            List<Integer> run = new ArrayList<>();
                            for (int k = start; k < end; k++) {
                                run.add(alongY ? k * SIZE + line : line * SIZE + k);
                            }
                            runs.add(run);
                        }
                        start = end;
                    }
                }
            }
            return runs;
        }

        /** Whether some swap of two neighbours makes a run. */
        boolean hasMove() {
            for (int i = 0; i < 64; i++) {
                for (int j : new int[]{i + 1, i + SIZE}) {
                    if (j < 64 && (j != i + 1 || i % SIZE != SIZE - 1)) {
                        swap(i, j);
                        boolean run = !runs().isEmpty();
                        swap(i, j);
                        if (run) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Explodes, lets fall and refills until nothing explodes, as the app does: new tiles are drawn
         * column by column (descending x when mirrored), each column top down. Returns the biggest run
         * and the number of tiles exploded.
         */
        int[] cascade(boolean thinJellies, boolean mirror) {
            int biggest = 0;
            int exploded = 0;
            List<List<Integer>> runs;
            while (!(runs = runs()).isEmpty()) {
                Set<Integer> cells = new LinkedHashSet<>();
                for (List<Integer> run : runs) {
                    biggest = Math.max(biggest, run.size());
                    cells.addAll(run);
                }
                for (int c : cells) {
                    tiles[c] = EMPTY;
                    if (thinJellies && (blocks[c] % 3 == 1 || blocks[c] % 3 == 2)) {
                        blocks[c]--;
                    }
                }
                exploded += cells.size();
                List<Integer> order = new ArrayList<>(cells);
                Comparator<Integer> byX = Comparator.comparingInt(c -> c % SIZE);
                order.sort((mirror ? byX.reversed() : byX).thenComparingInt(c -> c / SIZE));
                Map<Integer, List<Integer>> fresh = new TreeMap<>();
                for (int c : order) {
                    fresh.computeIfAbsent(c % SIZE, k -> new ArrayList<>()).add(draw());
                }
                for (Map.Entry<Integer, List<Integer>> e : fresh.entrySet()) {
                    int x = e.getKey();
                    List<Integer> column = new ArrayList<>();
                    for (int y = 0; y < SIZE; y++) {
                        if (get(x, y) != EMPTY) {
                            column.add(get(x, y));
                        }
                    }
                    List<Integer> filled = new ArrayList<>(e.getValue());
                    filled.addAll(column);
                    for (int y = 0; y < SIZE; y++) {
                        set(x, y, filled.get(y));
                    }
                }
            }
            return new int[]{biggest, exploded};
        }
    }

    private static Map<String, Object> data(State state, GameApi.Game g) {
        return Rest.obj("game", GameApi.view(state, g), "moveTimeout", g.isTimed() ? (int) GameApi.games(state).moveTimeoutMs : 0);
    }

    private static Object swap(Rest.Call call, String type) {
        State state = call.state;
        State.User user = call.user();
        int from = call.optInt("from", -1);
        int to = call.optInt("to", -1);
        GameApi.Game g = GameApi.moveGame(call, type);
        Board b = (Board) g.board.get("crush");
        boolean neighbours = from >= 0 && from < 64 && to >= 0 && to < 64
                && (Math.abs(from - to) == SIZE || (Math.abs(from - to) == 1 && from / SIZE == to / SIZE));
        if (neighbours) {
            b.swap(from, to);
        }
        if (!neighbours || b.runs().isEmpty()) {
            if (neighbours) {
                b.swap(from, to);
            }
            throw new ApiError("INVALID_MOVE", Rest.obj("from", from, "to", to));
        }
        GameApi.moving(state, g);
        boolean jellies = "Jellies".equals(type);
        String other = g.other(user.id);
        int[] result = b.cascade(jellies, jellies && user.id.compareTo(other) > 0);
        boolean shuffled = !b.hasMove();
        if (shuffled) {
            b.generate();
        }
        g.board.put("isShuffled", shuffled);
        GameApi.startTurn(state, g, result[0] > 3 ? user.id : other);
        if (jellies) {
            int small = side(b, 4);
            int large = side(b, 0);
            if (small == 0 || large == 0) {
                String smaller = g.userId.compareTo(g.withId) < 0 ? g.userId : g.withId;
                GameApi.end(state, g, small == large ? null : (small == 0 ? smaller : g.other(smaller)));
            }
        } else {
            g.score.merge(user.id, result[1], Integer::sum);
            int left = (int) g.board.get("movesLeft") - 1;
            g.board.put("movesLeft", left);
            if (left <= 0) {
                GameApi.endByScore(state, g);
            }
        }
        Map<String, Object> game = GameApi.view(state, g);
        state.emit(other, jellies ? "jellies_game_move" : "diamonds_game_move",
                Rest.obj("from", from, "to", to, "withId", user.id, "game", game));
        GameApi.changed(state, g);
        return jellies ? Rest.obj("game", game) : data(state, g);
    }

    /** The jelly left on one side (x from..from+3, rows 2..5), as the app counts a side's score. */
    private static int side(Board b, int from) {
        int sum = 0;
        for (int y = 2; y <= 5; y++) {
            for (int x = from; x < from + 4; x++) {
                sum += b.blocks[y * SIZE + x] % 3;
            }
        }
        return sum;
    }
}
