/*
 * Shows a full-page sheet that sums up a finished broadcast, with its follower, gift and view
 * counts and buttons to share or close. The companion's show puts the stream and streamer ids into
 * the arguments. onCreateView then reads them, asks a LiveStreamViewModel scoped to this fragment
 * for the stream info, and wires up the views. The gift and view counts are kept in fields so that
 * the three stat rows can pass them to ViewersAndGiftsFragment.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentBroadcasterStreamEndFragmentBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class BroadcasterStreamEndFragment : FullPageBottomSheetDialogFragment() {

    companion object {
        /**
         * Builds the fragment with both ids as arguments, which getExtras later requires to be
         * non-null, and shows it under a fixed tag.
         */
        fun show(fm: FragmentManager, streamId: String, streamerId: String) {
            val fragment = BroadcasterStreamEndFragment().apply {
                arguments = bundleOf(STREAM_ID to streamId, STREAMER_ID to streamerId)
            }
            fragment.show(fm, TAG)
        }

        private const val TAG = "BroadcasterStreamEndFragment"
        private const val STREAM_ID = "streamId"
        private const val STREAMER_ID = "streamerId"
    }

    init {
        // Injection runs at construction, so viewModelFactory is already set when the lazy
        // viewModel is first read in getData.
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(LiveStreamViewModel::class.java)
    }

    /**
     * Holds the stream-info subscription until onDestroyView clears it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    private lateinit var binding: FragmentBroadcasterStreamEndFragmentBinding

    /**
     * Both stay null until the stream info arrives, and showViewersAndGiftsFragment does nothing
     * while either is null.
     */
    private var giftCount: Int? = null
    private var viewerCount: Int? = null

    private lateinit var streamId: String
    private lateinit var streamerId: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBroadcasterStreamEndFragmentBinding.inflate(inflater, container, false)

        // Order matters here: getData reads streamId, which getExtras sets, and its handler writes
        // to binding, which must already be inflated.
        getExtras()
        getData()
        initView()

        return binding.root
    }

    private fun getExtras() {
        requireArguments().let {
            streamId = it.getString(STREAM_ID)!!
            streamerId = it.getString(STREAMER_ID)!!
        }
    }

    private fun getData() {
        viewModel.getStreamInfo(streamId)
            .observeOn(AndroidSchedulers.mainThread()).also {
                it.subscribe { result ->
                    giftCount = result.data.giftCount
                    viewerCount = result.data.streamViewCount
                    binding.tvFollowersCount.text = result.data.followerCount.toString()
                    binding.tvGiftCount.text = giftCount.toString()
                    binding.tvViewsCount.text = viewerCount.toString()
                }.addTo(compositeDisposable)
            }
    }

    private fun initView() {
        // take(1) lets only the first tap through, so later taps on the cancel text are ignored.
        binding.cancelText.clicks().take(1).onEach {
            dismiss()
        }.launchIn(viewLifecycleScope())

        //share button gradient
        binding.shareButton.apply {
            background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    context.getColorFromRes(R.color.blue_purple),
                    context.getColorFromRes(R.color.blue_purple_two)
                )
                // Corner radius and stroke width are given in dp and converted to pixels for the
                // drawable.
                cornerRadius = dpToPx(20f).toFloat()
                setStroke(dpToPx(2f), context.getColorFromRes(R.color.white))
            }

            // throttleFirst drops taps that closely follow one already handled, so a quick double
            // tap shares only once.
            clicks().throttleFirst().onEach {
                HolaAppUtils.shareInviteLink(requireActivity())
            }.launchIn(viewLifecycleScope())
        }

        binding.clGift.setOnClickListener { showViewersAndGiftsFragment() }
        binding.clFollower.setOnClickListener { showViewersAndGiftsFragment() }
        binding.clView.setOnClickListener { showViewersAndGiftsFragment() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlike dispose, clear leaves the container usable, so a later view on this same fragment
        // can still add its subscription.
        compositeDisposable.clear()
    }

    private fun showViewersAndGiftsFragment() {
        // Opens the detail sheet only when both counts are known, so a tap before getStreamInfo
        // returns is ignored.
        viewerCount?.let { viewers ->
            giftCount?.let { gifts ->
                ViewersAndGiftsFragment.show(
                    childFragmentManager, true, streamId, viewers, gifts, streamerId = streamerId
                )
            }
        }
    }

}
