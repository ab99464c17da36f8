/*
 * Holds a gift sender's id and a profile URL that may be null.
 */
package com.evviren.hola.app.data.network.response

data class LastGift(val senderId: String,val profileUrl: String?)
