package com.evviren.hola.app.mvvm.mediaupload

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.BR
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityMediaUploadBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.chat.ConversationChatFragment
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.StoryTypes
import com.evviren.hola.app.provider.model.constants.IntentCodes
import java.io.File
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di

class MediaUploadActivity : BaseActivity<MediaUploadViewModel>(), DIAware {
    companion object {
        const val IS_CHAT = "isChat"
        const val MEDIA_UPLOAD_DO = "mediaUploadDO"

        fun startMediaUploadActivity(fragment: ConversationChatFragment, isChat: Boolean = true, mediaUploadDO: MediaUploadDO) {
            val intent = Intent(fragment.context, MediaUploadActivity::class.java)
            intent.putExtra(IS_CHAT, isChat)
            intent.putExtra(MEDIA_UPLOAD_DO, mediaUploadDO)
            fragment.startActivityForResult(intent, IntentCodes.REFRESH_REQUEST_CODE)
        }
    }

    override val di: DI by di()

    @Inject
    lateinit var mediaUploadRepository: MediaUploadRepository

    init {
        HolaApp.appComponent.inject(this)
    }

    override val viewModel: MediaUploadViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            MediaUploadViewModel(mediaUploadRepository)
        }).get(MediaUploadViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        ActivityViewModelBinder<ActivityMediaUploadBinding>(this, R.layout.activity_media_upload, BR.viewModel)
    }

    private val activityBinding: ActivityMediaUploadBinding by lazy {
        binding as ActivityMediaUploadBinding
    }

    private lateinit var mediaUploadDO: MediaUploadDO
    private lateinit var mediaType: StoryTypes
    private var isChat: Boolean = false
    private lateinit var mediaFilePath: String


    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)

        initObservers()
        handleExtras()
    }


    private fun initObservers() {
        viewModel.uploadButtonClickLiveData.observe(this, Observer {

            viewModel.upload(mediaUploadDO, filesDir)
            mediaUploadRepository.mediaVideoUploadProgress.postValue(0)
            viewModel.uploadButtonVisibility.set(View.GONE)
            viewModel.uploadProgressVisibility.set(View.VISIBLE)
        })

        viewModel.backButtonClickLiveData.observe(this, Observer {
            finish()
        })

        mediaUploadRepository.mediaVideoUploadProgress.observe(this, Observer {
            viewModel.uploadProgress.set(it)
            viewModel.uploadProgressText.set("%$it")
        })

        mediaUploadRepository.uploadFinished.observe(this, Observer {
            if (it) {
                mediaUploadRepository.uploadFinished.postValue(false)
                Handler().postDelayed({
                    finish()
                }, 1000)
            }
        })

        mediaUploadRepository.somethingWentWrongLiveData.observe(this, Observer {
            if (it) {
                mediaUploadRepository.somethingWentWrongLiveData.postValue(false)
                setResult(IntentCodes.MEDIA_UPLOAD_FAILED_RESULT_CODE)
                finish()
            }
        })

        mediaUploadRepository.videoCompressLiveData.observe(this, Observer {
            if (it) {
                handler.post(runnable)
            } else {
                handler.removeCallbacks(runnable)
                viewModel.uploadProgressText.set("%0")
            }
        })
    }

    var handler: Handler = Handler()

    // Cycles one to three trailing dots on the compress text every second
    var runnable: Runnable = object : Runnable {

        var counter = 0

        override fun run() {
            val counterIndex = (++counter) % 3

            val text = when (counterIndex) {
                0 -> {
                    "${getString(R.string.video_upload_compress)}.  "
                }
                1 -> {
                    "${getString(R.string.video_upload_compress)}.. "
                }
                else -> {
                    "${getString(R.string.video_upload_compress)}..."
                }
            }

            viewModel.uploadProgressText.set(text)
            if (isFinishing) return
            handler.postDelayed(this, 1000)
        }
    }

    private fun handleExtras() {
        intent.extras?.let { bundle ->
            isChat = bundle.getBoolean(IS_CHAT, false)

            if (bundle.containsKey(MEDIA_UPLOAD_DO)) {
                mediaUploadDO = bundle.getSerializable(MEDIA_UPLOAD_DO) as MediaUploadDO
                mediaType = getMediaType(mediaUploadDO.filePath)
                mediaFilePath = mediaUploadDO.filePath
                initializeView()
            } else {
                finish()
            }
        }

    }

    private fun getMediaType(filePath: String): StoryTypes {
        return when {
            filePath.endsWith("mp4") -> {
                StoryTypes.VIDEO_STORY
            }
            else -> {
                StoryTypes.PHOTO_STORY
            }
        }
    }

    private fun initializeView() {
        when (mediaType) {
            StoryTypes.PHOTO_STORY -> {
                viewModel.photoPreviewVisibility.set(View.VISIBLE)
                viewModel.videoPreviewVisibility.set(View.GONE)
                loadPhoto(mediaFilePath)
            }
            StoryTypes.VIDEO_STORY -> {
                viewModel.photoPreviewVisibility.set(View.GONE)
                viewModel.videoPreviewVisibility.set(View.VISIBLE)
                initializePlayer()
                loadVideo(mediaFilePath)
            }
            else -> {
            }
        }
    }


    private lateinit var exoPlayer: ExoPlayer

    private fun initializePlayer() {
        DefaultTrackSelector()
        DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(this)
        exoPlayer = SimpleExoPlayer.Builder(this, renderersFactory).build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ONE
            }

        activityBinding.ivVideoPreview.apply {
            player = exoPlayer
            hideController()

            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        exoPlayer.playWhenReady = false
                    }
                    MotionEvent.ACTION_UP -> {
                        exoPlayer.playWhenReady = true
                        v.performClick()
                    }
                    MotionEvent.ACTION_CANCEL -> exoPlayer.playWhenReady = true
                }
                true
            }
        }
    }

    override fun onStop() {
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        if (::exoPlayer.isInitialized) {
            initializePlayer()
            loadVideo(mediaFilePath)
        }
    }

    private fun loadVideo(path: String) {
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, userAgent), DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(path))))

        exoPlayer.prepare(mediaSource)
        exoPlayer.playWhenReady = true
    }

    private fun loadPhoto(path: String) {
        Glide.with(this)
                .load(File(path))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(activityBinding.ivPhotoPreview)
    }
}
