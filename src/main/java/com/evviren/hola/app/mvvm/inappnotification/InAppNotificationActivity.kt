/*
 * Lists in-app notifications, loading them page by page through the view model. The activity
 * passes itself to the view model as the dependency provider, exposing the repository and the
 * resource manager. When the view model is ready, the observer is attached and the first load is
 * requested. Each non-empty response is appended to the adapter, and another load follows whenever
 * the last row is visible, either after scrolling down or straight after an append. The start
 * button returns RESULT_OK to the fragment that opened the screen with NOTIFICATION_REQUEST_CODE.
 */
package com.evviren.hola.app.mvvm.inappnotification

import android.os.Bundle
import android.content.Intent

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityInAppNotificationBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.provider.model.constants.IntentCodes

class InAppNotificationActivity : BaseActivity<InAppNotificationViewModel>(), InAppNotificationDependencyProvider {

    companion object {
        fun start(fragment: Fragment) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            fragment.startActivityForResult(
                Intent(fragment.context, InAppNotificationActivity::class.java),
                IntentCodes.NOTIFICATION_REQUEST_CODE
            )
        }
    }

    /**
     * The factory only runs when ViewModelProvider holds no instance for this activity yet. It
     * hands the activity in as the InAppNotificationDependencyProvider.
     */
    private val viewModelInstance: InAppNotificationViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { InAppNotificationViewModel(this) }
        )[InAppNotificationViewModel::class.java]
    }

    private val viewModelBinderInstance: ViewModelBinder<ViewDataBinding> by lazy {
        ActivityViewModelBinder<ActivityInAppNotificationBinding>(
            this,
            R.layout.activity_in_app_notification,
            BR.viewModel
        )
    }

    private val bindingInstance: ActivityInAppNotificationBinding by lazy {
        getBinding() as ActivityInAppNotificationBinding
    }

    /**
     * Assigned in setupRV during onCreate and read by the observer. LiveData only delivers to a
     * lifecycle observer once the activity is started, which is after onCreate has returned.
     */
    private lateinit var notificationAdapter: InAppNotificationAdapter

    private val inAppNotificationRepository = InAppNotificationRepository()

    private val resourceManagerInstance: ResourceManager by lazy {
        ResourceManager(this)
    }

    private val rvOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls that reveal the last row ask for the next page. Upward or
                // horizontal movement never loads more.
                if (dy > 0) {
                    if (recyclerView.isLastItemDisplaying()) {
                        viewModel.getNotifications()
                    }
                }
            }
        }

    override val viewModel: InAppNotificationViewModel get() = viewModelInstance

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> get() = viewModelBinderInstance

    override val iANRepository: InAppNotificationRepository
        get() = inAppNotificationRepository

    override val resourceManager: ResourceManager
        get() = resourceManagerInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setToolbar()
        setClickListeners()
        setupRV()
    }

    private fun setToolbar() {
        bindingInstance.inappNotificationToolbar.setNavigationOnClickListener { onBackPressed() }
        bindingInstance.inappNotificationToolbar.setTitle(R.string.inapp_notifications)
    }

    private fun setupRV() {
        // Starts empty; rows accumulate only through addData in the observer.
        notificationAdapter = InAppNotificationAdapter(arrayListOf(), this)
        bindingInstance.rvNotifications.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = notificationAdapter
            addOnScrollListener(rvOnScrollListener)
        }
    }

    private fun setClickListeners() {
        bindingInstance.layoutNoNotf.buttonTapToStart.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        addObservers()
        viewModel.getNotifications()
    }

    private fun addObservers() {
        viewModel.notificationsLiveData.observe(this) { response ->
            response?.run {
                // An empty page after earlier pages leaves the list on screen. For example, if a
                // third page is empty after 20 rows, the 20 rows stay visible. The placeholder
                // appears only when nothing was ever loaded.
                if (notifications.isNullOrEmpty()) {
                    if (notificationAdapter.itemCount == 0) {
                        showNotificationLayouts(false)
                    }
                } else {
                    showNotificationLayouts(true)
                    notificationAdapter.addData(response.notifications)
                    // If the appended rows do not fill the screen, the user cannot scroll, so the
                    // next page is requested at once. This repeats until the screen fills or an
                    // empty page arrives.
                    if (bindingInstance.rvNotifications.isLastItemDisplaying())
                        viewModel.getNotifications()
                }
            } ?: run {
                // A null response switches to the empty layout even if rows are already loaded.
                showNotificationLayouts(false)
            }
        }
    }

    /**
     * Exactly one of the two views is visible: true shows the list, false shows the
     * no-notifications layout.
     */
    private fun showNotificationLayouts(shouldNotifShown: Boolean) {
        bindingInstance.layoutNoNotf.root.visible = !shouldNotifShown
        bindingInstance.rvNotifications.visible = shouldNotifShown
    }
}
