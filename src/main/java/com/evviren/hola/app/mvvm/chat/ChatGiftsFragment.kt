/*
 * Gift picker screen for a chat: it shows the remote user's name and photo, plus a three-column
 * grid of gifts taken from the ViewModel's giftList. The ViewModel is built lazily by a factory
 * that reads chatDependencyProvider, and onAttach sets that provider from the host activity, so
 * nothing may touch viewModel before attach. onViewCreated sets up the toolbar first, then
 * observes the list. Each emission reinstalls the grid and refills the adapter, and picking a gift
 * or tapping navigation pops this fragment off the back stack.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentChatGiftsBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import com.evviren.hola.app.mvvm.util.observe

class ChatGiftsFragment : BaseFragment<ChatGiftsViewModel>(){
    private val viewModelLazy: ChatGiftsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                // chatDependencyProvider is lateinit, so the first viewModel access must come
                // after onAttach or it throws UninitializedPropertyAccessException.
                ChatGiftsViewModel(chatDependencyProvider)
            }
        ).get(ChatGiftsViewModel::class.java)
    }

    private val viewModelBinderLazy: DefaultViewModelBinder<FragmentChatGiftsBinding> by lazy {
        DefaultViewModelBinder(
            { requireView() },
            BR.viewModel
        )
    }

    override val viewModel: ChatGiftsViewModel
        get() = viewModelLazy

    override val viewModelBinder: DefaultViewModelBinder<FragmentChatGiftsBinding>
        get() = viewModelBinderLazy

    private val giftSelectionAdapter by lazy {
        ChatGiftsRVAdapter()
    }

    lateinit var chatDependencyProvider: ChatDependencyProvider

    private val fragmentBinding by lazy {
        // The base class's binding is cast to this screen's generated type, and the result is
        // cached on first use.
        binding as FragmentChatGiftsBinding
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_chat_gifts
    }

    override fun onBackPressed(): Boolean {
        // Returns true even when fragmentManager is null and nothing was popped.
        fragmentManager?.popBackStack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // ChatDependencyProvider.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    /**
     * Left empty, so this screen keeps the status bar colour it was given.
     */
    override fun updateStatusBarColor(colorResId: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initToolbar reads viewModel, which forces the lazy ViewModel creation before the
        // observer is registered.
        initToolbar()
        listenLiveData()
    }

    private fun listenLiveData() {
        viewModel.giftList.observe(this) { giftInfos ->
            initGiftRV(giftInfos)
        }
    }

    private fun initGiftRV(giftInfos: List<GiftSelectionItemViewModel>) = with(fragmentBinding) {
        // Each emission builds a new three-column vertical grid manager and reattaches the same
        // adapter.
        rvGifts.layoutManager =
            GridLayoutManager(
                activity,
                3,
                RecyclerView.VERTICAL,
                false
            )
        rvGifts.adapter = giftSelectionAdapter
        // Any gift click closes this screen after the gift's own handler has run.
        giftSelectionAdapter.updateGiftList(giftInfos) {
            onBackPressed()
        }
    }

    private fun initToolbar() = with(fragmentBinding) {
        toolbarChatGifts.setNavigationOnClickListener {
            onBackPressed()
        }

        tvSubtitle.text = getString(R.string.chat_send_gift_subtitle, this@ChatGiftsFragment.viewModel.remoteUserName)

        // Shows the placeholder until the photo loads, and caches both the original and the
        // resized image on disk.
        Glide.with(requireContext())
            .load(this@ChatGiftsFragment.viewModel.photoUrl)
            .placeholder(R.drawable.profile_pic_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(ivUserPhoto)
    }

    companion object {

        /**
         * Takes no arguments, because dependencies come from the host activity in onAttach.
         */
        fun newInstance(): ChatGiftsFragment{
            return ChatGiftsFragment()
        }
    }
}
