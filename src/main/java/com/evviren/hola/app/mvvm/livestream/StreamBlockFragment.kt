/*
 * Shows a bottom sheet that reports a given user in one of two ways: with no reason in one tap, or
 * after a reason is picked in a report dialog. show() packs the user, stream and two flags into
 * the arguments. onCreate reads them back and gets LiveStreamViewModel from the injected factory,
 * and onCreateView inflates the layout and wires both buttons. Each report subscription goes into
 * compositeDisposable, which is cleared in onDestroyView. On success the sheet shows a feedback
 * popup, publishes StreamCloseSheetsEvent on RxBus and dismisses itself.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.databinding.FragmentStreamBlockBinding
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.rx.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StreamBlockFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "StreamBlockFragment"
        private const val USER_ID = "userId"
        private const val STREAM_ID = "streamId"
        private const val IS_SELF_STREAMER = "isSelfStreamer"
        private const val IS_REPORT_TO_STREAMER = "isReportToStreamer"
        /**
         * Values go into the fragment arguments rather than fields, so they are still there when
         * the system recreates the fragment.
         */
        fun show(
            fm: FragmentManager,
            userId: String,
            streamId: String,
            isSelfStreamer: Boolean,
            isReportToStreamer: Boolean
        ) {
            val instance = StreamBlockFragment()
            val bundle = bundleOf(
                USER_ID to userId,
                STREAM_ID to streamId,
                IS_SELF_STREAMER to isSelfStreamer,
                IS_REPORT_TO_STREAMER to isReportToStreamer
            )
            instance.arguments = bundle
            instance.show(fm, TAG)
        }
    }

    lateinit var viewModel: LiveStreamViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Clearing rather than disposing in onDestroyView keeps the container usable if the view is
     * created again.
     */
    internal val compositeDisposable by lazy { CompositeDisposable() }

    lateinit var userId: String

    lateinit var streamId: String

    private var isSelfStreamer: Boolean = false

    private var isReportToStreamer: Boolean = false

    private lateinit var binding: FragmentStreamBlockBinding

    /**
     * Injection runs in the constructor, so viewModelFactory is already set when onCreate builds
     * the view model.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // Both strings must be present, so the sheet has to be opened through show(); a missing
        // string throws here, while a missing flag just reads as false.
        userId = bundle.getString(USER_ID)!!
        isReportToStreamer = bundle.getBoolean(IS_REPORT_TO_STREAMER)
        isSelfStreamer = bundle.getBoolean(IS_SELF_STREAMER)
        streamId = bundle.getString(STREAM_ID)!!
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LiveStreamViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStreamBlockBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing cancels reports still in flight, so a late response cannot show the popup or
        // dismiss a sheet whose view is gone.
        compositeDisposable.clear()
    }

    private fun initView() {
        // The stream id is sent only when isSelfStreamer is true; otherwise the report carries
        // null for it.
        binding.block.clicks().throttleFirst()
            .onEach { _ ->
                viewModel.reportUser(
                    userId, ReportReasonType.NO_REASON.allowedValue,
                    if (isSelfStreamer) streamId else null
                )
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ _ ->
                        showFeedbackPopup(isReportToStreamer)
                        // After a successful report, the popup, the close event and the dismissal
                        // all run on the main thread; on an error the sheet stays open with no
                        // message.
                        RxBus.publish(StreamCloseSheetsEvent())
                        dismiss()
                    }, { _ -> }).addTo(compositeDisposable)
            }
            .launchIn(viewLifecycleScope())
        // This button asks for a reason first, and the value chosen in the dialog replaces
        // NO_REASON in the same report call.
        binding.blockAndReport.clicks().throttleFirst()
            .onEach { _ ->
                requireContext().getReportDialog { reportReasonAllowedValue ->
                    viewModel.reportUser(
                        userId, reportReasonAllowedValue,
                        if (isSelfStreamer) streamId else null
                    )
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ _ ->
                            showFeedbackPopup(isReportToStreamer)
                            RxBus.publish(StreamCloseSheetsEvent())
                            dismiss()
                        }, { _ -> }).addTo(compositeDisposable)
                }.show()
            }
            .launchIn(viewLifecycleScope())
    }

    private fun showFeedbackPopup(isBeingReported: Boolean) {
        // The activity is captured before the dialog is shown because the OK click comes after
        // this sheet was dismissed, when requireActivity would throw.
        val activity = requireActivity()
        val dialogue = AlertDialog.Builder(requireContext())
        dialogue.setMessage(getString(R.string.rate_dialog_feedback_notification))
        // With isBeingReported true, OK closes the whole activity, not just this sheet.
        dialogue.setPositiveButton(getString(R.string.call_feature_ok_button)) { _, _ ->
            if (isBeingReported) {
                activity.finish()
            } else {
                dismiss()
            }
        }
        dialogue.create().show()
    }

}
