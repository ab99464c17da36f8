/*
 * Success callback that ignores the response and writes a single debug line through Timber.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.network.response.BaseResponse

import timber.log.Timber

internal object SetBlurSuccess : (BaseResponse) -> Unit {
    override fun invoke(p1: BaseResponse) {
        Timber.d("report reason sent")
    }

}
