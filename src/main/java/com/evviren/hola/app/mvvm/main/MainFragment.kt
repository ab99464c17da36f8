/*
 * Hosts the app's five main tabs in a ViewPager and keeps it in step with a bottom navigation bar
 * both ways: swiping selects the matching menu item, and tapping an item moves the pager. Socket
 * push streams feed badge counts onto the settings, conversations and games items and into the
 * games page, update the stored user's gender, and restart the app on a forced logout. Each page
 * change is passed to every page that implements ViewPagerFocusChangeListener, and to an analytics
 * event for the first two tabs. Subscriptions made in onViewCreated are cleared in onDestroyView,
 * so they last only as long as the view.
 */
package com.evviren.hola.app.mvvm.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GenderChangeResponse
import com.evviren.hola.app.data.network.socket.response.UnreadNotificationResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentMainBinding
import com.evviren.hola.app.extensions.restoredPages
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.conversations.ConversationsFragment
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.games.GamesFragment
import com.evviren.hola.app.mvvm.main.calls.CallsFragment
import com.evviren.hola.app.mvvm.settings.SettingsFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.service.NotificationUtils

import io.reactivex.disposables.CompositeDisposable

import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

import timber.log.Timber

class MainFragment : BaseFragment(), MainFragmentDependencyProvider, DIAware {

    // dependencies
    override val di by di()
    /**
     * Both delegates resolve from the Kodein container on first access, not at construction.
     */
    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    // ui elements
    private lateinit var bottomNavigationMenuView: BottomNavigationMenuView
    /**
     * Created once per fragment instance and reattached when the view is recreated, so the page
     * fragments outlive the view.
     */
    private var mainViewPagerAdapter: MainViewPagerAdapter? = null

    // others
    private val socketCompositeDisposable = CompositeDisposable()

    /**
     * The settings badge shows the sum of these two counts; each stream stores its own value and
     * adds the other's last one, e.g. 3 profile views then 2 gifts show 5.
     */
    private var profileViewCount: Int = 0
    private var giftCount: Int = 0
    /**
     * Page applied in onViewCreated; navigateToRecentGamesMyTurn sets it to GAMES_TAB_POSITION
     * when the view does not exist yet.
     */
    private var initialItemPosition: Int = 0

    // Track if notification permission was requested in this session
    private var notificationPermRequested = false

    /**
     * Index equals page position, so this order must match the page list in onViewCreated and the
     * tab constants in the companion object.
     */
    var fragmentKeyMap = listOf(
        R.id.action_main,
        R.id.action_discover,
        R.id.action_games,
        R.id.action_conversation,
        R.id.action_settings
    )

    // view binding
    private var _binding: FragmentMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and the options-menu flag are set up only the first time; later view
        // creations reuse the existing adapter.
        if (mainViewPagerAdapter == null) {
            // A recreated fragment's child manager holds the restored pages, which are the ones shown.
            val list = childFragmentManager.restoredPages(arrayListOf<Fragment>(
                CallsFragment(), DiscoverMainFragment(), GamesFragment(), ConversationsFragment(), SettingsFragment()
            ))
            mainViewPagerAdapter = MainViewPagerAdapter(childFragmentManager, list)
            setHasOptionsMenu(true)
        }
        binding.flMain.adapter = mainViewPagerAdapter
        // With five pages, a limit of 4 keeps every page alive, which the
        // fragments[GAMES_TAB_POSITION] lookups rely on.
        binding.flMain.offscreenPageLimit = 4
        // Defaults to 0, the calls tab, unless a games navigation arrived before the view existed.
        binding.flMain.currentItem = initialItemPosition
        // Each ViewPagerFocusChangeListener page is told whether it is the current one; only the
        // page now shown gets true.
        notifyPageChange(binding.flMain.currentItem)

        // The menu view is the BottomNavigationView's first child; badges are added into its item
        // views, which are looked up by menu id.
        bottomNavigationMenuView = binding.bnvHola.getChildAt(0) as BottomNavigationMenuView

