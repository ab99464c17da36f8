/*
 * Shows a grid of games to pick for a chat with a remote user, headed by that user's photo and
 * name. The host activity supplies a ChatDependencyProvider in onAttach, and the lazily built
 * ChatGamesViewModel needs it, so the view model must not be touched before attach. onViewCreated
 * reads back the arguments packed by createArguments. The view model then turns the GameInfo list
 * into item view models and posts them, and the observer hands them to ChatGamesRVAdapter. Picking
 * a game or pressing back pops this fragment off the back stack.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.databinding.FragmentChatGamesBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel
import com.evviren.hola.app.mvvm.util.observe

class ChatGamesFragment : BaseFragment<ChatGamesViewModel>() {

    companion object {
        const val BUNDLE_PHOTO_URL = "BUNDLE_PHOTO_URL"
        const val BUNDLE_REMOTE_USER_NAME = "BUNDLE_REMOTE_USER_NAME"
        const val BUNDLE_GAME_INFOS = "BUNDLE_GAME_INFOS"

        /**
         * Callers should build the fragment here or attach createArguments themselves, since
         * getBundle expects both strings to be present.
         */
        fun newInstance(photoUrl: String, remoteUserName: String, gameInfos: ArrayList<GameInfo>): ChatGamesFragment {
            val arguments = createArguments(photoUrl, remoteUserName, gameInfos)
            val fragment = ChatGamesFragment()
            fragment.arguments = arguments
            return fragment
        }

        fun createArguments(photoUrl: String, remoteUserName: String, gameInfos: ArrayList<GameInfo>): Bundle {
            val args = Bundle()
            args.putString(BUNDLE_PHOTO_URL, photoUrl)
            args.putString(BUNDLE_REMOTE_USER_NAME, remoteUserName)
            args.putParcelableArrayList(BUNDLE_GAME_INFOS, gameInfos)
            return args
        }
    }

    lateinit var photoUrl: String
    lateinit var remoteUserName: String
    var gameInfos: ArrayList<GameInfo>? = null

    override val viewModel by lazy {
        val factory = BaseViewModelFactory {
            ChatGamesViewModel(chatDependencyProvider)
        }
        // The provider is scoped to this fragment, so the same view model and its posted list
        // survive configuration changes.
        return@lazy ViewModelProvider(this, factory)[ChatGamesViewModel::class.java]
    }

    override val viewModelBinder by lazy { DefaultViewModelBinder<FragmentChatGamesBinding>({ requireView() }, BR.viewModel) }
    override val layoutResId: Int = R.layout.fragment_chat_games
    private val binding by lazy { getBinding<ViewDataBinding>() as FragmentChatGamesBinding }
    lateinit var chatDependencyProvider: ChatDependencyProvider

    private val gameSelectionAdapter by lazy {
        ChatGamesRVAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ChatDependencyProvider, or this cast throws
        // ClassCastException.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBundle must run first because init reads photoUrl, remoteUserName and gameInfos. The
        // observer is attached after getGames posts, but LiveData still delivers the latest value
        // to it.
        getBundle()
        init()
        listenLiveDatas()
    }

    override fun onBackPressed(): Boolean {
        fragmentManager?.popBackStack()
        return true
    }

    private fun getBundle() {
        arguments?.let {
            // The double bang throws if either string is missing. With no arguments at all, the
            // lateinit fields stay unset and init fails on first read.
            photoUrl = it.getString(BUNDLE_PHOTO_URL)!!
            remoteUserName = it.getString(BUNDLE_REMOTE_USER_NAME)!!
            gameInfos = it.getParcelableArrayList(BUNDLE_GAME_INFOS)
        }
    }

    fun init() {
        binding.toolbarChatGames.setNavigationOnClickListener { onBackPressed() }
        binding.tvSubtitle.text = getString(R.string.chat_games_subtitle, remoteUserName)
        Glide.with(binding.ivUserPhoto)
                .load(photoUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(binding.ivUserPhoto)
        viewModel.getGames(gameInfos)
    }

    private fun listenLiveDatas() {
        viewModel.gameList.observe(this) { gameInfos -> initGameRV(gameInfos) }
    }

    private fun initGameRV(gameInfos: List<GameSelectionItemViewModel>) {
        binding.rvGames.apply {
            // Three columns with vertical scrolling. The layout manager and adapter are set again
            // on every emission.
            layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
            adapter = gameSelectionAdapter
            gameSelectionAdapter.updateGameList(gameInfos) { onBackPressed() }
        }
    }
}
