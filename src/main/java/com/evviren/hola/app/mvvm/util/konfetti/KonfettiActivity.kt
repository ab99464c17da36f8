/*
 * Runs a confetti animation in its own activity and closes it when a shared LiveData flag turns
 * true. onCreate resets the flag, observes it for this activity's lifecycle, then starts the
 * particle stream once the view is laid out.
 */
package com.evviren.hola.app.mvvm.util.konfetti

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.ActivityKonfettiBinding
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Shows confetti over the screen below it until SharedLiveData.shouldCloseKonfettiActivity turns
 * true (the dialog that started it was dismissed).
 */
class KonfettiActivity : ActivityHeadQuarter() {

    private lateinit var binding: ActivityKonfettiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_konfetti)
        // A true left from an earlier run would close this one at once.
        SharedLiveData.shouldCloseKonfettiActivity.value = false
        SharedLiveData.shouldCloseKonfettiActivity.observe(this) { shouldClose ->
            if (shouldClose == true) finish()
        }
        // Posted so the view has been measured first; the emitter line uses konfettiView.width,
        // which is 0 before layout.
        binding.konfettiView.post {
            binding.konfettiView.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE, Color.RED)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(Size(12))
                .setPosition(-50f, binding.konfettiView.width + 50f, -50f, -50f)
                .streamFor(300, 3000L)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, KonfettiActivity::class.java)
            // Starting an activity from a non-Activity context such as the Application needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
