/*
 * Lists the states a call connection moves through, from search to end.
 */
package com.evviren.hola.app.mvvm.call

enum class ConnectionState {
    SEARCH,
    ACCEPTED,
    PRE_MATCH,
    MATCH,
    MISSED_MATCH,
    PEER_CONNECTED,
    IN_CALL,
    IN_GAME,
    FAILED,
    ENDED
}
