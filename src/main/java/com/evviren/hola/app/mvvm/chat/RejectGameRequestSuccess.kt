/*
 * Success callback that ignores the BaseResponse contents and only writes a debug line through
 * Timber.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.network.response.BaseResponse

import timber.log.Timber

internal object RejectGameRequestSuccess: (BaseResponse)->Unit {
    override fun invoke(p1: BaseResponse) {
        Timber.d("rejectGameRequest sent successfully")
    }
}
