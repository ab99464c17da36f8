/*
 * Shows one subscription offer in a bottom sheet. The sheet sets up the background video and the
 * credit text, then fills the price and the purchase button once Play Billing returns the product
 * details. onCreateView inflates the binding before anything else, because initView and the flow's
 * collector both write into it. The product query runs as a flow launched in the fragment's
 * lifecycleScope, so collection stops when that scope is cancelled.
 */
package com.evviren.hola.app.mvvm.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.databinding.FragmentNewSubscriptionBottomSheetBinding
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.getPriceInfoModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * Offers the subscription in a sheet: its price, and a button that starts its purchase.
 */
class NewSubscriptionBottomSheet : NewStoreBottomSheet() {
    private lateinit var binding: FragmentNewSubscriptionBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewSubscriptionBottomSheetBinding.inflate(inflater, container, false)
        initView()
        getUserCreditsAmount()
        return binding.root
    }

    private fun initView() {
        initVideoBackground(binding.backgroundVideo)
        observeCreditAmount(binding.creditInfoLayout.creditText)
        getSubscriptionDetails()
    }

    /**
     * The subscription the backend marks as available, else the weekly one, as the store sheet
     * picks it. Nothing is offered until Play returns its product details.
     */
    private fun getSubscriptionDetails() {
        // flowOn moves the query, the map (including the preference read) and catch onto the IO
        // dispatcher, while onEach runs in lifecycleScope, so the views are touched only there. A
        // failure is logged by catch and ends the flow without showing a price.
        inAppBilling.queryProductDetailsAsyncFlow()
            .map { result ->
                val storeData = SharedPrefRepository().getStoreData()
                // Example: with no availableSubscription but subscriptions whose units are "month"
                // and "week", the "week" one is chosen; with neither, the result is null.
                val subscription = storeData?.availableSubscription
                    ?: storeData?.subscriptions?.firstOrNull { it.unit == "week" }
                // A null product list, or no product whose productId matches androidProductId,
                // also yields null, which onEach skips.
                subscription?.let { s -> result?.firstOrNull { it.productId == s.androidProductId } }
            }
            .catch { e -> Timber.e(e) }
            .flowOn(Dispatchers.IO)
            .onEach { productDetails -> productDetails?.let { showSubscription(it) } }
            .launchIn(lifecycleScope)
    }

    private fun showSubscription(productDetails: ProductDetails) {
        binding.price.text = productDetails.getPriceInfoModel().formattedPrice
        binding.getSubscriptionButton.setOnClickListener {
            inAppBilling.startPurchaseFlow(productDetails.productId, BillingClient.ProductType.SUBS)
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            NewSubscriptionBottomSheet().show(fm, "NewSubscriptionBottomSheet")
        }
    }
}
