/*
 * Shows a screen where the user turns incoming VoIP calls on or off and grants or revokes call
 * permission per user. The switch state comes from PreferenceProvider, and changes go to the view
 * model. The list is filled from the view model's LiveData and asks for more rows on scroll. The
 * activity is also the CallPermissionsDependencyProvider, so the adapter's rows use this
 * activity's CallPermissionsRepository.
 */
package com.evviren.hola.app.mvvm.callpermissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityCallPermissionsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class CallPermissionsActivity : BaseActivity<CallPermissionsViewModel>(),
    CallPermissionsDependencyProvider, DIAware {

    companion object {
        /**
         * Launches the screen from any Context with a plain Intent and no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, CallPermissionsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override val di by di()
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Lazy because it passes this activity as the provider, which exposes
     * callPermissionsRepository to every row.
     */
    private val callPermissionsAdapter: CallPermissionsAdapter by lazy { CallPermissionsAdapter(this) }
    /**
     * One repository per activity instance, reached by the rows through the
     * CallPermissionsDependencyProvider interface.
     */
    override val callPermissionsRepository = CallPermissionsRepository()

    // Loads more call permissions once the last item becomes visible
    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This check runs on every scroll event, so each event while the last row is visible
            // starts another getCallPermissions call.
            if (recyclerView.isLastItemDisplaying()) {
                viewModel.getCallPermissions()
            }
        }
    }

    override val viewModel: CallPermissionsViewModel by lazy {
        // The factory builds the view model with this activity passed in. ViewModelProvider
        // returns the same instance across configuration changes.
        ViewModelProvider(this, BaseViewModelFactory {
            CallPermissionsViewModel(this)
        }).get(CallPermissionsViewModel::class.java)
    }
    override val viewModelBinder by lazy {
        ActivityViewModelBinder<ActivityCallPermissionsBinding>(
            this,
            R.layout.activity_call_permissions,
            BR.viewModel
        )
    }
    /**
     * The cast holds because viewModelBinder is typed with ActivityCallPermissionsBinding and the
     * matching layout.
     */
    private val binding: ActivityCallPermissionsBinding by lazy { getBinding() as ActivityCallPermissionsBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {

        binding.toolbarCallPermissions.setNavigationOnClickListener { finish() }

        // Set before the listener below is attached, so restoring the saved value does not call
        // updateAcceptVoip.
        binding.scIncomingCallPermissions.isChecked = preferenceProvider.getAcceptVoip()
        binding.rvCallPermissions.visible = preferenceProvider.getAcceptVoip()

        // Hides or shows the list right away and saves the choice through the view model.
        binding.scIncomingCallPermissions.setOnCheckedChangeListener { _, isChecked ->
            binding.rvCallPermissions.visible = isChecked
            viewModel.updateAcceptVoip(isChecked)
        }

        binding.rvCallPermissions.apply {
            layoutManager = LinearLayoutManager(this@CallPermissionsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = callPermissionsAdapter
            addOnScrollListener(rvOnScrollListener)
        }

        // The first fetch runs before observing. LiveData still hands its latest value to the
        // observer when it attaches.
        viewModel.getCallPermissions()

        viewModel.callPermissionsListMutableLiveData.observe(this) { callPermissions ->
            updateCallPermissions(callPermissions)
        }
    }

    private fun updateCallPermissions(callPermissions: ArrayList<CallPermissions>) {
        // An empty result is ignored, so the rows already shown stay on screen.
        when {
            callPermissions.isNotEmpty() -> callPermissionsAdapter.updateList(callPermissions)
        }
    }
}
