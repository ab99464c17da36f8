/*
 * Shows a viewer's end-of-stream sheet with a header and a profile button that both use the
 * streamer's name, a share button and two rating bars. The show() method packs the stream id, user
 * id and user name into the arguments bundle. onCreateView inflates the binding, copies those
 * arguments into lateinit fields, then wires the views, so the fields must be set before initView
 * runs. Click flows run in viewLifecycleScope. Cancel and profile act only on their first click,
 * and share clicks pass through throttleFirst. Rating changes go to a LiveStreamViewModel built
 * through the injected factory.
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
import com.evviren.hola.app.databinding.FragmentViewerStreamEndFragmentBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class ViewerStreamEndFragment : FullPageBottomSheetDialogFragment() {

    private lateinit var binding: FragmentViewerStreamEndFragmentBinding

    private lateinit var streamId: String
    private lateinit var userId: String
    private lateinit var userName: String

    /**
     * Set by HolaApp.appComponent.inject(this) in the init block, so it is ready before any
     * lifecycle callback. Lazy defers creating the factory until the view model is first needed.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the sheet's ratings use their
     * own LiveStreamViewModel instance. It is first read only inside a rating listener.
     */
    private val viewModel: LiveStreamViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[LiveStreamViewModel::class.java]
    }

    companion object {
        private const val TAG = "ViewerStreamEndFragment"
        private const val STREAM_ID = "streamId"
        private const val USER_NAME = "userName"
        private const val USER_ID = "userId"

        /**
         * All three strings must be passed here, because getExtras reads every key with !! and
         * throws if one is missing.
         */
        fun show(fm: FragmentManager, streamId: String, userId: String, userName: String) {
            val args = bundleOf(
                Pair(STREAM_ID, streamId),
                Pair(USER_ID, userId),
                Pair(USER_NAME, userName)
            )
            val viewerStreamEndFragment = ViewerStreamEndFragment()
            viewerStreamEndFragment.arguments = args
            viewerStreamEndFragment.show(fm, TAG)
        }
    }

    /**
     * Injection runs during construction, so viewModelFactory is never read before it is set.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewerStreamEndFragmentBinding.inflate(inflater, container, false)
        // Must run before initView, which reads userName, userId and streamId; an unset lateinit
        // throws UninitializedPropertyAccessException.
        getExtras()
        initView()
        return binding.root
    }

    private fun getExtras() {
        requireArguments().apply {
            // If this fragment is created without going through show(), requireArguments or the !!
            // throws here.
            streamId = getString(STREAM_ID)!!
            userId = getString(USER_ID)!!
            userName = getString(USER_NAME)!!
        }
    }

    private fun initView() {
        binding.headerText1.text =
            getString(
                R.string.stream_viewer_end_header, userName
            )

        binding.profileButton.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.opacity30Black, 20f)
        }
        // take(1) completes the flow after the first click, so a second tap cannot call dismiss
        // again.
        binding.cancelText.clicks().take(1).onEach {
            dismiss()
        }.launchIn(viewLifecycleScope())

        binding.shareButton.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                binding.shareButton.context.getColorFromRes(R.color.blue_purple),
                binding.shareButton.context.getColorFromRes(R.color.blue_purple_two),
            )
        ).apply {
            // The result of dpToPx is converted to Float because cornerRadius takes pixels as a
            // float.
            cornerRadius = 20f.dpToPx().toFloat()
            setStroke(2f.dpToPx(), binding.shareButton.context.getColorFromRes(R.color.white))
        }
        // Unlike cancel and profile, this flow stays active, so the invite link can be shared more
        // than once while the sheet is open.
        binding.shareButton.clicks().throttleFirst().onEach {
            HolaAppUtils.shareInviteLink(requireActivity())
        }.launchIn(viewLifecycleScope())

        binding.profileButton.apply {
            text = getString(R.string.stream_viewer_end_profile, userName)
            // Only the first click opens the profile for userId and closes the sheet, so repeated
            // taps cannot start ProfileActivity twice.
            clicks().take(1).onEach {
                ProfileActivity.start(requireContext(), userId)
                dismiss()
            }.launchIn(viewLifecycleScope())
        }
        // Each bar sends its own call. This bar fills streamRating and the one below fills
        // streamerRating. The float is truncated, so 3.5 is sent as 3. fromUser is ignored, so changes made
        // in code are sent too.
        binding.rbStream.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.sendStreamRating(streamId, streamRating = rating.toInt())
        }
        binding.rbCelebration.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.sendStreamRating(streamId, streamerRating = rating.toInt())
        }
    }
}
