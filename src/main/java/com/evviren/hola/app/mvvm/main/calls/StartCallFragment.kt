/*
 * Lets the user choose which gender to be matched with for random calls, and starts a random call.
 * Taps on the three gender buttons and RxBus MatchWithBothGendersClickEvent both go through
 * updateUserSettings, which shows the progress bar and passes the choice to the view model. The
 * observer of genderSelectionLiveData highlights the matching button and hides the progress bar.
 * onResume shows the progress bar, resets the subscription-required flag and asks the view model
 * to check settings, so the selection is reloaded on every return to the screen. Popup flags are
 * forwarded to the parent fragment's CallsViewModel.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentStartCallBinding
import com.evviren.hola.app.extensions.selectBG
import com.evviren.hola.app.extensions.selectTint
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.random.MatchWithBothGendersClickEvent
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import com.evviren.hola.app.ui.DebouncedOnClickListener
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import timber.log.Timber

class StartCallFragment : BaseFragment<StartCallFragmentViewModel>(), ViewPagerFocusChangeListener,
    StartCallDependencyProvider {

    override val layoutResId: Int
        get() = R.layout.fragment_start_call

    /**
     * The same instance is returned on every read of startCallRepository, for as long as this
     * fragment instance lives.
     */
    private val startCallFragmentRepository = StartCallFragmentRepository()

    override val startCallRepository: StartCallFragmentRepository
        get() = startCallFragmentRepository

    /**
     * This lives for the whole fragment and is cleared in onDestroyView and onDestroy. clear() leaves it usable for
     * later adds.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    init {
        // Runs at construction, so injected members are set before any lifecycle callback.
        HolaApp.appComponent.inject(this)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding>
        get() = viewModelBinderDelegate

    private val viewModelBinderDelegate: DefaultViewModelBinder<FragmentStartCallBinding> get() =
        // Made on each read, so it binds the current view; requireView only works while one exists.
        DefaultViewModelBinder<FragmentStartCallBinding>({ requireView() })
    /**
     * Built directly rather than through a ViewModelProvider, so it lives only as long as this
     * fragment instance; it is created on first access.
     */
    override val viewModel: StartCallFragmentViewModel by lazy {
        StartCallFragmentViewModel(this)
    }

    /**
     * This is resolved on each access, which must come after view creation.
     */
    private val binding: FragmentStartCallBinding get() = this.getBinding() as FragmentStartCallBinding

    /**
     * Scoped to the parent fragment so that both fragments share one CallsViewModel;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val callsViewModel: CallsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()

        initObservers()
    }

    private fun initClickListeners() {

        binding.selectMale.setOnClickListener {
            updateUserSettings(CallGenderPreferenceTypes.MALE)
        }

        // Set update click event on female selected
        binding.selectFemale.setOnClickListener {
            updateUserSettings(CallGenderPreferenceTypes.FEMALE)
        }

        // Set update click event on both(female and male) selected
        binding.selectBoth.setOnClickListener {
            updateUserSettings(CallGenderPreferenceTypes.BOTH)
        }

        binding.tapToStartButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                openRandomCall()
            }
        })

    }

    override fun onDestroyView() {
        // Drops the RxBus subscription added in initObservers so that it cannot touch a destroyed
        // view's binding. Because clear keeps the container usable, the next onViewCreated can add
        // a fresh subscription.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A second clear is harmless: if onDestroyView already emptied the container, nothing is
        // disposed here.
        compositeDisposable.clear()
    }

    private fun initObservers() {

        viewModel.showEnableNotificationPopupLiveData.observe(viewLifecycleOwner) {
            callsViewModel.showEnableNotificationPopupLiveData.value = it
        }
        viewModel.showUploadAvatarPopupLiveData.observe(viewLifecycleOwner) {
            callsViewModel.showUploadAvatarPopupLiveData.value = it
        }
        // Update gender selection with latest data
        viewModel.genderSelectionLiveData.observe(viewLifecycleOwner) { genderPreference ->
            updateGenderSelection(genderPreference = genderPreference)
            // Hides the progress bar that updateUserSettings and onResume show, once a selection
            // has come back.
            binding.pbStartCall.visibility = View.GONE
        }
        // Open the subscription screen when a subscription is required
        viewModel.subscriptionRequiredLiveData.observe(viewLifecycleOwner) { userSubsRequired ->
            if (userSubsRequired)
                SubscriptionHandler.getSubscriptionIntent(requireActivity())
                    ?.let {
                        // Started from the activity with request code 100, so the result goes to
                        // the activity's onActivityResult, not this fragment's.
                        requireActivity().startActivityForResult(it, 100)
                        // Passing zero for both animations turns off the transition animation.
                        requireActivity().overridePendingTransition(0, 0)
                    }
        }

        // Switch to both genders when the user asks to match with both
        compositeDisposable.add(
            RxBus.listen(MatchWithBothGendersClickEvent::class.java).subscribe {
                // updateUserSettings hides switchedToBothGenders and shows whoCallText. The two
                // lines after it must therefore run afterwards to reverse that for this event
                // only.
                updateUserSettings(
                    callGenderPreference = CallGenderPreferenceTypes.BOTH
                )
                binding.switchedToBothGenders.visibility = View.VISIBLE
                binding.whoCallText.visibility = View.GONE
            }
        )

    }

    // Open random call if no call active
    private fun openRandomCall() {

        // Nothing happens if CallHeadService reports a call already active. The Int threshold from
        // shared preferences is widened to Long for the activity.
        if (!CallHeadService.isActive)
            RandomCallActivity.start(
                requireActivity(),
                SharedPrefRepository().getGiftRequestThreshold().toLong()
            )

    }

    // Update user settings with user selected options
    private fun updateUserSettings(callGenderPreference: CallGenderPreferenceTypes) {
        binding.pbStartCall.visibility = View.VISIBLE
        viewModel.updateUserSettings(callGenderPreference)
        binding.switchedToBothGenders.visibility = View.GONE
        binding.whoCallText.visibility = View.VISIBLE
    }

    // Update gender selection according to the given gender preference name
    private fun updateGenderSelection(genderPreference: String) {
        // The name is upper-cased before valueOf, so "female" maps to FEMALE. A name with no
        // matching constant makes valueOf throw IllegalArgumentException, which this observer does
        // not catch.
        updateGenderSelection(
            callGenderPreference = CallGenderPreferenceTypes.valueOf(
                genderPreference.uppercase(
                    Locale.getDefault()
                )
            )
        )
    }

    private fun updateGenderSelection(callGenderPreference: CallGenderPreferenceTypes) {
        updateGenderSelectionBg(callGenderPreference = callGenderPreference)
    }

    private fun updateGenderSelectionBg(callGenderPreference: CallGenderPreferenceTypes) {
        // Any constant other than MALE, FEMALE or BOTH falls into the empty else and leaves the
        // buttons as they are. In each branch the first view is the chosen one and the two
        // arguments are the others.
        when (callGenderPreference) {
            CallGenderPreferenceTypes.MALE -> {
                binding.selectMale.selectBG(binding.selectFemale, binding.selectBoth)
            }
            CallGenderPreferenceTypes.FEMALE -> {
                binding.selectFemale.selectBG(binding.selectMale, binding.selectBoth)
            }
            CallGenderPreferenceTypes.BOTH -> {
                binding.selectBoth.selectBG(binding.selectMale, binding.selectFemale)
            }

            else -> {}
        }
    }

    private fun updateGenderSelectionTint(callGenderPreference: CallGenderPreferenceTypes) {
        when (callGenderPreference) {
            CallGenderPreferenceTypes.MALE -> {
                binding.selectMale.selectTint(binding.selectFemale, binding.selectBoth)
            }
            CallGenderPreferenceTypes.FEMALE -> {
                binding.selectFemale.selectTint(binding.selectMale, binding.selectBoth)
            }
            CallGenderPreferenceTypes.BOTH -> {
                binding.selectBoth.selectTint(binding.selectMale, binding.selectFemale)
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // The progress bar stays visible until genderSelectionLiveData emits. The subscription
        // flag is reset before checkUserSettings so that a stale true does not reopen the
        // subscription screen.
        binding.pbStartCall.visibility = View.VISIBLE
        viewModel.resetSubsRequiredLiveData()
        viewModel.checkUserSettings()

    }

}
