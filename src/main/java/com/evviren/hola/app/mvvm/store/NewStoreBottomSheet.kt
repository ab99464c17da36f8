/*
 * Base store bottom sheet that registers itself as the billing listener, plays a looping
 * background video and shows the user's credit balance from the view model. Subclasses build their
 * own layouts and call the protected helpers to wire the video, credits and background into them.
 * A successful purchase dismisses the sheet and then shows a success notification. When the view
 * is destroyed, the shared player is stopped and released, disposables are cleared and a closed
 * event is published on the RxBus.
 */
package com.evviren.hola.app.mvvm.store

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.call.random.NewStoreSheetClosedEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

open class NewStoreBottomSheet : FullPageBottomSheetDialogFragment(), InAppBilling.InAppBillingListener, DIAware {

    override val di by di()

    protected val inAppBilling: InAppBilling by instance()

    protected val viewModel: StoreViewModel by viewModels()

    protected val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Built lazily on first use because it needs an attached context. REPEAT_MODE_ALL loops the
     * clip, and the scaling mode crops the video to fill the view without distortion.
     */
    private val exoPlayer: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext())).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the billing callback target. requireActivity throws if the
        // fragment is not attached.
        inAppBilling.init(requireActivity(), this)
        HolaApp.appComponent.inject(this)
    }

    /**
     * Call only once a view exists. The first call builds the lazy player, and playback starts as
     * soon as the player is prepared because playWhenReady is set.
     */
    protected fun initVideoBackground(playerView: PlayerView) {
        // Pick one of the two background videos at random
        val videoSource = if ((0..1).random() == 0) R.raw.subscriptionpopovervideo1 else R.raw.subscriptionpopovervideo2
        playerView.player = exoPlayer
        playerView.hideController()
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val vidFragSource = RawResourceDataSource.buildRawResourceUri(videoSource)
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)
        // Wraps the raw resource URI in a progressive source, which plays a single packaged media
        // file with no adaptive streaming.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(
            MediaItem.fromUri(vidFragSource)
        )

        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    protected fun observeCreditAmount(textView: AppCompatTextView) {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.creditDataLiveData.observe(viewLifecycleOwner) {
            textView.text = it.credits
        }
    }

    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        // Runs on the Main dispatcher so that dismissing the sheet and showing the notification
        // happen on the UI thread.
        viewLifecycleScope().launch(Dispatchers.Main) {
            this@NewStoreBottomSheet.dismiss()
            // activity can be null once the fragment is detached; the notification is then
            // skipped. isSubscription chooses between the subscription body text and the one-off
            // payment body text.
            activity?.let { ctx ->
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(ctx.getString(R.string.store_subscription_success_popup_title))
                    .setText(
                        ctx.getString(
                            if (isSubscription) R.string.store_subscription_success_popup_body else R.string.store_payment_success_popup_body
                        )
                    ).show(ctx)
            }
        }
    }

    /**
     * Empty by default; subclasses may override these callbacks to react to product lists or
     * failures.
     */
    override fun subscriptionDetails(productDetailsList: MutableList<ProductDetails>) {
    }

    override fun singleDetails(productDetailsList: MutableList<ProductDetails>) {
    }

    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the style that animates the window sliding in from the bottom and back down on
        // exit.
        dialog?.window?.setWindowAnimations(R.style.enterAndExitFromDownAnim)
    }

    protected fun getUserCreditsAmount() {
        // Delegates the credits request to the view model.
        viewModel.getUserCreditsAmount()
    }

    /**
     * Fades from the transparent pale grey at the top to the opaque pale grey at the bottom.
     */
    protected fun getPaleGreyGradientBg() : GradientDrawable {
        val myContext = requireContext()
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                myContext.getColorFromRes(R.color.full_transparent_pale_grey_three),
                myContext.getColorFromRes(R.color.pale_grey_three)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped before release; once released it cannot be used again.
        exoPlayer.stop()
        exoPlayer.release()
        compositeDisposable.clear()
        // Notifies RxBus subscribers that the store sheet has closed.
        RxBus.publish(NewStoreSheetClosedEvent())
    }
}
