/*
 * Feeds a RecyclerView with live-stream chat rows kept in an in-memory list of StreamMessage
 * objects. Callers append messages with addMessage or attach a reaction to an existing one with
 * addReactionToMessage. getItemViewType maps each message's string type to an int view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder passes the message to that
 * holder's bindData. Every holder shares a base class that loads the sender's photo and sends taps
 * on it to the click listener. The subclasses style one text bubble, and the event rows bold the
 * sender's name inside a formatted string resource.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.databinding.ViewStreamMessageBinding
import com.evviren.hola.app.databinding.ViewStreamNoUsernameBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

/**
 * The list is private, so addMessage and addReactionToMessage are the only places it changes, and
 * each one notifies just the single position it touched.
 */
class StreamMessageListAdapter(
    private val resourceManager: ResourceManager,
    private val clickListener: RecyclerViewItemClickListener<StreamViewHolder>
)
: RecyclerView.Adapter<StreamMessageListAdapter.StreamViewHolder>() {

    private val messageList: ArrayList<StreamMessage> by lazy { arrayListOf() }

    /**
     * Each view type id from getItemViewType picks a holder class. The four event types share the
     * no-username layout and differ only in holder class, while MESSAGE and any other id fall to
     * the else branch with the message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
        return when(viewType) {
            JOIN -> StreamJoinViewHolder(
                ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener
            )
            GIFT -> StreamGiftViewHolder(
                ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener
            )
            FOLLOW -> StreamFollowViewHolder(
                ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener
            )
            BOOST -> StreamBoostViewHolder(
                ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener
            )
            else -> StreamMessageViewHolder(
                ViewStreamMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener
            )
        }
    }

    override fun onBindViewHolder(holder: StreamViewHolder, position: Int) {
        holder.bindData(messageList[position])
    }

    /**
     * Appends at the end and notifies only that slot, so existing rows are not rebound. With three
     * rows, the new message lands at index 3 and only position 3 is reported as inserted.
     */
    fun addMessage(message: StreamMessage) {
        messageList.add(message)
        notifyItemInserted(messageList.size - 1)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Any type string not matched here falls through to MESSAGE, so an unrecognised type renders
     * as an ordinary chat line.
     */
    override fun getItemViewType(position: Int): Int {
        return when(messageList[position].type) {
            TYPE_JOIN -> JOIN
            TYPE_FOLLOW -> FOLLOW
            TYPE_GIFT -> GIFT
            TYPE_BOOST -> BOOST
            else -> MESSAGE
        }
    }

    /**
     * Updates the first message whose id matches and rebinds only that row. An unknown id changes
     * nothing, and a null reaction clears the stored one. Of the shown holders, only
     * StreamGiftViewHolder displays the reaction.
     */
    fun addReactionToMessage(reaction: String?, messageId: String) {
        val index = messageList.indexOfFirst { it.id == messageId }
        if (index != -1) {
            messageList[index].reaction = reaction
            notifyItemChanged(index)
        }
    }

    /**
     * Base holder for every row. init looks up profilePhoto on the raw view, so both layouts this
     * holder is used with need an ImageView with that id.
     */
    open class StreamViewHolder(
        private val view: View,
        private val clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Set on every bind so the click listener can read the row's message; reading it before
         * the first bind throws.
         */
        lateinit var message: StreamMessage

        init {
            // The listener is attached once per holder and reads bindingAdapterPosition at tap
            // time, so a recycled holder reports the row it currently shows.
            view.findViewById<ImageView>(R.id.profilePhoto).setOnClickListener {
                clickListener.onItemClick(this@StreamViewHolder, bindingAdapterPosition)
            }
        }

        open fun bindData(message: StreamMessage) {
            this.message = message

            // Shows the placeholder while the sender's photo loads. Because the request targets
            // this view, a rebind replaces the previous load for it.
            view.findViewById<ImageView>(R.id.profilePhoto).run {
                Glide.with(this)
                    .load(message.with.photo.displayUrl)
                    .placeholder(R.drawable.placeholder_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }
        }

    }

    /**
     * Plain chat row showing the sender's name and text. The class is open and its binding
     * protected, so subclasses can reach the views.
     */
    open class StreamMessageViewHolder(
        protected val binding: ViewStreamMessageBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {

        init {
            // The background does not depend on the message, so each holder builds its drawable
            // once here instead of on every bind.
            binding.messageContent.background = GradientDrawable().apply {
                this.setAttributes(itemView.context, R.color.color_stream_message_bg, 10.0f)
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)
            binding.userName.text = message.with.username
            binding.messageText.text = message.message
        }

    }

    /**
     * Declared inner, unlike the other event holders, because it reads the adapter's
     * resourceManager to turn the gift type into a name.
     */
    inner class StreamGiftViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {

        init {
            binding.messageText.background = GradientDrawable().apply {
                this.setAttributes(itemView.context, R.color.purply_blue_0_7, 10.0f)
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)

            // The text is built and set only when the message carries a gift.
            message.gift?.run {
                // A non-blank reaction is appended after a space. If the formatted gift text is G
                // and the reaction is "wow", the row shows "G wow"; a null, empty or whitespace
                // reaction leaves G unchanged.
                val bindText = itemView.context.getString(
                    R.string.stream_sent_gift,
                    message.with.username,
                    this.receiver?.username,
                    resourceManager.getGiftNameString(this.type)
                ).let { giftString ->
                    if (message.reaction.isNullOrBlank()) {
                        giftString
                    } else {
                        "$giftString ${message.reaction}"
                    }
                }

                val spannable = SpannableString(bindText)

                // Styles the first occurrence of the sender's name in the final text. If the
                // formatted string does not contain the name verbatim, indexOf returns -1 and the
                // text stays unstyled. For a name of length 3 at index 5, both spans cover
                // characters 5 up to 8.
                val index = bindText.indexOf(message.with.username)
                if (index != -1) {
                    listOf(
                        TypefaceSpan("nunito_black"),
                        StyleSpan(Typeface.BOLD)
                    ).forEach {
                        spannable.setSpan(it, index, index + message.with.username.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                // BufferType.SPANNABLE keeps the font and bold spans attached to the text the view
                // shows.
                binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }

    }

    /**
     * Join notice: the sender's name inserted into stream_message_join, with the same name styling
     * as the gift row.
     */
    class StreamJoinViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {

        init {
            binding.messageText.background = GradientDrawable().apply {
                this.setAttributes(itemView.context, R.color.color_stream_message_bg, 10.0f)
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)

            val name = message.with.username
            val bindText = itemView.context.getString(R.string.stream_message_join, name)
            val spannable = SpannableString(bindText)

            val index = bindText.indexOf(name)
            if (index != -1) {
                listOf(
                    TypefaceSpan("nunito_black"),
                    StyleSpan(Typeface.BOLD)
                ).forEach {
                    spannable.setSpan(it, index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
        }

    }

    /**
     * Follow notice naming the sender and, through follow?.username, a second user. When follow is
     * null, that argument is passed to the format as null.
     */
    class StreamFollowViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {

        init {
            val context = itemView.context
            // Unlike the other rows, this background is a left-to-right gradient between two
            // colors. It therefore sets the shape and a 10 dp corner radius itself, converted to
            // pixels with dpToPx.
            binding.messageText.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(context.getColorFromRes(R.color.weird_green), context.getColorFromRes(R.color.greeny_blue))
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 10.0f.dpToPx().toFloat()
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)

            val name = message.with.username
            val bindText = itemView.context.getString(R.string.stream_message_follow, name, message.follow?.username)
            val spannable = SpannableString(bindText)

            val index = bindText.indexOf(name)
            if (index != -1) {
                listOf(
                    TypefaceSpan("nunito_black"),
                    StyleSpan(Typeface.BOLD)
                ).forEach {
                    spannable.setSpan(it, index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
        }

    }

    /**
     * Boost notice with the sender's name styled inside stream_message_boost.
     */
    class StreamBoostViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {

        init {
            binding.messageText.background = GradientDrawable().apply {
                this.setAttributes(itemView.context, R.color.mango_0_7, 10.0f)
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)

            val name = message.with.username
            val bindText = itemView.context.getString(R.string.stream_message_boost, name)
            val spannable = SpannableString(bindText)

            val index = bindText.indexOf(name)
            if (index != -1) {
                listOf(
                    TypefaceSpan("nunito_black"),
                    StyleSpan(Typeface.BOLD)
                ).forEach {
                    spannable.setSpan(it, index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
        }

    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; MESSAGE is
     * also the fallback for unmatched types.
     */
    companion object {
        private const val MESSAGE = 0
        private const val JOIN = 1
        private const val GIFT = 2
        private const val FOLLOW = 3
        private const val BOOST = 4
    }

}
