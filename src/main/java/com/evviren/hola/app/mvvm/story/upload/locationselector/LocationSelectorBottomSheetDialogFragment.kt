/*
 * Shows a bottom sheet that finds the device's current location and lists nearby places for a
 * story upload. On view creation it sets up the list, the cancel button and an observer on the
 * view model's nearby places, then starts a permission check, but only if no places are loaded
 * yet. The check runs as a chain: permission granted, then location services on, then a fresh
 * location fix, then a view model lookup whose result the observer shows. The permission and
 * settings dialogs and the two result launchers rejoin that chain when the user agrees, and most
 * refusals close the sheet. Tapping a place or cancel also closes it, and the host activity must
 * implement StoryElementsListener.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BottomSheetLocationSelectorBinding
import com.evviren.hola.app.extensions.margin
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.upload.StoryElementsListener
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import timber.log.Timber

class LocationSelectorBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<LocationSelectorViewModel>(),
    LocationItemClickedListener {

    companion object {
        const val TAG = "LocationSelectorBottomSheetDialogFragment"

        fun newInstance() = LocationSelectorBottomSheetDialogFragment()

        /**
         * enableLocationRequest is the fragment result key the settings request dialog must reply
         * with, and LOCATION_ENABLE_KEY is the boolean in that reply; a missing value is read as
         * false.
         */
        const val enableLocationRequest = "enableLocationRequest"
        const val LOCATION_ENABLE_KEY = "LOCATION_ENABLE_KEY"
    }

    /**
     * The factory passes in the lazily created repository. Because the instance comes from
     * ViewModelProvider, it outlives view recreation, which is why onViewCreated can skip the
     * lookup when places are already held.
     */
    override val viewModel: LocationSelectorViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            LocationSelectorViewModel(locationSelectorRepository)
        }).get(LocationSelectorViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<BottomSheetLocationSelectorBinding>({ requireView() })
    }

    /**
     * This cast works only after the base class has inflated the layout, so it must not be read
     * before onViewCreated.
     */
    private val selectorBinding: BottomSheetLocationSelectorBinding by lazy {
        binding as BottomSheetLocationSelectorBinding
    }

    /**
     * This is assigned in onViewCreated, and getLastKnownLocation must not run before that.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * This is used only to build the settings check, so the settings client tests against high
     * accuracy requirements.
     */
    private val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationPermissionString = Manifest.permission.ACCESS_FINE_LOCATION

    private lateinit var locationsAdapter: LocationsAdapter

    private lateinit var storyElementsListener: StoryElementsListener

    /**
     * Registered as a property initializer so it exists before the fragment starts. When the
     * permission is granted, the callback re-runs the whole permission and settings check;
     * otherwise it closes the sheet.
     */
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasLocationPermission()) {
                checkLocationPermission()
            } else {
                dismiss()
            }
        }

    /**
     * RESULT_OK means the user accepted the system resolution, so the fix is requested without
     * checking permission again. Any other result only logs and leaves the sheet open.
     */
    private val enableLocationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Timber.e("Location is enabled")
                getLastKnownLocation()
            } else {
                Timber.e("Can't determine location")
            }
        }

    internal val locationSelectorRepository by lazy {
        LocationSelectorRepository()
    }

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_location_selector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws if the host activity does not implement StoryElementsListener. It has to be
        // set here because setupRV hands it to the adapter.
        storyElementsListener = requireActivity() as StoryElementsListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRV()

        setOnClickListeners()

        setObservers()

        // The client must exist before checkLocationPermission, because that path can call
        // getLastKnownLocation at once.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // A non-null value means a lookup already finished before the view was recreated, so the
        // observer redelivers it and the location flow is skipped.
        if (viewModel.nearbyPlacesLiveData.value == null) {
            checkLocationPermission()
        }
    }

    private fun setupRV() {
        locationsAdapter = LocationsAdapter(
            arrayListOf(),
            storyElementsListener,
            this
        )

        selectorBinding.rvLocations.run {
            this.layoutManager = LinearLayoutManager(this.context)
            adapter = locationsAdapter
        }
    }

    private fun setOnClickListeners() {
        selectorBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setObservers() {
        viewModel.nearbyPlacesLiveData.observe(viewLifecycleOwner) {
            locationsAdapter.addData(it.places)
            // Only lists longer than 10 places get a 32 bottom margin on cancel. For example, 11
            // places set the margin and 10 leave the layout default.
            if (it.places.size > 10) {
                selectorBinding.tvCancel.margin(
                    bottom = 32f
                )
            }
        }
    }

    /**
     * If permission is granted but services are off, checkLocationServiceEnabled has already
     * started the async settings check, so this branch only logs.
     */
    private fun checkLocationPermission() {
        if (hasLocationPermission()) {
            if (checkLocationServiceEnabled()) {
                Timber.e("Permission Granted and Location Enabled")
                getLastKnownLocation()
            } else {
                Timber.e("Permission Granted and Location Not Enabled")
            }
        } else {
            // The system prompt is launched directly only when no rationale is due for fine
            // location and, on Android 12+, none for coarse either. Otherwise the info dialog is
            // shown, and its answer arrives through onLocationPermissionRequestResult.
            if (!shouldShowRequestPermissionRationale(locationPermissionString) &&
                (!AndroidUtil.isLeastS() || !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION))
            ) {
                Timber.e("Permission Requested")
                requestLocationPermission()
            } else {
                Timber.e("Show Permission UI")
                showRequestPermissionInfoDialog()
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        val isFineLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PermissionChecker.PERMISSION_GRANTED

        // On Android 12+ both fine and coarse location must be granted
        return if (AndroidUtil.isLeastS()) {
            isFineLocationGranted && PermissionChecker.PERMISSION_GRANTED ==
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
        } else {
            isFineLocationGranted
        }
    }

    /**
     * This has a side effect: when location is off it starts the settings check, which can fetch a
     * location itself or show the enable dialog.
     */
    private fun checkLocationServiceEnabled(): Boolean {
        val isLocationEnabled = HolaAppUtils.isLocationEnabled(requireContext())
        Timber.e("isLocationEnabled: $isLocationEnabled")
        if (!isLocationEnabled) {
            turnOnLocationService()
        }

        return isLocationEnabled
    }

    private fun requestLocationPermission() {
        // On Android 12+ coarse is requested together with fine, to match hasLocationPermission,
        // which requires both there.
        val permissionsList = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)

        if (AndroidUtil.isLeastS()) {
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        requestLocationPermissionLauncher.launch(
            permissionsList.toTypedArray()
        )
    }

    private fun turnOnLocationService() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val task = settingsClient.checkLocationSettings(builder.build())

        // Success means the current settings already satisfy locationRequest, so the fix proceeds
        // even though the earlier check reported location as off.
        task.addOnSuccessListener {
            getLastKnownLocation()
        }.addOnFailureListener { exception ->
            Timber.e("Location Settings are not met")
            showLocationSettingsEnableRequestDialog(exception)
        }
    }

    private fun showLocationSettingsEnableRequestDialog(exception: Exception) {
        // The listener is registered before the dialog is shown and tied to the view lifecycle. A
        // later registration with the same key replaces this one, so the newest failure's
        // exception is the one resolved.
        childFragmentManager.setFragmentResultListener(
            enableLocationRequest,
            viewLifecycleOwner
        ) { key, bundle ->
            when (key) {
                enableLocationRequest -> {
                    if (bundle.getBoolean(LOCATION_ENABLE_KEY, false)) {
                        // Only a ResolvableApiException carries a resolution intent. For any other
                        // failure a positive answer does nothing and the sheet stays open.
                        if (exception is ResolvableApiException) {
                            try {
                                val intentSenderRequest =
                                    IntentSenderRequest.Builder(exception.resolution).build()
                                enableLocationSettingsLauncher.launch(intentSenderRequest)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                Timber.e(sendEx)
                            }
                        }
                    } else {
                        dismiss()
                    }
                }
            }
        }

        LocationSettingsRequestDialogFragment.newInstance()
            .show(
                childFragmentManager,
                "LocationSettingsRequestDialogFragment"
            )
    }

    /**
     * This asks for a fresh high-accuracy fix, and the token source is not kept, so the request is
     * never cancelled from here. A failed task or a null location ends silently, and no lookup
     * happens.
     */
    fun getLastKnownLocation() {
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        ).addOnCompleteListener {
            if (it.isSuccessful) {
                val location = it.result ?: return@addOnCompleteListener
                viewModel.getNearbyPlaces(location)
            }
        }
    }

    private fun showRequestPermissionInfoDialog() {
        LocationPermissionInfoDialogFragment.newInstance()
            .show(childFragmentManager, "LocationPermissionInfoDialogFragment")
    }

    /**
     * A true answer launches the system permission request, whose callback re-runs the full check;
     * a false answer closes the sheet.
     */
    fun onLocationPermissionRequestResult(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            requestLocationPermission()
        } else {
            dismiss()
        }
    }

    /**
     * Tapping a place only closes the sheet. Handing on the chosen place is left to the adapter
     * and the StoryElementsListener it received in setupRV.
     */
    override fun onLocationItemClicked() {
        dismiss()
    }
}
