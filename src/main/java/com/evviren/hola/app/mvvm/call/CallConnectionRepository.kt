/*
 * Runs one side of a WebRTC video call: it builds a PeerConnectionFactory with local camera and
 * microphone tracks, then on each MATCH state builds a peer connection and exchanges SDP
 * offer/answer and ICE candidates through a CandidateProvider. Control flows through the `state`
 * PublishSubject, which the init block subscribes to, so emitting MATCH runs startMatchAction.
 * createConnectionFactoryAndInitializeLocalSources must run before any MATCH, because
 * createPeerConnection dereferences peerConnectionFactory with `!!`. A SingleSubject holds back
 * offer creation and incoming offers until the new PeerConnection exists. Local and remote video
 * tracks are published both as LiveData and as Rx subjects.
 */
package com.evviren.hola.app.mvvm.call

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.CallConnectRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.base.Callback
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.provider.helper.CameraHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import timber.log.Timber

/**
 * Subclasses implement addStreamToLocalPeer, which is called for every new PeerConnection before
 * peerConnectionSubject succeeds, so local media is attached before any offer is created or an
 * incoming offer is applied.
 */
abstract class CallConnectionRepository(val matchedUserRepository: MatchedUserRepository,
                                        val cameraHelper: CameraHelper) : BaseRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * MATCH starts a new peer connection; the connection observer emits FAILED and PEER_CONNECTED
     * here. Being a PublishSubject, late subscribers do not receive earlier states.
     */
    val state = PublishSubject.create<ConnectionState>()

    val streamId = listOf("streamId")

    /**
     * The lazy choice is made on first access and then kept. startMatchAction sets viaSocket
     * before initializeCandidateProvider first reads this, so the first match decides the provider
     * type; if onClear touches it first, viaSocket is still false and a FirebaseCandidateProvider
     * is built.
     */
    internal val candidateProvider: CandidateProvider by lazy {
        if (viaSocket) SocketCandidateProvider() else FirebaseCandidateProvider()
    }

    /**
     * Used only by disposeTextureHelper, so texture helper disposal runs off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    private val mutableLocalVideoTrackLiveData = MutableLiveData<VideoTrack>()

    private val mutableRemoteVideoTrackLiveData = MutableLiveData<VideoTrack>()

    val localVideoTrackLiveData: LiveData<VideoTrack>
        get() = mutableLocalVideoTrackLiveData

    val remoteVideoTrackLiveData: LiveData<VideoTrack>
        get() = mutableRemoteVideoTrackLiveData

    /**
     * The subjects mirror the LiveData for Rx consumers, but unlike LiveData they do not replay
     * the last track to new subscribers.
     */
    val localVideoTrackSubject = PublishSubject.create<VideoTrack>()

    val remoteVideoTrackSubject = PublishSubject.create<VideoTrack>()

    /**
     * Backed by the companion object, so every instance shares one EGL context for the encoder,
     * decoder and capture texture helper.
     */
    val eglBase: EglBase
        get() = staticRootEglBase

    @Inject
    lateinit var apiService: ApiService

    private var audioSource: AudioSource? = null

    /**
     * The lateinit tracks are assigned by createVideoSource/createAudioSource and checked with
     * isInitialized before disposal, because releaseResources may run before any track exists.
     */
    lateinit var localAudioTrack: AudioTrack
        private set
    var localState: ConnectionState? = null
    lateinit var localVideoTrack: VideoTrack
        private set
    lateinit var peerConnection: PeerConnection
        private set
    var peerConnectionFactory: PeerConnectionFactory? = null
        private set
    /**
     * Replaced on every match and completed by createPeerConnection; its value is non-null only
     * once that connection exists, which onEnded relies on.
     */
    private var peerConnectionSubject: SingleSubject<PeerConnection>? = null
    private lateinit var remoteVideoTrack: VideoTrack
    var stream: MediaStream? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    protected var unifiedPlan: Boolean = false
    private var viaSocket: Boolean = false
    private var videoSource: VideoSource? = null
    /**
     * Guards against disposing the same local tracks twice: releaseResources sets it and
     * createAudioSource clears it, so createVideoSource still sees the previous value when it runs
     * first.
     */
    private var localTracksDisposed = false

    /**
     * Injection has to come first so apiService is set before any state can arrive through the
     * subscription made next.
     */
    init {
        HolaApp.appComponent.inject(this)
        listenConnectionState()
    }

    fun searchCall() {
        state.onNext(ConnectionState.SEARCH)
    }

    fun returnToCall() {
        state.onNext(ConnectionState.IN_CALL)
    }

    /**
     * The order matters: the WebRTC library is initialized, the factory is built, then the sources
     * (which need the factory) are created, capture starts, and only then is the finished local
     * track published.
     */
    fun createConnectionFactoryAndInitializeLocalSources() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(HolaApp.appInstance).createInitializationOptions()
        )
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options())
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
            .createPeerConnectionFactory()
        createVideoSource()
        createAudioSource()
        startCameraCapture()
        mutableLocalVideoTrackLiveData.postValue(localVideoTrack)
        localVideoTrackSubject.onNext(localVideoTrack)
    }

    fun startCameraCapture() {
        cameraHelper.startCapture(preferenceProvider.getVideoCallCameraResolutions())
    }

    /**
     * Sources are nulled after disposal so a repeat call does nothing to them, and the texture
     * helper is disposed asynchronously.
     */
    fun releaseResources() {
        videoSource?.dispose()
        videoSource = null
        audioSource?.dispose()
        audioSource = null
        disposeTextureHelper()
        if (this::localVideoTrack.isInitialized && !localTracksDisposed) {
            localVideoTrack.dispose()
        }
        if (this::localAudioTrack.isInitialized && !localTracksDisposed) {
            localAudioTrack.dispose()
        }
        localTracksDisposed = true
    }

    /**
     * Fire-and-forget notification for the given call id; the subscription is kept in the
     * inherited compositeDisposable.
     */
    fun callConnect(callId: String) {
        compositeDisposable.add(apiService.callConnect(CallConnectRequest(callId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                {
                }
            ))
    }

    abstract fun addStreamToLocalPeer()

    /**
     * Every state is stored in localState, but only MATCH triggers work. runCatching keeps an
     * exception (for example from a `!!` on a missing match or factory) from reaching RxJava,
     * which would otherwise end this subscription and ignore all later states.
     */
    private fun listenConnectionState() {
        state.subscribe({ connectionState ->
            localState = connectionState
            if (localState == ConnectionState.MATCH) {
                runCatching {
                    startMatchAction()
                }.onFailure {
                    Timber.e(it)
                }
            }
        }, {

        })
    }

    /**
     * A fresh subject is created first so that the subscriptions made in
     * initializeCandidateProvider wait for this match's connection. The flags are read before the
     * candidateProvider is first accessed, and createPeerConnection then completes the subject.
     */
    private fun startMatchAction() {
        peerConnectionSubject = SingleSubject.create()
        viaSocket = matchedUserRepository.viaSocket
        unifiedPlan = matchedUserRepository.isUnifiedPlan
        initializeCandidateProvider()
        createPeerConnection()
    }

    /**
     * Callbacks are installed before registerSelf, so signalling that arrives right after
     * registration is routed. Registration is skipped when selfUserId is null, and `match!!`
     * throws if there is no match, which the listener's runCatching logs.
     */
    private fun initializeCandidateProvider() {
        candidateProvider.offerCallBack = Callback { sessionDescription ->
            receiveOffer(sessionDescription)
        }
        candidateProvider.answerCallBack = Callback { answer ->
            receiveAnswer(answer)
        }
        candidateProvider.candidateCallBack = Callback { iceCandidate ->
            addCandidate(iceCandidate)
        }
        matchedUserRepository.selfUserId?.let {
            candidateProvider.registerSelf(
                matchedUserRepository.match!!.callId,
                it,
                matchedUserRepository.remoteUserId
            )
        }
        // Only the caller offers. A SingleSubject replays success to late subscribers, so the
        // offer is created whether the connection is built before or after this subscription.
        if (matchedUserRepository.isCallerSelf) {
            peerConnectionSubject!!.subscribe({
                createOffer()
            }, {

            })
        }
    }

    /**
     * Any previous connection is disposed before it is replaced, so a second MATCH does not leave
     * the old one running.
     */
    private fun createPeerConnection() {
        if (this::peerConnection.isInitialized) {
            peerConnection.dispose()
        }
        peerConnection =
            peerConnectionFactory!!.createPeerConnection(getRTCConfig(), getPeerConnectionObserver())!!
        addStreamToLocalPeer()
        // Completing the subject releases the pending createOffer subscription on the caller side
        // and any receiveOffer waiting on it.
        peerConnectionSubject!!.onSuccess(peerConnection)
    }

    /**
     * An offer is created, set as the local description, and sent to the peer only after it has
     * been set successfully; both directions of audio and video are requested.
     */
    private fun createOffer() {
        val sdpConstraints = MediaConstraints()
        sdpConstraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        sdpConstraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        peerConnection.createOffer(object : CallSdpObserver("localSetLocalDesc") {
            override fun onCreateSuccess(p0: SessionDescription?) {
                super.onCreateSuccess(p0)
                peerConnection.setLocalDescription(object : CallSdpObserver("localSetLocalDesc") {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        candidateProvider.sendLocalSdpData(p0!!)
                    }
                }, p0)
            }
        }, sdpConstraints)
    }

    /**
     * An offer can arrive before createPeerConnection finishes, so applying it waits on
     * peerConnectionSubject; once it is applied, the answer is produced. `!!` throws if no match
     * has started yet.
     */
    private fun receiveOffer(sessionDescription: SessionDescription) {
        peerConnectionSubject!!.subscribe({
            peerConnection.setRemoteDescription(object : SdpObserver {
                override fun onSetFailure(p0: String?) {
                    Timber.w("receiveOffer: remote session description onSetFailure")
                }

                override fun onSetSuccess() {
                    Timber.d("receiveOffer: remote session description onSetSuccess")
                    createAnswerAfterReceiveOffer()
                }

                override fun onCreateSuccess(p0: SessionDescription?) {
                    Timber.w("receiveOffer: remote sdp onCreateSuccess")
                }

                override fun onCreateFailure(p0: String?) {
                    Timber.w("receiveOffer: remote sdp onCreateFailure")
                }

            }, sessionDescription)
        }, {

        })
    }

    /**
     * The answer goes through the same create → setLocalDescription → send sequence as the offer
     * and is sent only after the local description is accepted.
     */
    internal fun createAnswerAfterReceiveOffer() {
        peerConnection.createAnswer(object : SdpObserver {
            override fun onSetSuccess() {

            }

            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                Timber.d("remote session description onCreateSuccess")
                peerConnection.setLocalDescription(object : SdpObserver {
                    override fun onSetFailure(p0: String?) {
                        Timber.w("local session description onSetFailure")
                    }

                    override fun onSetSuccess() {
                        Timber.d("local session description onSetSuccess")
                        if (sessionDescription != null) {
                            candidateProvider.sendLocalSdpData(sessionDescription)
                        } else {
                            Timber.w("Session description is null")
                        }
                    }

                    override fun onCreateSuccess(p0: SessionDescription?) {
                        Timber.d("local session description onCreateSuccess")
                    }

                    override fun onCreateFailure(p0: String?) {
                        Timber.w("local session description onCreateFailure")
                    }

                }, sessionDescription)
            }

            override fun onCreateFailure(p0: String?) {

            }

            override fun onSetFailure(p0: String?) {

            }
        }, MediaConstraints())
    }

    /**
     * Unlike receiveOffer, this uses the current peerConnection directly without waiting; on the
     * offering side that connection already exists, because the offer was created from it.
     */
    private fun receiveAnswer(sessionDescription: SessionDescription) {
        peerConnection.setRemoteDescription(object : SdpObserver {
            override fun onSetFailure(p0: String?) {
                Timber.w("receiveAnswer: remote sdp onSetFailure")
            }

            override fun onSetSuccess() {
                Timber.w("receiveAnswer: remote sdp onSetSuccess")
            }

            override fun onCreateSuccess(p0: SessionDescription?) {
                Timber.w("receiveAnswer: remote sdp onCreateSuccess")
            }

            override fun onCreateFailure(p0: String?) {
                Timber.w("receiveAnswer: remote sdp onCreateFailure")
            }

        }, sessionDescription)
    }

    /**
     * Candidates are added to whichever connection is current; peerConnection is lateinit, so a
     * candidate arriving before the first connection exists throws.
     */
    private fun addCandidate(candidate: IceCandidate) {
        peerConnection.addIceCandidate(candidate)
    }

    /**
     * Everything from a previous call is disposed before it is rebuilt: the texture helper, the
     * video source and the local video track.
     */
    private fun createVideoSource() {
        disposeTextureHelper()
        surfaceTextureHelper =
            SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
        if (videoSource != null) {
            videoSource!!.dispose()
        }
        // The capturer is attached to the new source through its capturerObserver, so frames from
        // cameraHelper feed this source.
        videoSource = peerConnectionFactory!!.createVideoSource(cameraHelper.isScreenCast())
        cameraHelper.initializeVideoCapturer(
            surfaceTextureHelper,
            HolaApp.appInstance,
            videoSource?.capturerObserver
        )
        if (this::localVideoTrack.isInitialized && !localTracksDisposed) {
            localVideoTrack.dispose()
        }
        localVideoTrack = peerConnectionFactory!!.createVideoTrack("ARDAMSv0", videoSource)
    }

    private fun createAudioSource() {
        val audioConstraints = MediaConstraints()
        if (audioSource != null) {
            audioSource!!.dispose()
        }
        audioSource = peerConnectionFactory!!.createAudioSource(audioConstraints)
        if (this::localAudioTrack.isInitialized && !localTracksDisposed) {
            localAudioTrack.dispose()
        }
        localAudioTrack = peerConnectionFactory!!.createAudioTrack("ARDAMSa0", audioSource)
        // Cleared here because fresh tracks now exist, so a later releaseResources will dispose
        // them.
        localTracksDisposed = false
    }

    /**
     * The field is cleared before the asynchronous dispose, so createVideoSource can assign a new
     * helper at once without the pending job touching it; disposal errors are logged rather than
     * thrown.
     */
    private fun disposeTextureHelper() {
        val helper = surfaceTextureHelper
        surfaceTextureHelper = null
        scope.launch(Dispatchers.IO) {
            runCatching {
                helper?.dispose()
            }.getOrElse {
                Timber.e(it)
            }
        }
    }

    /**
     * Plan B or Unified Plan semantics follow the matched user's flag. TCP candidates are
     * disabled, all media is bundled on one transport with RTCP multiplexing required, gathering
     * continues after the initial pass, and an ECDSA certificate is used.
     */
    private fun getRTCConfig(): PeerConnection.RTCConfiguration {
        val rtcConfig = PeerConnection.RTCConfiguration(matchedUserRepository.iceServers)
        Timber.d("Is Unified Plan Enabled: $unifiedPlan")
        if (unifiedPlan) {
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        } else {
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.PLAN_B
        }
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        rtcConfig.continualGatheringPolicy =
            PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA
        return rtcConfig
    }

    private fun getPeerConnectionObserver(): PeerConnection.Observer {
        return object : CallPeerConnectionObserver("localPeerCreation") {
            override fun onIceCandidate(candidate: IceCandidate) {
                super.onIceCandidate(candidate)
                // Candidates with a null or empty sdpMid are not sent to the peer.
                if (!candidate.sdpMid.isNullOrEmpty()) {
                    candidateProvider.sendCandidate(candidate)
                }
            }

            override fun onAddStream(mediaStream: MediaStream) {
                super.onAddStream(mediaStream)
                // Under Plan B, remote media arrives through onAddStream; under Unified Plan it
                // arrives through onTrack, so each mode handles the remote track on exactly one
                // path.
                if (!unifiedPlan) {
                    Timber.d("Stream array size: " + mediaStream.videoTracks.size)
                    setRemoteTrack(mediaStream)
                }
            }

            override fun onTrack(transceiver: RtpTransceiver?) {
                super.onTrack(transceiver)
                if (unifiedPlan && transceiver != null) {
                    if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                        setRemoteTrack(transceiver.receiver.track() as VideoTrack)
                    }
                }
            }

            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                super.onIceConnectionChange(iceConnectionState)
                Timber.d("Ice connection changed: ${iceConnectionState.name}")
                // An ICE failure records a "drop_connection" event and emits FAILED, which the
                // state listener stores in localState.
                if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                    EventManager.sendEvent("drop_connection")
                    state.onNext(ConnectionState.FAILED)
                }
            }

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                super.onConnectionChange(newState)
                Timber.d("Connection State: $newState")
                // Only the CONNECTED state is forwarded, as PEER_CONNECTED.
                if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                    onPeerConnected()
                }
            }
        }
    }

    /**
     * Only the first video track of the stream is used; for a stream with no video tracks, null is
     * posted to the LiveData only, and the subject emits nothing.
     */
    private fun setRemoteTrack(stream: MediaStream) {
        if (stream.videoTracks.size > 0) {
            LogManager.crashlyticsLog(
                Log.INFO,
                javaClass.name,
                "gotRemoteStream: Stream received."
            )
            remoteVideoTrack =
                stream.videoTracks[0]
            mutableRemoteVideoTrackLiveData.postValue(remoteVideoTrack)
            remoteVideoTrackSubject.onNext(remoteVideoTrack)
        } else {
            LogManager.crashlyticsLog(
                Log.INFO,
                javaClass.name,
                "gotRemoteStream: Video track array is empty."
            )
            mutableRemoteVideoTrackLiveData.postValue(null)
        }
    }

    /**
     * The null branch posts only to the LiveData, because an RxJava subject cannot emit null.
     */
    private fun setRemoteTrack(videoTrack: VideoTrack?) {
        if (videoTrack != null) {
            LogManager.crashlyticsLog(
                Log.INFO,
                javaClass.name,
                "gotRemoteTrack: Track received."
            )
            remoteVideoTrack = videoTrack
            mutableRemoteVideoTrackLiveData.postValue(remoteVideoTrack)
            remoteVideoTrackSubject.onNext(remoteVideoTrack)
        } else {
            LogManager.crashlyticsLog(
                Log.INFO,
                javaClass.name,
                "gotRemoteTrack: Video track is null."
            )
            mutableRemoteVideoTrackLiveData.postValue(null)
        }
    }

    private fun onPeerConnected() {
        state.onNext(ConnectionState.PEER_CONNECTED)
    }

    /**
     * The subject's value is non-null only after createPeerConnection succeeded, so these checks
     * skip teardown when no connection was built for the current match. Under Unified Plan every
     * transceiver's sender is removed; under Plan B the stream is removed if one was set. The
     * connection is then closed and the remote view cleared.
     */
    fun onEnded() {
        if (unifiedPlan) {
            if (peerConnectionSubject != null && peerConnectionSubject!!.value != null) {
                val transceivers = peerConnection.transceivers
                for (transceiver in transceivers) {
                    peerConnection.removeTrack(transceiver.sender)
                }
            }
        } else {
            if (stream != null && peerConnectionSubject != null && peerConnectionSubject!!.value != null) {
                peerConnectionSubject!!.value!!.removeStream(stream)
            }
        }
        peerConnectionSubject?.value?.close()
        mutableRemoteVideoTrackLiveData.postValue(null)
    }

    /**
     * Clears the candidate provider as well; this builds it through the lazy initializer if it was
     * never used.
     */
    override fun onClear() {
        super.onClear()
        candidateProvider.onClear()
    }

    companion object {
        /**
         * Created once when the class is loaded and shared by every repository instance through
         * eglBase.
         */
        var staticRootEglBase: EglBase = EglBase.create()
    }

}
