/*
 * Shows a bottom sheet offering credit products to a user who lacks credits, and starts a purchase
 * when one is tapped. When the view is created it styles the list, then queries product details
 * from the billing helper and pairs them with the base products in the stored store data. When
 * that query finishes it builds the adapter with a header, at most two products and a see-more
 * row. Tapping see-more appends the remaining products. productItems is filled by the query and
 * then read by both setAdapter and addMoreItems.
 */
package com.evviren.hola.app.mvvm.store

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.databinding.FragmentNewCreditsBottomSheetBinding
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class NewCreditsBottomSheetFragment :
    NewStoreBottomSheet(),
    RecyclerViewItemClickListener<NewCreditsBottomSheetAdapter.NewCreditsViewHolder> {
    private lateinit var binding: FragmentNewCreditsBottomSheetBinding
    private lateinit var sheetAdapter: NewCreditsBottomSheetAdapter
    /**
     * Starts with only the header, so the header is always at position 0; products and the
     * see-more row are appended in setAdapter.
     */
    private val adapterItems: ArrayList<StoreSheetItem> by lazy {
        val list: ArrayList<StoreSheetItem> = arrayListOf()
        val header = StoreSheetItem.HeaderItem(
            com.evviren.hola.app.R.string.store_bottom_sheet_not_enough_credit,
            com.evviren.hola.app.R.string.store_bottom_sheet_not_enough_credit_message
        )
        list.add(header)
        return@lazy list
    }

    /**
     * Holds one entry per stored base product that has matching billing details, in stored product
     * order.
     */
    private val productItems: ArrayList<StoreSheetItem.ProductItem> by lazy {
        val list: ArrayList<StoreSheetItem.ProductItem> = arrayListOf()
        return@lazy list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCreditsBottomSheetBinding.inflate(inflater, container, false)
        initView()
        getUserCreditsAmount()
        return binding.root
    }

    override fun onItemClick(
        viewHolder: NewCreditsBottomSheetAdapter.NewCreditsViewHolder,
        position: Int
    ) {
        // The holder subtype decides the action: the see-more row reveals the hidden products, and
        // a product row starts a one-time (INAPP) purchase with its product id.
        if (viewHolder is NewCreditsBottomSheetAdapter.NewCreditsSeeMoreViewHolder) {
            addMoreItems()
        } else if (viewHolder is NewCreditsBottomSheetAdapter.NewCreditsProductViewHolder) {
            val productId = viewHolder.item.productDetails.productId
            inAppBilling.startPurchaseFlow(productId, BillingClient.ProductType.INAPP)
        }
    }

    private fun initView() {
        // CHANGING animates the root while its children resize.
        binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        initVideoBackground(binding.backgroundVideo)
        observeCreditAmount(binding.creditInfoLayout.creditText)
        binding.recyclerView.run {
            background = getPaleGreyGradientBg()

            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = DrawableUtil.getVerticalSeparator(context, 8f)
            divider.setDrawable(drawable)
            addItemDecoration(divider)
        }

        getAdapterData()
    }


    private fun getAdapterData() {
        // Only details of type "inapp" are kept. Each base product is paired with the first detail
        // whose productId equals its androidProductId, and a product with no match is dropped. A
        // null result adds nothing. Errors are logged and swallowed, so onCompletion still calls
        // setAdapter with whatever was collected.
        inAppBilling.queryProductDetailsAsyncFlow()
            .onEach { result ->
                val skuDetailsList: List<ProductDetails>? =
                    result?.filter { it.productType == "inapp" }
                val creditsList = SharedPrefRepository().getStoreData()
                creditsList?.let {
                    // Only base products; reference products are skipped
                    it.products
                        .filter {
                            // A product whose androidReferenceProductId is set is left out of the
                            // list.
                            it.androidReferenceProductId == null
                        }
                        .forEach { productRoom ->
                            skuDetailsList?.firstOrNull { it.productId == productRoom.androidProductId }
                                ?.let { skuDetail ->
                                    productItems.add(
                                        StoreSheetItem.ProductItem(
                                            productRoom,
                                            skuDetail
                                        )
                                    )
                                }
                        }
                }
            }
            .catch { e -> Timber.e(e) }
            .flowOn(Dispatchers.IO)
            .onCompletion { setAdapter() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    private fun setAdapter() {
        // Only indices 0 and 1 pass. With five products the list becomes header, p0, p1, SeeMore.
        productItems.forEachIndexed { index, item ->
            if (index > 1) return@forEachIndexed
            adapterItems.add(item)
        }
        // The see-more row is added even when two or fewer products were found.
        adapterItems.add(StoreSheetItem.SeeMore)

        sheetAdapter = NewCreditsBottomSheetAdapter(adapterItems, this)
        binding.recyclerView.adapter = sheetAdapter
    }

    private fun addMoreItems() {
        val list: ArrayList<StoreSheetItem.ProductItem> = arrayListOf()
        // Takes the complement of setAdapter's selection, index 2 onward. With five products this
        // passes p2, p3 and p4.
        productItems.forEachIndexed { index, item ->
            if (index <= 1) return@forEachIndexed
            list.add(item)
        }
        sheetAdapter.addMoreItems(list)
    }

    companion object {
        /**
         * The class name serves as the fragment tag.
         */
        fun show(fm: FragmentManager) {
            NewCreditsBottomSheetFragment().show(fm, "NewCreditsBottomSheetFragment")
        }
    }
}
