/*
 * Tests StoryTimerManager under Robolectric, where the timer's ticks sit on the paused main looper
 * and run only when a test calls idleFor on its shadow. Each test passes the same three stories to
 * setTotalTime and then picks one with setTimerForStory, before it starts, resets or measures that
 * story. The tests see a finish only through the counter that the callback increments.
 */
package com.evviren.hola.app.mvvm.story

import android.app.Application
import android.os.Looper
import com.evviren.hola.app.data.network.request.Size
import com.evviren.hola.app.data.network.response.PhotoStory
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.VideoStory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Date

/**
 * The story timer the players run on: the progress bar is split evenly between a person's
 * stories, a paused story resumes with the time it had left, and a story's end moves the player on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryTimerManagerTest {

    /**
     * Counts onTimerFinished calls. JUnit builds a new instance for each test, so every test
     * starts at zero with an unused timer.
     */
    private var finished = 0
    private val timer = StoryTimerManager(object : StoryTimerManager.StoryTimerActions {
        override fun onTimerFinished() {
            finished++
        }
    })

    private val photo = story("a", video = null)
    /**
     * Only this story has a VideoStory, and it is 30 s long. The other two are photo stories.
     */
    private val video = story("b", video = 30.0)
    private val last = story("c", video = null)

    @Test
    fun eachStoryStartsAtItsShareOfTheBar() {
        timer.setTotalTime(arrayListOf(photo, video, last))

        timer.setTimerForStory(last)

        // With three even shares of a bar worth 1000, the third story starts after the first two:
        // 2 × 1000 / 3 ≈ 666.67.
        assertEquals(2000.0 / 3, timer.currentProgressPercentage, 0.001)
    }

    @Test
    fun aPausedStoryResumesWithTheTimeItHadLeft() {
        timer.setTotalTime(arrayListOf(photo, video, last))
        timer.setTimerForStory(video)

        timer.startTimer(video)
        // Moves the looper clock ahead 12 s and runs the ticks that fall due in that span.
        // resetTimer then stops the story before it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        timer.resetTimer()

        // 12 of the video's 30 s have run, so 18 s are left (one tick's rounding either way).
        assertEquals(18_000.0, timer.calculateTimeLeftForStory(video).toDouble(), 150.0)
        assertEquals(0, finished)
    }

    @Test
    fun theStoryEndsAfterItsDuration() {
        timer.setTotalTime(arrayListOf(photo, video, last))
        timer.setTimerForStory(photo)

        timer.startTimer(photo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertEquals(0, finished)
        // The story has not finished at 14 s but has finished 2 s later, so a photo story runs for
        // between 14 and 16 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(1, finished)
    }

    /**
     * Sets exactly one of photo and video, depending on whether a duration is given. The id also
     * names the media file.
     */
    private fun story(id: String, video: Double?) = Story(
        id, "owner", Date(),
        if (video == null) PhotoStory(Size(4, 4), "image/png", "$id.png", "url", "url") else null,
        video?.let { VideoStory(Size(4, 4), it, "video/mp4", "$id.mp4", "url", "thumb") },
        false, false, false, false, emptyList(), 0, null, null, null, null, null, null, null
    )
}
