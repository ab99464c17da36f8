/*
 * Shows a searchable list of country dial codes in a dialog. The fragment passes itself to the
 * view model as its dependency provider. When the view model publishes the parsed list, the
 * fragment builds an adapter with the hosting activity as its CountrySelectionListener. It then
 * links the search field to that adapter's filter.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.CountriesDialogFragmentBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class CountriesDialogFragment : BaseDialogFragment<CountriesDialogViewModel>(),
    CountriesDialogDependencyProvider {

    override val countriesDialogRepository: CountriesDialogRepository = CountriesDialogRepository()

    /**
     * Each read builds a new ResourceManager, and requireActivity throws if the fragment is
     * detached.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(requireActivity().applicationContext)

    /**
     * The factory runs only when the provider holds no view model for this fragment, so a retained
     * instance keeps its list and does not parse it again.
     */
    override val viewModel: CountriesDialogViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            CountriesDialogViewModel(this)
        }).get(CountriesDialogViewModel::class.java)
    }

    override val viewModelBinder by lazy {
        DefaultViewModelBinder<CountriesDialogFragmentBinding>(::dialogView)
    }

    private val dialogBinding: CountriesDialogFragmentBinding by lazy {
        binding as CountriesDialogFragmentBinding
    }

    override fun getLayoutResId(): Int = R.layout.countries_dialog_fragment
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        viewModel.countryPrefixLiveData.observe(this) {
            // If the host is not a CountrySelectionListener, the list stays empty.
            if (activity is CountrySelectionListener) {
                dialogBinding.countriesRecyclerView.apply {
                    // Every emission replaces the layout manager and the adapter, and
                    // setFilterable points the search field at the new adapter's filter.
                    layoutManager = LinearLayoutManager(activity as Context)

                    val adapter = CountriesListAdapter(
                        it,
                        activity as CountrySelectionListener
                    )
                    setFilterable(adapter)
                    setAdapter(adapter)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Window.requestFeature has to run before the dialog content is set, so it is called
            // here while the dialog is being created.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            window!!.attributes.let {
                it.width =
                    resources.getDimensionPixelSize(R.dimen.subscription_dialog_main_holder_width)
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Writing the attributes back applies the new width and height.
                window?.attributes = it
            }
        }
    }

    private fun setFilterable(adapter: CountriesListAdapter) {
        val filter = adapter.getFilter()
        dialogBinding.countrySearchInputField.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Both callbacks return false, which leaves the SearchView's default handling in
            // place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each text change runs the filter again; a null filter means no filtering
                // happens.
                filter?.filter(newText)
                return false
            }
        })
    }

    companion object {
        fun newInstance() = CountriesDialogFragment()
    }
}
