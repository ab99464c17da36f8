/*
 * Success callback that takes a BaseResponse and does nothing with it.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.network.response.BaseResponse

internal object RejectCallPermissionSuccess : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {

    }
}
