/*
 * Wraps the Popover list carried in PopoversResponse's nullable data field.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Popover

data class PopoversData(
    val popovers: ArrayList<Popover>
)
