/*
 * Models one row of a chat list, built either from a Message or from just a timestamp, with a
 * ChatDependencyProvider supplying the remote user, the RecyclerView, resources and navigation.
 * The companion's factory picks the concrete row type from the message type string. Layout
 * bindings read the reply getters and the replyPreviewImage binding adapter to draw a quoted-reply
 * preview. scrollToRepliedMessage finds the quoted row in the ChatListAdapter's list, scrolls to
 * it and tints it through its highlighted field for a second. compareTo decides row order from
 * isObject membership, message ids and timestamps.
 */
package com.evviren.hola.app.mvvm.chat

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.setBackgroundDrawableRes
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.helper.EmojiHelper
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.provider.model.enums.MessageTypes.*

import java.util.Date

import kotlin.math.roundToInt

abstract class ChatItemViewModel : BaseViewModel, Comparable<ChatItemViewModel> {

	var message : Message? = null

	/**
	 * True when the message author is the remote user; stays null for constructors that do not set
	 * it.
	 */
	var incoming : Boolean? = null
	var createdAt   : Date?    = null
	/**
	 * Bound background tint, transparent by default, changed only by highlightMessage and
	 * clearBackground.
	 */
	var highlighted : ObservableField<Int> = ObservableField(Color.TRANSPARENT)
	/**
	 * Holds an image URL, the AUDIO.value marker, or an empty string meaning no preview image.
	 */
	var replyPreviewImage: String = ""
	var chatDependencyProvider: ChatDependencyProvider? = null

	constructor()

	constructor(message: Message, chatDependencyProvider: ChatDependencyProvider) {
		this.message    = message
		this.incoming   = message.userId == chatDependencyProvider.remoteUser.remoteUserId
		this.createdAt  = message.createdAt
		this.chatDependencyProvider = chatDependencyProvider
		// Later checks overwrite earlier ones, so a video thumbnail wins over a photo URL, and an
		// audio reply replaces either with the marker that setReplyPreviewImage recognizes.
		if (message.repliedTo?.privatePhoto?.displayUrl != null) {
			replyPreviewImage = message.repliedTo?.privatePhoto?.displayUrl!!
		}

		if (message.repliedTo?.video?.thumbnailURL != null) {
			replyPreviewImage = message.repliedTo?.video?.thumbnailURL!!
		}

		if (message.repliedTo?.type == AUDIO.value) {
			replyPreviewImage = AUDIO.value
		}
	}

	/**
	 * Message stays null here, so getReplyVisibility returns GONE and the reply getters give no
	 * quoted content.
	 */
	constructor(incoming: Boolean, createdAt: Date, chatDependencyProvider: ChatDependencyProvider) {
		this.incoming  = incoming
		this.createdAt = createdAt
		this.chatDependencyProvider = chatDependencyProvider
	}

	constructor(createdAt: Date, chatDependencyProvider: ChatDependencyProvider) {
		this.createdAt = createdAt
		this.chatDependencyProvider = chatDependencyProvider
	}


	/**
	 * Without a provider, the ?. chains in onWrapperClick, getReplyText and getReplyUsername
	 * produce nothing.
	 */
	constructor(createdAt: Date) {
		this.createdAt = createdAt
	}


	/**
	 * Tapping a row hides the whole list only inside the two call activities.
	 */
	fun onWrapperClick() {
		if (isLiveCall()) {
			chatDependencyProvider?.recyclerView?.visibility = View.INVISIBLE
		}
	}

	fun getReplyVisibility() :Int {
		return if (message?.repliedTo != null) View.VISIBLE else View.GONE
	}

	/**
	 * Scales only the alpha channel, e.g. DKGRAY has alpha 255, and 255 × 0.35 = 89.25 rounds to
	 * 89 while red, green and blue stay unchanged.
	 */
	private fun getColorWithAlpha(color: Int, ratio: Float) :Int {
		return Color.argb( (((Color.alpha(color) * ratio).roundToInt())) ,
						   Color.red(color),
						   Color.green(color),
						   Color.blue(color))
	}

	fun onTranslateOptionsClick() {
		// Publishes to the shared navigation value only when the provider returns a non-null
		// navigation.
		chatDependencyProvider!!.getTranslationOptionNavigation()?.let { navigation.value = it }
	}

	/**
	 * Call screens get a translucent dark gray so video behind stays visible; ordinary chat uses
	 * opaque light gray.
	 */
	private fun highlightMessage() {
		if (isLiveCall()) {
			highlighted.set(getColorWithAlpha(Color.DKGRAY, 0.35F))
		} else {
			highlighted.set(Color.LTGRAY)
		}
	}

