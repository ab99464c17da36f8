/*
 * Bottom sheet with two tabs: viewers, plus either gifts or motivators. show packs the arguments,
 * onCreate parses them and onCreateView inflates the layout and wires the close button, pager, tab
 * titles and an RxBus dismiss listener. Child pages read STREAM_ID and STREAMER_ID from this
 * fragment's arguments, so show must supply them. The dialog is sized to 70% height when shown.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentViewersAndGiftsBinding
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import com.evviren.hola.app.mvvm.util.setHeightPercent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import android.graphics.drawable.GradientDrawable

class ViewersAndGiftsFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "ViewersAndGiftsFragment"
        const val STREAM_ID = "streamId"
        const val STREAMER_ID = "streamerId"
        /**
         * Chooses both the second page and whether tab titles include counts.
         */
        const val SEEN_BY_BROADCASTER = "seenByBroadcaster"
        private const val VIEWER_COUNT = "viewerCount"
        private const val GIFT_COUNT = "giftCount"
        private const val STARTED_TAB = "startedTab"

        /**
         * The only place the arguments are built. The counts feed the tab titles once and are not
         * refreshed afterwards.
         */
        fun show(
            fm: FragmentManager,
            seenByBroadcaster: Boolean,
            streamId: String,
            viewerCount: Int = 0,
            giftCount: Int = 0,
            startedTab: Int = 0,
            streamerId: String? = null,
        ) {
            val bottomSheet = ViewersAndGiftsFragment()
            bottomSheet.arguments = bundleOf(
                SEEN_BY_BROADCASTER to seenByBroadcaster,
                STREAM_ID to streamId,
                STREAMER_ID to streamerId,
                VIEWER_COUNT to viewerCount,
                GIFT_COUNT to giftCount,
                STARTED_TAB to startedTab,
            )
            bottomSheet.show(fm, TAG)
        }
    }

    private val compositeDisposable by lazy { CompositeDisposable() }

    private var viewerCount: Int = 0

    private var giftCount: Int = 0

    private var seenByBroadcaster: Boolean = true

    private lateinit var streamId: String

    private var initialTabPosition = 0

    private lateinit var binding: FragmentViewersAndGiftsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntentValues()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewersAndGiftsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * A missing STREAM_ID throws IllegalArgumentException. Missing ints read as 0, and a missing
     * SEEN_BY_BROADCASTER reads as false, overriding the field's initial true.
     */
    private fun parseIntentValues() = with(requireArguments()) {
        viewerCount = getInt(VIEWER_COUNT)
        giftCount = getInt(GIFT_COUNT)
        streamId = requireNotNull(getString(STREAM_ID))
        seenByBroadcaster = getBoolean(SEEN_BY_BROADCASTER)
        initialTabPosition = getInt(STARTED_TAB)
    }

    private fun initView() = with(binding) {
        closeButton.background = GradientDrawable().apply {
            this.setAttributes(requireContext(), R.color.pale_grey_three, 15f)
        }

        closeButton.setOnClickListener {
            dismiss()
        }

        // The pager's current item is not saved with the view state, so the page shown always
        // comes from initialTabPosition.
        viewPager.setSaveEnabled(false)
        // With only two pages, a limit of 2 keeps both pages created.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = ViewersAndGiftsPagerAdapter(seenByBroadcaster, this@ViewersAndGiftsFragment)
        // Set after the adapter, because ViewPager2 clamps the index to its item count. For
        // example, startedTab 5 shows page 1.
        viewPager.currentItem = initialTabPosition

        // Position 0 is viewers. For the broadcaster the titles embed the counts, so a viewerCount
        // of 12 fills stream_tab_views. Other users get plain titles.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            if (position == 0) {
                tab.text = if (seenByBroadcaster) getString(R.string.stream_tab_views, viewerCount)
                else getString(R.string.stream_tab_viewers)
            } else {
                tab.text = if (seenByBroadcaster) getString(R.string.stream_tab_gifts, giftCount)
                else getString(R.string.stream_tab_motivators)
            }
        }.attach()

        // Any StreamCloseSheetsEvent closes the sheet. The subscription is cleared in
        // onDestroyView.
        RxBus.listen(StreamCloseSheetsEvent::class.java)
            .subscribe { dismiss() }
            .addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's height is set only once the dialog is shown, at 0.7 of the available height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.setHeightPercent(0.7f)
        }
        return dialog
    }
}
