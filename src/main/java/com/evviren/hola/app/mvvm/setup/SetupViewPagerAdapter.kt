/*
 * Supplies the four setup pages in a fixed order: username, gender, spoken languages, then
 * permissions. The order must match the indices from SetupViewModel.getCurrentPosition and the
 * index 3 used by SetupFragment.onSpeakSent.
 */
package com.evviren.hola.app.mvvm.setup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evviren.hola.app.mvvm.permission.PermissionFragment
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment

class SetupViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> UserNameFragment()
            1 -> GenderFragment()
            2 -> SpokenLanguagesFragment()
            else -> return getPermissionFragmentItem()
        }
    }

    private fun getPermissionFragmentItem(): PermissionFragment {
        // A new instance is created each time the pager asks for this page.
        return PermissionFragment.newInstance(true)
    }

    override fun getCount(): Int {
        // Fixed at 4. SetupFragment's indicator uses 4 as its fallback count, and
        // getCurrentPosition never returns more than 3.
        return 4
    }
}
