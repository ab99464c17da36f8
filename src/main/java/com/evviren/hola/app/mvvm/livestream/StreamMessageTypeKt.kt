/*
 * Defines the string values compared with StreamMessage.type to pick each row's layout.
 */
@file:JvmName("StreamMessageTypeKt")

package com.evviren.hola.app.mvvm.livestream

const val TYPE_MESSAGE = "message"
const val TYPE_JOIN = "join"
const val TYPE_GIFT = "gift"
const val TYPE_FOLLOW = "follow"
const val TYPE_BOOST = "boost"
