/*
 * Shows the tariff price list. The activity builds PricingViewModel through a factory that passes
 * the activity itself as the dependency provider. Once the view model exists, the activity
 * observes its tariff LiveData and flattens each tariff into one header row followed by its
 * sections for PricingAdapter. The toolbar gets its title and a back action that finishes the
 * activity.
 */
package com.evviren.hola.app.mvvm.store

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TariffData
import com.evviren.hola.app.data.network.response.TariffSection
import com.evviren.hola.app.databinding.ActivityPricingBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class PricingActivity : BaseActivity<PricingViewModel>(), PricingDependencyProvider {
    /**
     * Lazy, so the ViewModelProvider lookup runs on first access; the factory lambda only runs
     * when no PricingViewModel is yet stored for this activity.
     */
    private val viewModelInstance: PricingViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { PricingViewModel(this) })
            .get(PricingViewModel::class.java)
    }

    private val viewModelBinderInstance: ActivityViewModelBinder<ActivityPricingBinding> by lazy {
        ActivityViewModelBinder(
            activity = this,
            layoutResId = R.layout.activity_pricing,
            viewModelId = 6
        )
    }

    override val viewModel: PricingViewModel
        get() = viewModelInstance

    override val viewModelBinder: ActivityViewModelBinder<ActivityPricingBinding>
        get() = viewModelBinderInstance

    private val binding: ActivityPricingBinding by lazy { getBinding() as ActivityPricingBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, and this is where the lazy binding is first read.
        toolbarInit()
    }

    private fun toolbarInit() {
        binding.toolbar.title = resources.getString(R.string.store_pricing)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)

        // Null tariff values are ignored, so the list keeps whatever it last showed.
        viewModel.tariffLiveData.observe(this) {
            it?.let {
                setTariff(it)
            }
        }
    }

    /**
     * Each call builds a fresh list and installs a new layout manager and adapter. Example:
     * tariffs A with two sections and B with one give five rows: A, A1, A2, B, B1.
     */
    private fun setTariff(tariffData: TariffData) {
        val list = arrayListOf<TariffSection>()

        // Each tariff gets a header row (amount -1) followed by its sections
        tariffData.tariffs.forEach { tariff ->
            list.add(TariffSection(tariff.title, "", -1))
            tariff.sections.forEach {
                list.add(it)
            }
        }

        binding.rvPricing.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPricing.adapter = PricingAdapter(this@PricingActivity, list)
    }
}
