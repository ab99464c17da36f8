/*
 * Runs the dialog's countdown to an absolute deadline and fetches store data. startTimer writes a
 * clock string to timer about once a second and posts true to isFinishedLiveData at the end.
 * cancelTimer stops the countdown.
 */
package com.evviren.hola.app.mvvm.call

import android.os.CountDownTimer

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.helper.DateHelper

import dagger.Lazy

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

class ContinueConversationDialogViewModel : BaseViewModel() {

    @Inject
    lateinit var apiService: Lazy<ApiService>
    val timer = ObservableField("")
    private var timerStarted = false
    val isFinishedLiveData = MutableLiveData<Boolean>()
    private lateinit var countDownTimer: CountDownTimer

    init {
        // Injection fills apiService before any call to getStoreInformation.
        HolaApp.appComponent.inject(this)
    }

    fun startTimer(suspendedUntilInMillis: Long) {
        // A deadline 90,000 ms from now gives 90,000. A past deadline gives zero or less, so
        // CountDownTimer calls onFinish at once without ticking.
        val duration = suspendedUntilInMillis - Date().time
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timer.set(DateHelper.getClockStringFromUntilMillis(millisUntilFinished))
            }

            override fun onFinish() {
                isFinishedLiveData.postValue(true)
            }
        }
        countDownTimer.start()
        timerStarted = true
    }

    fun cancelTimer() {
        // The guard keeps cancel off the lateinit timer before startTimer has ever set it.
        if (timerStarted) {
            countDownTimer.cancel()
            timerStarted = false
        }
    }

    /**
     * Lazy creates the ApiService only on the first call.
     */
    fun getStoreInformation(): Observable<StoreResponse> = apiService.get().getStoreInfo()
}
