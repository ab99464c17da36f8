/*
 * Models spotlight list entries: one spotlight entry, or an entry wrapping a Users record.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import com.evviren.hola.app.data.network.response.Users

sealed class SpotLightItem {
    object SpotLight : SpotLightItem()

    class User(val data: Users) : SpotLightItem()
}
