/*
 * Base fragment that inflates the layout from setLayoutId, binds views with ButterKnife and
 * applies setStatusBarColor on every resume. It turns setUserVisibleHint calls into
 * onFirstVisibilityEvent and onVisibilityEvent hooks, which fire only once onViewCreated has run.
 * Dependencies are injected through HolaApp.appComponent at construction and through
 * AndroidSupportInjection in onAttach.
 */
package com.evviren.hola.app.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.ButterKnife

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import timber.log.Timber

abstract class BaseFragment : Fragment() {
    /**
     * isViewCreated keeps the visibility hooks from running before the view exists. firstLaunch
     * lets onFirstVisibilityEvent fire at most once per fragment instance.
     */
    private var isViewCreated: Boolean = false
    private var firstLaunch: Boolean = true

    init {
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var storyUploadRepository: StoryUploadRepository

    @LayoutRes
    protected abstract fun setLayoutId(): Int

    open fun setStatusBarColor(): Int = R.color.colorPrimaryDark

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The menu is registered before inflation; subclasses return false from
        // isOptionsMenuEnabled to opt out.
        setHasOptionsMenu(isOptionsMenuEnabled())
        val view = inflater.inflate(setLayoutId(), container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    override fun onResume() {
        super.onResume()
        updateStatusBarColor(setStatusBarColor())
    }

    open fun updateStatusBarColor(@ColorRes colorResId: Int) {
        with(requireActivity().window) {
            // This flag lets the window draw the status bar background, which statusBarColor needs
            // to take effect. colorResId is a colour resource id, resolved through
            // ContextCompat.getColor.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), colorResId)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Timber.d("BFSUV -> setUserVisibleHint")
        Timber.d("BFSUV -> isVisibleToUser: $isVisibleToUser")
        // Trace: a true hint that arrives before the view exists is ignored and not replayed. The
        // first true hint after view creation calls onFirstVisibilityEvent, then
        // onVisibilityEvent. Later true hints call only onVisibilityEvent, and false hints call
        // neither.
        if (isVisibleToUser && isViewCreated) {
            if (firstLaunch) {
                firstLaunch = false
                onFirstVisibilityEvent()
            }
            onVisibilityEvent()
        }
    }

    /**
     * @return Flag to check if xml options menu is integrated or not
     */
    protected open fun isOptionsMenuEnabled(): Boolean = true

    open fun onFirstVisibilityEvent() = Unit
    open fun onVisibilityEvent() = Unit
}
