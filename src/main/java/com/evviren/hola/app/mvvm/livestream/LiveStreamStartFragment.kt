/*
 * Shows a full-page bottom sheet where the user picks a stream language and starts a live stream.
 * onCreateView inflates the binding, reads the device language, subscribes to language events and
 * view-model results, then wires the click flows. The shared currentLanguage field starts as the
 * default locale's language, is replaced by each LanguageSelectedEvent, and is what
 * startLiveStream receives. When the view model posts a start response, the fragment opens
 * BroadcasterLiveStreamActivity with the stream's id, language and user id, then dismisses itself.
 * Rx subscriptions are cleared in onDestroyView, while click flows run in the view lifecycle
 * scope.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.BroadcasterStreamBundleData
import com.evviren.hola.app.databinding.FragmentLiveStreamStartBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.flagEmoji
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class LiveStreamStartFragment : FullPageBottomSheetDialogFragment() {

    private val compositeDisposable by lazy { CompositeDisposable() }

    private lateinit var binding: FragmentLiveStreamStartBinding
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>
    private lateinit var viewModel: LiveStreamViewModel
    private lateinit var currentLanguage: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory.get() on the next line, or the lateinit
        // factory is read uninitialized.
        HolaApp.appComponent.inject(this)
        // Scoping the provider to this fragment gives it its own LiveStreamViewModel instance.
        viewModel = ViewModelProvider(this, viewModelFactory.get()).get(LiveStreamViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLiveStreamStartBinding.inflate(inflater, container, false)
        // This must come before initView, because the start button's click reads the lateinit
        // currentLanguage that checkLanguage assigns.
        checkLanguage()
        observeObservables()
        initView()
        return binding.root
    }

    /**
     * Sets currentLanguage to the default locale's language code and styles the language chip: a
     * white oval behind the flag and an indigo background on the row.
     */
    private fun checkLanguage() {
        val context = requireContext()
        currentLanguage = Locale.getDefault().language

        binding.languageEmoji.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.getColorFromRes(R.color.white))
        }
        binding.languageContent.background = GradientDrawable().apply {
            this.setAttributes(
                context,
                R.color.indigo_two,
                14f
            )
        }

        setLanguageSelectContent()
    }

    private fun setLanguageSelectContent() {
        // A country is paired with the language so that flagEmoji has a region to build a flag
        // from. displayLanguage names the language in the current default locale.
        val country = LiveStreamUtil.getLocaleCountryFromLanguage(currentLanguage)
        val locale = Locale(currentLanguage, country)
        binding.languageEmoji.text = locale.flagEmoji()
        binding.languageText.text = locale.displayLanguage
    }

    private fun initView() {
        binding.headerText2.text = context?.getString(
            R.string.live_stream_start_header_2,
            context?.getString(R.string.app_name)
        )
        // take(1) ends the flow after the first tap, so dismiss() is called at most once from this
        // button.
        binding.cancelText.clicks()
            .take(1)
            .onEach { dismiss() }
            .launchIn(viewLifecycleScope())
        // The gradient runs left to right between two colour resources. Taps on the button within
        // 1000 ms of a handled tap are dropped, which limits repeated startLiveStream requests.
        binding.startButton.apply {
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    context.getColorFromRes(R.color.feel_like_a_star_btn_start_color),
                    context.getColorFromRes(R.color.red),
                )
            ).apply {
                // dpToPx turns 20 dp into pixels for the corner radius. The white stroke is 2 dp
                // wide.
                cornerRadius = dpToPx(20f).toFloat()
                setStroke(dpToPx(2f), context.getColorFromRes(R.color.white))
            }
        }.clicks()
            .throttleFirst(1000L)
            .onEach { viewModel.startLiveStream(currentLanguage) }
            .launchIn(viewLifecycleScope())
        binding.tipsButton.apply {
            background = GradientDrawable().apply {
                this.setAttributes(
                    context,
                    R.color.opacity30Black,
                    20f
                )
            }
        }.clicks()
            .throttleFirst()
            .onEach { TipsAndTricksFragment.show(childFragmentManager) }
            .launchIn(viewLifecycleScope())
        binding.languageContent.clicks()
            .throttleFirst()
            .onEach {
                StreamSelectLanguageFragment.show(childFragmentManager)
            }
            .launchIn(viewLifecycleScope())
    }

    private fun observeObservables() {
        // This subscription is not tied to the view lifecycle scope. It is kept in
        // compositeDisposable so that onDestroyView can end it.
        RxBus.listen(LanguageSelectedEvent::class.java).subscribe {
            currentLanguage = it.languageCode
            setLanguageSelectContent()
        }
            .addTo(compositeDisposable)
        // The stream is read from response.data without a null check before its fields are copied
        // into the bundle.
        viewModel.startResponse.observe(viewLifecycleOwner) { response ->
            val stream = response.data.stream
            val bundleData = BroadcasterStreamBundleData(
                streamId = stream.id,
                language = stream.language,
                streamerId = stream.userId
            )
            BroadcasterLiveStreamActivity.start(requireContext(), bundleData)
            dismiss()
        }
        viewModel.couldNotStartStream.observe(viewLifecycleOwner) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable, so a
        // recreated view can add new ones.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "LiveStreamStartFragment"

        /**
         * TAG is the fragment-manager tag for the shown sheet.
         */
        fun show(activity: FragmentActivity) {
            LiveStreamStartFragment().show(activity.supportFragmentManager, TAG)
        }
    }
}
