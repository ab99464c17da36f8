/*
 * Shows the matched user's profile during a call as rows of text and icons in a RecyclerView. The
 * host activity must implement CallDependencyProvider. That provider is taken in onAttach and then
 * used by the view model factory, so the view model must not be read before attach. onViewCreated
 * first adds a "connecting" row and swaps it for a "connected" row when the view model reports
 * PEER_CONNECTED. It then appends one row for each profile field of matchedUserRepository.withUser
 * that is present, in a fixed order. No user rows are added if there is no user.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentCallProfileBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ProfileDependencyProvider
import com.evviren.hola.app.mvvm.profile.ProfileListAdapter
import com.evviren.hola.app.provider.helper.EmojiHelper
import java.util.Locale

class CallProfileFragment : BaseFragment<CallProfileViewModel>(), ProfileDependencyProvider {

    private lateinit var callDependencyProvider: CallDependencyProvider

    lateinit var adapter: ProfileListAdapter

    companion object {
        fun newInstance(): CallProfileFragment {
            return CallProfileFragment()
        }
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_call_profile
    }

    private val viewModelLazy by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            CallProfileViewModel(
                callDependencyProvider
            )
        }).get(CallProfileViewModel::class.java)
    }

    private val viewModelBinderLazy by lazy {
        DefaultViewModelBinder<FragmentCallProfileBinding>(
            { requireView() },
            BR.viewModel
        )
    }

    override val viewModel: CallProfileViewModel
        get() = viewModelLazy

    override val viewModelBinder: DefaultViewModelBinder<FragmentCallProfileBinding>
        get() = viewModelBinderLazy

    /**
     * A new ResourceManager is built on every access.
     */
    override val resourceManager: ResourceManager get() {
        return ResourceManager(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // CallDependencyProvider.
        callDependencyProvider = activity as CallDependencyProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewModelBinder.binding
        val recyclerView = binding.fragmentCallProfileRecyclerview

        adapter = ProfileListAdapter(this)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        // This row stays until the peer connects. The connected row uses the same icon.
        adapter.add(getString(R.string.call_connecting), R.drawable.ic_call_connecting, 0)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // States other than PEER_CONNECTED leave the list as it is.
        viewModel.connectionState.observe(viewLifecycleOwner) { state ->
            if (state == ConnectionState.PEER_CONNECTED) {
                adapter.remove(getString(R.string.call_connecting), R.drawable.ic_call_connecting)
                adapter.add(getString(R.string.call_connected), R.drawable.ic_call_connecting, 0)
            }
        }

        val user = callDependencyProvider.matchedUserRepository.withUser?.user
        if (user != null) {
            // Only the exact string "female" picks the female icon. Null or any other value gets
            // the male icon.
            if (user.gender == "female")
                adapter.add(user.username, R.drawable.ic_call_female)
            else
                adapter.add(user.username, R.drawable.ic_call_male)

            if (!user.countryCode.isNullOrEmpty()) {
                // If no locale matches, the country row is left out. A match shows the flag emoji
                // and the country name in the device's language.
                val userCountryLocale = getLocaleByCountryCode(user.countryCode)
                if (userCountryLocale != null) {
                    adapter.add(
                        "${EmojiHelper.locale2emoji(userCountryLocale)} ${userCountryLocale.displayCountry}",
                        0
                    )
                }
            }

            if (!user.speaks.isNullOrEmpty()) {
                var speaks = ""
                // Each name gets a leading space and is followed by a comma unless it equals the
                // last element. For example, ["en","fr"] gives " English, French". Because the
                // check compares values, ["en","fr","en"] gives " English French English".
                for (language in user.speaks) {
                    speaks += " ${Locale(language).displayName}"
                    if (language != user.speaks.last()) {
                        speaks += ","
                    }
                }
                adapter.add(getString(R.string.call_speaks_language, speaks), R.drawable.ic_call_languages)
            }

            // withUser is read again here, and the follower row is skipped when the count is null.
            val followerCount = callDependencyProvider.matchedUserRepository.withUser?.followerCount
            if (followerCount != null) {
                adapter.add(getString(R.string.followers_with_count, followerCount), R.drawable.ic_follower_count)
            }

            // Each remaining optional field gets a row only when it is non-empty.
            if (!user.about.isNullOrEmpty()) {
                adapter.add(user.about, R.drawable.ic_call_about)
            }
            if (!user.jobTitle.isNullOrEmpty()) {
                adapter.add(user.jobTitle, R.drawable.ic_call_job)
            }
            if (!user.college.isNullOrEmpty()) {
                adapter.add(user.college, R.drawable.ic_call_college)
            }
            if (!user.company.isNullOrEmpty()) {
                adapter.add(user.company, R.drawable.ic_call_company)
            }
        }
    }

    override fun onClickInstagramPhoto(position: Int) {
    }

    /**
     * Scans the available locales in order and returns the first whose country equals the code
     * exactly. The comparison is case-sensitive, and null is returned if nothing matches.
     */
    private fun getLocaleByCountryCode(countryCode: String): Locale? {
        for (locale in Locale.getAvailableLocales()) {
            if (locale.country.equals(other = countryCode)) {
                return locale
            }
        }
        return null
    }
}
