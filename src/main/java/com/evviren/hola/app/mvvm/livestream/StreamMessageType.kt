/*
 * Limits annotated String values to the five stream message type constants, checked at compile
 * time only.
 */
package com.evviren.hola.app.mvvm.livestream

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    TYPE_MESSAGE,
    TYPE_JOIN,
    TYPE_GIFT,
    TYPE_FOLLOW,
    TYPE_BOOST
)
annotation class StreamMessageType
