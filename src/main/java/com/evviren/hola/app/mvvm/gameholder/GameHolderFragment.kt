/*
 * Hosts a game screen together with its conversation chat. In onCreateView, the arguments bundle
 * written by the companion factories is read: the game type, mode and remote user id are posted to
 * the view model, and a GameFragment child is added or reused. LiveData observers on those values
 * then build the toolbar, attach the chat fragment, and tint the status bar and the mode
 * indicator. While the fragment is resumed, keyboard visibility hides or restores the game bar. A
 * back press either finishes the host activity or pops the back stack.
 */
package com.evviren.hola.app.mvvm.gameholder

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentGameHolderBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatGiftsFragment
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.ConversationChatFragment
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.helper.ApplicationHelper
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class GameHolderFragment : BaseFragment<GameHolderViewModel>() {

    /**
     * Lazy, so one chat fragment instance is created per holder fragment and reused by every
     * addChatView call.
     */
    private val chatFragment: ConversationChatFragment by lazy {
        ConversationChatFragment.newInstance(true)
    }

    override val layoutResId = R.layout.fragment_game_holder

    private val chatRepository: ChatRepository by lazy {
        ChatRepository((requireActivity().applicationContext))
    }

    /**
     * Built directly rather than through a ViewModel provider, so each fragment instance gets a
     * fresh view model.
     */
    override val viewModel: GameHolderViewModel by lazy { GameHolderViewModel(chatRepository) }

    override val viewModelBinder: DefaultViewModelBinder<FragmentGameHolderBinding> by lazy {
        DefaultViewModelBinder({requireView()})
    }

    /**
     * The cast throws ClassCastException if the base class inflated a binding of another type.
     */
    private val fragmentBinding: FragmentGameHolderBinding by lazy { binding as FragmentGameHolderBinding }

    /**
     * Non-null only between onResume and onPause.
     */
    private var keyboardVisibilityListenerUnregistrar: Unregistrar? = null
    /**
     * Assigned in onAttach by casting the activity, which throws if the host does not implement
     * ChatDependencyProvider.
     */
    lateinit var chatDependencyProvider: ChatDependencyProvider
    /**
     * Set only by handleExtras when all three required argument keys are present. Otherwise, the
     * keyboard listener and setToolbar throw UninitializedPropertyAccessException on first access.
     */
    lateinit var gameFragment: GameFragment

    /**
     * Left empty so calls through the base class change nothing; the status bar colour comes from
     * the gameType observer instead.
     */
    override fun updateStatusBarColor(colorResId: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs before the observers below are registered. Because postValue delivers on a later
        // main-thread pass, the observers still receive the posted values, and gameFragment is
        // already assigned by then.
        handleExtras()

        viewModel.remoteUserId.observe(viewLifecycleOwner, {remoteUserId->
            initViews(remoteUserId)
        })

        // Owned by this view, so the status bar colour follows gameType for the view's
        // lifetime.
        viewModel.gameType.observe(viewLifecycleOwner, {gameType->
            activity?.window?.run {
                // Translucency must be cleared and system bar background drawing enabled, or
                // setting statusBarColor has no visible effect.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(requireContext(), (activity as ChatDependencyProvider).resourceManager.getGameStatusBarColor(gameType))
            }
        })

        viewModel.gameMode.observe(viewLifecycleOwner, { gameMode ->
            with(fragmentBinding){
                // A new ResourceManager is built for each emission to map the mode string to a
                // drawable.
                ivGameModeIndicator.setImageResource(ResourceManager(requireContext()).getGameModeImageResource(gameMode))
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a true emission restarts the app; false is ignored.
        viewModel.getReportUserLiveData().observe(viewLifecycleOwner) { reportedUser ->
            if (reportedUser) {
                ApplicationHelper.triggerRestart(requireActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and released in onPause, so at most one listener exists and
        // it never fires while the fragment is paused.
        keyboardVisibilityListenerUnregistrar =
            KeyboardVisibilityEvent.registerEventListener(requireActivity()) { isOpen ->
                if (isOpen) {
                    gameFragment.hideByUpMove()
                } else {
                    gameFragment.restoreGameBarState()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        keyboardVisibilityListenerUnregistrar?.unregister()
        keyboardVisibilityListenerUnregistrar = null
    }

    /**
     * Called on each remoteUserId emission.
     */
    private fun initViews(remoteUserId: String) {
        setToolbar()
        addChatView(remoteUserId)
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        viewModel.getSelfUserId()
    }

    override fun onBackPressed(): Boolean {
        // The activity is finished only when the top fragment of the parent manager is not the
        // gifts fragment and the host is a GameHolderActivity. In any other case the back stack is
        // popped instead. last() throws if the parent manager holds no fragments.
        if(parentFragmentManager.fragments.last() !is ChatGiftsFragment && activity is GameHolderActivity){
            requireActivity().finish()
        }
        else{
            if (activity is CallDependencyProvider) {
                (activity as CallDependencyProvider).connectionRepository.state.onNext(
                    ConnectionState.IN_CALL
                )
            }
            parentFragmentManager.popBackStack()
        }
        // Always returns true, so the back press is reported as handled in both branches.
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    private fun setToolbar() {
        val gameToolbar = fragmentBinding.gameToolbar
        // Item id 1000 is matched in the click listener below; the empty title leaves only the
        // icon visible.
        val reportMenuItem = gameToolbar.menu.add(0, 1000, 0, "")
        reportMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        reportMenuItem.setIcon(R.drawable.ic_more_vert).icon?.setColorFilter(
            ContextCompat.getColor(requireContext().applicationContext, R.color.mango),
            PorterDuff.Mode.SRC_IN
        )
        // The !! requires gameType to be set. gameType is posted before remoteUserId in
        // handleExtras, so its value is applied before this runs from the remoteUserId observer.
        gameToolbar.setBackgroundResource(ResourceManager(requireContext()).getGameToolBarColor(viewModel.gameType.value!!))
        gameToolbar.setNavigationOnClickListener { onBackPressed() }
        gameToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                1000 -> {
                    gameFragment.displayGameReportBottomDialog()
                    true
                }
                else -> false
            }
        }
        gameToolbar.visibility = View.VISIBLE

        // The subtitle is bound to the game view model, so it only appears after that view model
        // emits.
        gameFragment.gameViewModel.gameToolbarData.observe(viewLifecycleOwner) {
            onGameToolbarDataReceived(it)
        }

        fragmentBinding.tvGameToolbarTitle.setText(viewModel.gameType.value!!)
    }

    private fun addChatView(rivalId: String) {
        // Because the chat is put on the back stack, a back press that pops instead of finishing
        // removes the chat first.
        addFragment(
            fragment = chatFragment,
            containerId = R.id.game_chat_container,
            tag = rivalId,
            addToBackStack = true
        )
    }

    private fun onGameToolbarDataReceived(data: String) {
        with(fragmentBinding.tvGameToolbarSubtitle) {
            text = data
            // The colour is resolved against the current theme through the game-type specific
            // resource from ResourceManager.
            setTextColor(
                resources.getColor(
                    ResourceManager(requireContext()).getGameToolBarSubtitleColor(
                        viewModel.gameType.value!!
                    ), requireContext().theme
                )
            )
            visibility = View.VISIBLE
        }
    }

    /**
     * Acts only when game_type, game_mode and withId are all present. A missing endedGame reads as
     * false, and a missing game_id reaches GameFragment as null.
     */
    fun handleExtras() {
        arguments?.let { bundle ->
            if (bundle.containsKey("game_type") && bundle.containsKey("game_mode") && bundle.containsKey(
                    "withId"
                )
            ) {
                val gameType = bundle.getString("game_type")!!
                val gameMode = bundle.getString("game_mode")!!
                val withId = bundle.getString("withId")!!

                val gameEnded = bundle.getBoolean("endedGame")
                viewModel.gameType.postValue(gameType)
                viewModel.gameMode.postValue(gameMode)
                viewModel.remoteUserId.postValue(withId)

                // The slide animations apply only to this transaction, which is committed only
                // when a new GameFragment is added.
                val ft = childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_up,
                        R.anim.slide_out_down,
                        R.anim.slide_in_up,
                        R.anim.slide_out_down
                    )
                }

                // After recreation, the child manager restores the GameFragment under its
                // class-name tag, so it is reused rather than added a second time.
                val restoredGameFragment =
                    childFragmentManager.findFragmentByTag(GameFragment::class.simpleName) as? GameFragment
                gameFragment = restoredGameFragment ?:
                    GameFragment.newInstance(
                        gameType, GameFragment.createArguments(
                            remoteUserId = withId,
                            gameMode = gameMode,
                            gameId = bundle.getString("game_id"),
                            gameEnded = gameEnded
                        )
                    )
                if (restoredGameFragment == null) {
                    ft.add(R.id.game_holder_frame_layout, gameFragment, GameFragment::class.simpleName)
                    ft.commit()
                }
            }
        }
    }

    companion object {
        /**
         * Omits game_id, so the game fragment receives a null game id.
         */
        fun newInstance(gameType: String, gameMode: String, opponentId: String, gameEnded: Boolean = false) : GameHolderFragment {
            val bundle = Bundle()
            bundle.putString("game_type", gameType)
            bundle.putString("game_mode", gameMode)
            bundle.putString("withId", opponentId)
            bundle.putBoolean("endedGame", gameEnded)
            return GameHolderFragment().apply { arguments = bundle }
        }

        /**
         * Identical to the factory above, except that it also stores game_id and requires
         * gameEnded explicitly.
         */
        fun newInstance(gameId: String, gameType: String, gameMode: String, opponentId: String, gameEnded: Boolean) : GameHolderFragment {
            val bundle = Bundle()
            bundle.putString("game_id", gameId)
            bundle.putString("game_type", gameType)
            bundle.putString("game_mode", gameMode)
            bundle.putString("withId", opponentId)
            bundle.putBoolean("endedGame", gameEnded)
            return GameHolderFragment().apply { arguments = bundle }
        }
    }
}
