/*
 * Pairs an id with a state string. Both are mutable.
 */
package com.evviren.hola.app.provider.model.data

data class CallPermission(var id: String, var state: String)
