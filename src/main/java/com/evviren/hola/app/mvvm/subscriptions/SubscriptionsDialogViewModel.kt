/*
 * Drives a three-slot subscription dialog. Store data comes from shared preferences, or from the
 * API when nothing is stored, and is either mapped onto the left, middle and right item view
 * models or handed to observers through storeDataLiveData. getStoreDataFromPref is the entry
 * point: it maps items only when at least three subscriptions are stored, and otherwise posts the
 * data. getStoreInformation saves fetched data to preferences and posts it. Mapping waits on the
 * billing product-details flow, then focuses the left item and hides progress; focus is exclusive
 * across the three slots, and getSelectedProductDetails reads the product of whichever slot holds
 * it.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.InAppBilling

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.comparisons.compareBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubscriptionsDialogViewModel(var subscriptionsDialogDependencyProvider: SubscriptionsDialogDependencyProvider) : BaseViewModel() {
   @Inject
   lateinit var apiService: ApiService

   /**
    * Shown until the items are mapped, or until loading them fails.
    */
   val progressVisible: ObservableField<Boolean> = ObservableField(true)
   val subscriptionItemLeft: SubscriptionItemViewModel =
       SubscriptionItemViewModel(subscriptionsDialogDependencyProvider.resourceManager)
   val subscriptionItemMiddle: SubscriptionItemViewModel =
       SubscriptionItemViewModel(subscriptionsDialogDependencyProvider.resourceManager)
   val subscriptionItemRight: SubscriptionItemViewModel =
       SubscriptionItemViewModel(subscriptionsDialogDependencyProvider.resourceManager)

   /**
    * Backing field for posts; outside code sees only the read-only storeDataLiveData below.
    */
   private val storeDataWithoutSkuLiveData: MutableLiveData<StoreData> = MutableLiveData()


   val storeDataLiveData: LiveData<StoreData> get() = storeDataWithoutSkuLiveData

   init {
      // Fills apiService, which must happen before getStoreInformation reads that lateinit field,
      // or the read would throw.
      HolaApp.appComponent.inject(this)
   }

   @SuppressLint("CheckResult")
   fun getStoreInformation() {
      // Runs the request on the IO scheduler and delivers on the main thread. On success the data
      // is cached in preferences and posted, but progress stays visible; only the error path hides
      // it here.
      apiService.getStoreInfo()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ response: StoreResponse ->
            val storeData = response.data
            SharedPrefRepository().setStoreData(storeData)
            storeDataWithoutSkuLiveData.postValue(storeData)
         }) { throwable: Throwable? -> progressVisible.set(false) }
   }

   fun getStoreDataFromPref(inAppBilling: InAppBilling) {
      // The API is called when nothing is stored or the stored list is null or empty, and the
      // fetched data then goes to observers rather than to the item mapping.
      val storeData = SharedPrefRepository().getStoreData()
      if (storeData != null && !storeData!!.subscriptions.isNullOrEmpty()) {

         // Fewer than three subscriptions: hand the stored data to the observer instead of mapping items
         if (isSubsSkuDetailsMissing(storeData)) {
            storeDataWithoutSkuLiveData.postValue(storeData)
         } else {
            setSubsItem(storeData, inAppBilling)
         }
      } else {
         getStoreInformation()
      }
   }
   private fun isSubsSkuDetailsMissing(storeData: StoreData) = storeData.subscriptions.size < 3

   fun setSubsItem(storeData: StoreData, inAppBilling: InAppBilling) {
      val subscriptions = storeData.subscriptions
      // When the flow emits null nothing is mapped, so progress stays visible in that case.
      inAppBilling.queryProductDetailsAsyncFlow()
         .flowOn(Dispatchers.IO)
         .onEach { productDetailsList: List<ProductDetails>? ->
            if (productDetailsList != null) {
               // Items are placed left, middle, right in ascending index order; middle and right
               // are left unmapped when there are fewer than three subscriptions.
               val sortedListItems =
                  subscriptions.sortedWith(compareBy { it.index })
               // If the lowest-index subscription has no matching product, progress is hidden and
               // no slot is mapped.
               val firstSkuDetails = productDetailsList.find {
                  it.productId == sortedListItems[0].androidProductId
               } ?: return@onEach progressVisible.set(false)
               val subscriptionOfferDetails = firstSkuDetails.subscriptionOfferDetails
               // The price is the first pricing phase of the first offer, in micros, so 4,990,000
               // becomes 4.99 on the next line; this one price, taken from the lowest-index
               // subscription, is passed to every slot.
               val priceAmountMicros = subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros
               val subsPrice = priceAmountMicros.toDouble()/1_000_000
               subscriptionItemLeft.mapSubscription(sortedListItems[0],subsPrice,
                  productDetailsList.find { it.productId == sortedListItems[0].androidProductId })

               sortedListItems.getOrNull(1)?.let { item ->
                  subscriptionItemMiddle.mapSubscription(item,subsPrice,
                     productDetailsList.find { it.productId == item.androidProductId })
               }

               sortedListItems.getOrNull(2)?.let { item ->
                  subscriptionItemRight.mapSubscription(item,subsPrice,
                     productDetailsList.find { it.productId == item.androidProductId })
               }

               // Left gets focus by default so getSelectedProductDetails has a selection once
               // mapping finishes.
               onFocusChanged(LEFT_ITEM_TAG)
               progressVisible.set(false)
            }
         }
         .flowOn(Dispatchers.Main)
         .launchIn(viewModelScope)
   }

   /**
    * A known tag gives focus to exactly one slot and clears the other two; any other tag leaves
    * focus as it was.
    */
   fun onFocusChanged(tag: String) {
      when (tag) {
         LEFT_ITEM_TAG -> {
            subscriptionItemLeft.hasFocus.set(true)
            subscriptionItemMiddle.hasFocus.set(false)
            subscriptionItemRight.hasFocus.set(false)
         }

         MIDDLE_ITEM_TAG -> {
            subscriptionItemLeft.hasFocus.set(false)
            subscriptionItemMiddle.hasFocus.set(true)
            subscriptionItemRight.hasFocus.set(false)
         }

         RIGHT_ITEM_TAG -> {
            subscriptionItemLeft.hasFocus.set(false)
            subscriptionItemMiddle.hasFocus.set(false)
            subscriptionItemRight.hasFocus.set(true)
         }
      }
   }

   /**
    * Checks the slots left to right and returns the product of the first focused slot, or null
    * when no slot has focus.
    */
   fun getSelectedProductDetails(): ProductDetails? {
      return if (subscriptionItemLeft.hasFocus.get()!!) {
         subscriptionItemLeft.productDetails
      } else if (subscriptionItemMiddle.hasFocus.get()!!) {
         subscriptionItemMiddle.productDetails
      } else if (subscriptionItemRight.hasFocus.get()!!) {
         subscriptionItemRight.productDetails
      } else {
         null
      }
   }

   /**
    * Tags accepted by onFocusChanged to pick which slot gets focus.
    */
   companion object {
      const val LEFT_ITEM_TAG: String = "left"
      const val MIDDLE_ITEM_TAG: String = "middle"
      const val RIGHT_ITEM_TAG: String = "right"
   }
}
