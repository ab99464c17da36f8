/*
 * Shows a bottom sheet of actions (reply, translate, copy) for a chosen chat message, with the
 * message view itself moved into the sheet as a preview. setUI must run before the sheet is shown:
 * it wires the action rows, reveals translate and copy only for fitting message kinds, and moves
 * the message view into ll_root. Reply inflates a preview into parentView, passes the replied
 * message id to ChatViewModel, and cancels the sheet; translate and copy act and then cancel too.
 * cancel is overridden so the moved message view is detached whenever the sheet is cancelled.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.children

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.makeramen.roundedimageview.RoundedImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.margin
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.util.removeFromParent
import com.evviren.hola.app.provider.model.enums.MessageTypes

/**
 * parentView is the container that receives reply previews at index 0, so each preview sits above
 * its existing children.
 */
class MessageOperationsBottomSheetDialog(private val parentFragment: BaseChatFragment, context: Context, private val chatViewModel: ChatViewModel, private val parentView: LinearLayout) : BottomSheetDialog(context) {

    /**
     * Holds the inflated sheet content; set in init and not null afterwards, which the non-null
     * assertion on setContentView relies on.
     */
    var view: View?
    private var messageViewInBottomSheet: View? = null
    /**
     * The latest reply preview this sheet put into parentView; clear() removes it.
     */
    var replyPreviewView: View? = null
    /**
     * Id of the message being replied to, mirrored into ChatViewModel; null means no reply is
     * pending.
     */
    var replyMessageId: String? = null

    init {
        view = layoutInflater.inflate(R.layout.dialog_message_click_bottom_sheet, null, false)
        setContentView(view!!)
    }

    /**
     * messageView must be a ViewGroup, because its children are cast and iterated below, and it is
     * taken out of its current parent for the sheet's lifetime.
     */
    fun setUI(messageView: View, chatItemViewModel: ChatItemViewModel) {
        // The photo's own listeners are dropped so tapping it inside the sheet opens nothing.
        messageView.findViewById<RoundedImageView>(R.id.photo)?.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }

        findViewById<LinearLayout>(R.id.ll_reply)?.apply {
            setOnClickListener {
                replyMessageClick(chatItemViewModel)
            }
        }

        findViewById<LinearLayout>(R.id.ll_translate)?.apply {
            setOnClickListener {
                translateMessageClick(chatItemViewModel)
            }

            // Translate appears only for incoming text or story-reaction messages in a
            // translatable conversation; in every other case the row keeps the visibility set in
            // the layout.
            if (chatItemViewModel.incoming == true && (chatItemViewModel is TextChatItemViewModel || chatItemViewModel is StoryReactionChatItemViewModel) && chatViewModel.chatDependencyProvider.chatRepository.isCurrentConversationTranslatable()) {
                visibility = View.VISIBLE
            }
        }

        findViewById<LinearLayout>(R.id.ll_copy)?.apply {
            setOnClickListener {
                copyTextToClipboard(chatItemViewModel)
            }

            // Copy appears for text and story-reaction messages in either direction, since both
            // carry message text.
            if (chatItemViewModel is TextChatItemViewModel || chatItemViewModel is StoryReactionChatItemViewModel) {
                visibility = View.VISIBLE
            }
        }

        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        view?.findViewById<LinearLayout>(R.id.ll_root)?.apply {
            // A view that still has a parent cannot be added to another one, so it is detached
            // before the addView call below.
            messageView.removeFromParent()
            messageView.margin(16f, 16f, 16f, 16f)
            messageViewInBottomSheet = messageView
            // Right after detaching, rootView is messageView itself, so a tap on the preview
            // clears any reply preview and closes the sheet.
            messageView.rootView.setOnClickListener { this@MessageOperationsBottomSheetDialog.clear();this@MessageOperationsBottomSheetDialog.cancel() }
            // Returning true consumes long presses so the preview cannot start a second operation.
            messageView.rootView.setOnLongClickListener { true }
            // Index 0 puts the message above the action rows.
            addView(messageView, 0)
            // The message shown in the sheet is a preview only, so its children must not react to touches
            (messageView as ViewGroup).children.forEach { it.setOnLongClickListener(null);it.isClickable = false }
        }

        // Opens fully so every action row is visible without dragging.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun replyMessageClick(chatItemViewModel: ChatItemViewModel) {
        // The fragment's earlier preview and this sheet's own earlier preview are both removed, so
        // only one reply preview is on screen.
        parentFragment.replyPreviewView?.removeFromParent()
        if (replyMessageId != null) {
            replyPreviewView?.removeFromParent()
            replyMessageId = null
            replyPreviewView = null
        }

