/*
 * Holds the camera and microphone request flags the fragment observes. Each request waits on a 500
 * ms timer, then sets its flag to true on the main thread; no code here ever resets the flags to
 * false. Subscriptions go into the inherited compositeDisposable.
 */
package com.evviren.hola.app.mvvm.permission

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PermissionRepository : BaseRepository() {

    var camRequestLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var micRequestLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun requestCam() {
        // Each call starts its own timer, so two quick calls set the flag twice and each setValue
        // reaches observers.
        compositeDisposable.add(
            Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // setValue needs the main thread, which observeOn(mainThread) provides.
                    camRequestLiveData.value = true
                }
        )
    }

    fun requestMic() {
        compositeDisposable.add(
            Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    micRequestLiveData.value = true
                }
        )
    }
}
