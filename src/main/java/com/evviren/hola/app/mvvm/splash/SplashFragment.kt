/*
 * Runs the splash decision flow. Unless its arguments mark the user as banned, it gets
 * SplashViewModel from the injected factory and observes whether a user exists. An existing user
 * with spoken languages goes straight to MainActivity. Empty languages, or no user, start an auth
 * check keyed by the device's Android ID, and its result navigates to the get-started screen.
 * Separately, from onStart, a Handler keeps calling setupSplash after the view model's delay until
 * isSplashSetup is true; onDestroy drops any pending callbacks.
 */
package com.evviren.hola.app.mvvm.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.SplashFragmentBinding
import com.evviren.hola.app.mvvm.ban.BanActivity
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.util.EventManager
import javax.inject.Inject

class SplashFragment : BaseFragment() {

    val handler = Handler()
    private var _binding: SplashFragmentBinding? = null
    /**
     * Assigned only in continueSplash, so it stays unset when the banned branch is taken.
     */
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SplashFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        //Eğer banlandıysa direkt banActivity'ye git
        if (arguments?.containsKey("banned") == true) {
            BanActivity.start(requireActivity())
        } else {
            continueSplash(view)
        }
    }

    private fun init() {
        binding.clDots.visibility = View.VISIBLE
    }

    override fun setLayoutId() = R.layout.splash_fragment

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this returns early only when the banned branch
        // skipped continueSplash.
        if (!::splashViewModel.isInitialized) return
        splashViewModel.initializeDelayDuration()
        setSplashSetup()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Loops by rescheduling itself: each tick calls setupSplash and checks again. The loop stops
     * once isSplashSetup becomes true (the observers below set it before leaving) or the fragment
     * is detached. For example, with a 2000 ms delay and the flag set during the second wait,
     * setupSplash runs twice.
     */
    private fun setSplashSetup() {
        if (isAdded && !splashViewModel.isSplashSetup) {
            handler.postDelayed({
                // Checked again because the fragment may have been detached during the delay.
                if (isAdded) {
                    splashViewModel.setupSplash()
                    setSplashSetup()
                }
            }, splashViewModel.getDelayDuration())
        }
    }

    private fun continueSplash(view: View) {
        splashViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SplashViewModel::class.java)

        //View Model observers are set
        setObservers(view)
    }

    private fun setObservers(view: View) {

        // Any emitted auth result ends the splash loop and navigates to the get-started
        // destination, passing AUTH_CHECK_STATUS and LOGIN_METHOD.
        splashViewModel.authCheckStatus.observe(viewLifecycleOwner, {
            splashViewModel.isSplashSetup = true
            val bundle = bundleOf(Pair("AUTH_CHECK_STATUS", it.status))
            bundle.putString("LOGIN_METHOD", it.loginMethod)
            Navigation.findNavController(view).navigate(R.id.splashToGetStartAction, bundle)
        })

        splashViewModel.userExistLiveData.observe(viewLifecycleOwner, {
            if (it) {
                // Requests the user's languages before observing the emptiness result. Empty
                // spoken languages fall back to the auth check; otherwise the user goes straight
                // to MainActivity.
                splashViewModel.getLanguages()
                splashViewModel.isSpeakEmptyLiveData.observe(viewLifecycleOwner, { isSpeakLangEmpty ->
                    if (isSpeakLangEmpty){
                        startAuthCheck()
                    }
                    else{
                        splashViewModel.isSplashSetup = true
                        if(isAdded){
                            // A missing user, or a null isUserFemale, is sent as false.
                            EventManager.sendLoginEvent(splashViewModel.getUser()?.isUserFemale ?: false)
                        }
                        (requireActivity() as SplashActivity).directToMainActivity()
                    }
                })
            } else {
                startAuthCheck()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("HardwareIds")
    private fun startAuthCheck(){
        // The device's ANDROID_ID is the key for the auth check; the HardwareIds lint warning is
        // suppressed for this read.
        val androidId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        splashViewModel.authCheck(androidId)
    }
}
