/*
 * Shows a bottom sheet with a horizontal list of gifts and the user's credit total. The gift list
 * comes from a serializable model that `show` puts in the fragment arguments. `onCreate` injects
 * dependencies and reads that model before `onCreateView`, which needs both to fetch credits and
 * build the adapter. Tapping a gift publishes a `StreamSendGiftEvent` on `RxBus` and closes the
 * sheet. The credit request is held in a `CompositeDisposable` that is cleared in `onDestroyView`.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.databinding.FragmentStreamAvailableGiftsBinding
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class AvailableGiftsBottomSheet :
    BottomSheetDialogFragment(),
    RecyclerViewItemClickListener<AvailableGiftsAdapter.ViewHolder> {

    companion object {

        private const val TAG = "AvailableGiftsBottomSheet"
        private const val DATA_MODEL = "dataModel"

        /**
         * The model is stored in the arguments bundle under `DATA_MODEL`, so it must be
         * `Serializable` for `parseIntentValues` to read it back with `getSerializable`.
         */
        fun show(fm: FragmentManager, model: AvailableGiftsBottomSheetDataModel) {
            val dialog = AvailableGiftsBottomSheet()
            dialog.arguments = bundleOf(
                DATA_MODEL to model
            )
            dialog.show(fm, TAG)
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentStreamAvailableGiftsBinding
    private lateinit var dataModel: AvailableGiftsBottomSheetDataModel
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before `onCreateView`, because `getUserTotalCredits` uses
        // `apiService`.
        HolaApp.appComponent.inject(this)
        setStyle(STYLE_NORMAL, R.style.WrapContentBottomSheetDialogTheme)
        // This sets `dataModel` before `setGiftAdapter` and `onItemClick` read it.
        // `requireArguments` throws if the sheet was created without going through `show`.
        parseIntentValues()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStreamAvailableGiftsBinding.inflate(inflater, container, false)
        getUserTotalCredits()
        setGiftAdapter()
        initView()
        return binding.root
    }

    private fun initView() {
        val context = requireContext()
        with(binding) {
            totalCreditLayout.background = GradientDrawable().also {
                it.setAttributes(context, R.color.pale_grey_three, 15.0f)
            }
            exitButton.background = GradientDrawable().also {
                it.shape = GradientDrawable.OVAL
                it.setColor(context.getColorFromRes(R.color.store_match_both_gender_stroke_color))
            }
            exitButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onItemClick(viewHolder: AvailableGiftsAdapter.ViewHolder, position: Int) {
        // `position` indexes the same `gistList` that was handed to the adapter, so it maps
        // directly to the tapped gift.
        val gift = dataModel.gistList[position]
        // The chosen gift reaches any subscriber listening for `StreamSendGiftEvent` on `RxBus`,
        // and the sheet then closes itself.
        RxBus.publish(StreamSendGiftEvent(gift))
        dismiss()
    }

    private fun setGiftAdapter() {
        binding.giftsRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val dividerItemDecoration = DividerItemDecoration(it.context, DividerItemDecoration.HORIZONTAL)
            // The separator drawable is built with 8.0f and spaces the items along the horizontal
            // list.
            dividerItemDecoration.setDrawable(DrawableUtil.getHorizontalSeparator(it.context, 8.0f))
            it.addItemDecoration(dividerItemDecoration)
            it.adapter = AvailableGiftsAdapter(dataModel.gistList, ResourceManager(it.context), this)
        }
    }

    private fun getUserTotalCredits() {
        // The request is subscribed on the io scheduler with no `observeOn`, so the success
        // callback also runs on a background thread.
        apiService.getUserCredits()
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .subscribe { response ->
                val creditText = binding.creditText
                // `post` moves the text update onto the view's UI thread, because this callback
                // runs off the main thread.
                creditText.post { creditText.text = response.data.credits }
            }
            .addTo(compositeDisposable)
    }

    private fun parseIntentValues() {
        dataModel = requireArguments().getSerializable(DATA_MODEL) as AvailableGiftsBottomSheetDataModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the pending credit request when the view is torn down, so its callback
        // stops writing to the old binding. The container can still be reused if the view is
        // created again.
        compositeDisposable.clear()
    }
}
