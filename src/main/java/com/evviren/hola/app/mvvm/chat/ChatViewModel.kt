/*
 * Keeps the state of one chat with a remote user. At creation it subscribes to the repository's
 * publish subjects (messages, typing, games, gifts, credits, GIF loading, read events) and turns
 * each into LiveData or ObservableField values for the screen. Incoming messages become
 * ChatItemViewModels, are filtered and merged into the shared messageQueue, and the whole queue is
 * posted to messageList. orderMessages and orderMessagesAppendDateTime sort that same queue,
 * insert load-more, time, date and tooltip rows, and post it to orderedMessageList. User actions
 * such as sending, typing, gifts and calls are forwarded to the repository using the remote user
 * id.
 */
package com.evviren.hola.app.mvvm.chat

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.utils.getAspectRatio
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.enums.MessageTypes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import timber.log.Timber

class ChatViewModel constructor(val chatDependencyProvider: ChatDependencyProvider) : BaseViewModel() {

    /**
     * Every use goes through a safe call, so when this is null, requestCall, sendCallPermission
     * and getRemoteUserNameForWarning do nothing.
     */
    private val callRequestRepository = chatDependencyProvider.callRequestRepository
    private val preferenceProvider = chatDependencyProvider.chatRepository.preferenceProvider

    /**
     * The working list of chat rows, shared by the message stream, the load-more handler and the
     * ordering methods. It is changed in place and posted as the same instance to messageList and
     * orderedMessageList.
     */
    var messageQueue: ArrayList<ChatItemViewModel> = arrayListOf()

    /**
     * Receives the queue in arrival order after each accepted message, with no sorting or
     * decoration rows.
     */
    val messageList: MutableLiveData<List<ChatItemViewModel>> = MutableLiveData()
    /**
     * Receives the sorted queue together with the rows added by orderMessages or
     * orderMessagesAppendDateTime.
     */
    val orderedMessageList: MutableLiveData<List<ChatItemViewModel>> = MutableLiveData()
    val isOpponentTyping: MutableLiveData<Boolean> = MutableLiveData()
    val giftList: MutableLiveData<List<GiftSelectionItemViewModel>> = MutableLiveData()
    val requestedGameData = MutableLiveData<GameDataForChat>()
    val opponentAcceptedGameLiveData = MutableLiveData<GameAcceptResponse>()
    val opponentRejectedGameLiveData = MutableLiveData<GameRejectResponse>()
    val totalCredits: ObservableField<String> = ObservableField()
    val buyCreditsVisibility: ObservableField<Boolean> = ObservableField(false)
    val creditInformationVisibility: ObservableField<Boolean> = ObservableField(false)
    val displayStoreDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This and the other repository-backed fields below are the repository's own LiveData objects,
     * so a value the repository sets appears here directly.
     */
    val insufficientCreditsNotification: LiveData<Boolean> = chatDependencyProvider.chatRepository.insufficientCreditsNotification
    val convertGiftNotification: LiveData<Pair<Int, Int>> = chatDependencyProvider.chatRepository.convertGiftNotification
    val gifLoadingLiveData = MutableLiveData<String>()
    val gifLoadedLiveData = MutableLiveData<String>()
    val callPermissionRequestSuccessLiveData = MutableLiveData<Message>()
    var callRequestFailedLiveData = chatDependencyProvider.chatRepository.callRequestFailedLiveData
    var callRequestSuccessLiveData = chatDependencyProvider.chatRepository.callRequestSuccessLiveData
    var calleeNotAcceptCallLiveData = MutableLiveData<String>()
    val canMakePrivateCallLiveData = chatDependencyProvider.chatRepository.canMakePrivateCallLiveData
    val isContentManagerLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * The same object as the repository's isSeenLiveData, so onSendMessage and checkSubscription
     * reset this value when they post false there.
     */
    val isSeenLiveData: MutableLiveData<Boolean> = chatDependencyProvider.chatRepository.isSeenLiveData

