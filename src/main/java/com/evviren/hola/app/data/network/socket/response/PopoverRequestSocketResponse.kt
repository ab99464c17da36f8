/*
 * Wraps a list of Popover objects delivered together in one response.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.provider.model.data.Popover

data class PopoverRequestSocketResponse(val popovers: List<Popover>)
