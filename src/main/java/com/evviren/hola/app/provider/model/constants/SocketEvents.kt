/*
 * Lists the event names exchanged over the realtime socket connection for matching, calls, chat,
 * live streams, games, gifts and counters. Each value must equal, character for character, the
 * name the other side sends or listens for; a typo or a change of case means the event never
 * matches. Constant names do not always echo their values, so search by value when tracing an
 * event.
 */
package com.evviren.hola.app.provider.model.constants

object SocketEvents {
    // Socket general events
    const val MESSAGE_READ = "message_read"
    const val MATCH_FOUND = "match_found"
    const val INSUFFICIENT_CREDITS = "insufficient_credits"
    /**
     * The value is just "signal", not "call_signal".
     */
    const val CALL_SIGNAL = "signal"
    const val QUEUE_TIMEOUT = "queue_timeout"
    /**
     * These two room events use camelCase, unlike the snake_case used elsewhere, and must keep
     * that casing to match.
     */
    const val LEAVE_WPLR = "leaveWPLR"
    const val JOIN_WPLR = "joinWPLR"
    const val WPL_CHANGED = "wpl_changed"
    const val UNREAD_NOTIFICATION_COUNT = "unread_notification_count"
    const val PROFILE_VIEW_COUNT = "profile_view_count"
    /**
     * The value carries an unaware_ prefix that the constant name omits; it is separate from
     * EVENT_MISSED_CALL, which is "missed_call".
     */
    const val MISSED_CALL_COUNT = "unaware_missed_call_count"
    const val GIFT_COUNT = "gift_count"
    const val LOGOUT = "logout"
    const val EVENT_CREDIT_CHANGE = "credit_change"
    const val STREAM_VIEW_COUNT = "stream_view_count"
    const val SHOW_CONTINUE_CONVERSATION_POPOVER = "show_continue_conversation_popover"
    const val STREAM_RESUME = "stream_resume"
    const val STREAM_PAUSE = "stream_pause"
    const val STREAM_MESSAGE = "stream_message"
    const val STREAM_FORCE_END = "stream_force_end"
    /**
     * STREAM_REACTION is sent as "stream_message_react" and STREAM_SS_REQUEST as
     * "stream_screenshot_request", so the short constant names are not the wire names.
     */
    const val STREAM_REACTION = "stream_message_react"
    const val STREAM_COUNT = "stream_count"
    const val STREAM_BAN = "stream_ban"
    const val STREAM_SS_REQUEST = "stream_screenshot_request"
    const val STREAM_ENDED = "stream_ended"
    const val SHOW_REVIEW_POPOVER = "show_review_popover"
    const val MOVE_TIMEOUT = "move_timeout"
    const val EVENT_HARASSER_APPROVED = "harasser_approved"
    const val GENDER_CHANGE = "gender_change"
    /**
     * Both remix timer values begin with start_, which the constant names drop.
     */
    const val REMIX_COUNT_DOWN = "start_remix_count_down"
    const val REMIX_QUESTION_TIMER = "start_remix_question_timer"
    const val REMIX_ANSWER = "remix_game_answer"
    const val REMIX_FORCE_END = "remix_force_end"

    // Call events
    const val EVENT_PRE_MATCH = "pre_match"
    /**
     * The EVENT_ prefix does not mark call events alone: EVENT_CREDIT_CHANGE and
     * EVENT_HARASSER_APPROVED sit among the general events.
     */
    const val EVENT_ACCEPT_CALL = "accept_call"
    const val EVENT_DECLINE_CALL = "decline_call"
    const val EVENT_END_CALL = "end_call"
    const val EVENT_DECLINE_PRE_MATCH = "decline_pre_match"
    const val EVENT_MESSAGE = "message"
    const val EVENT_CONVERSATION = "conversation"
    const val EVENT_TYPING = "typing"

    // Game events
    const val EVENT_GAME = "game"
    const val EVENT_MATCH = "match"
    const val EVENT_NEW_GAME_REQUEST = "new_game_request"
    const val EVENT_ACCEPT_NEW_GAME_REQUEST = "accept_new_game_request"
    const val EVENT_MISSED_CALL = "missed_call"
    const val EVENT_DELETE_CALL_HISTORY = "delete_call_history"
    const val EVENT_DELETE_CONVERSATION = "delete_conversation"
    const val EVENT_YOUR_TURN_COUNT = "your_turn_count"
    const val EVENT_JELLIES_GAME_MOVE = "jellies_game_move"
    const val EVENT_DIAMONDS_GAME_MOVE = "diamonds_game_move"
    const val EVENT_BACKGAMMON_GAME_MOVE = "backgammon_game_move"
    const val EVENT_MATCH_PAIRS_GAME_MOVE = "match_pairs_game_move"
    const val EVENT_BOXES_GAME_MOVE = "boxes_game_move"
    const val EVENT_REJECT_NEW_GAME_REQUEST = "reject_new_game_request"
    /**
     * The _2 suffix is part of the wire name.
     */
    const val EVENT_POPOVER_REQUEST_2 = "popover_request_2"

    // Backgammon game events
    const val EVENT_BACKGAMMON_GAME_PICK = "backgammon_game_pick"
    const val EVENT_BACKGAMMON_GAME_ROLL = "backgammon_game_roll"
    const val EVENT_BACKGAMMON_GAME_PLACE = "backgammon_game_place"
    const val EVENT_GIFT_REJECT = "gift_reject"
    const val EVENT_GIFT_REQUEST = "gift_request"
    const val EVENT_UPDATE_CALL_HISTORY = "update_call_history"
    const val EVENT_UNREAD_MESSAGE = "unread_message"

    // Busy call
    const val EVENT_BUSY_CALL = "busy_call"
}
