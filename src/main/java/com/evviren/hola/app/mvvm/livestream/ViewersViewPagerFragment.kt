/*
 * Shows a stream's viewers in a paged list and lets the user open a viewer's profile or follow
 * them. Pages come from the shared view model: the first page loads on resume while no page has
 * been fetched, later pages load through checkAndGetMoreData, and each fetched batch is appended
 * to the adapter. Follow changes, from this list's button or from an RxBus OnUserFollowedEvent,
 * update the matching row by position.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evviren.hola.app.databinding.FragmentViewersBinding
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.rx.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewersViewPagerFragment : ViewersAndGiftsBaseViewPagerFragment(), ViewersActionListener {
    private lateinit var binding: FragmentViewersBinding
    private lateinit var viewersAdapter: ViewersAdapter
    /**
     * getBoolean returns false when the parent's arguments lack the key, so this initial true only
     * holds until onCreate.
     */
    private var seenByBroadcaster = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws unless this fragment is nested in a parent that was given arguments.
        seenByBroadcaster = requireParentFragment().requireArguments().getBoolean("seenByBroadcaster")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentViewersBinding.inflate(inflater, container, false)
        initAndObserve()
        return binding.root
    }

    override fun onProfileClicked(
        holder: ViewersAdapter.StreamViewerItemViewHolder,
        position: Int
    ) {
        val streamViewer = viewModel.getViewerAtPosition(position)
        val viewerInfo = streamViewer.with
        val streamId = streamId
        val iconLocation = IntArray(2)
        // The row's window coordinates anchor the profile dialog; the y value is raised by the
        // margin, e.g. y 500 with margin 40 becomes 460.
        holder.itemView.getLocationInWindow(iconLocation)
        iconLocation[1] -= LiveStreamUtil.profileBottomMargin
        val viewerId = viewerInfo.id
        RxBus.publish(
            StreamProfileDialogData(
                streamId, iconLocation, viewerId,
                viewerInfo.username,
                viewerInfo.photo.displayUrl,
                streamViewer.follow,
                streamerId == preferenceProvider.getUserId(),
                viewerId == streamerId
            )
        )
    }

    override fun checkAndGetMoreData() {
        // Stops requests once the view model reports no further pages.
        if (viewModel.hasMoreViewers) {
            viewModel.getViewers(streamId)
        }
    }

    override fun onFollowClicked(position: Int) {
        viewModel.followViewerObservable(position, streamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The row changes only after the follow call emits, on the main thread.
                viewersAdapter.changeFollowInfo(position)
            }.addTo(compositeDisposable)
    }

    private fun initAndObserve() {
        viewersAdapter = ViewersAdapter(preferenceProvider.getUserId(), this)
        setListDividerAndLayoutManager(binding.recyclerView)
        binding.recyclerView.adapter = viewersAdapter
        viewLifecycleScope().launch {
            // The block re-runs on every resume; the page check keeps a pause and resume from
            // refetching the first page.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (viewModel.currentViewersPage == 0) {
                    viewModel.getViewers(streamId)
                }
            }
        }
        viewModel.lastFetchedViewers.observe(viewLifecycleOwner) {
            viewersAdapter.addMoreItems(it)
        }
        RxBus.listen(OnUserFollowedEvent::class.java).subscribe {
            checkAndChangeFollowInfo(it.userId)
        }.addTo(compositeDisposable)
    }

    private fun checkAndChangeFollowInfo(userId: String) {
        // The position lookup runs off the main thread; -1 means the user is not among the loaded
        // viewers, so no row changes.
        viewLifecycleScope().launch(Dispatchers.IO) {
            val position = viewModel.getViewerPositionById(userId)
            if (position != -1) {
                withContext(Dispatchers.Main) {
                    viewersAdapter.changeFollowInfo(position)
                }
            }
        }
    }
}
