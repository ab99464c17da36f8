/*
 * Shows a paged list of violations with a toolbar count, driven by ViolationsViewModel through two
 * LiveData streams. onCreate sets up the toolbar and an empty adapter. Once the view model exists,
 * the activity registers its observers and asks for the first page and the summary info. Each
 * delivered page is appended to the adapter, and another page is requested whenever a downward
 * scroll or a freshly appended page leaves the last item on screen. The summary sets the subtitle
 * count and the removal flag that this activity reports as a ViolationRemovalListener.
 */
package com.evviren.hola.app.mvvm.violations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityViolationsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.RichNotificationHelper

class ViolationsActivity : BaseActivity<ViolationsViewModel>(), ViolationsDependencyProvider,
    ViolationRemovalListener {
    companion object {
        fun start(context: Context) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            context.startActivity(Intent(context, ViolationsActivity::class.java))
        }
    }

    /**
     * Holds the last count given to setToolbarSubtitle; it starts at 0, so the toolbar stays
     * hidden until a positive count arrives.
     */
    private var violationsCount = 0

    /**
     * Stays false until the first violations info is observed.
     */
    private var canRemoveViolation = false

    override fun canRemoveViolation() = canRemoveViolation

    private lateinit var violationsAdapter: ViolationsAdapter

    override val violationsRepository = ViolationsRepository()

    override val viewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory { ViolationsViewModel(this) }
        ).get(ViolationsViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        ActivityViewModelBinder<ViewDataBinding>(
            this, R.layout.activity_violations, BR.viewModel
        )
    }

    /**
     * A new ResourceManager is built on every read of this property.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(this)

    private val activityBinding: ActivityViolationsBinding by lazy {
        binding as ActivityViolationsBinding
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls (dy > 0) load more, so scrolling back up near the end requests
            // nothing.
            if (dy > 0) {
                if (recyclerView.isLastItemDisplaying()) {
                    viewModel.getViolations()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setToolbar()
        setupRV()
    }

    private fun setToolbar() {
        activityBinding.toolbarViolations.apply {
            setNavigationOnClickListener { super.onBackPressed() }
            setTitle(R.string.violations)
            // Uses the stored count, which is 0 when the activity is first created.
            setToolbarSubtitle(violationsCount)
        }
    }

    private fun setToolbarSubtitle(count: Int) {
        violationsCount = count
        activityBinding.toolbarViolations.apply {
            // A count of 0 or below hides the whole toolbar, not only the subtitle; a count of 3
            // shows the toolbar with 3 formatted into the subtitle string.
            if (count > 0) {
                visible = true
                setSubtitleTextAppearance(context, R.style.ToolbarSubTitleTheme)
                subtitle = getString(R.string.violation_settings_subtitle, count)
            } else {
                visible = false
            }
        }
    }

    private fun setupRV() {
        // The adapter is lateinit and the observers append to it, so this must run before any page
        // is delivered.
        violationsAdapter = ViolationsAdapter(ArrayList(), this)
        activityBinding.rvViolations.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = violationsAdapter
            addOnScrollListener(rvOnScrollListener)
        }
    }

    override fun onViewModelCreated(isViewModelRestored: Boolean) {
        super.onViewModelCreated(isViewModelRestored)
        addObservers()
        viewModel.apply {
            getViolations()
            getViolationsInfo()
        }
    }

    private fun addObservers() {
        viewModel.apply {
            violationsLiveData.observe(this@ViolationsActivity, Observer {
                it?.let {
                    // Cases: a non-empty page is shown and appended; an empty page hides the list
                    // only if nothing was loaded before; a null value always hides the list.
                    if (!it.violations.isNullOrEmpty()) {
                        showViolationLayouts(true)
                        violationsAdapter.addData(it.violations)
                        // If the appended page still does not fill the screen, the next page is
                        // fetched at once, repeating until the list can scroll or a page comes
                        // back empty.
                        if (activityBinding.rvViolations.isLastItemDisplaying()) {
                            viewModel.getViolations()
                        }
                    } else if (violationsAdapter.itemCount == 0) {
                        showViolationLayouts(false)
                    }
                } ?: showViolationLayouts(false)
            })

            violationsInfoLiveData.observe(
                this@ViolationsActivity,
                Observer { violationsInfo ->
                    setToolbarSubtitle(violationsInfo.violationCount)
                    // This value is what canRemoveViolation() returns to callers.
                    canRemoveViolation = violationsInfo.canRemoveViolation
                })
        }
    }

    private fun showViolationLayouts(hasViolation: Boolean) {
        activityBinding.rvViolations.visible = hasViolation
    }

    /**
     * The dismissal reason is passed unchanged to the rich notification helper.
     */
    override fun onPopOverDismissed(reason: String) {
        RichNotificationHelper.showViolationRichNotification(this, reason)
    }
}
