/*
 * Shows the calls screen: a swipe-disabled view pager with a tab strip, a toolbar badge for in-app
 * notifications and two dismissible prompts, one to add an avatar and one to enable notifications.
 * Injection runs at construction, so the injected fields are ready by onViewCreated, which
 * registers the activity lifecycle observer and builds the view. The avatar prompt's live data
 * decides whether the notification check runs at all. A socket observable feeds the missed-call
 * count into a badge on the second tab's custom header. onDestroyView undoes the registration and
 * stops the subscriptions.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentCallsBinding
import com.evviren.hola.app.extensions.openNotificationSettings
import com.evviren.hola.app.extensions.needCamOrMicPermission
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.service.AppLifeCycleObserver
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class CallsFragment : MainBaseViewPagerFragment<CallsViewModel>() {
    init {
        // Runs before onViewCreated, so appLifeCycleObserver and popoverManager are set when first
        // read; reading them uninjected throws.
        HolaApp.appComponent.inject(this)
    }

    override val layoutResId = R.layout.fragment_calls

    override val viewModel: CallsViewModel by viewModels()

    /**
     * Builds a new binder on every access; the view is fetched lazily through requireView when the
     * binder needs it.
     */
    override val viewModelBinder get() = DefaultViewModelBinder<FragmentCallsBinding>({ requireView() })

    /**
     * Cleared rather than disposed in onDestroyView, so the same container keeps working when the
     * view is created again.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    private val fragmentBinding get() = binding as FragmentCallsBinding

    @Inject
    lateinit var appLifeCycleObserver: AppLifeCycleObserver

    @Inject
    lateinit var popoverManager: PopoverManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and is matched by the unregister in onDestroyView, so one
        // view holds one registration.
        requireActivity().application.registerActivityLifecycleCallbacks(appLifeCycleObserver)
        // The manager starts only when the permission check does not return true.
        if (activity?.needCamOrMicPermission() != true)
            popoverManager.startManager()

        appLifeCycleObserver.afterUserLoggedIn(requireActivity())

        // Lets the system pick which audio stream the volume keys adjust while this activity is
        // shown.
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE

        initView()
    }

    private fun initView() {
        // Tied to the view lifecycle; a count of 0 or less hides the badge, while 3 shows it with
        // the text "3".
        SharedLiveData.inAppNotificationCountLiveData.observe(viewLifecycleOwner) { count ->
            fragmentBinding.toolBar.menu.findItem(R.id.menu_item_inapp_notification).actionView?.let {
                val notifyItem = it.findViewById<TextView>(R.id.tv_notification_badge)
                notifyItem.visible = count > 0
                notifyItem.text = count.toString()
            }
        }

        setToolbarMenuClickListeners()
        val sectionsPagerAdapter =
            CallsViewPagerAdapter(this)

        fragmentBinding.viewPager.run {
            adapter = sectionsPagerAdapter
            // Swiping is off, so pages change only through tab taps wired by the mediator below.
            isUserInputEnabled = false
        }
        // Position 0 gets the "live" text; other tabs get no text here, and tab 1 gets its custom
        // header further down.
        TabLayoutMediator(fragmentBinding.tabLayout, fragmentBinding.viewPager) { tab, position ->
            // Only the first tab gets its text here
            context?.let {
                when (position) {
                    0 -> {
                        tab.text = it.getString(R.string.live)
                    }
                }
            }
        }.attach()

        fragmentBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            // Only tabs whose custom view is a ConstraintLayout change colour, and only their
            // direct TextView children.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.customView is ConstraintLayout) {
                        (it.customView as ConstraintLayout).children.forEach { view ->
                            if (view is TextView) {
                                view.setTextColor(resources.getColor(R.color.pale_violet))
                            }
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.customView is ConstraintLayout) {
                        (it.customView as ConstraintLayout).children.forEach { view ->
                            if (view is TextView) {
                                view.setTextColor(resources.getColor(R.color.white))
                            }
                        }
                    }
                }
            }

        })

        //Set custom headerView for Recents tab to have notificationCount indicator near title
        val tab = fragmentBinding.tabLayout.getTabAt(1)
        // Must come after attach, which creates the tabs; with fewer than two pages the tab is
        // null and no header is set.
        tab?.customView = getRecentsNotificationTabHeader()

        viewModel.showEnableNotificationPopupLiveData.observe(viewLifecycleOwner) {
            if (it) showEnableNotificationLayout()
        }

        // True shows the avatar prompt; false runs the notification check instead, so both prompts
        // never come from one emission.
        viewModel.showUploadAvatarPopupLiveData.observe(viewLifecycleOwner){
            if(it){
                showUpdateAvatarPhotoLayout()
            }else{
                checkNotificationsStatus()
            }
        }

        // A null item or null count returns early and leaves the badge unchanged; errors are only
        // logged.
        compositeDisposable.add(SocketSubjects.getMissedCallCountObservable().subscribe({
            if (fragmentBinding.tabLayout.getTabAt(1) != null) {
                setNotificationCountRecentsTab(it?.count ?: return@subscribe)
            }
        }, {
            Timber.e(it)
        }))

    }

    private fun isNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    /**
     * When notifications are on the prompt is hidden at once; otherwise the decision goes to the
     * view model.
     */
    private fun checkNotificationsStatus() {
        if (isNotificationsEnabled()) {
            changeEnableNotificationVisibility(View.GONE)
            return
        }
        viewModel.onNotificationsDisabled()
    }

    private fun showUpdateAvatarPhotoLayout() {

        changeUpdateAvatarPhotoVisibility(View.VISIBLE)

        // Listeners are reassigned on each show, so repeated emissions replace rather than stack
        // them.
        fragmentBinding.btnAddAvatar.setOnClickListener {
            // The settings tab is a tab of MainFragment; nothing happens under any other parent.
            if (parentFragment != null && parentFragment is MainFragment) {
                (parentFragment as MainFragment).navigateBetweenTabs(MainFragment.SETTINGS_TAB_POSITION)
            }
        }

        fragmentBinding.ivCloseAddAvatarLayout.setOnClickListener {
            changeUpdateAvatarPhotoVisibility(View.GONE)
            // Hiding the layout also restores the status bar colour through
            // changeUpdateAvatarPhotoVisibility.
            viewModel.cancelUploadAvatarPopup()
        }
    }

    /**
     * The prompt's visibility also sets the status bar colour.
     */
    private fun changeUpdateAvatarPhotoVisibility(visibility: Int) {
        fragmentBinding.clAvatarPhoto.visibility = visibility
        updateStatusBarVisibility(visibility)
    }

    private fun showEnableNotificationLayout() {

        changeEnableNotificationVisibility(View.VISIBLE)

        // Tapping anywhere on the layout, or its button, opens the system notification settings.
        fragmentBinding.clEnablePushNotification.setOnClickListener {
            openNotificationSettings(requireContext())
        }

        fragmentBinding.btnEnablePushNotification.setOnClickListener {
            openNotificationSettings(requireContext())
        }

        fragmentBinding.ivCloseEnableNotificationLayout.setOnClickListener {
            changeEnableNotificationVisibility(View.GONE)
            viewModel.cancelEnableNotificationPopup()
        }
    }

    override fun onDestroyView() {
        // Undoes the registration from onViewCreated; clearing the disposables stops socket
        // callbacks from touching a binding whose view is gone.
        requireActivity().application.unregisterActivityLifecycleCallbacks(appLifeCycleObserver)
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears again at fragment destruction; clearing an empty container does nothing.
        compositeDisposable.clear()
    }

    private fun changeEnableNotificationVisibility(visibility: Int) {
        fragmentBinding.clEnablePushNotification.visibility = visibility
        updateStatusBarVisibility(visibility)
    }

    /**
     * VISIBLE picks the accent colour; GONE or INVISIBLE picks the dark primary colour.
     */
    private fun updateStatusBarVisibility(visibility: Int) {
        updateStatusBarColor(
            if (visibility == View.VISIBLE)
                R.color.colorAccent
            else R.color.colorPrimaryDark
        )
    }

    private fun getRecentsNotificationTabHeader(): View {
        // Passing the tab layout with attachToRoot false gives the header correct layout params
        // without adding it to the tab layout.
        return LayoutInflater.from(context).inflate(
            R.layout.layout_recents_tab_header_with_notification,
            fragmentBinding.tabLayout,
            false
        )
    }

    /**
     * Updates the badge only when tab 1 exists and its header holds a direct child tagged
     * "tv_notification_badge"; a count of 5 shows "5", while 0 sets "0" but hides the badge.
     */
    private fun setNotificationCountRecentsTab(notificationCount: Int) {
        with(fragmentBinding.tabLayout) {
            val tab = getTabAt(1) ?: return
            (tab.customView as ConstraintLayout?)?.children?.firstOrNull { child -> child.tag == "tv_notification_badge" }
                ?.let {
                    (it as TextView).text = notificationCount.toString()
                    it.visible = notificationCount > 0
                }
        }
    }

    private fun setToolbarMenuClickListeners() {
        with(fragmentBinding.toolBar.menu) {
            findItem(R.id.menu_item_inapp_notification).actionView?.setOnClickListener {
                // The activity is started from the parent fragment, so the tap does nothing when
                // there is no parent.
                parentFragment?.let { parent -> InAppNotificationActivity.start(parent) }
            }

            initializeStreamMenuItem(this)
        }
    }
}
