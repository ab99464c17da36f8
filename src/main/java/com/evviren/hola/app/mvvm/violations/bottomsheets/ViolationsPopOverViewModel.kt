/*
 * Counts down to a suspension end time and shows the time left in timer as a clock string, updated
 * once a second, then calls finish() when time runs out.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.helper.DateHelper
import java.util.Date

class ViolationsPopOverViewModel : BaseViewModel() {

    val timer = ObservableField<String>("")

    private lateinit var countDownTimer: CountDownTimer
    private var timerStarted = false

    fun startTimer(suspendedUntilInMillis: Long){
        // The end time is in epoch milliseconds, so an end time 90000 ms ahead of now starts a
        // 90-second countdown.
        val remainingTime = suspendedUntilInMillis-Date().time
        countDownTimer = object : CountDownTimer(remainingTime, 1000){
            override fun onTick(millisUntilFinished: Long) {
                timer.set(DateHelper.getClockStringFromUntilMillis(millisUntilFinished))
            }
            override fun onFinish() {
                finish()
            }
        }.start()
        timerStarted=true
    }

    fun cancelTimer(){
        // This guard protects the lateinit timer, which stays unset until startTimer runs.
        if(timerStarted){
            countDownTimer.cancel()
            timerStarted=false
        }
    }
}
