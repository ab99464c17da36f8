/*
 * Lists the two states of an SMS verification: required or verified.
 */
package com.evviren.hola.app.mvvm.started.external_login

enum class SmsVerificationStatus {
    required, verified
}
