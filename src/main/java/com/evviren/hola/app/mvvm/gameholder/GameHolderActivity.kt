/*
 * Hosts a game screen against one rival user. It reads the game settings from the launching
 * intent, then loads the signed-in user, the rival's profile and the rival's follow status as a
 * chain of reactive steps, and adds the game fragment only at the end of that chain. Any error
 * along the chain closes the activity. The activity also supplies chat dependencies: it opens
 * translations, the photo slider or the gift list as overlays in a shared container, or starts the
 * story player, and every navigation getter returns null.
 */
package com.evviren.hola.app.mvvm.gameholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.databinding.ActivityGameHolderBinding
import com.evviren.hola.app.handlers.CoinPurchaseHandler
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatGiftsFragment
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.PrivatePhotoSliderFragment
import com.evviren.hola.app.mvvm.chat.RemoteUser
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.translations.TranslationsFragment

import io.reactivex.rxkotlin.addTo

class GameHolderActivity : BaseActivity<GameHolderViewModel>(),
    CoinPurchaseHandler,
    ChatDependencyProvider {

    /**
     * Null or empty means a new game; otherwise it names an existing game to open.
     */
    private var gameId: String? = null
    /**
     * These lateinit fields are set only by handleExtras. Reading one before handleExtras has
     * found all three keys throws.
     */
    private lateinit var gameType: String
    private lateinit var gameMode: String
    private lateinit var rivalId: String
    private var gameEnded = false

    /**
     * Created lazily, so the chat repository it shares with the chat provider is built on first
     * use.
     */
    override val viewModel: GameHolderViewModel by lazy {
        GameHolderViewModel(
            chatRepository
        )
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityGameHolderBinding> by lazy {
        ActivityViewModelBinder<ActivityGameHolderBinding>(this, R.layout.activity_game_holder, BR.viewModel)
    }

    private val chatRepo: ChatRepository by lazy { ChatRepository(applicationContext) }

    override val chatRepository: ChatRepository
        get() = chatRepo

    private val remoteUserRepo: RemoteUser by lazy { RemoteUser() }

    override val remoteUser: RemoteUser
        get() = remoteUserRepo

    /**
     * Created eagerly with the activity, unlike the lazy repositories above.
     */
    override val callRequestRepository = CallRequestRepository()

    companion object {

        // Launches a game without a game id, which makes onRemoteRepositoryReady pick the new-game
        // fragment. The ended flag is passed through to that fragment.
        fun start(
            context: Context,
            gameType: String,
            gameMode: String,
            opponentId: String,
            gameEnded: Boolean = false
        ) {
            val intent = Intent(
                context,
                GameHolderActivity::class.java
            )
            intent.putExtra("game_type", gameType)
            intent.putExtra("game_mode", gameMode)
            intent.putExtra("withId", opponentId)
            intent.putExtra("endedGame", gameEnded)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)

        }

        // Launches an existing game by id. No ended flag is sent, so handleExtras reads it as
        // false.
        fun start(
            context: Context,
            gameId: String,
            gameType: String,
            gameMode: String,
            opponentId: String
        ) {
            val intent = Intent(
                context,
                GameHolderActivity::class.java
            )
            intent.putExtra("game_id", gameId)
            intent.putExtra("game_type", gameType)
            intent.putExtra("game_mode", gameMode)
            intent.putExtra("withId", opponentId)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)

        }

        // Logs the call before starting the activity; a null intent is ignored
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the subscriptions below can fire, because they read rivalId.
        handleExtras()

        // Step 1 of the chain, which starts when onViewModelCreated asks for the self user id.
        // Once the self user arrives, the rival's profile is requested.
        chatRepo.getSelfUserPublishSubject()
            .subscribe({ user ->
                viewModel.getRemoteUser(rivalId)
            }, {
                finish()
            })
            .addTo(compositeDisposable)

        // Step 2: copies the rival's profile into remoteUserRepo, then requests follow info. The
        // rival's photo must be non-null here, since the double-bang operator throws on null.
        chatRepo.getRemoteUserPublishSubject()
            .subscribe({ user ->
                remoteUserRepo.remoteUserId = user.id
                remoteUserRepo.remoteUserProfilePictureUrl = user.photo!!.url
                remoteUserRepo.remoteUserName = user.username
                remoteUserRepo.remoteUserGender = user.gender
                viewModel.getFollowInfo(rivalId)
            }, {
                finish()
            })
            .addTo(compositeDisposable)

        // Step 3: stores the follow state. The game fragment is added only once remoteUserRepo
        // reports itself fully initialized.
        chatRepo.getFollowInfoPublishSubject()
            .subscribe({ remoteFollowing ->
                remoteUserRepo.isRemoteFollowing = remoteFollowing
                if (remoteUserRepo.isInitialized()) {
                    onRemoteRepositoryReady()
                }
            }, {
                finish()
            })
            .addTo(compositeDisposable)
    }

    private fun onRemoteRepositoryReady() {
        // For example, an intent from the first start overload has no game_id extra, so gameId is
        // null and the four-argument newInstance is used.
        val gameHolderFragment = if (gameId.isNullOrEmpty()) {
            GameHolderFragment.newInstance(gameType, gameMode, rivalId, gameEnded)
        } else {
            GameHolderFragment.newInstance(gameId!!, gameType, gameMode, rivalId, gameEnded)
        }
        // Uses add, not replace, and records a back-stack entry, so Back pops the game fragment.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_game, gameHolderFragment,GameHolderFragment::class.simpleName
            )
            .addToBackStack(GameHolderFragment::class.simpleName)
            .commit()
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        viewModel.getSelfUserId()
    }

    /**
     * Builds a new ResourceManager on every access.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(this)

    override fun navigateToPhotoReaction(userId: String, photoId: String) {
        ProfileActivity.startWithChatResult(this, userId, photoId)
    }

    override fun linkifyText(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
    }

    override fun getGameNavigation(gameType: String, remoteUserId: String, gameMode: String): SiblingFragmentNavigation? {
        return null
    }

    /**
     * Commits the overlay itself and returns null, so callers get no navigation object back. The
     * same pattern is used by the photo slider and gift list getters.
     */
    override fun getTranslationOptionNavigation(): SiblingFragmentNavigation? {
        supportFragmentManager.beginTransaction().let {
            it.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_out_down,
                R.anim.slide_in_up,
                R.anim.slide_out_down
            )
            it.add(
                R.id.other_fragments_container,
                TranslationsFragment(),TranslationsFragment::class.simpleName
            )
                .addToBackStack(TranslationsFragment::class.simpleName)
                .commit()
        }
        return null
    }

    override fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation? {
        return null
    }

    /**
     * The bundle keys media_type and media_url are what PrivatePhotoSliderFragment.newInstance
     * receives.
     */
    override fun getPhotoSliderNavigation(mediaType: String, mediaUrl: String): SiblingFragmentNavigation? {
        val bundle = Bundle().apply {
            putString("media_type", mediaType)
            putString("media_url", mediaUrl)
        }
        supportFragmentManager.beginTransaction().let {
            it.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_out_down,
                R.anim.slide_in_up,
                R.anim.slide_out_down
            )
            it.add(
                R.id.other_fragments_container,
                PrivatePhotoSliderFragment.newInstance(bundle),PrivatePhotoSliderFragment::class.simpleName
            )
                .addToBackStack(PrivatePhotoSliderFragment::class.simpleName)
                .commit()
        }
        return null
    }

    override fun getStoryPlayerNavigation(userId: String, storyId: String): SiblingFragmentNavigation? {
        SinglePersonStoryHolderActivity.startStoryPlayer(this, userId, storyId)
        return null
    }

    /**
     * Unlike the other overlays, this one has no fragment tag, a null back-stack name and no
     * custom animations.
     */
    fun getChatGiftListNavigation(): SiblingFragmentNavigation? {
        supportFragmentManager.beginTransaction().let {
            it.add(
                R.id.other_fragments_container,
                ChatGiftsFragment.newInstance()
            )
                .addToBackStack(null)
                .commit()
        }
        return null
    }

    override val recyclerView: RecyclerView
        get() = findViewById(R.id.fragment_call_chat_recyclerview)

    override val isConversationChat: Boolean
        get() = true


    /**
     * Removes every fragment, using commitAllowingStateLoss so the removal does not fail after
     * state has been saved. It then re-reads the intent extras. The game fragment is not added
     * again here.
     */
    override fun onSuccessfullCoinPurchase() {
        for (fragment in supportFragmentManager.fragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        handleExtras()
    }

    /**
     * Fields change only when all three required keys are present. Otherwise they keep their
     * previous values.
     */
    fun handleExtras() {

        val extras = intent?.extras
        if (extras != null) {
            if (extras.containsKey("game_type") && extras.containsKey("game_mode") && extras.containsKey("withId")
            ) {
                gameType = extras.getString("game_type")!!
                gameMode = extras.getString("game_mode")!!
                // getString returns null when the key is absent, which is expected for launches
                // from the first start overload.
                gameId = extras.getString("game_id")
                rivalId = extras.getString("withId")!!
                // getBoolean defaults to false when endedGame is absent.
                gameEnded = extras.getBoolean("endedGame")
            }
        }
    }
}
