/*
 * Steps of the phone sign-in flow, emitted through the repository's state subject.
 */
package com.evviren.hola.app.mvvm.started.auth

enum class AuthenticationState {
    NEED_NUMBER,
    CODE_SENT,
    VERIFIED,
    ;
}
