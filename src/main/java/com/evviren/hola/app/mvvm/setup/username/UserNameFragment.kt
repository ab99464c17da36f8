/*
 * Collects a user name during setup and hands the saved user to the parent SetupFragment. Text
 * changes in the edit field toggle the continue button, a click passes the text to
 * UserNameViewModel, and the fragment then observes the view model's LiveData for the updated
 * user. The binding and the text subscription live only from onCreateView to onDestroyView.
 */
package com.evviren.hola.app.mvvm.setup.username

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.widget.textChanges
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.UserNameFragmentBinding
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.deactiveButton
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.provider.helper.InputHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserNameFragment : BaseFragment() {

    private var _binding: UserNameFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun setLayoutId(): Int {
        return R.layout.user_name_fragment
    }

    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    lateinit var userNameViewModel: UserNameViewModel
    lateinit var disposable: Disposable

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = UserNameFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the text subscription before the binding is cleared, so it no longer touches the
        // destroyed views.
        if(this::disposable.isInitialized) disposable.dispose()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model, and any request it started, survives
        // configuration changes.
        userNameViewModel = ViewModelProvider(this, viewModeFactory)[UserNameViewModel::class.java]

        init()
    }

    /**
     * Initialize the user name input field logic
     * */
    private fun init() {
        disposable =
            binding.userNameEditText.textChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // textChanges emits the current text on subscribe, so the button state is set
                    // at once; whitespace-only input such as "  " counts as blank and disables it.
                    if (it != null) {
                        //button is disabled only when text is empty, blank, or space
                        if (it.isBlank()) binding.userNameContinue.deactiveButton()
                        else if (!it.isBlank()) binding.userNameContinue.activeButton()
                    }
                }
        binding.userNameEditText.requestFocus()
        InputHelper.showSoftKeyboard(requireContext(),binding.userNameEditText)

        binding.userNameContinue.setOnClickListener {
            val userName = binding.userNameEditText.text.toString()
            if(userName.isNotEmpty()){
                userNameViewModel.updateUserName(userName)
            }
        }


        // Using viewLifecycleOwner removes the observer in onDestroyView; a user whose username is
        // null is ignored.
        userNameViewModel.loginUserLiveData.observe(viewLifecycleOwner,{ loginUser ->
            loginUser.username?.let {
                // Throws ClassCastException unless this fragment is hosted inside a SetupFragment.
                val setupFragment = (parentFragment as SetupFragment)
                setupFragment.changePage(loginUser)
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        if(this::disposable.isInitialized) disposable.dispose()
    }
}
