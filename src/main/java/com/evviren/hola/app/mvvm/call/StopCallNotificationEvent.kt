/*
 * Carries no data; only its type identifies it.
 */
package com.evviren.hola.app.mvvm.call

class StopCallNotificationEvent
