/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): Remix, the
 * music quiz played inside a call. A game (asked for and approved as a live game) has five
 * questions from the stand-in's catalogue: a clip to hear and two answers, the song's name for even
 * questions and the artist for odd ones. When both players are ready, each question gets a
 * count-down, then a question timer; the first answer closes it (right scores, wrong loses
 * points) and both are told. After the last question the higher score wins; quitting gives the
 * other the win.
 */
package com.evviren.hola.stub.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class RemixApi implements StubBackend.Endpoints {

    static final int QUESTIONS = 5;
    static final int RIGHT = 10;
    static final int WRONG = -5;

    /** The stand-in's catalogue: name, artist; the clip is served as media/remix/<n>.mp3. */
    static final String[][] TRACKS = {
            {"Morning Tide", "The Lanterns"}, {"Paper Planes Home", "Ivy Court"}, {"Neon Harbour", "Marlo Vance"},
            {"Slow Orbit", "Blue Meridian"}, {"Cinder Road", "The Hollow Pines"}, {"Glass Garden", "Sera Quill"},
            {"Last Tram", "Northbound"}, {"Velvet Static", "Echo Ward"}, {"Salt and Honey", "June Arbor"},
            {"Wildfire Waltz", "The Copper Keys"},
    };

    /** Remix timings, which a test may shorten. */
    public static final class Timing {
        public long countDownMs = 3_000;
        public long questionMs = 20_000;
        public long pauseMs = 2_500;
    }

    static Timing timing(State state) {
        return state.area(Timing.class, Timing::new);
    }

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        GameApi.games(backend.state).rules.put("Remix", new Rules());
        rest.get("v1/remix", call -> Rest.obj("game", game(GameApi.pairGame(call, "Remix"))));
        rest.post("v1/remix/ready", RemixApi::ready);
        rest.post("v1/remix/answer", RemixApi::answer);
        rest.post("v1/remix/forceEnd", call -> {
            State.User user = call.user();
            GameApi.Game g = running(call);
            GameApi.end(call.state, g, g.other(user.id));
            call.state.emit(g.other(user.id), "remix_force_end", Rest.obj());
            return null;
        });
    }

    static final class Rules implements GameApi.Rules {
        @Override
        public void start(GameApi.Game g, Random random) {
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < TRACKS.length; i++) {
                order.add(i);
            }
            java.util.Collections.shuffle(order, random);
            List<Map<String, Object>> questions = new ArrayList<>();
            for (int q = 0; q < QUESTIONS; q++) {
                int track = order.get(q);
                int decoy = order.get(QUESTIONS + q);
                int field = q % 2 == 0 ? 0 : 1;
                int trueAnswer = random.nextInt(2);
                List<String> answers = new ArrayList<>(List.of(TRACKS[decoy][field], TRACKS[decoy][field]));
                answers.set(trueAnswer, TRACKS[track][field]);
                questions.add(Rest.obj("url", "media/remix/" + track + ".mp3", "audioFormat", "mp3",
                        "name", TRACKS[track][0], "artist", TRACKS[track][1], "artwork", "media/remix/" + track + ".jpg",
                        "answers", answers, "trueAnswer", trueAnswer));
            }
            g.board.put("questions", questions);
            g.board.put("ready", new HashSet<String>());
            g.board.put("question", -1);
            g.board.put("answered", true);
        }

        @Override
        public void view(GameApi.Game g, Map<String, Object> into) {
            into.putAll(game(g));
        }
    }

    /** The game as RemixGameResponse. */
    static Map<String, Object> game(GameApi.Game g) {
        return Rest.obj("userId", g.userId, "withId", g.withId, "questions", g.board.get("questions"),
                "userScores", List.of(Rest.obj("userId", g.userId, "score", g.score.get(g.userId)),
                        Rest.obj("userId", g.withId, "score", g.score.get(g.withId))), "id", g.id);
    }

    private static GameApi.Game running(Rest.Call call) {
        State.User user = call.user();
        State.User with = GameApi.partner(call, call.str("withId"));
        GameApi.Game g = GameApi.games(call.state).between(user.id, with.id, "Remix", call.str("gameMode"));
        if (g == null || !"active".equals(g.state)) {
            throw new ApiError("GAME_NOT_FOUND", null, 404);
        }
        return g;
    }

    @SuppressWarnings("unchecked")
    private static Object ready(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        GameApi.Game g = running(call);
        Set<String> ready = (Set<String>) g.board.get("ready");
        if (ready.add(user.id) && ready.size() == 2) {
            next(state, g);
        }
        return null;
    }

    /** The next question's count-down, then its timer; the game ends after the last. */
    private static void next(State state, GameApi.Game g) {
        int q = (int) g.board.get("question") + 1;
        if (q >= QUESTIONS) {
            GameApi.endByScore(state, g);
            GameApi.changed(state, g);
            return;
        }
        g.board.put("question", q);
        g.board.put("answered", false);
        Timing timing = timing(state);
        emitBoth(state, g, "start_remix_count_down", Rest.obj("gameId", g.id,
                "expiresAt", ChatApi.format(GameApi.now().plusMillis(timing.countDownMs)), "questionIndex", q));
        later(state, timing.countDownMs, () -> {
            if ("active".equals(g.state) && (int) g.board.get("question") == q) {
                emitBoth(state, g, "start_remix_question_timer", Rest.obj("gameId", g.id,
                        "expiresAt", ChatApi.format(GameApi.now().plusMillis(timing.questionMs)), "questionIndex", q));
                later(state, timing.questionMs, () -> {
                    if ("active".equals(g.state) && (int) g.board.get("question") == q && !(boolean) g.board.get("answered")) {
                        g.board.put("answered", true);
                        next(state, g);
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Object answer(Rest.Call call) {
        State state = call.state;
        State.User user = call.user();
        GameApi.Game g = running(call);
        int q = call.optInt("questionIndex", -1);
        int answer = call.optInt("answer", -1);
        if (q != (int) g.board.get("question") || (boolean) g.board.get("answered") || (answer != 0 && answer != 1)) {
            throw new ApiError("QUESTION_CLOSED", Rest.obj("questionIndex", q));
        }
        g.board.put("answered", true);
        List<Map<String, Object>> questions = (List<Map<String, Object>>) g.board.get("questions");
        boolean right = answer == (int) questions.get(q).get("trueAnswer");
        int points = right ? RIGHT : WRONG;
        g.score.merge(user.id, points, Integer::sum);
        boolean last = q == QUESTIONS - 1;
        if (last) {
            GameApi.endByScore(state, g);
        }
        emitBoth(state, g, "remix_game_answer", Rest.obj("game", game(g),
                "answerResult", Rest.obj("answeredUserId", user.id, "userAnswer", answer, "questionIndex", q,
                        "isAnswerCorrect", right, "pointsReceived", points),
                "gameEnded", last, "winnerId", g.winner));
        if (last) {
            GameApi.changed(state, g);
        } else {
            later(state, timing(state).pauseMs, () -> {
                if ("active".equals(g.state) && (int) g.board.get("question") == q) {
                    next(state, g);
                }
            });
        }
        return null;
    }

    private static void emitBoth(State state, GameApi.Game g, String event, Map<String, Object> payload) {
        state.emit(g.userId, event, payload);
        state.emit(g.withId, event, payload);
    }

    private static void later(State state, long ms, Runnable task) {
        GameApi.games(state).timer.schedule(() -> {
            synchronized (state) {
                task.run();
            }
        }, ms, TimeUnit.MILLISECONDS);
    }
}