        // If the item has no message, the id is null and ChatViewModel receives null.
        replyMessageId = chatItemViewModel.message?.id
        val messageType = chatItemViewModel.message?.type
        chatViewModel.setReplyMessageId(replyMessageId)
        // This local shadows the field and is stored into it only after it is fully built.
        val replyPreviewView = layoutInflater.inflate(R.layout.layout_message_reply, null, false)
        // Call screens get a dark background and white text for the preview.
        if (chatViewModel.chatDependencyProvider is VideoCallActivity || chatViewModel.chatDependencyProvider is RandomCallActivity) {
            replyPreviewView.setBackgroundColor(replyPreviewView.context.getColor(R.color.cardview_shadow_start_color))
            replyPreviewView.findViewById<TextView>(R.id.tv_reply_message_owner_name).setTextColor(replyPreviewView.context.getColor(R.color.white))
            replyPreviewView.findViewById<TextView>(R.id.tv_reply_message_text).setTextColor(replyPreviewView.context.getColor(R.color.white))
        }
        // Cancel removes only this preview and clears the reply id in both places.
        replyPreviewView.findViewById<ImageView>(R.id.cancel_button).setOnClickListener {
            parentView.removeView(replyPreviewView)
            replyMessageId = null
            chatViewModel.setReplyMessageId(null)
        }

        loadReplyPreviewImage(chatItemViewModel, replyPreviewView)
        // Incoming messages show the remote user's name; outgoing ones show the self label string.
        replyPreviewView.findViewById<TextView>(R.id.tv_reply_message_owner_name).text = if (chatItemViewModel.incoming == true) chatItemViewModel.chatDependencyProvider?.remoteUser?.remoteUserName else replyPreviewView.context.getString(R.string.reply_message_preview_self_user)
        // For example, a VIDEO message shows the video label string, while a TEXT message shows
        // its own text.
        replyPreviewView.findViewById<TextView>(R.id.tv_reply_message_text).text = if (messageType != null) getReplyMessageTypeString(messageType, chatItemViewModel) else null

        this.replyPreviewView = replyPreviewView
        parentView.addView(replyPreviewView, 0)

        messageViewInBottomSheet?.removeFromParent()
        // Focuses the message input so the user can type the reply at once.
        parentView.findViewById<TextInputEditText>(R.id.fragment_call_chat_message_input_edit_text)?.requestFocus()
        cancel()
    }

    /**
     * Turns a message type into preview text: TEXT returns the message text, PRIVATE_PHOTO and
     * PHOTO_REACTION share the photo label, and unknown types give an empty string.
     */
    private fun getReplyMessageTypeString(type: String, chatItemViewModel: ChatItemViewModel): String? {
        return when (type) {
            MessageTypes.TEXT.value -> {
                chatItemViewModel.message?.text
            }

            MessageTypes.VIDEO.value -> {
                context.getString(R.string.reply_message_preview_video)
            }

            MessageTypes.AUDIO.value -> {
                context.getString(R.string.reply_message_preview_audio)
            }

            MessageTypes.GIF.value -> {
                context.getString(R.string.reply_message_preview_gif)
            }

            MessageTypes.GIFT.value -> {
                context.getString(R.string.reply_message_preview_gift)
            }

            MessageTypes.PRIVATE_PHOTO.value -> {
                context.getString(R.string.reply_message_preview_photo)
            }

            MessageTypes.STORY.value -> {
                context.getString(R.string.reply_message_preview_story)
            }

            MessageTypes.PHOTO_REACTION.value -> {
                context.getString(R.string.reply_message_preview_photo)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Later checks overwrite earlier ones, so photo beats video, which beats privatePhoto; a
     * message with both a video thumbnail and a photo uses the photo's displayUrl. With none of
     * them, the url stays empty.
     */
    private fun loadReplyPreviewImage(chatItemViewModel: ChatItemViewModel, replyPreviewView: View) {
        var imageUrl = ""
        chatItemViewModel.message?.privatePhoto?.let {
            imageUrl = it.displayUrl
        }

        chatItemViewModel.message?.video?.let {
            imageUrl = it.thumbnailURL ?: ""
        }

        chatItemViewModel.message?.photo?.let {
            imageUrl = it.displayUrl
        }

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .error(R.drawable.placeholder_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The bitmap is set as the image view's background, not its source.
                        val backgroundDrawable: Drawable = BitmapDrawable(context.resources, resource)
                        replyPreviewView.findViewById<ImageView>(R.id.iv_reply_preview).background = backgroundDrawable
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    /**
     * Removes the reply preview this sheet added; the message preview's tap handler calls it
     * before cancelling.
     */
    fun clear() {
        replyPreviewView?.removeFromParent()
    }

    /**
     * Only these two item types have a translate action; any other type just closes the sheet.
     */
    private fun translateMessageClick(chatItemViewModel: ChatItemViewModel) {
        when (chatItemViewModel) {
            is StoryReactionChatItemViewModel -> {
                chatItemViewModel.onTranslateClick()
            }

            is TextChatItemViewModel -> {
                chatItemViewModel.onTranslateClick()
            }
        }

        cancel()
    }

    private fun copyTextToClipboard(chatItemViewModel: ChatItemViewModel) {
        val text = chatItemViewModel.message?.text
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled "text" and holds the message's raw text.
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, context.getString(R.string.text_copied_to_clipboard), Toast.LENGTH_LONG).show()
        cancel()
    }


    /**
     * Detaches the moved message view before the dialog closes, so it can be added to another
     * parent later.
     */
    override fun cancel() {
        messageViewInBottomSheet?.removeFromParent()
        super.cancel()
    }
}
