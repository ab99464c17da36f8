/*
 * Hosts the received-gifts list for a stream: it wires a GiftsAdapter to the recycler view, loads
 * the first page on resume, appends each page the view model publishes in lastFetchedGifts, and
 * answers the adapter's paging and convert callbacks through the view model.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evviren.hola.app.databinding.FragmentGiftsBinding
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.managers.ResourceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

class GiftsViewPagerFragment : ViewersAndGiftsBaseViewPagerFragment(), ReceivedGiftsActionListener {

    private lateinit var binding: FragmentGiftsBinding
    private lateinit var giftsAdapter: GiftsAdapter
    /**
     * Last list handed to the adapter, compared by identity so a list that LiveData redelivers to
     * a new view's observer is not appended twice.
     */
    private var lastAddedGifts: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentGiftsBinding.inflate(inflater, container, false)

        initAndObserve()

        return binding.root
    }

    private fun initAndObserve() {
        // The adapter outlives view recreation and keeps its rows, so it is created only once per
        // fragment.
        if (!::giftsAdapter.isInitialized) {
            giftsAdapter = GiftsAdapter(this, ResourceManager(requireContext()))
        }
        binding.recyclerView.apply {
            setListDividerAndLayoutManager(this)
            adapter = giftsAdapter
        }

        viewLifecycleScope().launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Fetches only while currentGiftsPage is still 0; later pages come from
                // checkAndGetMoreData.
                if (viewModel.currentGiftsPage == 0) {
                    viewModel.getReceivedGifts(streamId)
                }
            }
        }

        viewModel.lastFetchedGifts.observe(viewLifecycleOwner) {
            if (it !== lastAddedGifts) {
                lastAddedGifts = it
                giftsAdapter.addMoreItems(it)
            }
        }
    }

    override fun convertGift(position: Int) {
        viewModel.convertGiftObservable(position)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Rebinds just the tapped row once the conversion emits on the main thread.
                giftsAdapter.notifyItemChanged(position)
            }
            .addTo(compositeDisposable)
    }

    override fun checkAndGetMoreData() {
        if (viewModel.hasMoreGifts) {
            viewModel.getReceivedGifts(streamId)
        }
    }
}