	private fun clearBackground() {
		highlighted.set(Color.TRANSPARENT)
	}

	fun scrollToRepliedMessage() {

		val mRecyclerView =  chatDependencyProvider?.recyclerView
		val adapter = mRecyclerView?.adapter as? ChatListAdapter

		// Each item whose message id equals the quoted id is scrolled to by its list index,
		// highlighted, and scheduled to lose the tint.
		adapter?.list?.forEach {  chatItem ->
            if (this.message?.repliedTo?.id == chatItem.message?.id) {
				mRecyclerView?.smoothScrollToPosition(adapter.list.indexOf(chatItem))
				chatItem.highlightMessage()
				// The clear runs 1000 ms later through the RecyclerView's handler on the main
				// thread.
				mRecyclerView!!.postDelayed({
					 chatItem.clearBackground()
				} , 1000 )
			}
		}
	}

	fun getReplyText(): String? {

		// Texts longer than 20 characters keep their first 19 plus "...", so a 25-character text
		// becomes 22 characters; a 20-character text is returned whole.
		return if ( message?.repliedTo?.type == TEXT.value) {
			when {
				message?.repliedTo?.text!!.length > 20 -> {
					"${message?.repliedTo!!.text!!.subSequence(0, 19)}..."
				}
				else -> {
					message?.repliedTo!!.text
				}
			}
		} else {
			var text: String?           = ""
			var textResourceId: Int?    = null

			// Non-text replies map to a fixed preview string per type; any other type leaves
			// textResourceId null.
			when (message?.repliedTo?.type) {
				VIDEO.value -> {
					textResourceId = R.string.reply_message_preview_video
				}

				AUDIO.value -> {
					textResourceId = R.string.reply_message_preview_audio
				}

				STORY.value -> {
					textResourceId = R.string.reply_message_preview_story
				}
				PRIVATE_PHOTO.value -> {
					textResourceId = R.string.reply_message_preview_photo
				}
				CALL.value -> {
					textResourceId = R.string.reply_message_preview_call
				}

				GIF.value -> {
					textResourceId = R.string.reply_message_preview_gif
				}

				GIFT.value -> {
					textResourceId = R.string.reply_message_preview_gift
				}
			}

			// Unknown reply types and missing resources fall back to an empty preview
			if (textResourceId != null) {
				text = chatDependencyProvider?.resourceManager?.context?.getString(textResourceId) ?: ""
			}
			text
		}
	}

	fun getReplyUsername(): String? {

		// A reply to the remote user's message shows their name; any other author shows the
		// self-user label.
		return if (message?.repliedTo?.userId == chatDependencyProvider?.remoteUser?.remoteUserId) {
			 chatDependencyProvider?.remoteUser?.remoteUserName
		} else {
			chatDependencyProvider?.resourceManager?.context?.getString(R.string.reply_message_preview_self_user)
		}
	}

	/**
	 * Live-call mode is detected purely by the provider's runtime class.
	 */
	private fun isLiveCall(): Boolean {
		return chatDependencyProvider is RandomCallActivity ||
				chatDependencyProvider is VideoCallActivity
	}

	/**
	 * Disposes the subscriptions held in the base class's compositeDisposable; subclasses
	 * overriding this keep that behavior.
	 */
	open fun clear() {
		compositeDisposable.dispose()
	}

	/**
	 * Ordering rule: an item outside the isObject set sorts before a listed item, and two such
	 * items never compare equal, so updateMessages keeps every time and date row. Two
	 * CallChatInfoViewModel items compare equal. Two other listed items are equal by message id,
	 * otherwise ordered by updatedAt. A CallChatInfoViewModel takes its place by its createdAt
	 * among the other listed items, never equal to one.
	 */
	override fun compareTo(other: ChatItemViewModel): Int {

		if (ChatItemViewModel.isObject(this) && ChatItemViewModel.isObject(other)) {
			if (this is CallChatInfoViewModel && other is CallChatInfoViewModel) {
				return 0
			} else if (this !is CallChatInfoViewModel && other !is CallChatInfoViewModel) {
				if (this.message!!.id == other.message!!.id) {
					return 0
				} else {
					// Example: updatedAt 10:00 against 10:05 gives -1, so the older message sorts
					// first.
					return if (this.message!!.updatedAt.before(other.message!!.updatedAt)) -1 else 1
				}
			} else if (this is CallChatInfoViewModel) {
				// A call info row goes before a message it predates; the next branch mirrors this
				// from the other side so both directions agree.
				return if (this.createdAt!!.before(other.message!!.updatedAt)) -1 else 1
			} else {
				return if (other.createdAt!!.before(this.message!!.updatedAt)) 1 else -1
			}
		} else {
			return if (!ChatItemViewModel.isObject(this)) -1 else 1
		}
	}

