/*
 * Turns a call message into the title, icon, tint and optional detail text of a chat row. The init
 * block branches first on the call type and then on the call status. After that, an
 * insufficient-credits reason can override the content and icon, and only at the end are the
 * results wrapped in observable fields. A type other than "audio" or "video" keeps the defaults:
 * an empty title and content, the voice icon and a black tint. onCallBack and
 * onEnableNotificationsClicked pass user taps to repositories from the dependency provider.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.constants.args.CallArgs.VOIP_CALL_STATUS
import com.evviren.hola.app.provider.model.data.Message

class CallChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider): ChatItemViewModel(message, chatDependencyProvider) {

    /**
     * Becomes true only for an ended or accepted call that has both a start and an end date, which
     * is when the content holds a duration text.
     */
    var contentVisibility = ObservableField<Boolean>(false)
    var titleText: ObservableField<String>
    var imageResource: ObservableField<Int>
    var tintResource: ObservableField<Int>
    var contentText: ObservableField<String>?

    init {

        // Title, icon, tint and detail text depend on the call type and its status
        var tintResourceValue = R.color.black
        var imageId = R.drawable.ic_voice_call_indicator
        var title = ""
        var content = ""

        // The call must be non-null; any other type value matches no branch.
        when (message.call!!.type)   {

            "audio" -> {

                when (message.call!!.status) {

                    VOIP_CALL_STATUS.ENDED.type, VOIP_CALL_STATUS.ACCEPTED.type -> {
                        // A null incoming flag counts as outgoing here, so those calls keep the
                        // default voice icon.
                        if (incoming == true) {
                            imageId = R.drawable.ic_incoming_voice_call_indicator
                        }
                        title = chatDependencyProvider.resourceManager.getString(R.string.chat_call_audio)
                        if (message.call!!.startDate != null && message.call!!.endDate != null) {
                            content = chatDependencyProvider.resourceManager.getCallDurationText(message.call!!.startDate!!, message.call!!.endDate!!)
                            contentVisibility.set(true)
                        }
                        tintResourceValue = R.color.turquoise_green
                    }

                    // This status keeps the default black tint.
                    VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type -> {
                        title = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_audio)
                        // Only a call known to be outgoing, with a known remote name, gets the
                        // enable-notifications hint.
                        if (incoming != null && !incoming!! && chatDependencyProvider.remoteUser.remoteUserName != null) {
                            content = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_enable_notifications_outgoing, chatDependencyProvider.remoteUser.remoteUserName!!)
                        } else {
                            content = ""
                        }
                        imageId = R.drawable.ic_missed_voice_call_indicator
                    }

                    else -> {
                        // An incoming call gets the incoming icon unless its status is MISSED
                        // while notifications are disabled; in that case, and for outgoing calls,
                        // the plain missed icon is used, and both branches set the same title.
                        if (incoming == true && (message.call!!.status != VOIP_CALL_STATUS.MISSED.type || HolaAppUtils.areNotificationsEnabled(HolaApp.appInstance))) {
                            imageId = R.drawable.ic_incoming_missed_voice_call_indicator
                            title = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_audio)
                        } else {
                            title = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_audio)
                            imageId = R.drawable.ic_missed_voice_call_indicator
                        }
                        content = ""
                        tintResourceValue = R.color.pink_red
                    }
                }

                // Runs after the status branch, so it overrides content and icon for any status
                // but leaves the tint. The content is kept as is while remoteUserName is null.
                if (message.call!!.reason == "INSUFFICIENT_CREDITS") {
                    chatDependencyProvider.remoteUser.remoteUserName?.let { content = chatDependencyProvider.resourceManager.getString(R.string.insufficient_credits_conversation_text, it) }
                    imageId = R.drawable.ic_missed_voice_call_indicator
                }
            }

            "video" -> {

                when (message.call!!.status) {

                    VOIP_CALL_STATUS.ENDED.type, VOIP_CALL_STATUS.ACCEPTED.type -> {
                        if (incoming == true) {
                            imageId = R.drawable.ic_incoming_video_call_indicator
                        } else  {
                            imageId = R.drawable.ic_video_call_indicator
                        }
                        title = chatDependencyProvider.resourceManager.getString(R.string.chat_call_video)
                        if (message.call!!.startDate != null && message.call!!.endDate != null) {
                            content = chatDependencyProvider.resourceManager.getCallDurationText(message.call!!.startDate!!, message.call!!.endDate!!)
                            contentVisibility.set(true)
                        }
                        tintResourceValue = R.color.deep_sky_blue
                    }

                    VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type -> {
                        title = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_video)
                        imageId = R.drawable.ic_missed_video_call_indicator
                        content = ""
                    }

                    else -> {
                        // As for audio, an incoming MISSED call with notifications disabled falls
                        // back to the plain missed icon.
                        if (incoming == true && (message.call!!.status != VOIP_CALL_STATUS.MISSED.type || HolaAppUtils.areNotificationsEnabled(HolaApp.appInstance))) {
                            imageId = R.drawable.ic_missed_incoming_video_call_indicator
                        } else {
                            imageId = R.drawable.ic_missed_video_call_indicator
                        }
                        // No earlier step sets the title, so it is still empty here and the
                        // content becomes empty too.
                        content = title
                        title = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_video)
                        tintResourceValue = R.color.pink_red
                    }
                }

                // As in the audio branch, this runs after the status branch, so it overrides the
                // content when a remote name is known and always overrides the icon, but leaves
                // the tint.
                if (message.call!!.reason == "INSUFFICIENT_CREDITS") {
                    chatDependencyProvider.remoteUser.remoteUserName?.let { content = chatDependencyProvider.resourceManager.getString(R.string.insufficient_credits_conversation_text, it) }
                    imageId = R.drawable.ic_missed_video_call_indicator
                }
            }
        }

        // The fields are filled once from the values worked out above.
        titleText = ObservableField(title)
        imageResource = ObservableField(imageId)
        tintResource = ObservableField(tintResourceValue)
        contentText = ObservableField(content)

    }

    fun onCallBack()   {
        // A call request is made only when both the success and the failure live data exist; it
        // passes the caller id and call type, so the message and its call must be non-null.
        chatDependencyProvider?.chatRepository?.callRequestSuccessLiveData?.let {
            chatDependencyProvider?.chatRepository?.callRequestFailedLiveData?.let {failedLiveData ->
                chatDependencyProvider?.callRequestRepository?.callRequest(it, failedLiveData, message!!.call!!.callerId, message!!.call!!.type)
            }
        }

    }

    fun onEnableNotificationsClicked()  {
        // Nothing happens if the provider or its chat repository is null.
        chatDependencyProvider?.chatRepository?.goToNotifications()
    }

}
