/*
 * Wraps the network calls of the chat screens and turns each answer into a push on a
 * PublishSubject or a LiveData that the screens observe. Requests run on the io scheduler, and
 * those that touch UI state report on the main thread. Most subscriptions join
 * compositeDisposable; the socket relays use socketCompositeDisposable, and getSelfUser and
 * checkSubscriptionAndUpload return theirs to the caller. Socket messages and game requests are
 * relayed from the moment the instance is built. withId must be set through setWithId for the read
 * marking and the read filter to match the open conversation.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.BuyReceiptRequest
import com.evviren.hola.app.data.network.request.ConvertGiftRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.ReadConversationRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.request.SendTypingRequest
import com.evviren.hola.app.data.network.request.SetBlurRequest
import com.evviren.hola.app.data.network.request.Size
import com.evviren.hola.app.data.network.request.TranslateMessageRequest
import com.evviren.hola.app.data.network.request.Video
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.response.TranslateMessageResponse
import com.evviren.hola.app.data.network.response.With
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.network.socket.response.MessageReadResponse
import com.evviren.hola.app.data.network.socket.response.TypingResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadDO
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.data.Audio
import com.evviren.hola.app.provider.model.data.Gif
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.enums.MessageTypes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * Every chat call of one conversation (or of the chat inside a call), and the streams the chat
 * screens listen to. One instance per screen: withId names the open conversation.
 */
class ChatRepository(private val context: Context? = null) : BaseRepository(), DIAware {

    /**
     * Filled by the inject call in init, so all three fields are ready before any method here
     * runs.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var transferUtility: TransferUtility

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    /**
     * Kodein resolves preferenceProvider lazily from the app instance on first use; it sits
     * alongside the Dagger-filled fields above.
     */
    override val di: DI by di(HolaApp.appInstance)
    val preferenceProvider: PreferenceProvider by instance()

    /**
     * Incoming messages and read events are compared against this id. The withId parameters of the
     * methods below never update it.
     */
    private var withId: String? = null
    /**
     * Overwritten by each getMessages answer and then pushed on hasMorePublishSubject.
     */
    var hasMore = false
    private var currentConversationTranslatable = false

    /**
     * Carries messages from three sources: socket events, pages from getMessages, and the server's
     * copy of each sent message. Subscribers only get what is emitted after they subscribe.
     */
    val messagePublishSubject: PublishSubject<Message> = PublishSubject.create()
    private val hasMorePublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Passed straight through from the socket and not filtered by conversation.
     */
    val isOpponentTypingPublishSubject: Observable<TypingResponse> = SocketSubjects.typingPublishSubject
    private val availableGamesPublishSubject: PublishSubject<List<GameInfo>> = PublishSubject.create()
    val requestedGameDataPublishSubject: PublishSubject<GameDataForChat> = PublishSubject.create()
    val availableGiftsPublishSubject: PublishSubject<List<GiftInfo>> = PublishSubject.create()
    /**
     * Carries the credits field of the getCredits answer unchanged, as a String.
     */
    val creditsPublishSubject: PublishSubject<String> = PublishSubject.create()
    val convertGiftPublishSubject: PublishSubject<String> = PublishSubject.create()
    val translatePublishSubject: PublishSubject<TranslateMessageResponse> = PublishSubject.create()
    val giftSelectionItemClickedPublishSubject: PublishSubject<String> = PublishSubject.create()
    val gameSelectionItemClickedPublishSubject: PublishSubject<String> = PublishSubject.create()
    val goToNotificationPermissionPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val displayGiftsIfEmptyPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Turned on by sendGameRequest, sendGift and getS3Token. Turned off by sendMessage, the
     * success of sendGameRequest, and the failure paths.
     */
    val progressBarVisibilityPublihSubsject: PublishSubject<Boolean> = PublishSubject.create()
    private val selfUserPublishSubject: PublishSubject<With> = PublishSubject.create()
    private val remoteUserPublishSubject: PublishSubject<With> = PublishSubject.create()
    private val followInfoPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val gifLoadingPublishSubject: PublishSubject<String> = PublishSubject.create()
    private val gifLoadedPublishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Where this class sets these, it uses value from handlers on the main thread. The exception
     * is newGameRequestLiveData, which is posted from a socket subscription that has no observeOn.
     */
    val insufficientCreditsNotification = MutableLiveData<Boolean>()
    val convertGiftNotification = MutableLiveData<Pair<Int, Int>>()
    val callRequestSuccessLiveData = MutableLiveData<CallResponseData>()
    val callRequestFailedLiveData = MutableLiveData<String>()
    val canMakePrivateCallLiveData = MutableLiveData<Boolean>()
    val isSeenLiveData = MutableLiveData<Boolean>()
    val replyIdLiveData = MutableLiveData<String?>()
    val readReceiptActiveLiveData = MutableLiveData<Boolean>()
    val readReceiptPriceLiveData = MutableLiveData<Int>()
    val readReceiptCloseLiveData = MutableLiveData<Boolean>()
    val shouldGoToStoreLiveData = MutableLiveData<Boolean>()
    val isPaidReceiptLiveData = MutableLiveData<Boolean>()
    val changeMenuItemLiveData = MutableLiveData<Boolean>()
    val reportUserLiveData = MutableLiveData<Boolean>()
    val newGameRequestLiveData = MutableLiveData<GameRequestResponse>()
    val videoUploadProgressLiveData = MutableLiveData<Int>()
    val uploadMediaLiveData = MutableLiveData<MediaUploadDO>()

