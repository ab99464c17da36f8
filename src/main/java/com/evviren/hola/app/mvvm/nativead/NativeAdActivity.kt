/*
 * Shows one native ad full-screen. onCreate injects dependencies, registers the observer and asks
 * the view model for the ad. The observer then shows either an image loaded with Glide or a
 * looping video played by ExoPlayer, or closes the screen if the ad has neither. The player in
 * exoPlayer is rebuilt for each video URL, paused in onPause, resumed in onResume only for video
 * ads, and released in onDestroy. Tapping the image or the video surface opens the ad's
 * call-to-action URL through ACTION_VIEW.
 */
package com.evviren.hola.app.mvvm.nativead

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.safedk.android.utils.Logger
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityNativeAdBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import dagger.Lazy
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import timber.log.Timber
import javax.inject.Inject

class NativeAdActivity() : BaseActivity<NativeAdViewModel>(), NativeAdDependencyProvider, DIAware {
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Built once per activity and used both by the view model factory and by
     * getNativeAdDependencyRepository.
     */
    private val nativeAdRepository = NativeAdRepository()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModelBinder: ActivityViewModelBinder<ActivityNativeAdBinding> by lazy {
        ActivityViewModelBinder(this, R.layout.activity_native_ad, BR.viewModel)
    }

    /**
     * The factory lambda runs only when this activity's ViewModelStore has no NativeAdViewModel
     * yet; otherwise the stored instance is returned.
     */
    override val viewModel: NativeAdViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { NativeAdViewModel(nativeAdRepository) }
        )[NativeAdViewModel::class.java]
    }


    @Inject
    lateinit var storyMediaCacheDataSource: Lazy<StoryMediaCacheDataSource>

    private val activityBinding: ActivityNativeAdBinding by lazy {
        getBinding() as ActivityNativeAdBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields. storyMediaCacheDataSource is first read in onReceiveVideoUrl,
        // which runs only after the observer registered on the next line fires.
        HolaApp.appComponent.inject(this)
        setObservers()
        // The result arrives through nativeAdResponseLiveData, so all ad UI changes happen in the
        // observer rather than here.
        viewModel.getNativeAd()
        activityBinding.tvLater.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses without releasing, so the player keeps its media and position for onResume.
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // For an image ad, or before any response arrives, videoURL is null and nothing is
        // resumed.
        val videoURL = viewModel.nativeAdResponseLiveData.value?.data?.videoURL
        videoURL?.let {
            exoPlayer?.playWhenReady = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideoPlayer()
    }

    private fun releaseVideoPlayer() {
        // Stopping and then releasing frees the player's resources. onReceiveVideoUrl builds a
        // fresh player after calling this.
        exoPlayer?.stop()
        exoPlayer?.release()
    }

    private fun setObservers() {
        // Runs on each response. It hides the loading icon and shows the button and free text
        // first. When both photoURL and videoURL are set, the image branch wins.
        viewModel.nativeAdResponseLiveData.observe(this) { it ->
            activityBinding.llLoadingIcon.visibility = View.GONE
            activityBinding.button.visibility = View.VISIBLE
            activityBinding.freeText.visibility = View.VISIBLE
            activityBinding.button.text = it.data.buttonTitle
            if (it.data.photoURL != null) {
                Timber.d("received imageUrl: ${it.data.photoURL}"); activityBinding.pvNativeadVideo.visibility = View.GONE
                activityBinding.ivNativeadImage.visibility = View.VISIBLE
                // callToActionURL is asserted with !!, so a null value throws when the image is
                // tapped, not when the ad is shown.
                activityBinding.ivNativeadImage.setOnClickListener { _ -> onCallToAction(it.data.callToActionURL!!) }
                // DiskCacheStrategy.ALL keeps the image in Glide's disk cache, and CenterCrop
                // fills the view.
                Glide.with(this).load(it.data.photoURL).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).transform(
                    CenterCrop()
                ).into(activityBinding.ivNativeadImage)
            } else if (it.data.videoURL != null) {
                Timber.d("received videoUrl: ${it.data.videoURL}")
                activityBinding.ivNativeadImage.visibility = View.GONE
                activityBinding.pvNativeadVideo.visibility = View.VISIBLE
                // videoSurfaceView may be null, and then no tap handler is attached.
                activityBinding.pvNativeadVideo.videoSurfaceView?.setOnClickListener { _ ->
                    onCallToAction(it.data.callToActionURL!!)
                }
                onReceiveVideoUrl(it.data.videoURL)
            } else {
                // An ad with neither a photo URL nor a video URL closes the screen.
                finish()
            }
        }
    }

    private fun initializeVideoPlayer() {
        val renderersFactory = DefaultRenderersFactory(this)
        val player = SimpleExoPlayer.Builder(this, renderersFactory).build()
        activityBinding.pvNativeadVideo.player = player
        exoPlayer = player
    }

    private fun onReceiveVideoUrl(videoUrl: String?) {
        // Releasing first means a later response replaces the earlier player instead of leaving it
        // running.
        releaseVideoPlayer()
        initializeVideoPlayer()
        val videoUri = Uri.parse(videoUrl)
        // Bytes are read through the data source factory from StoryMediaCacheDataSource, which the
        // dagger Lazy resolves on its first get.
        val mediaSource = ProgressiveMediaSource.Factory(storyMediaCacheDataSource.get().getFactory())
            .createMediaSource(MediaItem.fromUri(videoUri))
        exoPlayer?.setMediaSource(mediaSource)
        // REPEAT_MODE_ONE loops the single ad video until the screen pauses or closes.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer?.prepare()
        exoPlayer?.play()
    }

    /**
     * The URL goes to whichever app handles ACTION_VIEW for its scheme, for example a browser for
     * an https link.
     */
    private fun onCallToAction(callToActionUrl: String) {
        safedk_NativeAdActivity_startActivity_0f359993ce6d0051c23f70b34c1a43cd(
            this,
            Intent(Intent.ACTION_VIEW, Uri.parse(callToActionUrl))
        )
    }

    override val di: DI by di()
    override fun getNativeAdDependencyRepository() = this@NativeAdActivity.nativeAdRepository

    companion object {
        // Logs the call for SafeDK, then starts the activity if an intent is given
        @JvmStatic
        fun safedk_NativeAdActivity_startActivity_0f359993ce6d0051c23f70b34c1a43cd(
            activity: NativeAdActivity,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/evviren/hola/app/mvvm/nativead/NativeAdActivity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
