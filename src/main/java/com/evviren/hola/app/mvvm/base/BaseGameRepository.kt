/*
 * Extends BaseRepository with a LiveData that observers watch for insufficient-credit notices.
 */
package com.evviren.hola.app.mvvm.base

import androidx.lifecycle.MutableLiveData

abstract class BaseGameRepository : BaseRepository() {
    val insufficientCreditsNotification = MutableLiveData<Boolean>()
}