    /**
     * Read from preferences on every access; getSelfUser refreshes the stored value.
     */
    val selfUserProfilePictureUrl: String?
        get() = preferenceProvider.getSelfUserProfilePictureUrl()

    /**
     * inject has to run before listenSocketEvents, because a socket message can call
     * readConversation, which needs apiService.
     */
    init {
        HolaApp.appComponent.inject(this)
        listenSocketEvents()
    }

    /**
     * A message of the open conversation marks it read as it arrives; the chat view model keeps
     * only the messages of its own remote user.
     */
    private fun listenSocketEvents() {
        SocketSubjects.messagePublishSubject.subscribe({
            messagePublishSubject.onNext(it.message)
            // The read request uses the message's own conversationId, so it marks whichever
            // conversation the message came from.
            if (it.message.userId == withId) readConversation(it.message.conversationId)
        }, IgnoreError).addTo(socketCompositeDisposable)

        // Game requests are posted without a conversation filter, so a request from any chat
        // reaches the screen.
        SocketSubjects.gameRequestPublishSubject.subscribe({
            newGameRequestLiveData.postValue(it)
        }, IgnoreError).addTo(socketCompositeDisposable)
    }

    /**
     * These getters expose private subjects as plain Observables, so callers can listen but cannot
     * emit.
     */
    fun getHasMorePublishSubject(): Observable<Boolean> = hasMorePublishSubject

    fun getAvailableGamesPublishSubject(): Observable<List<GameInfo>> = availableGamesPublishSubject

    /**
     * Passed straight from the socket with no conversation filter, unlike the message-read stream.
     */
    fun getAcceptGamePublishSubject(): Observable<GameAcceptResponse> = SocketSubjects.gameAcceptPublishSubject

    fun getRejectGamePublishSubject(): Observable<GameRejectResponse> = SocketSubjects.gameRejectPublishSubject

    /**
     * The socket subject replays its last event, so only reads of the open conversation pass.
     */
    fun getMessageReadPublishSubject(): Observable<MessageReadResponse> =
        SocketSubjects.messageReadPublishSubject.filter { it.withId == withId }

    fun getGifLoadingPublishSubject(): Observable<String> = gifLoadingPublishSubject

    fun getGifLoadedPublishSubject(): Observable<String> = gifLoadedPublishSubject

    fun getSelfUserPublishSubject(): Observable<With> = selfUserPublishSubject

    fun getRemoteUserPublishSubject(): Observable<With> = remoteUserPublishSubject

