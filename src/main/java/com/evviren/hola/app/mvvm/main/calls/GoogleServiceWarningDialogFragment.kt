/*
 * Shows a warning dialog that cannot be cancelled; its single button signs the user out and
 * restarts the app. BaseDialogFragment inflates the layout named by getLayoutResId through
 * DefaultViewModelBinder, and dialogBinding casts that binding to the generated class. Kodein
 * supplies the socket manager and preference store the button needs. onCreateView makes the window
 * transparent and blocks dismissal, onViewCreated wires the button, and onResume sets the window
 * size.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.DialogFragmentGoogleServiceWarningBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.splash.SplashActivity

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class GoogleServiceWarningDialogFragment :
    BaseDialogFragment<EmptyViewModel>(),
    DIAware {

    companion object {
        const val TAG = "GoogleServiceWarningDialogFragment"

        fun newInstance(): GoogleServiceWarningDialogFragment {
            return GoogleServiceWarningDialogFragment()
        }
    }

    /**
     * The DI container is looked up through the fragment's context, so the injected properties
     * below should not be read before the fragment is attached.
     */
    override val di by di()

    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() })
        .get(EmptyViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<DialogFragmentGoogleServiceWarningBinding>(::requireView)
    }

    private val dialogBinding: DialogFragmentGoogleServiceWarningBinding by lazy {
        // The cast holds only while getLayoutResId returns the layout that generates this binding
        // class; changing one without the other throws ClassCastException on first use.
        binding as DialogFragmentGoogleServiceWarningBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs only when the dialog window already exists. The transparent background lets the
        // layout's own shape show. setCancelable(false) stops back presses and outside touches
        // from closing the dialog, which leaves the button as the way out.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()

        // The width comes from a dimension resource and the height follows the content; it is
        // applied again on every resume.
        val width = resources.getDimensionPixelSize(R.dimen.google_service_warning_dialog_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initUi() {
        dialogBinding.btnGotIt.setOnClickListener {
            // Order: close the dialog, drop the socket connection, delete the stored user and user
            // store, and only then restart from SplashActivity, so the new start finds no saved
            // user.
            dismiss()
            socketManager.disconnectSocket()
            preferenceProvider.deleteUser()
            preferenceProvider.deleteUserStore()
            SplashActivity.restartApp(requireContext())
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_google_service_warning
}
