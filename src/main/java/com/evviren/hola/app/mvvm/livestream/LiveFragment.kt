/*
 * Shows live streams in a two-column grid inside a full-page bottom sheet, reloading the list on
 * every resume and on pull-to-refresh, and opens the viewer activity for a tapped stream. onCreate
 * injects dependencies and builds the view model. onCreateView inflates the binding, wires
 * listeners and starts observing the view model's stream list, whose deliveries fill the adapter.
 * Taps travel through a shared flow to the viewer, while an Rx stream-config subscription toggles
 * the go-live button until onDestroyView clears it. The grid layout state captured in
 * onSaveInstanceState is reapplied once, on the next list delivery.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.mapToStreamActivityBundle
import com.evviren.hola.app.databinding.FragmentLiveBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LiveFragment : FullPageBottomSheetDialogFragment(),
    RecyclerViewItemClickListener<StreamListAdapter.StreamItemViewHolder> {

    /**
     * Resolved with get() only in onCreate, after injection has filled this property.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>
    private lateinit var viewModel: LiveStreamViewModel

    /**
     * Held only in this field, not written to the outState bundle, so it lives as long as this
     * fragment instance; restoreRecyclerState consumes it and resets it to null.
     */
    private var savedRecyclerLayoutState: Parcelable? = null
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions if the view is created again.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The fragment passes itself as the click listener, so taps arrive in onItemClick.
     */
    private val recyclerViewAdapter: StreamListAdapter by lazy { StreamListAdapter(this) }

    // Positions of clicked stream items, throttled before opening the viewer
    private val clickedPosition: MutableSharedFlow<Int> by lazy { MutableSharedFlow<Int>() }

    private lateinit var binding: FragmentLiveBinding

    companion object {
        private const val SPAN_SIZE = 2
        private const val TAG = "StreamSelectLanguageFragment"
        fun show(fm: FragmentManager) = LiveFragment().show(fm, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which reads the lateinit factory and would throw if
        // injection had not happened.
        HolaApp.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory.get())[LiveStreamViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveBinding.inflate(inflater, container, false)
        // initView sets up the adapter and layout manager before any list delivery can reach
        // restoreRecyclerState.
        initView()
        observeObservables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.enterAndExitFromRight)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the viewer activity reloads the list.
        reFetchData()
    }

    private fun reFetchData() {
        // Empties the grid first, so old items are not shown while the new request is pending.
        recyclerViewAdapter.clearData()
        viewModel.getStreamList()
    }

    override fun onItemClick(viewHolder: StreamListAdapter.StreamItemViewHolder, position: Int) {
        // emit is a suspending call, so it is launched in a coroutine tied to the view lifecycle.
        viewLifecycleScope().launch { clickedPosition.emit(position) }
    }

    private fun initView() {
        val context = requireContext()
        binding.run {
            backButton.setOnClickListener { dismiss() }
            refreshLayout.run {
                setColorSchemeColors(context.getColorFromRes(R.color.purply_blue))
                setOnRefreshListener { reFetchData() }
            }
        }
        // Each config emission sets the go-live button's visibility from showLivestreamButton.
        LiveStreamUtil.streamConfigObservable
            .subscribe { config -> setGoLiveVisibility(config.showLivestreamButton) }
            .addTo(compositeDisposable)

        clickedPosition
            .throttleFirst(500)
            .onEach {
                // The position is resolved through the view model's list, so it must index the
                // same list the adapter is showing.
                ViewerLiveStreamActivity.start(
                    requireContext(),
                    viewModel.getModelAtPosition(it).mapToStreamActivityBundle()
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleScope())

        initRecyclerView()
    }

    private fun setGoLiveVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.goLiveIcon.apply {
                visibility = View.VISIBLE
                // The left-to-right gradient has its corners rounded to 20 dp, converted to
                // pixels.
                background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        this.context.getColorFromRes(R.color.feel_like_a_star_btn_start_color),
                        this.context.getColorFromRes(R.color.red)
                    )
                ).apply { cornerRadius = dpToPx(20F).toFloat() }

                // Clicks pass through throttleFirst(1000) before opening the start-stream screen.
                clicks()
                    .throttleFirst(1000)
                    .onEach { LiveStreamStartFragment.show(requireActivity()) }
                    .launchIn(viewLifecycleScope())
            }
        } else {
            // GONE also removes the button's space from the layout.
            binding.goLiveIcon.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        binding.streamsRecyclerView.run {
            layoutManager = GridLayoutManager(context, SPAN_SIZE)

            // One decoration for each orientation spaces the grid both across and down, each using
            // an 8f separator from DrawableUtil.
            val horizontalDivider = DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL)
            horizontalDivider.setDrawable(DrawableUtil.getHorizontalSeparator(this.context, 8f))
            addItemDecoration(horizontalDivider)

            val verticalDivider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
            verticalDivider.setDrawable(DrawableUtil.getVerticalSeparator(this.context, 8f))
            addItemDecoration(verticalDivider)

            adapter = recyclerViewAdapter
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Captured here so the scroll position can be reapplied after the next refetch.
        savedRecyclerLayoutState = binding.streamsRecyclerView.layoutManager?.onSaveInstanceState()
    }

    private fun observeObservables() {
        // Each delivery stops the refresh spinner, replaces the adapter's items, then restores any
        // saved scroll state.
        viewModel.streamList.observe(viewLifecycleOwner) { streams ->
            binding.refreshLayout.isRefreshing = false
            recyclerViewAdapter.setInitialItems(streams)
            restoreRecyclerState()
        }
    }

    private fun restoreRecyclerState() {
        // GridLayoutManager extends LinearLayoutManager, which ignores a restore state that is not
        // its own SavedState, so a null field has no effect.
        binding.streamsRecyclerView.layoutManager?.also { layoutManager ->
            layoutManager.onRestoreInstanceState(savedRecyclerLayoutState)
        }
        savedRecyclerLayoutState = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override val isDraggable = false
}
