/*
 * Shows one photo or video full screen, chosen by the MEDIA_TYPE and MEDIA_URL arguments that
 * newInstance attaches. onViewCreated loads the image view with Glide or the player view with
 * ExoPlayer, and pops the back stack when a bundle is empty or lacks either key. The player lives
 * until onStop, which releases it and nulls the field so onStart can build a fresh one. The holder
 * tap, back button, fast swipe and back press all close the viewer by popping the back stack.
 */
package com.evviren.hola.app.mvvm.chat

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentPrivatePhotoSliderBinding
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.provider.model.enums.MessageTypes
import kotlin.math.abs

class PrivatePhotoSliderFragment: Fragment(), BackPressable{

    private var _binding: FragmentPrivatePhotoSliderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws, so
     * code that may run without a view checks _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Null for photos and after onStop.
     */
    private var exoPlayer: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrivatePhotoSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ppsfMainHolder.setOnClickListener {
            fragmentManager?.popBackStack()
        }
        if(arguments==null || !arguments?.isEmpty!!){
            // Both keys are required; a missing one closes the viewer without showing anything.
            if(requireArguments().containsKey(MEDIA_TYPE) && requireArguments().containsKey(MEDIA_URL)){
                val mediaType = requireArguments().getString(MEDIA_TYPE)
                val mediaUrl = requireArguments().getString(MEDIA_URL)
                if(mediaType == MessageTypes.PRIVATE_PHOTO.value){
                    binding.ppsfVideoView.visibility = View.GONE
                    binding.ppsfImageView.visibility = View.VISIBLE

                    Glide.with(view.context)
                        .load(mediaUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ppsfImageView)
                }
                else if(mediaType == MessageTypes.VIDEO.value){
                    binding.ppsfVideoView.visibility = View.VISIBLE
                    binding.ppsfImageView.visibility = View.GONE
                    initializePlayer()
                    // The url must be non-null here, and play depends on initializePlayer having
                    // run first.
                    play(mediaUrl!!)
                }

                var initialY : Int = 0
                var initialTime : Long = 0

                // A fast vertical swipe over the image closes the viewer.
                binding.ppsfImageView.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialTime = System.currentTimeMillis()
                            initialY = event.y.toInt()
                            // Returning false lets the image view handle the down event itself.
                            return@setOnTouchListener false
                        }
                        MotionEvent.ACTION_UP -> {
                            // event.y is in pixels, so this needs more than 450 px of vertical
                            // travel in either direction within 200 ms. Example: down at y 100, up
                            // at y 600 after 150 ms gives 500 > 450 and 150 < 200, so the viewer
                            // closes and the event is consumed.
                            if (abs(initialY - event.y.toInt()) > 450 && System.currentTimeMillis() - initialTime < 200) {
                                fragmentManager?.popBackStack()
                                return@setOnTouchListener true
                            }
                        }
                    }
                    return@setOnTouchListener false
                }
                binding.ppsfBackButton?.setOnClickListener {
                    onBackPressed()
                }
            }
            else{
                fragmentManager?.popBackStack()
            }
        }
        else{
            fragmentManager?.popBackStack()
        }
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    private fun initializePlayer() {
        val renderersFactory = DefaultRenderersFactory(requireContext())
        exoPlayer = SimpleExoPlayer.Builder(requireContext(), renderersFactory).build()
        binding.ppsfVideoView.player = exoPlayer
    }

    override fun onStart() {
        super.onStart()
        val mediaUrl = arguments?.getString(MEDIA_URL)
        // Rebuilds the player after onStop released it, only while the view exists and the
        // arguments name a video; on the first start onViewCreated has already created it, so this
        // is skipped.
        if (exoPlayer == null && _binding != null && mediaUrl != null && arguments?.getString(MEDIA_TYPE) == MessageTypes.VIDEO.value) {
            initializePlayer()
            play(mediaUrl)
        }
    }

    override fun onStop() {
        exoPlayer?.apply {
            stop()
            release()
        }
        // Nulling the field is what lets onStart recreate the player.
        exoPlayer = null
        super.onStop()
    }

    fun play(url: String) {
        val userAgent =
            Util.getUserAgent(requireContext(), requireContext().getString(R.string.app_name))
        val mediaSource =
            ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(
                    requireContext(),
                    userAgent
                )
            )
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        // Requires initializePlayer first; the progressive source reads one media file from the
        // url, and playWhenReady starts playback once it is prepared.
        exoPlayer!!.prepare(mediaSource)
        exoPlayer!!.playWhenReady = true
    }

    override fun onBackPressed(): Boolean {
        fragmentManager?.popBackStack()
        // Always reports the press as handled after popping.
        return true
    }

    companion object{
        const val MEDIA_TYPE = "media_type"
        const val MEDIA_URL = "media_url"

        /**
         * The bundle should hold MEDIA_TYPE and MEDIA_URL, or the viewer closes as soon as its
         * view is created.
         */
        fun newInstance(bundle: Bundle): PrivatePhotoSliderFragment {
            val fragment = PrivatePhotoSliderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
