/*
 * Base fragment that inflates `layoutResId` and tracks two readiness flags: the view flag is set
 * in `onViewCreated` and the view model flag in `onViewModelCreated`. `setUserVisibleHint` fires
 * the visibility hooks only once both flags are true. A visibility hint that arrives earlier is
 * not replayed. The fragment also hands back presses to its current child fragment, and shows
 * notifications for upload result codes after a delay. On each resume it applies the status bar
 * colour chosen by `setStatusBarColor`.
 */
package com.evviren.hola.app.mvvm.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.currentFragment
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleDelegate
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleOwner
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.enums.NotificationType
import timber.log.Timber

abstract class BaseFragment<VM : BaseViewModel> : Fragment(), ViewModelOwner<VM>,
    ApplicationLifecycleOwner, BackPressable {

    /**
     * Set once in `onViewCreated` and never reset here, so it stays true after the view is
     * destroyed.
     */
    private var isViewCreated = false
    private var isViewModelInitialized = false
    /**
     * Cleared the first time the hint fires with the fragment initialized, so
     * `onFirstVisibilityEvent` runs at most once per instance.
     */
    private var firstLaunch = true
    abstract val layoutResId: Int

    @Suppress("UNCHECKED_CAST")
    fun <Binding : ViewDataBinding> getBinding(): Binding {
        // The cast is unchecked, so a wrong `Binding` type only fails with a `ClassCastException`
        // where the result is used.
        return viewModelBinder.binding as Binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    @CallSuper
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // Subclasses must call super, or `isInitialized` stays false and the visibility hooks
        // never fire.
        isViewModelInitialized = true
    }

    @CallSuper
    override fun attachViewModelObservers() {
        // Overriders must call super so that this fragment is still registered with the lifecycle
        // delegate.
        ApplicationLifecycleDelegate.startObserving(this)
    }

    override fun onApplicationStateChange(foreground: Boolean) {
    }

    /**
     * Without a creator, the default provider factory builds the model; otherwise `creator` is
     * used, and only if this fragment's store has no `VM` yet.
     */
    inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null): VM =
        if (creator == null) ViewModelProvider(this).get(VM::class.java)
        else ViewModelProvider(this, BaseViewModelFactory(creator)).get(VM::class.java)

    /**
     * Listen for any [Fragment] with the [BackPressable] interface as
     * back press is intercepted here.
     */
    @CallSuper
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.currentFragment
        // Returns false when there is no current child or the child is not `BackPressable`,
        // leaving the press unhandled.
        return fragment is BackPressable && fragment.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 903: upload succeeded, 902: story upload failed, 904: media upload failed
        when (resultCode) {
            IntentCodes.STORY_UPLOAD_SUCCESSFUL_RESULT_CODE -> {
                // Shown 500 ms later, and skipped if the fragment is no longer attached by then.
                Handler().postDelayed(
                    {
                        // The `isAdded` check stops `requireActivity` and `getString` from
                        // throwing if the fragment detached during the 500 ms delay.
                        if (!isAdded) return@postDelayed
                        RichNotification
                            .setType(NotificationType.SUCCESS)
                            .setTitle(getString(R.string.story_upload_successful_title) )
                            .setText(getString(R.string.story_message_disclaimer))
                            .show(requireActivity())
                    }, 500
                )
            }
            IntentCodes.STORY_UPLOAD_FAILED_RESULT_CODE, IntentCodes.MEDIA_UPLOAD_FAILED_RESULT_CODE -> {
                Handler().postDelayed(
                    {
                        if (!isAdded) return@postDelayed
                        RichNotification
                            .setType(NotificationType.WARNING)
                            .setRetryClickListener {
                                // Retry reopens the share-story dialog with this fragment as the
                                // second argument.
                                ShareStoryDialogActivity.startShareStoryDialog(
                                    requireContext(),
                                    this
                                )
                            }
                            .setTitle(getString(R.string.story_upload_failed_title))
                            .setText(
                                when (resultCode) {
                                    // The text is chosen by the same result code that selected
                                    // this branch, so story and media failures get different
                                    // messages under one title.
                                    IntentCodes.STORY_UPLOAD_FAILED_RESULT_CODE -> {
                                        getString(R.string.story_upload_failed_text)
                                    }
                                    IntentCodes.MEDIA_UPLOAD_FAILED_RESULT_CODE -> {
                                        getString(R.string.media_upload_failed_text)
                                    }
                                    else -> {
                                        getString(R.string.media_upload_failed_text)
                                    }
                                }
                            ).setIcon("\uD83C\uDFC3\u200D")
                            .show(requireActivity())
                    }, 500
                )
            }
        }
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Timber.d("√ setUserVisibleHint")
        Timber.d("BFSUV -> isVisibleToUser: $isVisibleToUser")
        Timber.d("BFSUV -> firstLaunch: $firstLaunch")
        Timber.d("BFSUV -> isInitialized: $isInitialized")
        // For example, a visible hint before init does nothing; the first visible hint after init
        // runs both hooks; later visible hints run only `onVisibilityEvent`.
        if (isVisibleToUser && isInitialized) {
            if (firstLaunch) {
                // Cleared before the hook is called, so a hint raised re-entrantly from inside the
                // hook cannot run it twice.
                firstLaunch = false
                onFirstVisibilityEvent()
            }
            onVisibilityEvent()
        }
    }

    protected val isInitialized: Boolean
        get() = isViewModelCreated && isViewCreated

    open fun onFirstVisibilityEvent() { }

    open fun onVisibilityEvent() { }

    open fun retrieveData() {}

    protected val isViewModelCreated: Boolean
        get() = isViewModelInitialized

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so each fragment restores its own colour when it returns to
        // the front.
        updateStatusBarColor(setStatusBarColor())
    }

    @ColorRes
    open fun setStatusBarColor(): Int = R.color.colorPrimaryDark

    open fun updateStatusBarColor(@ColorRes colorRes: Int) {
        with(requireActivity().window) {
            // Without this window flag the `statusBarColor` assignment has no visible effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
        }
    }
}
