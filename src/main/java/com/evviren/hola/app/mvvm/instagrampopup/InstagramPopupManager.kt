package com.evviren.hola.app.mvvm.instagrampopup

import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.permission.PermissionFragment
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.splash.SplashActivity

class InstagramPopupManager(val preferenceProvider: PreferenceProvider) {

    private val sharedPrefRepository by lazy {
        SharedPrefRepository()
    }

    /**
     * All three activity conditions must hold before checkInstagramPopupShouldShow runs. Otherwise
     * the counter is not advanced for splash, non-BaseActivity screens or while a
     * PermissionFragment is present.
     */
    fun checkInstagramPopupForAppLifecycle(activity: ActivityHeadQuarter) {
        if (isInstanceOfBaseActivity(activity) &&
            !isInstanceOfSplashActivity(activity) &&
            !isPermissionFragmentVisible(activity)
        ) {
            if (checkInstagramPopupShouldShow()) {
                showInstagramPopup(activity.supportFragmentManager)
            }
        }
    }

    fun checkInstagramPopupForMainActivity(isFromSplashOrLogin: Boolean, fragmentManager: FragmentManager) {
        // `&&` short-circuits, so the counter is untouched unless the caller came from splash or
        // login.
        if (isFromSplashOrLogin && checkInstagramPopupShouldShow()) {
            showInstagramPopup(fragmentManager)
        }
    }

    /**
     * The checks run in order: not logged in, banned, already connected with a non-empty username,
     * or already shown each return false before the counter is read or written.
     */
    private fun checkInstagramPopupShouldShow(): Boolean {
        //return false if the user is not logged in yet
        if (preferenceProvider.getUserId().isNullOrEmpty()) return false

        //return false if the user is banned
        if (preferenceProvider.isUserBanned()) return false

        //return false if the user already connected instagram before
        if (sharedPrefRepository.getInstagramConnected() && sharedPrefRepository.getInstagramUsername().isNotEmpty()) return false

        //return false if instagram popup already shown
        if (preferenceProvider.isInstagramPopupShown()) return false

        //update instagram popup count
        val currentCount = preferenceProvider.getInstagramPopupCount() + 1
        // Example: a stored count of 0 becomes 1 and returns false, and 1 becomes 2 and returns
        // false. Then 2 becomes 3: the count resets to 0, the shown flag is set, and the call
        // returns true.
        if (currentCount == 3) {
            preferenceProvider.setInstagramPopupCount(0)
            preferenceProvider.setInstagramPopupShown(true)
            return true
        } else {
            preferenceProvider.setInstagramPopupCount(currentCount)
            return false
        }
    }

    private fun showInstagramPopup(fragmentManager: FragmentManager) {
        val instagramPopupDialog = InstagramPopupDialogFragment.newInstance()
        instagramPopupDialog.show(fragmentManager, InstagramPopupDialogFragment.TAG)
    }

    private fun isInstanceOfBaseActivity(activity: ActivityHeadQuarter): Boolean =
        activity is BaseActivity<*>

    private fun isInstanceOfSplashActivity(activity: ActivityHeadQuarter): Boolean =
        activity is SplashActivity

    private fun isPermissionFragmentVisible(activity: ActivityHeadQuarter): Boolean {
        // This matches any PermissionFragment currently held by the manager, whether or not it is
        // on screen.
        return activity.supportFragmentManager.fragments.any { it is PermissionFragment }
    }
}
