/*
 * Shows one tab of recent games as a paged list with swipe-to-refresh. The tab type string from
 * the arguments is the key for each per-tab LiveData in the repository. The host must call
 * setRecentGameProviders before the view is created, since both providers are lateinit. Reaching
 * the last row asks for the next page, and refresh asks again from the current date. The
 * repository then pushes pages, loading state, removals and single-game updates back through
 * LiveData observers, which edit the adapter.
 */
package com.evviren.hola.app.mvvm.games.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameItem
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentRecentGamesTabBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import timber.log.Timber

class RecentGamesTabFragment : Fragment() {

    companion object {

        const val BUNDLE_RECENT_GAMES_TAB_TYPE = "BUNDLE_RECENT_GAMES_TAB_TYPE"

        /**
         * Stores the tab type in the arguments, which Android restores when it re-creates the
         * fragment; onViewCreated reads it back from there.
         */
        fun newInstance(recentGameTabType: String): RecentGamesTabFragment {
            return RecentGamesTabFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_RECENT_GAMES_TAB_TYPE, recentGameTabType)
                }
            }
        }
    }

    private var _binding: FragmentRecentGamesTabBinding? = null
    /**
     * Throws when used outside the span from onCreateView to onDestroyView, because onDestroyView
     * clears _binding so the fragment does not keep the old view tree.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var fragmentKey: String
    private lateinit var recentGameDependencyProvider: RecentGameDependencyProvider
    private lateinit var recentGameItemDependencyProvider: RecentGameItemDependencyProvider
    /**
     * Built on first use, so the providers must already be set; the fragment holds it, so its list
     * outlives a recreated view.
     */
    private val recentGamesAdapter by lazy { RecentGamesAdapter(recentGameItemDependencyProvider) }
    /**
     * Copied from each page that is applied; once it is false, reaching the end of the list
     * requests nothing more.
     */
    private var hasMore = true
    /**
     * Holds the last page given to the adapter, compared by identity (===) rather than by
     * equality.
     */
    private var lastGamesPage: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentGamesTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was not created through newInstance, because then the key is
        // absent.
        fragmentKey = checkNotNull(arguments?.getString(BUNDLE_RECENT_GAMES_TAB_TYPE))

        initializeViewAttributes()
        initializeObservers()
    }

    private fun initializeViewAttributes() {
        binding.frgtRandomGame.setOnClickListener {
            recentGameDependencyProvider.onPlayRandomClick()
        }
        binding.frgtSwipeLayout.setColorSchemeColors(
            *intArrayOf(
                recentGameItemDependencyProvider.resourceManager.getColor(R.color.purply_blue),
                recentGameItemDependencyProvider.resourceManager.getColor(R.color.mango)
            )
        )
        binding.frgtSwipeLayout.setOnRefreshListener {
            refresh()
        }

        binding.frgtRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recentGamesAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skip paging while a load for this tab is already in progress
                    if (recentGameDependencyProvider.recentGamesRepository.getProgressBarVisibilityLiveDataHashMap()[fragmentKey]?.value == true) {
                        return
                    }
                    if (recyclerView.isLastItemDisplaying() && hasMore) {
                        // The cursor is the updatedAt of the last shown item, formatted with
                        // HolaAppUtils.dateFormat.
                        recentGameDependencyProvider.recentGamesRepository.getRecentGames(
                            fragmentKey,
                            HolaAppUtils.getDateFormat().format(recentGamesAdapter.list.last().updatedAt)
                        )
                    }
                }
            })
        }
    }

    /**
     * Reloads from the current date and passes true to the repository; a page whose second value
     * is true makes the page observer clear the list before adding its games.
     */
    fun refresh() {
        recentGameDependencyProvider.recentGamesRepository.getRecentGames(
            fragmentKey,
            recentGameItemDependencyProvider.resourceManager.getCurrentDate(),
            true
        )
    }

    private fun initializeObservers() {
        // Example: a size of 0 shows the random-game container and hides the list; any other size,
        // or null, shows the list and hides the container.
        recentGamesAdapter.listSizeLiveData.observe(viewLifecycleOwner) {
            binding.frgtRandomGameContainer.setVisibility(it != null && it == 0)
            binding.frgtRecyclerView.setVisibility(it == null || it != 0)
        }

        // If the map has no entry for this tab key, this observer and the progress observer below
        // are never attached.
        recentGameDependencyProvider.recentGamesRepository.getGamesLiveData()[fragmentKey]?.observe(
            viewLifecycleOwner
        ) {
            Timber.i("gamesLiveData observed : ${this.hashCode()}")
            // The same page is delivered again when the view is recreated; it is already shown.
            if (it === lastGamesPage) {
                return@observe
            }
            lastGamesPage = it
            // The second value marks a fresh load, so the old rows are dropped first; otherwise
            // the new games go into the existing list.
            if (it.second) {
                recentGamesAdapter.resetList()
            }
            recentGamesAdapter.updateList(it.first.games)
            hasMore = it.first.hasMore
        }
        recentGameDependencyProvider.recentGamesRepository.getProgressBarVisibilityLiveDataHashMap()[fragmentKey]?.observe(
            viewLifecycleOwner
        ) {
            // While this flag is true, the scroll listener also skips paging.
            binding.frgtSwipeLayout.isRefreshing = it
        }
        recentGameDependencyProvider.removedItemLiveData.observe(viewLifecycleOwner) {
            recentGamesAdapter.removeItemById(it)
        }
        recentGameDependencyProvider.recentGamesRepository.updatedGameItemLiveData.observe(
            viewLifecycleOwner,
            Observer {
                decideUpdate(it)
            })

        SharedLiveData.noStoriesLeftForUserLiveData.observe(viewLifecycleOwner) {
            recentGamesAdapter.notifyChangeInStoryView(it)
        }

        SharedLiveData.userBannedLiveData.observe(viewLifecycleOwner) {
            recentGamesAdapter.removeItemsByWithId(it)
        }
    }

    private fun decideUpdate(gameItem: GameItem) {
        // In the MY_TURN tab, a game that no longer belongs to the user's turn is removed instead
        // of updated. In every other case the adapter tries an in-place update, and a false result
        // scrolls the list back to position 0.
        if (fragmentKey == RecentGamesFragment.Companion.RECENT_GAME_TABS.MY_TURN.key && !gameItem.doesBelongToMyTurn(
                recentGameItemDependencyProvider.getUserId()
            )
        ) {
            recentGamesAdapter.removeItemById(gameItem.id)
        } else if (!recentGamesAdapter.updateItem(gameItem)) {
            binding.frgtRecyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Must run before the view is created and before recentGamesAdapter is first read; otherwise
     * the lateinit fields throw.
     */
    fun setRecentGameProviders(
        recentGameDependencyProvider: RecentGameDependencyProvider,
        recentGameItemDependencyProvider: RecentGameItemDependencyProvider
    ) {
        this.recentGameDependencyProvider = recentGameDependencyProvider
        this.recentGameItemDependencyProvider = recentGameItemDependencyProvider
    }
}
