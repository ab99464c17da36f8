/*
 * Both fields are var, so type and withId can be reassigned after construction.
 */
package com.evviren.hola.app.data.network.request

data class PhotoReactionRequest(var type: String, var withId: String)