    /**
     * The last queue size recorded by isNewMessage; 0 means no size has been recorded yet.
     */
    var queueSize = 0

    /**
     * Set only by addReadReceiptTooltip and never cleared in this class. While true,
     * orderMessagesAppendDateTime appends a tooltip row.
     */
    private var showReadReceipt: Boolean = false

    init {
        // Shows the credit string and the credit information. The buy button appears only when the
        // credit string parses to zero, so "0" shows it and "12" hides it. toInt throws on a
        // non-numeric string.
        compositeDisposable.add(
            chatDependencyProvider.chatRepository.creditsPublishSubject
                .subscribe ({
                    totalCredits.set(it)
                    creditInformationVisibility.set(true)
                    buyCreditsVisibility.set(it.toInt() == 0)
                }, { })
        )

        // Maps each repository Message to an item view model and keeps it only if
        // appendToMessageQueue accepts it, which also changes the queue. For each kept item, its
        // navigation is relayed into this model's navigation through observeForever, and the whole
        // queue is emitted.
        val messageListObservable = chatDependencyProvider.chatRepository.messagePublishSubject
            .map { ChatItemViewModel.of(it, chatDependencyProvider) }
            .filter { appendToMessageQueue(it) }
            .map {
                it.navigation.observeForever {navigation.value = it}
                messageQueue }
            .observeOn(Schedulers.computation())
            .subscribeOn(AndroidSchedulers.mainThread())

        // Results are observed on the computation scheduler, so postValue is used to hand them to
        // LiveData.
        compositeDisposable.add(
            messageListObservable.subscribe ({
                if (it != null) {
                    messageList.postValue(it)
                }
            }, { })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.isOpponentTypingPublishSubject
                .subscribe ({
                    // Typing events from any user other than the current remote user are ignored.
                    if (it.from == chatDependencyProvider.remoteUser.remoteUserId) {
                    isOpponentTyping.postValue(it.typing)
                }}, { })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.getAvailableGamesPublishSubject()
                .subscribe ({
                    // The game list arrives as the result of onLoadAvailableGames and opens the
                    // chat game list screen.
                    openChatGames(it as ArrayList<GameInfo>)
                }, { })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.requestedGameDataPublishSubject
                .subscribe ({
                    // The game data is always posted. Navigation to the game screen happens only
                    // once the state is something other than "preRequested".
                    requestedGameData.postValue(it)

                    if (it.state != "preRequested") {
                        navigation.value = chatDependencyProvider.getGameNavigation(it.gameKey, chatDependencyProvider.remoteUser.remoteUserId!!, it.gameMode)
                    }
                })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.getAcceptGamePublishSubject()
                .subscribe ({
                    opponentAcceptedGameLiveData.postValue(it)

                    // When the opponent accepts, the game screen opens for the accepted game type
                    // in "live" mode, and the remote user id must be non-null.
                    navigation.value = chatDependencyProvider.getGameNavigation(
                        it.gameType,
                        chatDependencyProvider.remoteUser.remoteUserId!!,
                        "live"
                    )
                })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.getRejectGamePublishSubject()
                .subscribe ({
                    opponentRejectedGameLiveData.postValue(it)
                })
        )

        // Each gift becomes a selection row whose click is handed to the repository's
        // onGiftSelectionItemClicked.
        val giftListObservable = chatDependencyProvider.chatRepository.availableGiftsPublishSubject
            .map { it.map { GiftSelectionItemViewModel(it, chatDependencyProvider.resourceManager, chatDependencyProvider.chatRepository::onGiftSelectionItemClicked) }}

        compositeDisposable.add(
            giftListObservable.subscribe ({
                giftList.postValue(it)
                // Requests credits after the gifts arrive. The credit subscription then shows the
                // credit information again, which onLoadAvailableGifts had hidden.
                getCredits()
            }, { })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.getHasMorePublishSubject()
                .subscribe ({
                    // When told about more history, this removes only the first load-more row
                    // found and re-posts the queue in arrival order.
                    val iterator = messageQueue.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item is LoadMoreChatItemViewModel) {
                            iterator.remove()
                            break
                        }
                    }

                    messageList.postValue(messageQueue)
                }, { })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.getMessageReadPublishSubject()
                .subscribe ({
                    // A read event marks the chat as seen. The next sent text or upload sets it
                    // back to false.
                    isSeenLiveData.postValue(true)
                }) { }
            )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.getGifLoadingPublishSubject()
                .subscribe ({
                    gifLoadingLiveData.postValue(it)
                }, { })
        )

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.getGifLoadedPublishSubject()
                .subscribe ({
                    gifLoadedLiveData.postValue(it)
                }, { })
        )

        // Posted once, when the model is created, from the stored preference.
        isContentManagerLiveData.postValue(preferenceProvider.getContentManager())
    }

    /**
     * Accepts only items whose message withId or userId equals the remote user id. If both the
     * message and the remote user id are null, the null == null comparison also accepts the item.
     * In conversation chat, a new game, gift, photo-reaction or call-permission row first replaces
     * a matching earlier row, then is appended. For example, a gift with id "m5" arriving twice
     * leaves one row for "m5". Outside conversation chat, game rows are dropped but true is still
     * returned, so the pipeline still emits the queue.
     */
    private fun appendToMessageQueue(it: ChatItemViewModel) : Boolean {
        if (it.message?.withId == chatDependencyProvider.remoteUser.remoteUserId || it.message?.userId == chatDependencyProvider.remoteUser.remoteUserId){
            if (chatDependencyProvider.isConversationChat) {
                // findMessageById only matches rows that ChatItemViewModel.isObject accepts.
                if (it is GameChatItemViewModel) {
                    it.message?.let { message ->
                        val foundGameByDefaultId = findMessageById(message.id)
                        foundGameByDefaultId?.let { messageQueue.remove(foundGameByDefaultId) }
                    }
                }
                if (it is GiftChatItemViewModel) {
                    it.message?.let { message ->
                        val foundGiftByDefaultId = findMessageById(message.id)
                        foundGiftByDefaultId?.let { messageQueue.remove(foundGiftByDefaultId) }
                    }
                }
                if (it is PhotoReactionChatItemViewModel) {
                    it.message?.let { message ->
                        val foundMessageByDefaultId = message.photoReaction?.photoId?.let { id -> findMessageByPhotoId(id) }
                        foundMessageByDefaultId?.let { messageQueue.remove(foundMessageByDefaultId) }
                    }
                }
                if (it is CallPermissionChatItemViewModel) {
                    it.message?.let { message ->
                        val foundMessageByCallId = message.callPermission?.id?.let { id -> findCallPermissionInMessage(id) }
                        foundMessageByCallId?.let { messageQueue.remove(foundMessageByCallId) }
                    }
                }
                messageQueue.add(it)
            }
            else {
                if (it !is GameChatItemViewModel) {
                    messageQueue.add(it)
                }
            }

            return true

        } else {
            return false
        }
    }

    /**
     * Clears the local rows before requesting the history of the remote user with a null second
     * argument. The !! throws if the remote user id is null.
     */
    fun initializeMessages() {
        messageQueue.clear()
            .also { messages -> messageQueue.toList() }

        chatDependencyProvider.chatRepository.getMessages(chatDependencyProvider.remoteUser.remoteUserId!!, null)
    }

    /**
     * A linear scan that returns the first matching row, or null when none matches.
     */
    fun findMessageById(id: String): ChatItemViewModel? {
        for (chatItemViewModel: ChatItemViewModel in messageQueue) {
            if (ChatItemViewModel.isObject(chatItemViewModel)){
                if (chatItemViewModel.message?.id == id) {
                    return chatItemViewModel
                }
            }
        }
        return null
    }

    fun findMessageByPhotoId(photoId: String): ChatItemViewModel? {
        for (chatItemViewModel: ChatItemViewModel in messageQueue) {
            if (chatItemViewModel is PhotoReactionChatItemViewModel) {
                if (chatItemViewModel.message?.photoReaction?.photoId == photoId) {
                    return chatItemViewModel
                }
            }
        }
        return null
    }

    /**
     * Compares the row's own id, so it finds the call-permission row created for that permission
     * id.
     */
    private fun findCallPermissionInMessage(callPermissionId: String): ChatItemViewModel? {
        for (chatItemViewModel: ChatItemViewModel in messageQueue) {
            if (chatItemViewModel is CallPermissionChatItemViewModel) {
                if (chatItemViewModel.id == callPermissionId) {
                    return chatItemViewModel
                }
            }
        }
        return null
    }

    /**
     * The very first send turns on the read-receipt tooltip flag, which
     * shouldShowReadReceiptTooltip then consumes once. These flags are set even when the method
     * later returns false because there is no remote user id. A successful send includes the call
     * id and the current reply id, and marks the chat as not seen.
     */
    fun onSendMessage(messageText: String): Boolean {
        if (!preferenceProvider.getHasSentFirstMessage()) {
            preferenceProvider.setHasSentFirstMessage(true)
            preferenceProvider.setReadReceiptsTooltip(true)
        }
        return if (chatDependencyProvider.remoteUser.remoteUserId == null) false
            else {
                chatDependencyProvider.chatRepository.sendMessage(
                    chatDependencyProvider.remoteUser.remoteUserId!!,
                    MessageTypes.TEXT.value,
                    messageText,
                    chatDependencyProvider.remoteUser.callId,
                    chatDependencyProvider.chatRepository.replyIdLiveData.value)
                chatDependencyProvider.chatRepository.isSeenLiveData.postValue(false)
                true
            }
    }

    /**
     * A one-shot check: it returns true once after the flag is set, then clears the flag.
     */
    fun shouldShowReadReceiptTooltip(): Boolean {
        if (preferenceProvider.getReadReceiptsTooltip()) {
            preferenceProvider.setReadReceiptsTooltip(false)
            return true
        }
        return false
    }

    /**
     * Does nothing when there is no remote user id. onNotTyping works the same way with false.
     */
    fun onTyping() {
        if (chatDependencyProvider.remoteUser.remoteUserId == null) return
            else chatDependencyProvider.chatRepository.sendTyping(chatDependencyProvider.remoteUser.remoteUserId!!, true)
    }

    fun onNotTyping() {
        if (chatDependencyProvider.remoteUser.remoteUserId == null) return
            else chatDependencyProvider.chatRepository.sendTyping(chatDependencyProvider.remoteUser.remoteUserId!!, false)
    }

    /**
     * The !! throws if the remote user id is null. The result comes back through the
     * available-games subscription, which calls openChatGames.
     */
    fun onLoadAvailableGames(gameMode: String?) {
        chatDependencyProvider.chatRepository.getAvailableGames(chatDependencyProvider.remoteUser.remoteUserId!!, gameMode)
    }

    fun onLoadAvailableGifts(withId: String) {
        // Hidden until the gift list arrives and triggers getCredits, whose result shows it again.
        creditInformationVisibility.set(false)
        chatDependencyProvider.chatRepository.getAvailableGifts(withId)
    }

    private fun openChatGames(gameInfos: ArrayList<GameInfo>) {
        // A null picture URL or name is passed as an empty string.
        navigation.value = chatDependencyProvider.getChatGameListNavigation(chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl.orEmpty(),
            chatDependencyProvider.remoteUser.remoteUserName.orEmpty(), gameInfos)
    }

    /**
     * Throws if the remote user id is null.
     */
    fun followUser() {
        chatDependencyProvider.chatRepository.followUser(chatDependencyProvider.remoteUser.remoteUserId!!)
    }

    /**
     * Removes every row that ChatItemViewModel.isObject rejects, then adds the other rows again.
     * For a matched popular user, or when the provider is a VideoCallActivity, it adds a call info
     * row whose time is given in seconds, so 90000 ms becomes 90. After sorting, a load-more row
     * takes the createdAt of the first sorted row and goes at index 0.
     */
    fun orderMessages() {
        val iterator: MutableIterator<ChatItemViewModel> = messageQueue.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!ChatItemViewModel.isObject(item)) {
                try {
                    iterator.remove()
                }
                catch (e: NoSuchElementException) {
                    Timber.e(e)
                }
            }
        }

        if (chatDependencyProvider.isMatchedPopularUser || chatDependencyProvider is VideoCallActivity) {
            messageQueue.add(
                CallChatInfoViewModel(
                    chatDependencyProvider,
                    (preferenceProvider.getRandomCallTimeToPassUntilCreditCheck() / 1000).toInt(),
                    preferenceProvider.getContinueCallCredits(), Date()
                )
            )
        }

        // The call info row is added before this check, so the method returns early only when no
        // such row was added.
        if (messageQueue.isEmpty()) return

        // Sorts using ChatItemViewModel's own comparison order.
        messageQueue.sort()

        if (chatDependencyProvider.chatRepository.hasMore)
            messageQueue.add(0, LoadMoreChatItemViewModel(messageQueue[0].createdAt!!, chatDependencyProvider))

        orderedMessageList.postValue(messageQueue)
    }

    /**
     * Does nothing unless the queue has rows and the repository's read-receipt-active value has
     * been set. Otherwise it rebuilds the decorated list and posts it to orderedMessageList.
     */
    fun orderMessagesAppendDateTime() {

        if (messageQueue.isEmpty()) return

        if (chatDependencyProvider.chatRepository.readReceiptActiveLiveData.value == null) return

        chatDependencyProvider.chatRepository.displayGiftsIfEmptyPublishSubject.onNext(false)

        val iterator: MutableIterator<ChatItemViewModel> = messageQueue.iterator()

        while (iterator.hasNext()) {
            if (!ChatItemViewModel.isObject(iterator.next())) {
                iterator.remove()
            }
        }

        messageQueue.sort()

        // A time label closes each run of same-side messages sent within the same minute
        val timeTextInsertPositions: ArrayList<TimeChatItemViewModel> = arrayListOf()
        // Insert positions are indexes in the list as it was before any insertion. Each insert
        // shifts later targets by one, so insertPositionCorrection adds that shift. For example,
        // rows A,B,C with positions [1,3] give A,T1,B,C, then an insert at 3+1=4 gives
        // A,T1,B,C,T2.
        val timeChatItemInsertPositions: ArrayList<Int> = arrayListOf()

        // With one row, the range 0..-1 is empty, so only the trailing time row below is added.
        for (i in 0 .. messageQueue.size - 2) {
            val firstCreatedAt = messageQueue[i].createdAt!!
            val secondCreatedAt = messageQueue[i + 1].createdAt!!
            // Every row compared here needs non-null createdAt and incoming values, or the !!
            // throws.
            if (!isInSameMinute(firstCreatedAt, secondCreatedAt) || messageQueue[i].incoming!! != messageQueue[i + 1].incoming!!)
            {
                timeTextInsertPositions.add(TimeChatItemViewModel(
                        messageQueue[i].incoming!!,
                        messageQueue[i].createdAt!!,
                        chatDependencyProvider,
                        false,
                        false,
                        false)
                )
                timeChatItemInsertPositions.add(i + 1)
            }
        }

        // The emptiness check above runs before rejected rows are removed, so the queue can be
        // empty here. In that case nothing is posted.
        if (messageQueue.isNotEmpty()) {
            // The trailing time row carries the read-receipt state. Its fourth argument is true
            // only when the last message is outgoing. The read-receipt and seen flags default to
            // false when unset.
            timeTextInsertPositions.add(
                    TimeChatItemViewModel(
                        messageQueue.last().incoming!!,
                        messageQueue.last().createdAt!!,
                        chatDependencyProvider,
                        !messageQueue.last().incoming!!,
                        chatDependencyProvider.chatRepository.readReceiptActiveLiveData.value ?: false,
                        isSeenLiveData.value ?: false)
            )

            timeChatItemInsertPositions.add(messageQueue.size)

            if (timeTextInsertPositions.size > 0) {
                var insertPositionCorrection = 0
                for (i in 0..timeTextInsertPositions.size - 1) {
                    messageQueue.add(timeChatItemInsertPositions[i] + insertPositionCorrection, timeTextInsertPositions[i])
                    insertPositionCorrection++
                }
            }

            // A date header opens the list and each new day
            val dateTextInsertPositions: ArrayList<DateChatItemViewModel> = arrayListOf()
            val dateChatItemInsertPositions: ArrayList<Int> = arrayListOf()
            // The day scan runs over the list that already contains the time rows. A header always
            // opens the list at index 0.
            dateTextInsertPositions.add(DateChatItemViewModel(messageQueue[0].createdAt!!, chatDependencyProvider))
            dateChatItemInsertPositions.add(0)

            for (i in 0..messageQueue.size - 2) {
                val firstCreatedAt = messageQueue[i].createdAt!!
                val secondCreatedAt = messageQueue[i + 1].createdAt!!
                // Two rows fall on different days when getDateChatText formats them differently.
                // In that case a header for the later row goes right before it.
                if (!isInSameDay(firstCreatedAt, secondCreatedAt)) {
                    dateTextInsertPositions.add(DateChatItemViewModel(messageQueue[i + 1].createdAt!!, chatDependencyProvider))
                    dateChatItemInsertPositions.add(i + 1)
                }
            }

            var insertPositionCorrection = 0
            for (i in 0..dateTextInsertPositions.size - 1) {
                messageQueue.add(dateChatItemInsertPositions[i] + insertPositionCorrection, dateTextInsertPositions[i])
                insertPositionCorrection++
            }

            // Placed above the leading date header, using the createdAt of whatever row is first
            // at this point.
            if (chatDependencyProvider.chatRepository.hasMore)
                messageQueue.add(0, LoadMoreChatItemViewModel(messageQueue[0].createdAt!!, chatDependencyProvider))

           if (showReadReceipt) {
               // Checking the last row keeps a second tooltip from being appended when one is
               // already at the end. The price and the active flag must be non-null.
               if (messageQueue[messageQueue.size - 1] !is ReadReceiptTooltipViewModel) {
                   messageQueue.add(
                       messageQueue.size,
                       ReadReceiptTooltipViewModel(
                           chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl,
                           chatDependencyProvider.remoteUser.remoteUserName.orEmpty(),
                           chatDependencyProvider.remoteUser.remoteUserId!!,
                           chatDependencyProvider.chatRepository.readReceiptPriceLiveData.value!!.toInt(),
                           chatDependencyProvider.chatRepository.readReceiptActiveLiveData.value!!,
                           false,
                           messageQueue[messageQueue.size - 1].createdAt!!,
                           chatDependencyProvider)
                   )
               }
           }
            orderedMessageList.postValue(messageQueue)
        }
    }

    /**
     * Only sets the flag. The tooltip appears on the next orderMessagesAppendDateTime call.
     */
    fun addReadReceiptTooltip() {
        showReadReceipt = true
    }

    fun getReadReceiptClose(): MutableLiveData<Boolean> {
        return chatDependencyProvider.chatRepository.readReceiptCloseLiveData
    }

    fun getShouldGoToStoreLiveData(): MutableLiveData<Boolean> {
        return chatDependencyProvider.chatRepository.shouldGoToStoreLiveData
    }

    fun getIsPaidReceiptLiveData(): LiveData<Boolean> {
        return chatDependencyProvider.chatRepository.isPaidReceiptLiveData
    }

    /**
     * Removes the first tooltip row found, if any, and re-posts the ordered list.
     */
    fun removeReadReceiptTooltip() {
        val iterator = messageQueue.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is ReadReceiptTooltipViewModel) {
                iterator.remove()
                break
            }
        }
        orderedMessageList.postValue(messageQueue)
    }

    /**
     * Two dates count as the same minute when getTimeChatText formats them identically, so the
     * precision follows that format. isInSameDay does the same with getDateChatText.
     */
    fun isInSameMinute(date1: Date, date2: Date): Boolean {
        return chatDependencyProvider.resourceManager.getTimeChatText(date1) == chatDependencyProvider.resourceManager.getTimeChatText(date2)
    }

    fun isInSameDay(date1: Date, date2: Date): Boolean {
        return chatDependencyProvider.resourceManager.getDateChatText(date1) == chatDependencyProvider.resourceManager.getDateChatText(date2)

    }

    override fun onCleared() {
        super.onCleared()
        // Clears each row of the last value set on messageList, then resets the new-message
        // counter.
        messageList.value?.forEach {
            it.clear()
        }
        queueSize = 0
    }

    fun getCredits() {
        chatDependencyProvider.chatRepository.getCredits()
    }

    fun getCanMakePrivateCall() {
        // Does nothing without a remote user id. The answer arrives through
        // canMakePrivateCallLiveData.
        chatDependencyProvider.remoteUser.remoteUserId?.let {
            chatDependencyProvider.chatRepository.getCanMakePrivateCall(it)
        }
    }

    fun checkSubscription(remoteUserId: String?, filePath: String?, deleteAfter: Boolean = false, isAudioRecording: Boolean = false) {
        // Runs only when both the remote user id and the file path are non-empty. The upload's
        // disposable joins compositeDisposable, and the chat is marked as not seen.
        if (!remoteUserId.isNullOrEmpty() && !filePath.isNullOrEmpty()) {
            compositeDisposable.add(
                chatDependencyProvider.chatRepository
                    .checkSubscriptionAndUpload(remoteUserId, filePath, deleteAfter, isAudioRecording)
            )
            chatDependencyProvider.chatRepository.isSeenLiveData.postValue(false)
        }
    }

    fun onBuyCreditsClick() {
        displayStoreDialog.postValue(true)
    }

    fun onSendGifClick(media: Media) {
        // Does nothing without a remote user id. It sends the GIF id along with the media's aspect
        // ratio.
        chatDependencyProvider.remoteUser.remoteUserId?.let {
            chatDependencyProvider.chatRepository.sendGifMessage(it, media.id, media.getAspectRatio())
        }
    }

    /**
     * The first call records the queue size and returns false. Later calls return true only when
     * the size has changed. For example, sizes 5, 7, 7 give false, true, false. An empty queue on
     * the first call leaves queueSize at 0, so the next call is again treated as the first.
     */
    fun isNewMessage(): Boolean {
        return if (queueSize == 0) {
            queueSize = messageQueue.size
            false
        }
        else {
            if (queueSize != messageQueue.size) {
                queueSize = messageQueue.size
                true
            }
            else false
        }
    }

    fun requestCall(withId: String, callType: String) {
        // Passes the repository's LiveData objects, so results land in callRequestSuccessLiveData
        // or callRequestFailedLiveData.
        callRequestRepository?.callRequest(callRequestSuccessLiveData, callRequestFailedLiveData, withId, callType)
    }

    /**
     * The result is delivered to callPermissionRequestSuccessLiveData.
     */
    fun sendCallPermission(withId: String) {
        callRequestRepository?.sendCallPermissionRequest(callPermissionRequestSuccessLiveData, withId)
    }

    /**
     * The remote user's name is delivered to calleeNotAcceptCallLiveData.
     */
    fun getRemoteUserNameForWarning(withId: String) {
        callRequestRepository?.getRemoteUserName(calleeNotAcceptCallLiveData, withId)
    }

    fun setReplyMessageId(id: String?) {
        // onSendMessage reads this value for the next text, and null sends without a reply id.
        chatDependencyProvider.chatRepository.replyIdLiveData.value = id
        id?.let { Log.d("asd:", it) }
    }
}
