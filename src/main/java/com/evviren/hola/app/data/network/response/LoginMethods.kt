/*
 * Lists login methods with lowercase constant names, which name() and valueOf() match exactly.
 */
package com.evviren.hola.app.data.network.response

enum class LoginMethods {
    facebook, google, unkown,
}
