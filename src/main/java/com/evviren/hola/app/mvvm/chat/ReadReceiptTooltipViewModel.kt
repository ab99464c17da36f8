/*
 * Holds the data shown by one read-receipt tooltip item in the chat, as observable fields that a
 * data-bound layout can watch. The static binding adapter loads a profile picture into any
 * ImageView bound through profilePictureImageUrl. The two click handlers pass the purchase and
 * close actions to the chat repository.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import java.util.Date
import kotlin.jvm.JvmStatic

class ReadReceiptTooltipViewModel(
    withUserPictureUrl: String?,
    username: String,
    val userId: String,
    cost: Int,
    isPaid: Boolean,
    incoming: Boolean,
    createdAt: Date,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(
    incoming,
    createdAt,
    chatDependencyProvider
) {

    val userName: ObservableField<String> = ObservableField(username)
    val readReceiptCost: ObservableField<Int> = ObservableField(cost)
    val isPaidReceipt: ObservableField<Boolean> = ObservableField(isPaid)
    val photoUrl = withUserPictureUrl

    companion object {
        /**
         * A null URL still goes to Glide, which then shows the placeholder because no error or
         * fallback image is set.
         */
        @BindingAdapter("profilePictureImageUrl")
        @JvmStatic
        fun setImageUrl(imageView: ImageView, url: String?) {
            Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.profile_pic_placeholder))
                .into(imageView)
        }
    }

    fun purchaseReceipt() {
        chatDependencyProvider!!.chatRepository.purchaseReceipt(userId)
    }

    fun onClickDismiss() {
        chatDependencyProvider!!.chatRepository.readReceiptClose()
    }
}
