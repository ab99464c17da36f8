/*
 * Both fields are nullable vars, so either one can stay unset or change later.
 */
package com.evviren.hola.app.data.network.request

data class MatchAndPlayQueueUpRequest(var gameType: String?, var genderPreference: String?)
