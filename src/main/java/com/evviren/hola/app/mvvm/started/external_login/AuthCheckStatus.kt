/*
 * Two named states for an external-login auth check.
 */
package com.evviren.hola.app.mvvm.started.external_login

enum class AuthCheckStatus {
    showSMS, login
}
