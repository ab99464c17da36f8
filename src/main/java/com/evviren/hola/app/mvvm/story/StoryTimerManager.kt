/*
 * Drives a segmented story progress bar with one CountDownTimer at a time. Progress runs on a
 * 0–1000 scale split evenly between stories, so each story owns one unitPercentage slice whatever
 * its duration. setTotalTime must run first to set the story list and slice size. startTimer plays
 * a story from its start and resumeTimer continues from currentProgressPercentage. Both post
 * progress every 100 ms and call onTimerFinished at the end. Starting, resuming or seeking always
 * cancels the previous timer first.
 */
package com.evviren.hola.app.mvvm.story

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.Story

import java.util.ArrayList

import timber.log.Timber

class StoryTimerManager(var storyTimerActions: StoryTimerActions) {

    var countDownTimer: CountDownTimer? = null
    var countDownInterval: Long = 0

    var currentProgressPercentageLiveData: MutableLiveData<Double> = MutableLiveData()
    var currentProgressPercentage = 0.0
    var totalProgressPercentage: Int = 0
    var totalTimeMillis: Int = 0
    lateinit var stories: ArrayList<Story>
    var unitPercentage = 0.0

    init {
        countDownInterval = 100L
        // Three stories, for example, give each a slice of 1000 / 3 ≈ 333.3.
        totalProgressPercentage = 1000
    }


    /**
     * Must run before any method that reads stories, since that field is lateinit. With an empty
     * list, the double division gives an infinite unitPercentage.
     */
    fun setTotalTime(_stories: ArrayList<Story>) {
        stories = _stories
        var seconds = 0.0
        stories.forEach {
            seconds += it.storyDuration

        }
        // For example, durations of 5 and 2.5 give 7.5 seconds, so totalTimeMillis is 7500.
        this.totalTimeMillis = (seconds * 1000).toInt()
        this.unitPercentage = totalProgressPercentage.toDouble() / stories.size

    }

    /**
     * Moves the bar to the start of a story's slice without starting a timer. Index 2 of 3 gives
     * 666.7, and a story not in the list has index -1, which gives a negative value.
     */
    fun setTimerForStory(story: Story) {

        resetTimer()

        currentProgressPercentage = (stories.indexOf(story) * unitPercentage)
        currentProgressPercentageLiveData.postValue(currentProgressPercentage)


    }

    fun startTimer(story: Story) {
        resetTimer()

        // Counts down the whole duration, so the bar fills this story's slice from its start.
        val duration = getStoryDurationMillis(story)

        countDownTimer = object : CountDownTimer(duration, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {

                //update the percentage
                currentProgressPercentage = calculatePercentageForStory(millisUntilFinished, story)
                currentProgressPercentageLiveData.postValue(currentProgressPercentage)

                Timber.d("==CDT== \t onTick: $millisUntilFinished")

            }

            override fun onFinish() {
                Timber.d("==CDT== \t onFinish")

                // The listener decides what happens next; this class never advances to another
                // story itself.
                storyTimerActions.onTimerFinished()

            }

        }.start()


    }

    fun resumeTimer(story: Story) {

        resetTimer()

        // Time left is derived from currentProgressPercentage, so that value must still lie in
        // this story's slice.
        val duration = calculateTimeLeftForStory(story)

        countDownTimer = object : CountDownTimer(duration, countDownInterval) {

            override fun onTick(millisUntilFinished: Long) {

                //update the percentage
                currentProgressPercentage = calculatePercentageForStory(millisUntilFinished, story)
                currentProgressPercentageLiveData.postValue(currentProgressPercentage)

                Timber.d("==CDT== \t onTick: $millisUntilFinished")

            }

            override fun onFinish() {

                Timber.d("==CDT== \t onFinish")

                storyTimerActions.onTimerFinished()

            }

        }.start()

    }

    /**
     * Adds the start of the story's slice to the elapsed fraction of that slice. With 3 stories,
     * index 1, a 10000 ms duration and 2500 ms left: 333.3 + 333.3 × 0.75 = 583.3.
     */
    fun calculatePercentageForStory(timeLeft: Long, story: Story): Double {

        return ((stories.indexOf(story) * unitPercentage) +
                (unitPercentage * (1 - (timeLeft.toDouble() / getStoryDurationMillis(story)))))

    }

    /**
     * Inverts calculatePercentageForStory. Progress 583.3 for that story gives (1 − 250/333.3) ×
     * 10000 = 2500 ms. After resetStoryTime, the same story gives 20000 ms.
     */
    fun calculateTimeLeftForStory(story: Story): Long {

        val timeLeftMillis =
            (1 - ((currentProgressPercentage - (unitPercentage * stories.indexOf(story))) / unitPercentage)) * getStoryDurationMillis(
                story
            )

        return timeLeftMillis.toLong()

    }


    /**
     * Only zeroes the stored value; it posts nothing and leaves any running timer alone.
     */
    fun resetStoryTime() {
        currentProgressPercentage = 0.0
    }

    fun getStoryDurationMillis(story: Story): Long {
        return (story.storyDuration * 1000).toLong()
    }


    /**
     * Cancelling and clearing first keeps at most one timer posting progress.
     */
    fun resetTimer() {

        Timber.d("==CDT== \t onReset")

        countDownTimer?.cancel()
        countDownTimer = null

    }


    /**
     * Implemented by the owner to react when a story's countdown ends.
     */
    interface StoryTimerActions {

        fun onTimerFinished()

    }


}
