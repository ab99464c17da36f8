/*
 * Bottom sheet that shows a user's profile photo and name and offers a block action, built from a
 * StreamMoreSheetData passed in through fragment arguments. show() puts the data in the arguments,
 * onCreate reads it back, and onCreateView inflates the layout and calls initView, which needs
 * both to be done first. Tapping block opens StreamBlockFragment as a child sheet with the same
 * ids and flags. While the view exists, a StreamCloseSheetsEvent on RxBus dismisses the sheet, and
 * that subscription is dropped in onDestroyView.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.data.network.response.StreamMoreSheetData
import com.evviren.hola.app.databinding.FragmentStreamMoreBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.rx.RxBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StreamMoreFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "StreamMoreFragment"
        private const val BUNDLE_DATA = "streamMoreSheetData"

        fun show(
            fm: FragmentManager,
            data: StreamMoreSheetData
        ) {
            val streamMoreFragment = StreamMoreFragment()
            // The data goes into the arguments bundle rather than a field, so the Android
            // framework can restore it when it recreates the fragment.
            streamMoreFragment.arguments = bundleOf(BUNDLE_DATA to data)
            streamMoreFragment.show(fm, TAG)
        }
    }

    private lateinit var binding: FragmentStreamMoreBinding
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private lateinit var data: StreamMoreSheetData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment was made without arguments, so it must be opened through
        // show().
        data = requireArguments().getSerializable(BUNDLE_DATA) as StreamMoreSheetData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStreamMoreBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    private fun initView() {
        Glide.with(binding.profilePhoto)
            .load(data.profileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(
                binding.profilePhoto
            )

        binding.userName.text = data.userName

        // throttleFirst drops repeated taps that come quickly, so a double tap opens one block
        // sheet, not two. The collection is tied to the view lifecycle scope.
        binding.block
            .clicks()
            .throttleFirst()
            .onEach {
                StreamBlockFragment.show(
                    childFragmentManager,
                    data.userId,
                    data.streamId,
                    data.isSelfStreamer,
                    data.isReportToStreamer
                )
            }.launchIn(viewLifecycleScope())

        // The subscription is kept in compositeDisposable so it does not keep calling dismiss
        // after the view is gone.
        RxBus.listen(StreamCloseSheetsEvent::class.java)
            .subscribe {
                dismiss()
            }
            .addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() leaves the lazily created composite usable, so a recreated
        // view can add its subscription again.
        compositeDisposable.clear()
    }

}
