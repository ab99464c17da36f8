/*
 * Shows camera and microphone permission switches with a continue button, and runs the system
 * permission requests behind them. A switch or row tap asks the view model, which later sets a
 * LiveData flag; the observer for that flag launches the matching permission request. Launcher
 * callbacks set the switch and recheck the button, and a denial also shows an enable dialog.
 * onResume re-reads the real permissions, and continue leaves through the splash or main activity
 * depending on the registration argument.
 */
package com.evviren.hola.app.mvvm.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.PermissionFragmentBinding
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.checkCamPermission
import com.evviren.hola.app.extensions.checkMicPermission
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.PermissionLauncher
import com.evviren.hola.app.mvvm.util.registerCameraLauncher
import com.evviren.hola.app.mvvm.util.registerMicrophoneLauncher
import javax.inject.Inject

class PermissionFragment : BaseFragment() {


    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory


    private var _binding: PermissionFragmentBinding? = null

    /**
     * Last result reported by the camera launcher; only its callbacks write it, so it can differ
     * from the real permission, which onResume reads instead.
     */
    private var cameraAccess = false

    private var micAccess = false

    @Inject
    lateinit var popoverManager: PopoverManager

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var permissionViewModel: PermissionViewModel

    /**
     * Created with the fragment, before any view exists; both callbacks write the switch and then
     * recheck the button, and a denial also shows the enable-camera dialog.
     */
    private val cameraLauncher: PermissionLauncher = registerCameraLauncher(
        onActivityResult = {
            cameraAccess = true
            binding.cameraSwitch.isChecked = cameraAccess
            updateButtonStatus(cameraAccess, micAccess)
        },
        onPermissionDenied = {
            cameraAccess = false
            binding.cameraSwitch.isChecked = cameraAccess
            AndroidUtil.showEnableCameraDialog(requireContext())
            updateButtonStatus(cameraAccess, micAccess)
        }
    )

    private val microphoneLauncher: PermissionLauncher = registerMicrophoneLauncher(
        onActivityResult = {
            micAccess = true
            binding.micSwitch.isChecked = micAccess
            updateButtonStatus(cameraAccess, micAccess)
        },
        onPermissionDenied = {
            micAccess = false
            binding.micSwitch.isChecked = micAccess
            AndroidUtil.showEnableMicrophoneDialog(requireContext())
            updateButtonStatus(cameraAccess, micAccess)
        }
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PermissionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so it and the LiveData it exposes outlive a recreated view,
        // which is why stale values can be replayed below.
        permissionViewModel = ViewModelProvider(this, viewModeFactory)
            .get(PermissionViewModel::class.java)

        // A value already held when this view is created belongs to an earlier view, so its
        // replay to the new observer is skipped once.
        var skipCamReplay = permissionViewModel.camRequestLiveData.value == true
        // Example: a new view starts with value true, so the first dispatch is skipped and the
        // next requestCam, which sets true again, launches. The activity check avoids launching
        // while detached.
        permissionViewModel.camRequestLiveData.observe(viewLifecycleOwner) {
            if (skipCamReplay) {
                skipCamReplay = false
                return@observe
            }
            if (it && activity != null) {
                cameraLauncher.launch()
            }
        }

        var skipMicReplay = permissionViewModel.micRequestLiveData.value == true
        permissionViewModel.micRequestLiveData.observe(viewLifecycleOwner) {
            if (skipMicReplay) {
                skipMicReplay = false
                return@observe
            }
            if (it && activity != null) {
                microphoneLauncher.launch()
            }
        }

        // The listener also fires when onResume or a launcher callback sets isChecked, so a
        // programmatic change to checked requests too; unchecking never does anything.
        binding.cameraSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                permissionViewModel.requestCam()
            }
        }

        binding.micSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                permissionViewModel.requestMic()
            }
        }

        // Tapping the row requests only while the switch is off, so an already granted row does
        // not ask again.
        binding.camLayout.setOnClickListener {
            if (!binding.cameraSwitch.isChecked) {
                permissionViewModel.requestCam()
            }
        }


        binding.micLayout.setOnClickListener {
            if (!binding.micSwitch.isChecked) {
                permissionViewModel.requestMic()
            }
        }

        binding.permissionContinue.setOnClickListener {
            // A missing argument reads as false and takes the MainActivity path; each branch casts
            // the host, so any other host activity throws ClassCastException.
            if (arguments?.getBoolean(IS_IN_REGISTRATION_PROCESS, false) == true) {
                //means it's from registration process
                (requireActivity() as SplashActivity).directToMainActivity()
            } else {
                (requireActivity() as MainActivity).closePermissionScreen()
            }
            // Starts after the navigation call on either path.
            popoverManager.startManager()
        }
    }

    override fun onResume() {
        super.onResume()
        //sync the switches and button status with the current camera and microphone permissions
        val context = requireContext()
        // Permissions may change in system settings while paused, so the switches are rebuilt here
        // from the actual state.
        binding.cameraSwitch.isChecked = context.checkCamPermission()
        binding.micSwitch.isChecked = context.checkMicPermission()
        // Passes the switch states, not the launcher fields, so a permission granted outside this
        // screen still activates the button.
        updateButtonStatus(binding.cameraSwitch.isChecked, binding.micSwitch.isChecked)
    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause, not only when the user leaves for good.
        EventManager.sendEvent("leave_permissions_screen")
    }

    override fun onDetach() {
        super.onDetach()
        //check from activity to recheck to show terms and condition dialog
        (activity as? MainActivity)?.let { mainActivity ->
            if (mainActivity.viewModel.showTermsAndConditionsLiveData.value == true) {
                mainActivity.showTermsAndConditionsDialogFragment()
            }
        }
    }

    private fun updateButtonStatus(cameraAccess: Boolean, micAccess: Boolean) {
        // Only acts when both are true and never undoes it: (true, false) leaves the button and
        // switches unchanged.
        if (cameraAccess && micAccess) {
            binding.permissionContinue.activeButton()
            binding.cameraSwitch.isEnabled = false
            binding.micSwitch.isEnabled = false
        }
    }

    companion object {
        const val TAG = "PermissionFragment"
        const val IS_IN_REGISTRATION_PROCESS = "IS_IN_REGISTRATION_PROCESS"
        /**
         * The flag is stored in arguments, which the framework restores when it recreates the
         * fragment.
         */
        fun newInstance(isInRegistrationProcess: Boolean): PermissionFragment {
            val fragment = PermissionFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_IN_REGISTRATION_PROCESS, isInRegistrationProcess)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayoutId() = R.layout.permission_fragment


}
