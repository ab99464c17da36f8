/*
 * Shows a placeholder text naming the remote user and a horizontal list of gifts that can be sent
 * to that user. The host activity must implement ChatDependencyProvider. onAttach captures it
 * before anything reads it, and the lazily built view model is created from it. onViewCreated sets
 * the text, asks the view model for gifts by the remote user's id, then observes giftList and
 * passes each emission to the adapter.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentChatPlaceholderBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel

class ChatPlaceholderFragment : BaseFragment<ChatPlaceholderViewModel>() {

    private val binding: FragmentChatPlaceholderBinding by lazy {
        super.getBinding() as FragmentChatPlaceholderBinding
    }
    /**
     * Assigned in onAttach by casting the activity, so the cast throws if the activity does not
     * implement ChatDependencyProvider. Reading it before onAttach throws because it is lateinit.
     */
    lateinit var chatDependencyProvider: ChatDependencyProvider
    private val chatGiftPlaceholderRVAdapter: ChatGiftPlaceholderRVAdapter by lazy {
        ChatGiftPlaceholderRVAdapter()
    }

    companion object {
        fun newInstance() = ChatPlaceholderFragment()
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_chat_placeholder
    }

    /**
     * Built on first access. The factory lambda reads chatDependencyProvider, so that first access
     * must come after onAttach.
     */
    override val viewModel: ChatPlaceholderViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                ChatPlaceholderViewModel(chatDependencyProvider)
            }
        )[ChatPlaceholderViewModel::class.java]
    }

    override val viewModelBinder: DefaultViewModelBinder<FragmentChatPlaceholderBinding> by lazy {
        DefaultViewModelBinder({ requireView() })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // A null remote user id skips the request, so giftList never emits and the list stays
        // empty. Asking before observing still works because LiveData delivers its latest value
        // once observed.
        chatDependencyProvider.remoteUser.remoteUserId?.let { getGiftItems(withId = it) }
        observeLiveDatas()
    }

    override fun updateStatusBarColor(colorResId: Int) {
        // nop
    }

    private fun init() {
        binding.tvPlaceholder.text = getString(
            R.string.chat_gift_placeholder_text, chatDependencyProvider.remoteUser
                .remoteUserName
        )
    }

    private fun getGiftItems(withId: String) {
        viewModel.getAvailableGifts(withId)
    }

    private fun observeLiveDatas() {
        viewModel.giftList.observe(viewLifecycleOwner) {
            initRV(it)
        }
    }

    /**
     * Runs on every emission: the layout manager and adapter are reassigned each time before the
     * adapter receives the new list.
     */
    private fun initRV(giftList: List<GiftSelectionItemViewModel>) {
        binding.rvPlaceholder.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = chatGiftPlaceholderRVAdapter
        }
        chatGiftPlaceholderRVAdapter.updateGiftList(giftList)
    }
}