	companion object {

		/**
		 * Dispatches on the message type string; a TEXT message that EmojiHelper classifies as
		 * emoji gets the emoji row, and any type not listed becomes an
		 * UnsupportedChatItemViewModel.
		 */
		fun of(message: Message, chatDependencyProvider: ChatDependencyProvider) : ChatItemViewModel {

			return when {
				message.type == TEXT.value -> {
					if (EmojiHelper.isEmoji(message.text)) EmojiChatItemViewModel(message, chatDependencyProvider) else TextChatItemViewModel(message, chatDependencyProvider)
				}
				message.type == GAME.value -> {
					GameChatItemViewModel(message, chatDependencyProvider)
				}
				message.type == PRIVATE_PHOTO.value -> {
					PhotoChatItemViewModel(message, chatDependencyProvider)
				}
				message.type == VIDEO.value -> {
					VideoChatItemViewModel(message, chatDependencyProvider)
				}
				message.type == PHOTO_REACTION.value -> {
					PhotoReactionChatItemViewModel(message, chatDependencyProvider)
				}

				message.type == CALL.value -> {
					CallChatItemViewModel(message, chatDependencyProvider)
				}

				message.type == MessageTypes.AUDIO.value -> {
					AudioChatItemViewModel(message, chatDependencyProvider)
				}

				message.type == STORY.value -> {
					StoryReactionChatItemViewModel(message, chatDependencyProvider)
				}

				message.type == MessageTypes.GIFT.value -> {
					GiftChatItemViewModel(message, chatDependencyProvider)
				}

				message.type == MessageTypes.GIF.value -> {
					GifChatItemViewModel(message, chatDependencyProvider)
				}

				message.type == CALL_PERMISSION.value -> {
					CallPermissionChatItemViewModel(message, chatDependencyProvider)
				}

				message.type == MessageTypes.QUESTION.value -> {
					StoryQuestionChatItemViewModel(message, chatDependencyProvider)
				}

				else -> UnsupportedChatItemViewModel(message, chatDependencyProvider)
			}
		}

		@BindingAdapter("replyPreviewImage")
		@JvmStatic
		fun setReplyPreviewImage(view: ImageView, replyPreviewImage: String) {

			// The background is reset first so that an empty preview value leaves no earlier image
			// on the view. Any pending load for this view is cancelled first.
			Glide.with(view.context).clear(view)
			view.background = null
			if (replyPreviewImage == MessageTypes.AUDIO.value) {
				view.setBackgroundDrawableRes(R.drawable.reply_preview_audio)
				view.background?.setBounds(6, 9, 6, 9)
			} else if (replyPreviewImage != "") {
				// The bitmap is drawn as the view's background rather than its image source,
				// cached on disk in every form but kept out of the memory cache.
				Glide.with(view.context)
					.asBitmap()
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.skipMemoryCache(true)
					.load(replyPreviewImage)
					.error(R.drawable.placeholder_img)
					.into(
						object : CustomViewTarget<ImageView, Bitmap?>(view) {
							override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
								// Wraps the decoded bitmap with the view's resources so density
								// scaling applies.
								view.background = BitmapDrawable(view.context?.resources, resource)
							}

							// Failures are ignored here, so the error drawable never reaches the
							// view and the background stays null from the reset above.
							override fun onLoadFailed(errorDrawable: Drawable?) {}

							// Nothing is restored on clear; the next bind's reset removes the old
							// image.
							override fun onResourceCleared(placeholder: Drawable?) {}
						})
			}
		}

		/**
		 * Lists the row types that carry a message or call info; compareTo sorts every other
		 * subclass ahead of them.
		 */
		fun isObject(item: ChatItemViewModel) : Boolean {
			return  item is CallChatInfoViewModel ||
					item is TextChatItemViewModel    ||
					item is GameChatItemViewModel   ||
					item is EmojiChatItemViewModel ||
					item is PhotoReactionChatItemViewModel ||
					item is StoryReactionChatItemViewModel ||
					item is PhotoChatItemViewModel ||
					item is VideoChatItemViewModel ||
					item is AudioChatItemViewModel ||
					item is GifChatItemViewModel   ||
					item is VideoUploadChatItemViewModel ||
					item is CallChatItemViewModel ||
					item is GiftChatItemViewModel ||
					item is CallPermissionChatItemViewModel ||
					item is UnsupportedChatItemViewModel ||
					item is StoryQuestionChatItemViewModel
		}
	}
}
