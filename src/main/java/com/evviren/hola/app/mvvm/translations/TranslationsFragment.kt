package com.evviren.hola.app.mvvm.translations

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentTranslationsBinding
import com.evviren.hola.app.extensions.currentFragment
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class TranslationsFragment : BaseFragment<TranslationsViewModel>(),TranslationsDependencyProvider {

    private lateinit var translationOptionList: List<TranslationOptionHolder>

    companion object {
        const val TAG="TranslationsFragment"
    }

    override val translationsRepository: TranslationsRepository = TranslationsRepository()

    override val layoutResId: Int
        get() = R.layout.fragment_translations

    /**
     * The adapter is rebuilt each time the list arrives, from the list and map assigned at that moment.
     */
    private lateinit var translationsAdapter:TranslationsAdapter

    override val viewModel: TranslationsViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            TranslationsViewModel(this@TranslationsFragment)
        })[TranslationsViewModel::class.java]
    }

    override val viewModelBinder get() = DefaultViewModelBinder<FragmentTranslationsBinding> (getRootView = { requireView()}, bindingVariable = BR.viewModel)

    private var updatedTranslationList = mutableMapOf<String, String>()


    private val binding: FragmentTranslationsBinding get() = getBinding() as FragmentTranslationsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTranslations.setTitle(R.string.translationOptions)
        binding.toolbarTranslations.setNavigationOnClickListener {
            // Inside AppSettingsActivity, back is passed to the activity; elsewhere the fragment
            // closes itself: popped when its entry tops the back stack (a chat), else removed (a
            // call adds it with no entry, and a call's Back leaves it open).
            if (requireActivity() is AppSettingsActivity){
                requireActivity().onBackPressed()
            } else parentFragmentManager.run {
                if (currentFragment == this@TranslationsFragment) popBackStack() else beginTransaction().remove(this@TranslationsFragment).commit()
            }
        }
        initObservers()
        viewModel.getTranslationsList()
    }

    override fun onDestroyView() {
        // Changes are sent only after the list has loaded. If the load never finished, nothing is
        // sent, and the adapter is never touched.
        if (this::translationOptionList.isInitialized)
            viewModel.updateTranslationsList(translationsAdapter.updatedTranslationList)
        super.onDestroyView()

    }

    private fun initObservers() {
        viewModel.translationListLiveData.observe(viewLifecycleOwner){
            // The loaded map becomes the edit target, so unchanged languages are sent back with
            // their original values.
            this.updatedTranslationList=it
            translationOptionList=viewModel.getTranslationOptionList(it)
            initTransactionRV()
        }
    }


    private fun initTransactionRV() {
        binding.rvTranslations.layoutManager = LinearLayoutManager(binding.rvTranslations.context)
        translationsAdapter = TranslationsAdapter(translationOptionList,updatedTranslationList)
        binding.rvTranslations.adapter = translationsAdapter

    }
}
