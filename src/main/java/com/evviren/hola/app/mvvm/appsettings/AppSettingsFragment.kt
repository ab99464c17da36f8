/*
 * Shows the user's app settings and lets them edit the call gender preference, the timer and
 * face-detection switches, spoken languages, translations, account deletion and logout. The
 * fragment gets its own AppSettingsViewModel and an activity-scoped SpokenLanguagesViewModel, and
 * observes their LiveData to fill the views. Radio clicks, switch toggles, deletion and logout go
 * back to the view model, while the languages and translation screens are opened through the host
 * AppSettingsActivity. The binding exists only from onCreateView until onDestroyView, so every
 * view access must fall between them.
 */
package com.evviren.hola.app.mvvm.appsettings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentAppSettingsBinding
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import java.util.Locale
import javax.inject.Inject

class AppSettingsFragment: BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var appSettingsViewModel: AppSettingsViewModel
    private lateinit var languagesViewModel: SpokenLanguagesViewModel

    private var _binding: FragmentAppSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentAppSettingsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.settings_settings_button)

        appSettingsViewModel = ViewModelProvider(this, viewModelFactory).get(AppSettingsViewModel::class.java)
        activity?.let {
            // Scoped to the activity, so this instance is shared with other fragments of the same
            // activity that use the same factory.
            languagesViewModel = ViewModelProvider(it, viewModelFactory).get(SpokenLanguagesViewModel::class.java)
        }

        appSettingsViewModel.getUserSettingsLiveData.observe(viewLifecycleOwner, {
            it?.apply {
                // Matches the stored string without regard to case, and any other value, such as
                // "OTHER", falls back to the both button.
                binding.radioGroupCallPreference.check(
                    when (callGenderPreference.uppercase()) {
                        "MALE" -> R.id.radio_button_male
                        "FEMALE" -> R.id.radio_button_female
                        else -> R.id.radio_button_both
                    })
                // A missing timer value shows as off, while a missing face-detection value shows
                // as on.
                binding.timerSwitchLayout.isChecked = appSettings.timerPreference ?: false
                binding.scFaceDetectProtection.isChecked = appSettings.faceDetectProtection ?: true
            }
        })

        appSettingsViewModel.subscriptionRequiredLiveData.observe(viewLifecycleOwner, {
            if (it) {
                // When a subscription is required, the subscription screen opens if an intent is
                // available, and the radio group is reset to both. Request code 100 goes to the
                // activity's result handling.
                SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let { intent ->
                    requireActivity().startActivityForResult(intent, 100)
                    binding.radioGroupCallPreference.check(R.id.radio_button_both)
                }
            }
        })

        appSettingsViewModel.logoutUserLiveData.observe(viewLifecycleOwner, {
            if (it) {
                SplashActivity.restartApp(requireContext())
            }
        })

        // Duplicates are removed before display, so ["en", "en", "fr"] counts as two languages.
        languagesViewModel.langsChosenLiveData.observe(viewLifecycleOwner, { languages ->
            setLanguagesText(languages.distinct().toList())
        })

        appSettingsViewModel.genderPreferenceLiveData.observe(viewLifecycleOwner, {
            when (it) {
                CallGenderPreferenceTypes.MALE -> binding.radioGroupCallPreference.check(R.id.radio_button_male)
                CallGenderPreferenceTypes.FEMALE -> binding.radioGroupCallPreference.check(R.id.radio_button_female)
                CallGenderPreferenceTypes.BOTH -> binding.radioGroupCallPreference.check(R.id.radio_button_both)
            }
        })


        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Click listeners, unlike check-change listeners, do not fire on the programmatic check()
        // calls in the observers, so restoring the saved state does not write it back.
        binding.radioButtonBoth.setOnClickListener {
            appSettingsViewModel.updateGenderPreference(CallGenderPreferenceTypes.BOTH)
        }

        binding.radioButtonMale.setOnClickListener {
            appSettingsViewModel.updateGenderPreference(CallGenderPreferenceTypes.MALE)
        }

        binding.radioButtonFemale.setOnClickListener {
            appSettingsViewModel.updateGenderPreference(CallGenderPreferenceTypes.FEMALE)
        }

        // Fires on programmatic changes too, so the settings observer setting isChecked can call
        // the update with the loaded value.
        binding.timerSwitchLayout.setOnCheckedChangeListener { _, isChecked ->
            appSettingsViewModel.updateTimerPreference(isChecked)
        }

        binding.scFaceDetectProtection.setOnCheckedChangeListener { _, isChecked ->
            appSettingsViewModel.updateFaceDetectProtectionPreference(isChecked)
        }

        binding.languagesField.setOnClickListener {
            (requireActivity() as AppSettingsActivity).openLanguagesFragment()
        }

        binding.translation.setOnClickListener {
            (requireActivity() as AppSettingsActivity).openTranslationsFragment()
        }

        binding.deleteMyAccount.setOnClickListener {
            // Only the positive button deletes the account, and the negative button just dismisses
            // the dialog.
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_my_account_title)
                .setPositiveButton(R.string.delete_my_account_ok) { _, _ ->
                    appSettingsViewModel.deleteAccount()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        }

        // The app restart happens in the logoutUserLiveData observer, not here.
        binding.logout.setOnClickListener { appSettingsViewModel.logoutUser() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view is not held.
        _binding = null
    }

    override fun setLayoutId(): Int = R.layout.fragment_app_settings

    // Shows up to two language names, followed by the count of the remaining ones.
    private fun setLanguagesText(codes: List<String>) {
        // For ["en", "fr", "de"] in an English locale, the loop builds "English, French, " and the
        // suffix makes "English, French, +1". Two codes give "English, French", one gives
        // "English", and none gives "".
        var text = ""

        for (i in 0..1) {
            if (codes.size > i) {
                // displayName is given in the device's default locale, and capitalize()
                // upper-cases its first letter.
                text += Locale(codes[i]).displayName.capitalize()

                if (i < codes.size - 1) text += ", "
            }
        }

        // Zero or negative for two codes or fewer, so no count is added.
        val more = codes.size - 2

        if (more > 0) text += "+$more"

        binding.languages.text = text
    }
}