        binding.flMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Request notification permission once per session
                val context = requireContext()
                // The prompt runs on a page selection, not on the first display, and the flag is
                // per fragment instance, so a new instance can ask again.
                if (!HolaAppUtils.areNotificationsEnabled(context)) {
                    if (!notificationPermRequested) {
                        notificationPermRequested = true
                        requestNotificationPermission()
                    }
                }
                // Selecting the item also fires the navigation listener, which maps the id back to
                // this same position.
                binding.bnvHola.selectedItemId = fragmentKeyMap.get(position)
                notifyPageChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        setNavigationClickListener()
        initializeObservers()
    }

    private fun requestNotificationPermission() {
        val context = requireContext()
        // When isLeastTiramisu() holds and no rationale is due, the system dialog is requested;
        // otherwise, if isLeastO() holds, the app's own settings dialog opens; if neither holds,
        // nothing is shown.
        if (AndroidUtil.isLeastTiramisu() && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // Let the system show the permission dialog
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 7001)
        } else if (AndroidUtil.isLeastO()) {
            // Otherwise show our own settings dialog
            NotificationUtils.showNotificationSettingsDialog(context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the notification screen switches to the calls tab and starts a
        // random call.
        if (requestCode == IntentCodes.NOTIFICATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            navigateBetweenTabs(START_CALL_TAB_POSITION)
            RandomCallActivity.start(requireContext())
        }
    }

    /**
     * The event is sent first, then the loop runs; for position 2, page 2 gets true and pages 0,
     * 1, 3 and 4 get false. Errors are logged, not thrown, so a failing page never crashes the
     * pager callback.
     */
    private fun notifyPageChange(position: Int) {
        sendDisplayEvent(position)
        try {
            val fragments = mainViewPagerAdapter!!.fragments
            val size = fragments.size
            for (i in 0 until size) {
                if (mainViewPagerAdapter!!.getItem(i) is ViewPagerFocusChangeListener) {
                    (mainViewPagerAdapter!!.getItem(i) as ViewPagerFocusChangeListener).onCurrentFragmentChanged(position == i)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun initializeObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view; null values are
        // ignored.
        SharedLiveData.navigateToRecentGamesMyTurnLiveData.observe(viewLifecycleOwner) {
            Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurnLiveData.observe")
            if (it != null) {
                navigateToRecentGamesMyTurn()
            }
        }
        // No scheduler is set, so these callbacks run on whichever thread pushes into each
        // subject.
        socketCompositeDisposable.add(SocketSubjects.profileViewCountPublishSubject.subscribe { profileViewCount: Int ->
            this.profileViewCount = profileViewCount
            attachNotificationBadge(profileViewCount + giftCount, R.id.action_settings)
        })
        socketCompositeDisposable.add(SocketSubjects.giftCountPublishSubject.subscribe { giftCount: Int ->
            this.giftCount = giftCount
            attachNotificationBadge(giftCount + profileViewCount, R.id.action_settings)
        })
        socketCompositeDisposable.add(SocketSubjects.unreadMessagesCountPublishSubject.subscribe { chatCount: Int ->
            attachNotificationBadge(chatCount, R.id.action_conversation)
        })
        // Reads the stored user, changes only the gender and writes it back; with no stored user
        // nothing happens.
        socketCompositeDisposable.add(SocketSubjects.genderChangePublishSubject.subscribe { response: GenderChangeResponse ->
            preferenceProvider.getUser()?.let {
                it.gender = response.gender
                preferenceProvider.setUser(it)
            }
        })
        // The same count feeds both the games menu badge and GamesFragment's own badge.
        socketCompositeDisposable.add(SocketSubjects.yourTurnCountPublishSubject.subscribe { noOfYourTurns: Int ->
            attachNotificationBadge(noOfYourTurns, R.id.action_games)
            attachNotificationBadgeToRecentTab(noOfYourTurns)
        })
        // On error the count is reset to 0, and under RxJava rules the error also ends this
        // subscription. postValue can be called from any thread.
        socketCompositeDisposable.add(
            SocketSubjects.unreadNotificationCountPublishSubject
                .subscribe(
                    { response: UnreadNotificationResponse ->
                        SharedLiveData.inAppNotificationCountLiveData.postValue(response.count)
                    }
                ) { e: Throwable ->
                    Timber.e("No notification information in the socket connection!")
                    SharedLiveData.inAppNotificationCountLiveData.postValue(0)
                }
        )

        // Non-forced events, and forced ones arriving while the app is in the background, are
        // ignored here.
        socketCompositeDisposable.add(SocketSubjects.logoutPublishSubject.subscribe { forced: Boolean ->
            // Log out and restart the app when a forced logout arrives while in the foreground
            if (forced && !HolaApp.isAppInBackground) {
                socketManager.disconnectSocket()
                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()
                SplashActivity.restartApp(requireContext())
            }
        })


    }

    /**
     * Relies on page 2 being a GamesFragment; a wrong cast or a missing adapter is logged instead
     * of thrown.
     */
    private fun attachNotificationBadgeToRecentTab(noOfYourTurns: Int) {
        try {
            val fragments = mainViewPagerAdapter!!.fragments
            val fragment = fragments[GAMES_TAB_POSITION] as GamesFragment
            fragment.attachNotificationBadge(noOfYourTurns)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A count above 0 inflates a fresh badge with that number, e.g. 5 shows "5", after removing
     * any earlier badge so pushes never stack; 0 or less removes the badge.
     */
    private fun attachNotificationBadge(noOfUnreadMessage: Int, menuId: Int) {
        try {
            val itemView = bottomNavigationMenuView.findViewById<BottomNavigationItemView>(menuId)
            if (noOfUnreadMessage > 0) {
                // The menu view is passed only to get layout params; the badge is attached to the
                // item view below.
                val badgeLayout = LayoutInflater.from(context).inflate(
                    R.layout.menu_item_notification, bottomNavigationMenuView, false
                )
                val textView = badgeLayout.findViewById<TextView>(R.id.badge_textView)
                textView.text = noOfUnreadMessage.toString()
                itemView.removeView(itemView.findViewById(R.id.menu_item_notification_layout))
                itemView.addView(badgeLayout)
            } else {
                if (itemView.findViewById<View?>(R.id.menu_item_notification_layout) != null) {
                    itemView.removeView(itemView.findViewById(R.id.menu_item_notification_layout))
                }
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_hola_bottom_navigation_view, menu)
        menu.findItem(R.id.action_settings)

    }

    /**
     * Listeners and subscriptions go before the binding is nulled, so no callback can reach it
     * afterwards; clear() rather than dispose() keeps the container usable for the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        binding.flMain.clearOnPageChangeListeners()
        socketCompositeDisposable.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun setNavigationClickListener() {
        // Unknown item ids return false, leaving the selection unchanged.
        binding.bnvHola.setOnNavigationItemSelectedListener { item: MenuItem ->
            val position = fragmentKeyMap.indexOf(item.itemId)
            if (position != -1) {
                binding.flMain.currentItem = position
                return@setOnNavigationItemSelectedListener true
            }
            false
        }
    }

    /**
     * Registered as a property initializer, since registerForActivityResult must run before the
     * fragment is created; only FOLLOWERS_START_CALL_RESULT_CODE triggers an action.
     */
    val followingListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            // Start a random call
            IntentCodes.FOLLOWERS_START_CALL_RESULT_CODE -> {
                navigateBetweenTabs(START_CALL_TAB_POSITION)
                RandomCallActivity.start(requireContext())
            }
        }
    }

    /**
     * If the view is gone, the binding access throws before the GamesFragment flag is set, and the
     * catch stores the games tab for the next onViewCreated instead.
     */
    private fun navigateToRecentGamesMyTurn() {
        Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurn")
        try {
            binding.flMain.currentItem = GAMES_TAB_POSITION
            binding.bnvHola.selectedItemId = fragmentKeyMap.get(GAMES_TAB_POSITION)
            (mainViewPagerAdapter!!.fragments[GAMES_TAB_POSITION] as GamesFragment).navigateToRecentGamesMyTurnWhenReady = true
        } catch (e: Exception) {
            Timber.e("onNavigateToRecentGames " + e.message)

            // The ViewPager has not been initialized yet. So cache the position
            initialItemPosition = GAMES_TAB_POSITION
        }
    }

    /**
     * Unlike navigateToRecentGamesMyTurn, this has no guard: it needs a live view and a position
     * from 0 to 4.
     */
    fun navigateBetweenTabs(position: Int) {
        binding.flMain.currentItem = position
        binding.bnvHola.selectedItemId = fragmentKeyMap[position]
    }

    /**
     * Only the calls and discover tabs report a display event; the others send nothing.
     */
    private fun sendDisplayEvent(position: Int) {
        when (position) {
            START_CALL_TAB_POSITION -> EventManager.sendEvent("display_call_screen")
            DISCOVER_TAB_POSITION -> EventManager.sendEvent("display_discover_screen")
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_main

    /**
     * Page indices shared by the pager, fragmentKeyMap and the page list; changing the page order
     * means updating all three.
     */
    companion object {

        const val START_CALL_TAB_POSITION = 0
        const val DISCOVER_TAB_POSITION = 1
        const val GAMES_TAB_POSITION = 2
        const val CONVERSATION_TAB_POSITION = 3
        const val SETTINGS_TAB_POSITION = 4
    }
}
