package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.R

/**
 * A recent game's state as one player sees it (GameItem.getStatus). descriptionResource is the
 * row's text; statusIconResource is an optional icon beside it.
 */
enum class RecentGameStatus(val statusIconResource: Int?, val descriptionResource: Int) {
    WIN(null, R.string.end_screen_win),
    LOSE(null, R.string.end_screen_lose),
    DRAW(null, R.string.end_screen_draw),
    USER_REQUEST(null, R.string.game_message_request_waiting),
    REMOTE_REQUEST(null, R.string.game_message_request_come),
    USER_REQUEST_CHALLENGE(null, R.string.game_message_request_waiting),
    REMOTE_REQUEST_CHALLENGE(null, R.string.game_message_request_come),
    USER_TURN(null, R.string.your_turn),
    REMOTE_TURN(null, R.string.their_turn),
    USER_CAN_END(null, R.string.their_turn),
    REMOTE_CAN_END(null, R.string.your_turn)
}