    fun getFollowInfoPublishSubject(): Observable<Boolean> = followInfoPublishSubject

    /**
     * Must be called for the open conversation; the methods that take an id do not set this field.
     */
    fun setWithId(withId: String) {
        this.withId = withId
    }

    fun isCurrentConversationTranslatable(): Boolean = currentConversationTranslatable

    /**
     * True once: the first time any chat is opened.
     */
    fun isOpenedChatForFirstTimeTooltip(): Boolean {
        // Reading the flag also clears it. A second call returns false even if the tooltip was
        // never shown.
        if (preferenceProvider.getOpenChatFirstTime()) {
            preferenceProvider.setOpenChatFirstTime(false)
            return true
        }
        return false
    }

    /**
     * The caller owns the returned Disposable; it is not added to compositeDisposable.
     */
    fun getSelfUser(): Disposable =
        apiService.getUserProfile(preferenceProvider.getUserId(), 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.user?.let { user ->
                    preferenceProvider.setSelfUserProfilePictureUrl(user.photo?.displayUrl)
                    // The picture url is stored before the user is emitted, so subscribers that
                    // read selfUserProfilePictureUrl see the new value. A user without a photo
                    // stores null.
                    selfUserPublishSubject.onNext(user)
                }
            }, GetSelfUserError)

    fun getRemoteUser(withId: String) {
        // An answer without user data emits nothing.
        apiService.getUserProfile(withId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.user?.let { remoteUserPublishSubject.onNext(it) }
            }, GetRemoteUserError)
            .addTo(compositeDisposable)
    }

    fun getFollowInfo(withId: String) {
        apiService.getUserFollow(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ followInfoPublishSubject.onNext(it.data.following) }, GetFollowInfoError)
            .addTo(compositeDisposable)
    }

    /**
     * The outcome is only logged; no stream or LiveData reports whether the follow succeeded.
     */
    fun followUser(withId: String) {
        apiService.followUser(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Timber.d("follow user successful") }, IgnoreError)
            .addTo(compositeDisposable)
    }

    /**
     * The answer goes straight into canMakePrivateCallLiveData; an error leaves the LiveData
     * unchanged.
     */
    fun getCanMakePrivateCall(withId: String) {
        apiService.canMakePrivateCall(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ canMakePrivateCallLiveData.value = it.data.canMakePrivateCall }, GetCanMakePrivateCallError)
            .addTo(compositeDisposable)
    }

    /**
     * One page of messages before date (now when null). Each message goes out on
     * messagePublishSubject, then hasMore; the conversation is marked read.
     */
    fun getMessages(withId: String, date: String?) {
        // With no date, the cut-off is one minute ahead of the device clock. At 12:00:30, for
        // example, the request asks for messages before 12:01:30.
        val before = date ?: HolaAppUtils.getDateFormat().format(Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }.time)
        apiService.getConversation(withId, before)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response.data
                // hasMore is stored before the messages go out but pushed only after all of them,
                // so a hasMore listener sees the whole page first.
                hasMore = data.hasMore
                currentConversationTranslatable = data.translatable
                // the chat's state once: the screen adds a toolbar item for each value
                if (readReceiptActiveLiveData.value == null) readReceiptActiveLiveData.value = data.readReceiptActive
                // Unlike the active flag, the price is overwritten on every page.
                readReceiptPriceLiveData.value = data.readReceiptPrice
                // Only the first page (no date) decides on the empty-chat gift prompt. It needs an
                // empty page and displayGiftsIfEmpty equal to true, so null counts as false.
                if (date == null) displayGiftsIfEmptyPublishSubject.onNext(data.messages.isEmpty() && data.displayGiftsIfEmpty == true)
                data.messages.forEach { messagePublishSubject.onNext(it) }
                hasMorePublishSubject.onNext(hasMore)
                // One read call is made per page, using the first message's conversation; an empty
                // page sends none.
                data.messages.firstOrNull()?.let { readConversation(it.conversationId) }
            }, GetMessagesError)
            .addTo(compositeDisposable)
    }

    private fun readConversation(conversationId: String) {
        // No observeOn is needed because the success handler is empty.
        apiService.readConversation(ReadConversationRequest(conversationId))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, ReadConversationError)
            .addTo(compositeDisposable)
    }

    fun sendTyping(withId: String, typing: Boolean) {
        apiService.sendTyping(SendTypingRequest(withId, typing))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, SendTypingError)
            .addTo(compositeDisposable)
    }

    fun sendMessage(withId: String, type: String, text: String, callId: String?, repliedTo: String?) {
        sendMessage(SendMessageRequest(withId, type, text, callId, repliedTo = repliedTo))
    }

    fun sendGifMessage(withId: String, mediaId: String, aspectRatio: Float) {
        // Gif, video and audio messages carry empty text and reply to whatever replyIdLiveData
        // holds at the moment of sending.
        sendMessage(SendMessageRequest(withId, MessageTypes.GIF.value, "", gif = Gif(mediaId, aspectRatio), repliedTo = replyIdLiveData.value))
    }

    internal fun sendVideoMessage(withId: String, fileKey: String, width: Int, height: Int) {
        sendMessage(SendMessageRequest(withId, MessageTypes.VIDEO.value, "", video = Video(Size(width, height), "video/mp4", fileKey), repliedTo = replyIdLiveData.value))
    }

    private fun sendAudioMessage(withId: String, fileKey: String, duration: Double) {
        sendMessage(SendMessageRequest(withId, MessageTypes.AUDIO.value, "", audio = Audio(fileKey, duration), repliedTo = replyIdLiveData.value))
    }

    /**
     * The sent message joins the chat at once; credit and subscription gates come back as errors.
     */
    private fun sendMessage(request: SendMessageRequest) {
        // The message pushed is the copy the server returns, so a failed send adds nothing to the
        // chat.
        apiService.sendMessage(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The analytics event is sent only when a local user is stored.
                preferenceProvider.getUser()?.let { user -> EventManager.sendSendMessageEvent(user.isUserFemale) }
                progressBarVisibilityPublihSubsject.onNext(false)
                messagePublishSubject.onNext(it.data.message)
            }, {
                Timber.e("Error on sendMessage: $it")
                progressBarVisibilityPublihSubsject.onNext(false)
                // The credit case is matched on the exact error message text. Any other failure
                // only hides the progress bar and is logged.
                if (it.message == "INSUFFICIENT_CREDITS") insufficientCreditsNotification.value = true
            })
            .addTo(compositeDisposable)
    }

    fun getAvailableGames(withId: String, gameMode: String?) {
        // A null data answer emits nothing. The games are copied into a new ArrayList before they
        // are emitted.
        apiService.getAvailableGames(withId, gameMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.let { availableGamesPublishSubject.onNext(ArrayList(it.availableGames.toList())) }
            }, GetAvailableGamesError)
            .addTo(compositeDisposable)
    }

    /**
     * The pick is only published here. ChatFragment subscribes and turns it into sendGameRequest.
     */
    fun onGameSelectionItemClicked(gameType: String) {
        gameSelectionItemClickedPublishSubject.onNext(gameType)
    }

    fun sendGameRequest(withId: String, gameType: String, gameMode: String) {
        // The progress bar turns on before the request and off on both success and failure.
        progressBarVisibilityPublihSubsject.onNext(true)
        apiService.requestGame(GameRequest(withId, gameType, gameMode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                progressBarVisibilityPublihSubsject.onNext(false)
                // GameDataForChat combines the server's state with the type and mode this request
                // was sent with.
                response.data?.let { requestedGameDataPublishSubject.onNext(GameDataForChat(it.state, gameType, gameMode)) }
            }, {
                Timber.e("Error on requestGame: $it")
                progressBarVisibilityPublihSubsject.onNext(false)
                if (it.message == "INSUFFICIENT_CREDITS") insufficientCreditsNotification.value = true
            })
            .addTo(compositeDisposable)
    }

    fun acceptGameRequest(gameId: String) {
        apiService.approveLiveGameRequest(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AcceptGameRequestSuccess, AcceptGameRequestError)
            .addTo(compositeDisposable)
    }

    fun rejectGameRequest(gameId: String) {
        apiService.rejectLiveGameRequest(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RejectGameRequestSuccess, RejectGameRequestError)
            .addTo(compositeDisposable)
    }

    /**
     * A null data answer emits nothing; the items are copied into a List before they are emitted.
     */
    fun getAvailableGifts(withId: String) {
        apiService.getAvailableGifts(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.let { availableGiftsPublishSubject.onNext(it.items.toList()) }
            }, GetAvailableGiftsError)
            .addTo(compositeDisposable)
    }

    fun onGiftSelectionItemClicked(giftType: String) {
        giftSelectionItemClickedPublishSubject.onNext(giftType)
    }

    fun sendGift(withId: String, giftType: String) {
        // Success is handed to SendGiftSuccess together with the gift type and this repository.
        // Failures hide the progress bar and check for missing credits.
        progressBarVisibilityPublihSubsject.onNext(true)
        apiService.sendGift(GiftRequest(withId, giftType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendGiftSuccess(giftType, this)) {
                Timber.e("Error on sendGift: $it")
                progressBarVisibilityPublihSubsject.onNext(false)
                if (it.message == "INSUFFICIENT_CREDITS") insufficientCreditsNotification.value = true
            }
            .addTo(compositeDisposable)
    }

    /**
     * diamonds is what the gift is worth; the answer carries the new diamond total.
     */
    fun convertGift(giftId: String, diamonds: Int) {
        apiService.convertGift(ConvertGiftRequest(giftId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                convertGiftPublishSubject.onNext(giftId)
                // The pair is ordered (server's diamonds, passed diamonds). An answer of 120 for a
                // gift worth 30 gives Pair(120, 30); a null data gives Pair(0, 30).
                convertGiftNotification.value = Pair(it.data?.diamonds ?: 0, diamonds)
            }, ConvertGiftError)
            .addTo(compositeDisposable)
    }

    fun getCredits() {
        apiService.getUserCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ creditsPublishSubject.onNext(it.data.credits) }, GetCreditsError)
            .addTo(compositeDisposable)
    }

    /**
     * Only the failure handler receives the message id, through SetBlurError(messageId).
     */
    fun setBlur(messageId: String) {
        apiService.setBlur(SetBlurRequest(messageId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SetBlurSuccess, SetBlurError(messageId))
            .addTo(compositeDisposable)
    }

    fun translateWithMessageId(messageId: String) {
        apiService.translateMessage(TranslateMessageRequest(messageId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translatePublishSubject.onNext(it) }, TranslateErrorLogger)
            .addTo(compositeDisposable)
    }

    /**
     * Uses the same endpoint as getConversations, but keeps the first active flag instead of
     * overwriting it, and never writes isPaidReceiptLiveData.
     */
    fun getReadReceiptActive(withId: String) {
        apiService.getConversationReadReceipt(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                readReceiptPriceLiveData.value = it.data.readReceiptPrice
                if (readReceiptActiveLiveData.value == null) readReceiptActiveLiveData.value = it.data.readReceiptActive
            }, GetReadReceiptActiveError)
            .addTo(compositeDisposable)
    }

    /**
     * Read-receipt state and price for the purchase dialog.
     */
    fun getConversations(withId: String) {
        // Unlike getReadReceiptActive, this writes the active flag into isPaidReceiptLiveData on
        // every answer and leaves readReceiptActiveLiveData alone.
        apiService.getConversationReadReceipt(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                readReceiptPriceLiveData.value = it.data.readReceiptPrice
                isPaidReceiptLiveData.value = it.data.readReceiptActive
            }, GetConversationsError)
            .addTo(compositeDisposable)
    }

    fun purchaseReceipt(withId: String) {
        apiService.buyReadReceipt(BuyReceiptRequest(withId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A purchase sets all four flags to true, including the close signal that
                // readReceiptClose also sends.
                isPaidReceiptLiveData.value = true
                readReceiptActiveLiveData.value = true
                changeMenuItemLiveData.value = true
                readReceiptCloseLiveData.value = true
            }, {
                PurchaseReceiptError(it)
                // Only an INSUFFICIENT_CREDITS failure points the user to the store, through
                // shouldGoToStoreLiveData. The other credit checks here use
                // insufficientCreditsNotification instead.
                if (it.message == "INSUFFICIENT_CREDITS") shouldGoToStoreLiveData.value = true
            })
            .addTo(compositeDisposable)
    }

    /**
     * Closes the dialog without a purchase, through the same LiveData a purchase sets.
     */
    fun readReceiptClose() {
        readReceiptCloseLiveData.value = true
    }

    fun goToNotifications() {
        goToNotificationPermissionPublishSubject.onNext(true)
    }

    fun acceptCallPermission(id: String) {
        apiService.acceptCallPermission(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AcceptCallPermissionSuccess, IgnoreError)
            .addTo(compositeDisposable)
    }

    fun rejectCallPermission(id: String) {
        apiService.rejectCallPermission(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RejectCallPermissionSuccess, IgnoreError)
            .addTo(compositeDisposable)
    }

    fun reportUser(withId: String, reason: String) {
        // After a successful report the steps run in this order: the event, the refresh flag, the
        // follow-up reason request with the new report id, the ban broadcast for withId, and
        // finally the screen's flag.
        apiService.reportUser(withId, ReportRequest(reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                EventManager.sendReportEvent("chat")
                SharedLiveData.updateRefresh(true)
                sendReportReason(it.data.id, reason, withId)
                SharedLiveData.userBannedLiveData.postValue(withId)
                reportUserLiveData.value = true
            }, ReportUserError)
            .addTo(compositeDisposable)
    }

    /**
     * Only the result is logged; a failure here does not undo the report.
     */
    private fun sendReportReason(reportId: String, reason: String, withId: String) {
        apiService.sendReportReason(ReportReasonRequest(reportId, reason, "", withId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Timber.d("report reason sent") }, SendReportReasonError)
            .addTo(compositeDisposable)
    }

    /**
     * The server says per media type whether this user may send it. Recordings are uploaded at
     * once; a photo or video goes to the preview screen first.
     */
    fun checkSubscriptionAndUpload(withId: String, filePath: String, deleteAfter: Boolean, isAudioRecording: Boolean): Disposable =
        apiService.checkSubscription(withId, getMediaType(filePath))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckSubscriptionAndUploadSuccess(isAudioRecording, this, withId, filePath, deleteAfter)) {
                // Only a credit shortage reaches the screen; other failures are only logged. The
                // returned Disposable belongs to the caller.
                Timber.e("checkSubscription error: $it")
                if (it.message == "INSUFFICIENT_CREDITS") insufficientCreditsNotification.value = true
            }

    fun getMediaType(filePath: String): String {
        // The type is chosen by a case-sensitive file ending alone. "clip.mp4" is video and
        // "note.m4a" is audio; anything else, including "clip.MP4", counts as a private photo.
        return if (filePath.endsWith("mp4")) {
            MessageTypes.VIDEO.value
        } else if (filePath.endsWith("m4a")) {
            MessageTypes.AUDIO.value
        } else {
            MessageTypes.PRIVATE_PHOTO.value
        }
    }

    fun getS3Token(withId: String, filePath: String, deleteAfter: Boolean) {
        progressBarVisibilityPublihSubsject.onNext(true)
        // The identity id and token are set and refreshed before the upload kind is chosen.
        apiService.getS3Token()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(S3DataExtractor)
            .subscribe({
                developerAuthenticationProvider.setIdentityId(it.IdentityId)
                developerAuthenticationProvider.setToken(it.Token)
                developerAuthenticationProvider.refresh()
                // Only mp4 paths take the video upload; every other path goes to startAudioUpload.
                if (getMediaType(filePath) == MessageTypes.VIDEO.value) startVideoUpload(withId, filePath)
                else startAudioUpload(withId, filePath, deleteAfter)
            }, {
                Timber.e("getS3Token error: $it")
                // The progress bar is turned off here only when the token request fails. On
                // success it stays on until the upload or the send finishes.
                progressBarVisibilityPublihSubsject.onNext(false)
            })
            .addTo(compositeDisposable)
    }

    private fun startAudioUpload(withId: String, filePath: String, deleteAfter: Boolean) {
        // The key joins a random UUID, the user id and .m4a. The same key is later sent as the
        // message's fileKey.
        val fileName = UUID.randomUUID().toString() + preferenceProvider.getUserId() + ".m4a"
        val retriever = MediaMetadataRetriever()
        // The duration metadata is in milliseconds and is turned into seconds: 12500 gives 12.5,
        // and missing metadata gives 0.0. The retriever is released even if setDataSource throws.
        val duration = try {
            retriever.setDataSource(filePath)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toDouble() ?: 0.0) / 1000.0
        } finally {
            retriever.release()
        }
        transferUtility.upload("hola-message-audio", fileName, File(filePath), CannedAccessControlList.PublicRead)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    // On COMPLETED the message is sent first, then the local file is deleted if
                    // asked. The progress bar is left to sendMessage, which turns it off.
                    if (state == TransferState.COMPLETED) {
                        sendAudioMessage(withId, fileName, duration)
                        if (deleteAfter) File(filePath).delete()
                    } else if (state == TransferState.FAILED) {
                        progressBarVisibilityPublihSubsject.onNext(false)
                    }
                }

                // Audio upload progress is not reported.
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                // An error only hides the progress bar; the local file is kept even when
                // deleteAfter is true.
                override fun onError(id: Int, ex: Exception) {
                    Timber.d("audio upload error: $id")
                    progressBarVisibilityPublihSubsject.onNext(false)
                }
            })
    }

    /**
     * The thumbnail goes first; its listener starts the video, whose listener sends the message.
     */
    private fun startVideoUpload(withId: String, filePath: String) {
        // The video and its thumbnail share one stem of UUID plus user id: stem.mp4 and
        // stem-thumbnail.jpeg.
        val uuid = UUID.randomUUID().toString() + preferenceProvider.getUserId()
        val fileName = "$uuid.mp4"
        val thumbnailTitle = "$uuid-thumbnail.jpeg"
        // The size is passed as IntRefs to VideoTransferListener, which sends it with the video
        // message.
        val width = Ref.IntRef()
        val height = Ref.IntRef()
        val mmr = MediaMetadataRetriever()
        // The thumbnail is written to the cache directory of the given context, or of the app when
        // no context was given.
        val thumbnail = File((context ?: HolaApp.appInstance).cacheDir, thumbnailTitle)
        try {
            mmr.setDataSource(filePath)
            // Missing metadata counts as 0, so an unreadable entry gives rotation 0 and a size of
            // 0 x 0.
            val rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
            val videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            // Rotated videos report swapped dimensions
            width.element = if (rotation == 90 || rotation == 270) videoHeight else videoWidth
            // For example, a 1920x1080 recording with rotation 90 is stored as width 1080 and
            // height 1920.
            height.element = if (rotation == 90 || rotation == 270) videoWidth else videoHeight
            // The frame at time 0 is saved as a JPEG at quality 80. If no frame comes back, the
            // file is not written, but the upload below still uses its path.
            mmr.getFrameAtTime(0)?.let { bitmap ->
                FileOutputStream(thumbnail).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            }
        } finally {
            mmr.release()
        }
        // The observer is held in an ObjectRef so ThumbnailTransferListener, which is built after
        // the upload starts, can reach it.
        val uploadObserver = Ref.ObjectRef<TransferObserver>()
        uploadObserver.element = transferUtility.upload("hola-message-video", thumbnailTitle, thumbnail, CannedAccessControlList.PublicRead)
        uploadObserver.element.setTransferListener(
            ThumbnailTransferListener(uploadObserver, this, fileName, filePath, VideoTransferListener(this, withId, fileName, width, height))
        )
    }
}
