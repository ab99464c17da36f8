/*
 * Flattens three lists into one RecyclerView without storing the row layout. rowTypes rebuilds it
 * from the lists on every count, type and id query, and conversationAt maps a position back to a
 * conversation by counting from the end. Each update method changes the lists and then calls
 * notifyDataSetChanged, so every visible row is rebound. The call history and popular-user rows
 * each get the whole held list on bind, and the search row does all its work in listeners set up
 * once.
 */
package com.evviren.hola.app.mvvm.conversations

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.data.network.response.Conversation
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.databinding.ConversationItemCallHistoryBinding
import com.evviren.hola.app.databinding.ConversationItemConversationBinding
import com.evviren.hola.app.databinding.ConversationItemHeaderBinding
import com.evviren.hola.app.databinding.ConversationItemSearchBinding
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.extensions.removeStoryCircle
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.viewholder.PopularUsersViewHolder
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes

/**
 * The conversations tab in one list: the search row, then call history or popular users, then the
 * conversations under their header. Conversations page in at the end; the other lists are
 * replaced.
 */
class ConversationsRVAdapter(
    private val conversationsDependencyProvider: ConversationsDependencyProvider,
    private val conversationAdapterDependencyProvider: ConversationAdapterDependencyProvider,
    private val popularUsersEventListener: PopularUsersItemEventListener,
    private val onLoadMorePopularUsers: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemId turns these into fixed negative ids for the single rows: search -2, call history
     * -3, popular users -4, header -5.
     */
    companion object {
        private const val TYPE_SEARCH = 0
        private const val TYPE_CALL_HISTORY = 1
        private const val TYPE_POPULAR_USERS = 2
        private const val TYPE_HEADER = 3
        private const val TYPE_CONVERSATION = 4
    }

    /**
     * Grows page by page through updateConversationList, with at most one entry per conversation
     * id already held. Only the clear methods and removeConversationWith shrink it.
     */
    private val conversations = ArrayList<Conversation>()
    private val callHistories = ArrayList<CallHistory>()
    private val popularUsers = ArrayList<PopularUser>()

    /**
     * Row types in display order; conversation rows are counted from the end.
     */
    private fun rowTypes(): List<Int> = mutableListOf(TYPE_SEARCH).apply {
        if (callHistories.isNotEmpty()) add(TYPE_CALL_HISTORY)
        else if (popularUsers.isNotEmpty()) add(TYPE_POPULAR_USERS)
        if (conversations.isNotEmpty()) add(TYPE_HEADER)
        conversations.forEach { _ -> add(TYPE_CONVERSATION) }
    }

    /**
     * Conversations fill the end of the row list, so the offset is itemCount minus their count. In
     * the six-row example that offset is 3, and position 4 maps to conversations[1].
     */
    private fun conversationAt(position: Int) = conversations[position - (itemCount - conversations.size)]

    /**
     * Each call rebuilds the row list, so its cost grows with the number of conversations.
     */
    override fun getItemCount(): Int = rowTypes().size

    override fun getItemViewType(position: Int): Int = rowTypes()[position]

    /**
     * A conversation's id comes from the hash of its conversation id. The other rows use -2 minus
     * their type, which stays negative so they can't clash with small positive hashes.
     */
    override fun getItemId(position: Int): Long =
        if (getItemViewType(position) == TYPE_CONVERSATION) conversationAt(position).id.hashCode().toLong()
        else -2L - getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SEARCH -> SearchViewHolder(ConversationItemSearchBinding.inflate(inflater, parent, false))
            TYPE_CALL_HISTORY -> CallHistoryViewHolder(ConversationItemCallHistoryBinding.inflate(inflater, parent, false))
            TYPE_POPULAR_USERS -> PopularUsersViewHolder(
                popularUsersEventListener,
                inflater.inflate(R.layout.item_discover_popular_users, parent, false), true
            ) { onLoadMorePopularUsers(it ?: popularUsers.size) }
            TYPE_HEADER -> HeaderViewHolder(ConversationItemHeaderBinding.inflate(inflater, parent, false))
            else -> ConversationViewHolder(ConversationItemConversationBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Search rows need no binding, since their listeners are set once in the holder.
        when (holder) {
            is CallHistoryViewHolder -> holder.adapter.updateList(callHistories)
            is PopularUsersViewHolder -> holder.bindData(popularUsers)
            is HeaderViewHolder -> holder.binding.headerText.setText(R.string.bottom_nav_conversations)
            is ConversationViewHolder -> holder.bind(conversationAt(position))
        }
    }

    fun updateConversationList(list: ArrayList<Conversation>) {
        // Conversations whose id is already held are dropped, and the held entry is kept
        // unchanged. For example, held [a, b] plus a page [b, c] gives [a, b, c].
        conversations.addAll(list.filter { new -> conversations.none { it.id == new.id } })
        notifyDataSetChanged()
    }

    fun updateCallHistoryList(list: ArrayList<CallHistory>) {
        callHistories.clear()
        callHistories.addAll(list)
        notifyDataSetChanged()
    }

    fun updatePopularUserList(list: ArrayList<PopularUser>) {
        popularUsers.clear()
        popularUsers.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clears the user from conversations and call history, but not from popular users. Emptying
     * call history can let the popular-user row take its place.
     */
    fun removeConversationWith(withId: String) {
        conversations.removeAll { it.with.id == withId }
        callHistories.removeAll { it.with.id == withId }
        notifyDataSetChanged()
    }

    /**
     * Call history and popular users are kept; only the conversation rows and their header
     * disappear.
     */
    fun clearConversationList() {
        conversations.clear()
        notifyDataSetChanged()
    }

    fun clearList() {
        conversations.clear()
        callHistories.clear()
        popularUsers.clear()
        notifyDataSetChanged()
    }

    /**
     * Typing searches by name; clearing the box ends the search. The filter icon opens the filter
     * sheet.
     */
    inner class SearchViewHolder(binding: ConversationItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivFilter.setOnClickListener { conversationAdapterDependencyProvider.openConversationFilter() }
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Input is trimmed, so whitespace alone counts as cleared. Each other change
                    // sends the trimmed name, once per keystroke.
                    val name = s?.toString()?.trim().orEmpty()
                    if (name.isEmpty()) conversationAdapterDependencyProvider.searchCleared()
                    else conversationAdapterDependencyProvider.searchUserName(name)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    inner class CallHistoryViewHolder(binding: ConversationItemCallHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and refilled through updateList on each bind. It scrolls
         * horizontally through the layout manager set below.
         */
        val adapter = CallHistoryListAdapter(conversationsDependencyProvider, conversationAdapterDependencyProvider)

        init {
            binding.conversationCallHistory.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.conversationCallHistory.adapter = adapter
        }
    }

    class HeaderViewHolder(val binding: ConversationItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A tap opens the chat, the avatar opens the profile or plays the story, and a long press
     * offers unmatch or report.
     */
    inner class ConversationViewHolder(private val binding: ConversationItemConversationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Conversation) {
            binding.conversationUsername.text = item.with.username
            // Unread conversations show the name in bold.
            binding.conversationUsername.setTypeface(null, if (item.read) Typeface.NORMAL else Typeface.BOLD)
            binding.conversationMessage.text = item.message
            binding.conversationDate.setReferenceTime(item.date.time)
            Glide.with(itemView.context)
                .load(item.with.photo?.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(binding.conversationImageAvatar)

            val withId = item.with.id
            // Removing the circle also resets the avatar to the placeholder, so a recycled row
            // does not keep the previous user's ring.
            if (item.with.hasStory != StoryViewTypes.NO_STORY.key) binding.conversationImageAvatar.addStoryCircle(item.with.hasStory)
            else binding.conversationImageAvatar.removeStoryCircle(R.drawable.placeholder_img)
            binding.conversationImageAvatar.setOnClickListener {
                // Only a story not yet viewed opens the story player. A viewed story or no story
                // opens the profile.
                if (item.with.hasStory == StoryViewTypes.NOT_VIEWED.key) ProfileActivity.startStoryPlayer(itemView.context, withId)
                else conversationAdapterDependencyProvider.startProfileActivity(withId)
            }
            itemView.setOnClickListener { conversationAdapterDependencyProvider.startChatActivity(withId) }
            itemView.setOnLongClickListener {
                conversationsDependencyProvider.conversationsRepository.displayReportDialog(withId)
                // Returning true consumes the long press, so the click listener does not also open
                // the chat.
                true
            }
        }
    }
}
