/*
 * Holds game identifiers and argument keys: game type names, keys for usernames, photos and ids,
 * and integer result and turn codes. It also holds state and mode strings, and isTimeBased sorts
 * mode strings into timed and untimed.
 */
package com.evviren.hola.app.provider.model.constants.args

object GameArgs {
    const val QUIZ_GAME_TYPE = "Trivia"

    const val HOCKEY_GAME_TYPE = "Hockey"

    const val REMIX_GAME_TYPE = "Remix"

    const val BOXES_GAME_TYPE = "Boxes"

    const val KNIFE_HIT_GAME_TYPE = "Knife_hit"

    const val DIAMONDS_GAME_TYPE = "Diamonds"

    const val FOUR_IN_A_ROW_GAME_TYPE = "Four_in_a_row"

    const val JELLIES_GAME_TYPE = "Jellies"

    const val MATCHPAIRS_GAME_TYPE = "MatchPairs"

    const val BACKGAMMON_GAME_TYPE = "Backgammon"

    const val GAME_PLAY_AGAIN = 200

    const val GAME_RETURN = 201

    const val GAME_END = 100

    const val USERNAME = "username"

    const val RIVAL_USERNAME = "rival_username"

    const val RIVAL_PHOTO_URL = "rival_photo_url"

    const val SELF_PROFILE_URL = "self_profile_url"

    const val REMOTE_PROFILE_URL = "remote_profile_url"

    const val LOCAL_PHOTO_URL = "local_photo_url"

    const val GAME_TYPE = "game_type"

    /**
     * Same "withId" string as CallArgs.WITH_ID.
     */
    const val WITH_ID = "withId"

    const val GAME_ID = "game_id"

    /**
     * DRAW shares 0 with RIVAL_TURN, and YOU_WIN shares 1 with YOUR_TURN, so a bare integer only
     * means a result or a turn by where it is read.
     */
    const val DRAW = 0

    const val YOU_WIN = 1

    const val YOU_LOSE = 2

    const val RIVAL_TURN = 0

    const val YOUR_TURN = 1

    const val GAME_MODE = "game_mode"

    const val GAME_STATE_ACTIVE = "active"

    const val GAME_STATE_ENDED = "ended"

    const val GAME_STATE_PREREQUESTED = "preRequested"

    const val GAME_STATE_REQUESTED = "requested"

    const val ENDED_GAME = "endedGame"

    const val CHALLENGE_GAME_MODE = "challenge"

    const val REGULAR_GAME_MODE = "regular"

    const val LIVE_GAME_MODE = "live"

    const val MATCH_AND_PLAY_GAME_MODE = "matchAndPlay"

    /**
     * True only for an exact "live" or "matchAndPlay". "challenge", "regular" and any other
     * string, including a different casing, give false.
     */
    fun isTimeBased(mode: String) = mode == LIVE_GAME_MODE || mode == MATCH_AND_PLAY_GAME_MODE
}
