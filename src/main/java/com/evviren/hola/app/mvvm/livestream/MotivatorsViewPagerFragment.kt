/*
 * Shows a stream's motivators as a paged RecyclerView list fed by the shared view model. When the
 * view reaches RESUMED and the page counter is still 0, it requests the first page. Each page that
 * the LiveData emits is appended to the adapter once. The fragment passes itself to the adapter as
 * its CheckPagingListener, and later pages are requested only while the view model reports more.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evviren.hola.app.databinding.FragmentStreamMotivatorsBinding
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.core.CheckPagingListener
import kotlinx.coroutines.launch

class MotivatorsViewPagerFragment : ViewersAndGiftsBaseViewPagerFragment(), CheckPagingListener {

    private lateinit var binding: FragmentStreamMotivatorsBinding
    /**
     * Being a fragment field, the adapter and its items outlive view recreation.
     */
    private val motivatorsAdapter: MotivatorsAdapter by lazy { MotivatorsAdapter(preferenceProvider.getUserId(), this) }

    // The page most recently appended to the adapter, which outlives the fragment's view.
    private var lastAppendedMotivators: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStreamMotivatorsBinding.inflate(
            inflater,
            container,
            false
        )
        initAndObserve()
        return binding.root
    }

    private fun initAndObserve() {
        setListDividerAndLayoutManager(binding.recyclerView)
        binding.recyclerView.adapter = motivatorsAdapter
        viewLifecycleScope().launch {
            // This block reruns on every resume, so the page-0 guard limits it to the first load.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (viewModel.currentMotivatorsPage == 0)
                    viewModel.getMotivators(streamId)
            }
        }

        // LiveData redelivers its latest value to a new view's observer, and the identity check
        // keeps that page from being appended twice.
        viewModel.lastFetchedMotivators.observe(viewLifecycleOwner) { list ->
            if (list === lastAppendedMotivators) return@observe
            lastAppendedMotivators = list
            motivatorsAdapter.addMoreItems(list)
        }
    }

    override fun checkAndGetMoreData() {
        if (viewModel.hasMoreMotivators) {
            viewModel.getMotivators(streamId)
        }
    }
}
