/*
 * Drives a RecyclerView of chat rows from one list of ChatItemViewModel objects. getItemViewType
 * picks a row kind from each model's class, its incoming flag and, for calls and call permissions,
 * its status or state; onCreateViewHolder inflates the matching layout, and onBindViewHolder sets
 * the model as the layout's viewModel variable and attaches long-press handlers that report the
 * current item through onItemLongClick. updateMessages rebuilds the list from a full message set,
 * dropping duplicates, optionally reversing it and re-appending any pending video upload row, then
 * lets DiffUtil dispatch the changes. The typing row, the upload row and read state on the last
 * time row are changed by their own methods, each with a matching notify call. All of these share
 * the one list, and RecyclerView requires them to run on the main thread.
 */
package com.evviren.hola.app.mvvm.chat

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ChatIncomingGameItemBinding
import com.evviren.hola.app.databinding.ChatIncomingGiftItemBinding
import com.evviren.hola.app.databinding.ChatIncomingTextMessageBinding
import com.evviren.hola.app.databinding.ChatItemAcceptedCallPermissionBinding
import com.evviren.hola.app.databinding.ChatItemCallInfoBinding
import com.evviren.hola.app.databinding.ChatItemDateBinding
import com.evviren.hola.app.databinding.ChatItemIncomingAudioBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallEnableNotificationBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallInsufficientCreditsBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallPermissionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingEmojiBinding
import com.evviren.hola.app.databinding.ChatItemIncomingGifBinding
import com.evviren.hola.app.databinding.ChatItemIncomingPhotoBinding
import com.evviren.hola.app.databinding.ChatItemIncomingReactionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingStoryQuestionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingStoryReactionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingTimeBinding
import com.evviren.hola.app.databinding.ChatItemIncomingVideoBinding
import com.evviren.hola.app.databinding.ChatItemLoadMoreMessageBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingAudioBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingCallBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingCallEnableNotificationBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingCallPermissionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingEmojiBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingGifBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingPhotoBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingReactionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryQuestionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryReactionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingTimeBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoInProgressBinding
import com.evviren.hola.app.databinding.ChatItemReadReceiptTooltipBinding
import com.evviren.hola.app.databinding.ChatItemRejectedCallPermissionBinding
import com.evviren.hola.app.databinding.ChatOutgoingGameItemBinding
import com.evviren.hola.app.databinding.ChatOutgoingGiftItemBinding
import com.evviren.hola.app.databinding.ChatOutgoingTextMessageBinding
import com.evviren.hola.app.databinding.ChatUnsupportedMessageBinding
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import com.evviren.hola.app.provider.model.data.Size
import java.util.Date

/**
 * Positions index straight into list, so every change to list must be followed by a notify call
 * that describes it, as the methods here do; otherwise RecyclerView reads positions that no longer
 * match the data.
 */
class ChatListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One holder class serves every data-bound row kind: the binding's root becomes the item view,
     * and the binding is kept so onBindViewHolder can set its variables and tell row kinds apart
     * by its generated class.
     */
    class BindingHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The single in-progress upload row, kept apart from the incoming messages so updateMessages
     * can append it again after each rebuild; null when no upload row is shown.
     */
    private var videoUploadChatItem: VideoUploadChatItemViewModel? = null
    /**
     * Mirrors whether a typing row is currently in list; updateTypingView compares against it so
     * it neither adds a second typing row nor tries to remove a missing one.
     */
    var isTypingActive: Boolean = false
    /**
     * When true, updateMessages reverses the de-duplicated messages and updateTypingView puts the
     * typing row at index 0 instead of at the end.
     */
    var isReverse: Boolean = false
    var mRecyclerView: RecyclerView? = null
    /**
     * Backing data for every position. It is public, so an edit made directly on it skips the
     * notify calls that the methods here make and needs its own.
     */
    val list: ArrayList<ChatItemViewModel> = arrayListOf<ChatItemViewModel>()

    var onItemClick: ((ChatItemViewModel, view: View) -> Unit)? = null
    /**
     * Receives the item of the pressed row and the whole row view, even when the press landed on
     * an inner view such as a photo or message card.
     */
    var onItemLongClick: ((ChatItemViewModel, view: View) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Maps each view type from getItemViewType to exactly one layout. Each layout is inflated with
     * attachToRoot false because RecyclerView adds the view itself; data-bound layouts are wrapped
     * in BindingHolder, while the typing row and unknown types get plain views and their own
     * holders, which onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Models that getItemViewType does not recognise arrive here and get the
            // unsupported-message layout, which is still a BindingHolder and so is bound and
            // long-pressable like any other row.
            TYPE_INVALID -> {
                val binding: ChatUnsupportedMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_unsupported_message,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_GAME -> {
                val binding: ChatOutgoingGameItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_outgoing_game_item,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_GAME -> {
                val binding: ChatIncomingGameItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_incoming_game_item,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_TEXT -> {
                val binding: ChatOutgoingTextMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_outgoing_text_message,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_TEXT -> {
                val binding: ChatIncomingTextMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_incoming_text_message,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_REACTION -> {
                val binding: ChatItemOutgoingReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_reaction,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_REACTION -> {
                val binding: ChatItemIncomingReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_reaction,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            // The typing indicator is inflated without data binding, so it never receives a
            // viewModel and gets no long-press handler.
            TYPE_OPPONENT_TYPING -> {
                val v: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.chat_item_typing,
                    parent,
                    false
                )
                ChatViewHolders.OpponentTypingViewHolder(v)
            }
            TYPE_DATE -> {
                val binding: ChatItemDateBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_date,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_TIME -> {
                val binding: ChatItemIncomingTimeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_time,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_TIME -> {
                val binding: ChatItemOutgoingTimeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_time,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_LOAD_MORE -> {
                val binding: ChatItemLoadMoreMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_load_more_message,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_EMOJI -> {
                val binding: ChatItemOutgoingEmojiBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_emoji,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_EMOJI -> {
                val binding: ChatItemIncomingEmojiBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_emoji,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_CALL -> {
                val binding: ChatItemIncomingCallBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_CALL -> {
                val binding: ChatItemOutgoingCallBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_call,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_CALL_ENABLE_NOTIFICATIONS -> {
                val binding: ChatItemIncomingCallEnableNotificationBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call_enable_notification,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_CALL_ENABLE_NOTIFICATIONS -> {
                val binding: ChatItemOutgoingCallEnableNotificationBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_call_enable_notification,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_PHOTO -> {
                val binding: ChatItemIncomingPhotoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_photo,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_PHOTO -> {
                val binding: ChatItemOutgoingPhotoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_photo,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_VIDEO -> {
                val binding: ChatItemIncomingVideoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_video,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_VIDEO -> {
                val binding: ChatItemOutgoingVideoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_video,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            // The upload row has a layout of its own, separate from a sent video; it is the row
            // built for the model held in videoUploadChatItem.
            TYPE_OUTGOING_VIDEO_UPLOAD -> {
                val binding: ChatItemOutgoingVideoInProgressBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_video_in_progress,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_AUDIO -> {
                val binding: ChatItemIncomingAudioBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_audio,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_AUDIO -> {
                val binding: ChatItemOutgoingAudioBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_audio,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_STORY_REACTION -> {
                val binding: ChatItemIncomingStoryReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_story_reaction,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_STORY_REACTION -> {
                val binding: ChatItemOutgoingStoryReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_story_reaction,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_GIFT -> {
                val binding: ChatIncomingGiftItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_incoming_gift_item,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_GIFT -> {
                val binding: ChatOutgoingGiftItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_outgoing_gift_item,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_CALL_PERMISSION -> {
                val binding: ChatItemIncomingCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call_permission,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_CALL_PERMISSION -> {
                val binding: ChatItemOutgoingCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_call_permission,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_ACCEPTED_CALL_PERMISSION -> {
                val binding: ChatItemAcceptedCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_accepted_call_permission,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_REJECTED_CALL_PERMISSION -> {
                val binding: ChatItemRejectedCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_rejected_call_permission,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_GIF -> {
                val binding: ChatItemIncomingGifBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_gif,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_GIF -> {
                val binding: ChatItemOutgoingGifBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_gif,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_INCOMING_STORY_QUESTION -> {
                val binding: ChatItemIncomingStoryQuestionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_story_question,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_OUTGOING_STORY_QUESTION -> {
                val binding: ChatItemOutgoingStoryQuestionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_story_question,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_CALL_CHAT_INFO -> {
                val binding: ChatItemCallInfoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_call_info,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_CALL_INSUFFICIENT_CREDITS -> {
                val binding: ChatItemIncomingCallInsufficientCreditsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call_insufficient_credits,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            TYPE_READ_RECEIPT_TOOLTIP -> {
                val binding: ChatItemReadReceiptTooltipBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_read_receipt_tooltip,
                    parent,
                    false
                )
                BindingHolder(binding)
            }
            else -> {
                // Any type number without a branch above falls back to InvalidMessageViewHolder
                // with a plain view, which onBindViewHolder also skips.
                val v: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.chat_item_typing,
                    parent,
                    false
                )
                ChatViewHolders.InvalidMessageViewHolder(v)
            }
        }
    }

    /**
     * Counts every row in list, so the typing and upload rows added by this adapter count as
     * positions too.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Looks the item up at click time from the holder's current adapterPosition instead of the
     * position seen at bind, because rows shift without this holder being rebound, for example
     * when a typing row goes in at index 0. A holder no longer in the adapter reports NO_POSITION
     * (-1), and getOrNull turns that into null instead of throwing.
     */
    private fun itemAt(holder: RecyclerView.ViewHolder): ChatItemViewModel? =
        list.getOrNull(holder.adapterPosition)

    /**
     * Only BindingHolder rows are bound; the typing and invalid holders have nothing to set.
     * Listeners are assigned again on every bind, replacing those from the holder's previous use,
     * and each reads its item through itemAt so it acts on the row the holder shows at that
     * moment.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingHolder -> {
                // Indexing with the given position is valid here because RecyclerView passes the
                // current position for this bind, unlike the later click callbacks.
                val chatItem = list[position]
                val binding = holder.binding
                // Hands the item to the layout through its viewModel variable; a layout without
                // that variable ignores it, since setVariable then just returns false.
                binding.setVariable(BR.viewModel, chatItem)
                // The six bindings listed get no whole-row long press; every other bound row,
                // including the insufficient-credits and rejected-permission rows, gets one on its
                // root.
                if (binding !is ChatItemIncomingCallBinding && binding !is ChatItemOutgoingCallBinding &&
                    binding !is ChatItemAcceptedCallPermissionBinding &&
                    binding !is ChatItemIncomingCallPermissionBinding &&
                    binding !is ChatItemOutgoingCallEnableNotificationBinding &&
                    binding !is ChatItemOutgoingCallPermissionBinding) {
                    binding.root.setOnLongClickListener {
                        // When the holder has left the adapter the handler returns false, leaving
                        // the press unconsumed instead of reporting a missing item.
                        val item = itemAt(holder) ?: return@setOnLongClickListener false
                        // Photo reaction rows are also left unconsumed, so onItemLongClick is
                        // never called from their root.
                        if (item is PhotoReactionChatItemViewModel) return@setOnLongClickListener false
                        onItemLongClick?.invoke(item, holder.itemView)
                        return@setOnLongClickListener true
                    }
                }
                // Some row kinds also get a handler on an inner view. A long press on such a child
                // is handled by the child, so these handlers, not the root one, run for it, and
                // they always return true even when itemAt finds no item.
                when (binding) {
                    is ChatItemIncomingAudioBinding, is ChatItemOutgoingAudioBinding -> {
                        // In this branch and the emoji, text, gift and photo branches below,
                        // findViewById's result is used without a null check, so each of those
                        // layouts must contain the named id or binding fails with a
                        // NullPointerException.
                        binding.root.findViewById<MaterialCardView>(R.id.mac_audio_wrapper).setOnLongClickListener {
                            itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                            return@setOnLongClickListener true
                        }
                    }
                    is ChatItemIncomingEmojiBinding, is ChatItemOutgoingEmojiBinding -> {
                        binding.root.findViewById<MaterialCardView>(R.id.mac_chat_item_emoji).setOnLongClickListener {
                            itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                            return@setOnLongClickListener true
                        }
                    }
                    is ChatIncomingTextMessageBinding, is ChatOutgoingTextMessageBinding -> {
                        binding.root.findViewById<MaterialCardView>(R.id.mac_message_wrapper)
                            .setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                    }
                    is ChatIncomingGiftItemBinding, is ChatOutgoingGiftItemBinding -> {
                        binding.root.findViewById<ConstraintLayout>(R.id.cl_gift_item)
                            .setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                    }
                    is ChatItemIncomingGifBinding -> {
                        // The GIF bindings expose the media view as a generated field, so no
                        // lookup is needed; incoming and outgoing take separate branches because
                        // gphMedia belongs to two unrelated binding classes and the smart cast
                        // must name one.
                        binding.gphMedia
                            .setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                    }
                    is ChatItemOutgoingGifBinding -> {
                        binding.gphMedia
                            .setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                    }
                    is ChatItemIncomingPhotoBinding, is ChatItemOutgoingPhotoBinding, is ChatItemIncomingVideoBinding, is ChatItemOutgoingVideoBinding -> {
                        // Incoming and outgoing photo and video rows all use the photo id, so one
                        // branch covers the four layouts.
                        binding.root.findViewById<ImageView>(R.id.photo)
                            .setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                    }
                    is ChatItemIncomingStoryReactionBinding, is ChatItemOutgoingStoryReactionBinding -> {
                        // Story reaction layouts are searched with safe calls, so any of the three
                        // views may be missing from either layout; each one found gets the same
                        // handler.
                        binding.root.findViewById<ImageView>(R.id.photo)
                            ?.setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                        binding.root.findViewById<ConstraintLayout>(R.id.incoming_story_reaction_reaction_wrapper)
                            ?.setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                        binding.root.findViewById<TextView>(R.id.chat_text_message_text_view)
                            ?.setOnLongClickListener {
                                itemAt(holder)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                                return@setOnLongClickListener true
                            }
                    }
                }
            }
        }
    }

    /**
     * Chooses the row kind from the item's class, taking the first matching branch, so if one
     * model class extends another the subclass check has to stay above its parent.
     * Direction-dependent kinds read incoming with !!, so those models must have it set or this
     * throws; any class not listed becomes TYPE_INVALID.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val model = list[position]) {
            is ReadReceiptTooltipViewModel -> TYPE_READ_RECEIPT_TOOLTIP
            is CallChatInfoViewModel -> TYPE_CALL_CHAT_INFO
            is TextChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_TEXT else TYPE_OUTGOING_TEXT
            is EmojiChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_EMOJI else TYPE_OUTGOING_EMOJI
            is GameChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_GAME else TYPE_OUTGOING_GAME
            is PhotoReactionChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_REACTION else TYPE_OUTGOING_REACTION
            is TypingChatItemViewModel -> TYPE_OPPONENT_TYPING
            is VideoUploadChatItemViewModel -> TYPE_OUTGOING_VIDEO_UPLOAD
            is DateChatItemViewModel -> TYPE_DATE
            is TimeChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_TIME else TYPE_OUTGOING_TIME
            is CallChatItemViewModel -> {
                if (model.incoming!!) {
                    // For incoming calls && binds tighter than ||, so the notifications row shows
                    // for a MISSED call while notifications are off, or for any
                    // MISSED_DUE_TO_TOKEN call. A MISSED call with notifications on falls through:
                    // a reason of INSUFFICIENT_CREDITS then gives the credits row, any other
                    // reason the plain incoming row. The notification setting is read here on each
                    // call, not taken from the model.
                    if (model.message?.call?.status == CallArgs.VOIP_CALL_STATUS.MISSED.type &&
                        !HolaAppUtils.areNotificationsEnabled(HolaApp.appInstance)
                        || model.message?.call?.status == CallArgs.VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type)
                        TYPE_INCOMING_CALL_ENABLE_NOTIFICATIONS
                    else {
                        if (model.message?.call?.reason == "INSUFFICIENT_CREDITS")
                            TYPE_CALL_INSUFFICIENT_CREDITS
                        else
                            TYPE_INCOMING_CALL
                    }
                } else {
                    // Outgoing calls switch to the notifications row only for MISSED_DUE_TO_TOKEN;
                    // an outgoing MISSED call keeps the normal outgoing row whatever the
                    // notification setting.
                    if (model.message?.call?.status == CallArgs.VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type)
                        TYPE_OUTGOING_CALL_ENABLE_NOTIFICATIONS
                    else
                        TYPE_OUTGOING_CALL
                }
            }
            is LoadMoreChatItemViewModel -> TYPE_LOAD_MORE
            is PhotoChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_PHOTO else TYPE_OUTGOING_PHOTO
            is VideoChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_VIDEO else TYPE_OUTGOING_VIDEO
            is AudioChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_AUDIO else TYPE_OUTGOING_AUDIO
            is GifChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_GIF else TYPE_OUTGOING_GIF
            is StoryReactionChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_STORY_REACTION else TYPE_OUTGOING_STORY_REACTION
            is GiftChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_GIFT else TYPE_OUTGOING_GIFT
            is CallPermissionChatItemViewModel -> {
                // Accepted and rejected states each pick one row whatever the direction, and
                // incoming is read only for other states, so a decided permission may have a null
                // incoming. Matching is exact: a state of "Accepted" falls to the else branch.
                when (model.state) {
                    "rejected" -> TYPE_REJECTED_CALL_PERMISSION
                    "accepted" -> TYPE_ACCEPTED_CALL_PERMISSION
                    else -> {
                        if (model.incoming!!)
                            TYPE_INCOMING_CALL_PERMISSION
                        else
                            TYPE_OUTGOING_CALL_PERMISSION
                    }
                }
            }
            is StoryQuestionChatItemViewModel -> if (model.incoming!!) TYPE_INCOMING_STORY_QUESTION else TYPE_OUTGOING_STORY_QUESTION
            else -> TYPE_INVALID
        }
    }


    /**
     * Replaces the whole list with messages and lets DiffUtil work out the changes. Duplicates are
     * dropped by checking each new item against those already kept with compareTo, so the first of
     * any equal pair wins and the work grows with the square of the count: messages A, B, A2 with
     * A2 comparing equal to A keep A, B. The old contents are copied first because list is cleared
     * and refilled in place, and a diff of the list against itself would find no change.
     */
    fun updateMessages(messages: List<ChatItemViewModel>) {
        val oldList = list.toList()
        list.clear()
        // The rebuilt list holds no typing row, so the flag is reset to match and a later
        // updateTypingView(true) adds the row again.
        isTypingActive = false
        val filterList = arrayListOf<ChatItemViewModel>()
        messages.forEach { newValue ->
            var isAdd = false
            filterList.forEach {
                if (newValue.compareTo(it) == 0) {
                    isAdd = true
                }
            }
            if (!isAdd) filterList.add(newValue)
        }
        // Reversal runs after de-duplication, so with isReverse the example above comes out as B,
        // A.
        if (isReverse) {
            filterList.reverse()
        }
        list.addAll(filterList)
        // The pending upload row is appended after the messages on every rebuild, so a refresh
        // during an upload keeps it on screen.
        videoUploadChatItem?.let {
            list.add(it)
        }
        // Rows of the same message keep their views, so a page prepended above leaves the shown rows in place.
        DiffUtil.calculateDiff(ChatListDiffCallback(oldList, list)).dispatchUpdatesTo(this)
    }

    /**
     * Marks the last time row as read from the socket and rebinds only that row. findLast returns
     * null when there is no time row, making the call a no-op, and indexOf turns the found model
     * back into the position notifyItemChanged needs.
     */
    fun updateSeenView() {
        val indexModel = list.findLast { it is TimeChatItemViewModel }
        indexModel?.let {
            (indexModel as TimeChatItemViewModel).hasReadFromSocket()
            notifyItemChanged(list.indexOf(indexModel))
        }
    }

    /**
     * Same lookup and rebind as updateSeenView, but calls readReceiptBought on the last time row
     * instead.
     */
    fun updateSeenActive() {
        val indexModel = list.findLast { it is TimeChatItemViewModel }
        indexModel?.let {
            (indexModel as TimeChatItemViewModel).readReceiptBought()
            notifyItemChanged(list.indexOf(indexModel))
        }
    }

    /**
     * Adds or removes the typing row. The early return keeps at most one typing row: two calls
     * with true in a row insert only once, and false with no typing row shown does nothing.
     */
    fun updateTypingView(isTyping: Boolean) {
        if (isTypingActive == isTyping) return
        isTypingActive = isTyping

        if (!isTyping) {
            // Stops at the first typing row; continuing a for loop over an ArrayList after
            // removing from it would throw ConcurrentModificationException, and the break ends the
            // loop before the next step.
            for (item in list) {
                if (item is TypingChatItemViewModel) {
                    list.remove(item)
                    break
                }
            }
            // The removed index is not kept, so the whole list is redrawn instead of one removal
            // being reported.
            notifyDataSetChanged()
        } else {
            val typingItem = TypingChatItemViewModel(Date())
            if (isReverse) {
                list.add(0, typingItem)
            } else {
                list.add(typingItem)
            }
            // The reported position must be where the row went: index 0 when reversed, otherwise
            // the last index, such as 5 after adding to a list of 5.
            notifyItemInserted(if (isReverse) 0 else list.size - 1)
        }
    }

    /**
     * Items match only by message id. A row whose message is null is never the same as any other,
     * so the diff treats it as removed and re-inserted. A matched item is reported as changed when
     * its view model was replaced (a game or gift anew), so its row is bound to the new one.
     */
    class ChatListDiffCallback(
        val oldList: List<ChatItemViewModel>,
        val newList: List<ChatItemViewModel>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList[oldItemPosition].message != null && newList[newItemPosition].message != null) {
                oldList[oldItemPosition].message!!.id == newList[newItemPosition].message!!.id
            } else false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Compares by reference, so a replaced object counts as changed even when its fields
            // are equal, while an object kept across updates is not rebound by the diff even if
            // its fields changed in place.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

    }

    /**
     * Adds the upload row only when none exists; a call while one is shown is ignored, along with
     * its thumbnail and size.
     */
    fun insertVideoUploadItem(
        thumbnail: Bitmap,
        size: Size,
        chatDependencyProvider: ChatDependencyProvider
    ) {
        if (videoUploadChatItem == null) {
            videoUploadChatItem =
                VideoUploadChatItemViewModel(
                    Date(),
                    thumbnail,
                    size,
                    chatDependencyProvider
                )
            videoUploadChatItem?.let {
                // The row goes after every current item, and notifyItemInserted gets size minus
                // one, the index just filled.
                list.add(it)
                notifyItemInserted(list.size - 1)
            }
        }
    }

    fun updateVideoUploadProgress(progress: Int) {
        // Forwards progress to the upload model only; no notify call is made here, and nothing
        // happens when no upload row exists.
        videoUploadChatItem?.updateProgress(progress)
    }

    /**
     * Removes the upload row and clears the field, so later updateMessages calls stop appending it
     * and insertVideoUploadItem can create a new one; its position is not kept, so the whole list
     * is redrawn.
     */
    fun removeVideoUploadItem() {
        videoUploadChatItem?.let {
            list.remove(it)
            videoUploadChatItem = null
            notifyDataSetChanged()
        }
    }

    /**
     * View type ids handed to RecyclerView, which pools holders per id; each must be distinct so a
     * recycled view never goes to a row of another kind, and getItemViewType and
     * onCreateViewHolder must use the same set.
     */
    companion object {
        private const val TYPE_INVALID = 0
        private const val TYPE_OUTGOING_GAME = 1
        private const val TYPE_INCOMING_GAME = 2
        private const val TYPE_OUTGOING_TEXT = 5
        private const val TYPE_INCOMING_TEXT = 6
        private const val TYPE_OUTGOING_REACTION = 7
        private const val TYPE_INCOMING_REACTION = 8
        private const val TYPE_OPPONENT_TYPING = 9
        private const val TYPE_DATE = 10
        private const val TYPE_INCOMING_TIME = 11
        private const val TYPE_OUTGOING_TIME = 12
        private const val TYPE_LOAD_MORE = 13
        private const val TYPE_OUTGOING_EMOJI = 14
        private const val TYPE_INCOMING_EMOJI = 15
        private const val TYPE_INCOMING_CALL = 16
        private const val TYPE_OUTGOING_CALL = 17
        private const val TYPE_INCOMING_CALL_ENABLE_NOTIFICATIONS = 18
        private const val TYPE_OUTGOING_CALL_ENABLE_NOTIFICATIONS = 19
        private const val TYPE_INCOMING_PHOTO = 20
        private const val TYPE_OUTGOING_PHOTO = 21
        private const val TYPE_INCOMING_VIDEO = 22
        private const val TYPE_OUTGOING_VIDEO = 23
        private const val TYPE_OUTGOING_VIDEO_UPLOAD = 24
        private const val TYPE_INCOMING_AUDIO = 25
        private const val TYPE_OUTGOING_AUDIO = 26
        private const val TYPE_INCOMING_STORY_REACTION = 27
        private const val TYPE_OUTGOING_STORY_REACTION = 28
        private const val TYPE_INCOMING_GIFT = 29
        private const val TYPE_OUTGOING_GIFT = 30
        private const val TYPE_INCOMING_CALL_PERMISSION = 31
        private const val TYPE_OUTGOING_CALL_PERMISSION = 32
        private const val TYPE_ACCEPTED_CALL_PERMISSION = 33
        private const val TYPE_REJECTED_CALL_PERMISSION = 34
        private const val TYPE_INCOMING_GIF = 35
        private const val TYPE_OUTGOING_GIF = 36
        private const val TYPE_INCOMING_STORY_QUESTION = 37
        private const val TYPE_OUTGOING_STORY_QUESTION = 38
        private const val TYPE_CALL_CHAT_INFO = 39
        private const val TYPE_CALL_INSUFFICIENT_CREDITS = 40
        private const val TYPE_READ_RECEIPT_TOOLTIP = 41
    }
}
