/*
 * Shows a paged list of credit history entries along with a total credit count, and asks for more
 * entries as the user scrolls. The activity implements the provider interface and passes itself to
 * CreditHistoryViewModel. Each emission of the histories LiveData replaces the shared list and
 * refreshes the adapter. The scroll listener requests another page only while the latest emission
 * reported more. The first request is made only after both observers are registered.
 */
package com.evviren.hola.app.mvvm.credithistory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditHistory
import com.evviren.hola.app.databinding.ActivityCreditHistoryBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class CreditHistoryActivity :
    BaseActivity<CreditHistoryViewModel>(), CreditHistoryDependencyProvider {

    override val creditHistoryRepository = CreditHistoryRepository()

    override val resourceManager = ResourceManager(this)

    /**
     * ViewModelProvider returns the instance already in this activity's store if there is one, so
     * the factory lambda runs only when none exists.
     */
    override val viewModel: CreditHistoryViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            CreditHistoryViewModel(this)
        }).get(CreditHistoryViewModel::class.java)
    }

    override val viewModelBinder by lazy {
        ActivityViewModelBinder<ActivityCreditHistoryBinding>(this, R.layout.activity_credit_history, BR.viewModel)
    }

    private val binding by lazy {
        getBinding() as ActivityCreditHistoryBinding
    }

    /**
     * Stays false until the first emission arrives, so scrolling before then never triggers a
     * load.
     */
    private var hasMore = false

    /**
     * The adapter holds this same instance, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private val creditHistories = ArrayList<CreditHistory>()

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val adapter = CreditHistoryAdapter(R.layout.credit_history_item, creditHistories)

        binding.creditHistoryRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.creditHistoryRecyclerView.adapter = adapter

        binding.creditHistoryRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // A double keeps the division fractional. For example, with item 8 as the last
                // visible of 10 items, 8 / 10 = 0.8 > 0.7 and a load is triggered. The itemCount >
                // 0 check skips the empty case.
                val itemCount = recyclerView.adapter?.itemCount?.toDouble() ?: 0.0
                // Load the next page once more than 70% of the list has been scrolled
                if (
                    itemCount > 0 &&
                    lastVisibleItem / itemCount > 0.7 &&
                    hasMore) {
                    viewModel.getCreditHistories()
                }
            }
        })

        viewModel.getCreditHistoriesLiveData().observe(this) { data ->
            data?.let {
                hasMore = it.hasMore
                // After each emission the list holds only that emission's histories, so they must
                // include every row that should be shown.
                creditHistories.clear()
                creditHistories.addAll(it.histories)
                binding.creditHistoryRecyclerView.adapter?.notifyDataSetChanged()
            }
        }

        viewModel.getTotalCreditsLiveData().observe(this) { total ->
            binding.totalCredits.text = total.toString()
        }

        viewModel.getCreditHistories()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store drops the view model, so the next launch builds a new one.
        viewModelStore.clear()
    }
}
