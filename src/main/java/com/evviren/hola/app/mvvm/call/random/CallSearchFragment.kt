/*
 * Shows a random call's search screen. The view model comes from a ViewModelProvider scoped to
 * this fragment, and the pre-match state comes from a repository that the host activity supplies.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentCallSearchBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

/**
 * The searching screen of a random call; it shows the found-a-match part while the repository is
 * in the pre-match state.
 */
class CallSearchFragment : BaseFragment<CallSearchViewModel>() {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var callSearchDependencyProvider: CallSearchDependencyProvider

    companion object {
        fun newInstance(): CallSearchFragment {
            return CallSearchFragment()
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_call_search

    /**
     * The factory lambda runs only when this fragment's store holds no CallSearchViewModel yet, so
     * the same instance outlives a configuration change.
     */
    override val viewModel: CallSearchViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { CallSearchViewModel() })[CallSearchViewModel::class.java]
    }

    /**
     * requireView throws if the binding is read before onCreateView has returned a view.
     */
    override val viewModelBinder: DefaultViewModelBinder<FragmentCallSearchBinding> by lazy {
        DefaultViewModelBinder { requireView() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CallSearchDependencyProvider.
        callSearchDependencyProvider = activity as CallSearchDependencyProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not add a second one. A value the LiveData already holds is
        // delivered once the observer becomes active.
        callSearchDependencyProvider.randomCallRepository.statePreMatchLiveData.observe(viewLifecycleOwner) {
            viewModel.onPreMatchStateChanged(it)
        }
    }
}
