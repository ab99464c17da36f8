/*
 * Holds a read-only list of UserGiftsModel items, a type from the gifts package.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.gifts.UserGiftsModel

data class UserGiftsData(
    val gifts: List<UserGiftsModel>
)
