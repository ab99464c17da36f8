/*
 * Wraps the Play Billing client for one screen at a time: init builds and connects the client
 * once, then only swaps the current activity and listener. Product details either go straight to
 * the listener or fill a shared cache through flows that query in-app products first and
 * subscriptions second. Purchases reported through the update listener are matched with cached
 * details, saved to preferences, sent to the server, then consumed (one-time items only) and
 * acknowledged. The saved purchase is cleared only on a successful server reply, so it is sent
 * again after the next successful billing setup. Callers hear about results only through
 * InAppBillingListener.
 */
package com.evviren.hola.app.mvvm.util

import android.app.Activity
import android.os.Handler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.PurchaseBillingRequest
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.mapToProductModelList
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.round
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * Acts as its own connection listener, so setup and disconnect callbacks arrive on the two
 * overrides below.
 */
class InAppBilling : DIAware, BillingClientStateListener {

    companion object {
        /**
         * Used both as the handler delay for getSkuDetails and startPurchaseFlow and as the
         * polling interval in queryProductDetailsFlow.
         */
        private const val RETRY_IN_MILLIS = 1000L
    }

    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Filled by HolaApp.appComponent.inject inside init, so it is unset until the first init call.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Built only once; whether it is initialized is how init tells a first call from later ones.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Replaced on every init, so all callbacks go to the listener set most recently; any callback
     * before the first init throws because the property is still uninitialized.
     */
    lateinit var inAppBillingListener: InAppBillingListener

    /**
     * Set only by onBillingSetupFinished and never reset on disconnect; isBillingReady also checks
     * billingClient.isReady to cover the disconnected case.
     */
    private var isConnectionStateOK = false

    private lateinit var userId:String

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this object must
     * be created on a thread that has one, normally the main thread.
     */
    private val retryHandler = Handler()

    /**
     * Shared cache filled by queryProductDetailsFlow and read by startPurchaseFlow and both
     * purchase-event paths; once it holds anything, no further queries refresh it.
     */
    val productDetails = arrayListOf<ProductDetails>()

    /**
     * Held weakly so this object does not keep a finished activity alive; launchBillingFlow skips
     * the purchase if the activity is gone.
     */
    private lateinit var activity: WeakReference<Activity>

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result that carries no purchases is still reported as a failed purchase.
                if (purchases.isNullOrEmpty()) {
                    inAppBillingListener.failurePurchase(InAppBillingFailureType.PURCHASE_FAIL)
                } else {
                    sendPurchaseEvent(purchases)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> { inAppBillingListener.failurePurchase(InAppBillingFailureType.PURCHASE_FAIL) }
            // Re-reads owned purchases so that any not yet acknowledged are sent to the server
            // again; the ITEM_ALREADY_OWNED failure below is reported at once, before that
            // asynchronous query returns.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                consumePurchaseHistory()
                inAppBillingListener.failurePurchase(InAppBillingFailureType.ITEM_ALREADY_OWNED)
            }
            else -> {
                // Handle any other error codes.
                inAppBillingListener.failurePurchase(InAppBillingFailureType.PURCHASE_FAIL)
            }
        }
    }

    /**
     * Requires a stored user id: the non-null assertion throws when preferences hold none.
     */
    fun init(activity: Activity, inAppBillingListener: InAppBillingListener) {
        if (!::billingClient.isInitialized) {
            HolaApp.appComponent.inject(this)
            billingClient = BillingClient.newBuilder(activity.applicationContext)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()

            userId = preferenceProvider.getUserId()!!

            startConnection()


        }
        this.activity = WeakReference(activity)
        this.inAppBillingListener = inAppBillingListener
    }

    private fun startConnection(){
        // An exception from startConnection is only logged, and no retry is scheduled, so
        // readiness then stays false.
        try {
            billingClient.startConnection(this)
        }
        catch (e:Throwable) { Timber.e(e) }
    }

    /**
     * Reconnects at once; while disconnected, billingClient.isReady is false, so waiting callers
     * keep retrying.
     */
    override fun onBillingServiceDisconnected() {
        startConnection()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any non-OK setup leaves the flag false, so retrying calls keep rescheduling themselves
        // every second with no limit.
        isConnectionStateOK = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        // A purchase saved before the server confirmed it is sent again once billing is ready.
        if (isConnectionStateOK) checkSavedSubRequest()
    }

    private fun retryBillingFunction(func: () -> Unit) {
        // The retried function checks readiness again itself, so this forms a loop of one-second
        // retries until billing is ready.
        retryHandler.postDelayed( { func() }, RETRY_IN_MILLIS) // retries the function in 1 second
    }

    private fun isBillingReady(): Boolean {
        return isConnectionStateOK && billingClient.isReady
    }

    /**
     * Only stores the store data in shared preferences; queryProductDetailsAsyncFlow later reads
     * it back to decide which products to query.
     */
    fun syncStoreDataAndSkuDetails(storeData: StoreData) {
        val sharedPrefRepository = SharedPrefRepository()
        sharedPrefRepository.setStoreData(storeData)
    }

    /**
     * Bypasses the cache; results go to singleDetails for "inapp" or subscriptionDetails for
     * "subs", while other types, failed queries and empty results produce no callback.
     */
    fun getSkuDetails(productIds: List<String>, productType:String) {

        if (!isBillingReady()) {
            retryBillingFunction { getSkuDetails(productIds, productType)}
            return
        }

        val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(productType)
                            .build()
                })
                .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList.isNotEmpty()) {
                when(productType) {
                    "inapp" -> inAppBillingListener.singleDetails(skuDetailsList)
                    "subs" -> inAppBillingListener.subscriptionDetails(skuDetailsList)
                }

            }
        }
    }

    fun queryProductDetailsAsyncFlow(): Flow<List<ProductDetails>> {
        // A non-empty cache is emitted as it stands, without any billing query.
        return if (productDetails.isNotEmpty()) flow { emit(productDetails) }
        else {
            productDetails.clear()
            val list = SharedPrefRepository().getStoreData()?.mapToProductModelList()?:listOf()
            // The in-app emission is mapped to the subscription query, so downstream sees one
            // emission: the cache holding both types, e.g. two in-app items and one subscription
            // give a single list of three.
            queryProductDetailsFlow(list, "inapp")
                    .flatMapConcat { queryProductDetailsFlow(list, "subs") }
        }
    }



    private fun queryProductDetailsFlow(items: List<ProductModel>, productType: String) = flow {
        // Waits as the other billing calls do: a query before billing is ready finds nothing.
        while (!isBillingReady()) delay(RETRY_IN_MILLIS)
        val params = QueryProductDetailsParams.newBuilder()
                .setProductList(items
                        .filter { it.productType == productType }
                        .map {
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(it.productId)
                                    .setProductType(it.productType)
                                    .build()
                        })
                .build()
        // Bridges the callback into the flow; the response code is ignored, and the shared cache
        // itself is emitted, not just this query's results.
        emit(
                suspendCoroutine<ArrayList<ProductDetails>> { continuation ->
                    billingClient.queryProductDetailsAsync(params) { _, skuDetailsList ->
                        productDetails.addAll(skuDetailsList)
                        continuation.resume(productDetails)
                    }
                }
        )
    }



    /**
     * Looks the product up in the cache (querying it when empty) on the IO dispatcher in
     * GlobalScope, so the work is not tied to any screen; an unknown id sends no event.
     */
    private fun sendPurchaseEvent(productId: String){
        queryProductDetailsAsyncFlow()
                .map { list -> list.find { it.productId == productId } }
                .onEach { productDetails -> productDetails?.let { sendPurchaseEvent(it) }  }
                .flowOn(Dispatchers.IO)
                .launchIn(GlobalScope)
    }

    private fun sendPurchaseEvent(productDetails: ProductDetails) {

        // For a subscription, the price comes from the first paid phase of the first offer,
        // skipping free phases: 4990000 micros becomes 4.99.
        val (price, priceCurrencyCode) = if (productDetails.productType == "subs") {
            productDetails.subscriptionOfferDetails
                    ?.get(0)
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.firstOrNull { pricingPhase -> pricingPhase.priceAmountMicros != 0L }
                    ?.let {
                        (round(it.priceAmountMicros / 1000000.0, 2) to it.priceCurrencyCode)
                    } ?: (null to null)
        } else {
            productDetails.oneTimePurchaseOfferDetails
                    ?.let {
                        (round(it.priceAmountMicros / 1000000.0, 2) to it.priceCurrencyCode)
                    } ?: (null to null)
        }
        // Both values are asserted non-null, so details with no priced phase or one-time offer end
        // the call with a NullPointerException.
        EventManager.sendPurchaseEvent(productDetails.productId, price!!, priceCurrencyCode!!)
    }

    fun startPurchaseFlow(productId: String, productType: String) {
        if (!isBillingReady()) {
            retryBillingFunction { startPurchaseFlow(productId, productType) }
            return
        }

        // The cache is tried first; only a miss costs a billing query.
        val productDetails = productDetails.find { it.productId == productId }

        productDetails?.let {
            launchBillingFlow(productDetails, productType)
        } ?: run {
            billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(listOf(
                                    QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(productId)
                                            .setProductType(productType)
                                            .build()
                            ))
                            .build()
            ) { _, productDetailsList ->
                productDetailsList.find {  it.productId == productId }?.let {
                    launchBillingFlow(it, productType)
                }
            }
        }

    }

    private fun launchBillingFlow(productDetails: ProductDetails, productType: String) {
        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
        // subscriptions use the offer token of the first offer
        if(productType == "subs")
            // Without an offer token, the builder is used without one.
            productDetails.subscriptionOfferDetails?.get(0)?.offerToken?.let { productDetailsParamsBuilder.setOfferToken(it) }

        val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
                .build()

        // No billing UI is shown if the activity has been collected.
        activity.get()?.let { billingClient.launchBillingFlow(it, billingFlowParams) }
    }



    /**
     * Despite the name, sends purchases to the server: each purchase not yet acknowledged is
     * paired with cached details for each of its products and passed to handleItemRequest. For
     * purchases A (acknowledged) and B (unacknowledged, product X), only B with X is handled.
     */
    private fun sendPurchaseEvent(purchases: List<Purchase>){
        var productDetailsList:List<ProductDetails>? = null
        var purchase = null as Purchase?

        val flow = queryProductDetailsAsyncFlow()
                .onEach { productDetailsList = it }
                .flatMapConcat { purchases.asFlow() }

        // flatMapConcat runs one purchase at a time, so the purchase variable still belongs to
        // each product id that follows it; products missing from the cache are dropped.
        flow.filter { !it.isAcknowledged }
                .onEach { purchase = it }
                .flatMapConcat { it.products.asFlow() }
                .map { productId -> productDetailsList?.find { it.productId == productId } }
                .onEach { productDetails -> productDetails?.let { purchase?.let { p -> handleItemRequest(p, productDetails.productId, productDetails.productType) } } }
                .flowOn(Dispatchers.IO)
                .launchIn(GlobalScope)
    }

    /**
     * One-time items put the product key in the last argument, and subscriptions put it in the
     * third (see getSubscribeItemRequest).
     */
    private fun getSingleItemRequest(orderId: String, token: String, productKey: String): PurchaseBillingRequest {
        return PurchaseBillingRequest(orderId, token, null, productKey)
    }

    private fun getSubscribeItemRequest(orderId: String, token: String, productKey: String): PurchaseBillingRequest {
        return PurchaseBillingRequest(orderId, token, productKey, null)
    }

    internal fun handleItemRequest(purchase: Purchase, productId: String, productType: String) {
        val isSub = isProductTypeSubscription(productType)
        val purchaseBillingRequest = if (isSub) getSubscribeItemRequest(purchase.orderId, purchase.purchaseToken, productId)
        else getSingleItemRequest(purchase.orderId, purchase.purchaseToken, productId)

        // Saved before the network call, so a failed call leaves it stored for
        // checkSavedSubRequest to resend.
        saveSubsRequest(purchase, productType)

        itemRequest(purchaseBillingRequest, purchase, productId, isSub)
    }

    private fun itemRequest(purchaseBillingRequest: PurchaseBillingRequest, purchase: Purchase, productId: String, isSub: Boolean) {
        // The reply is handled on the main thread, so listener calls here run there.
        apiService.purchaseInAppBilling(purchaseBillingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When the status is not successful, nothing happens: no listener call, and
                    // the saved request is kept.
                    if (it.status.success) {
                        // a pending purchase is reported as a failure until its payment completes
                        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            inAppBillingListener.failurePurchase(InAppBillingFailureType.PURCHASE_PENDING)
                        } else {
                            // Asserts the response carries data; a successful reply without it
                            // throws inside the subscriber.
                            inAppBillingListener.successfulPurchase(it.data!!, isSub)
                            sendPurchaseEvent(productId)

                            // Consuming lets one-time items be bought again; consumeItem silently
                            // skips this when billing is not ready.
                            if (!isSub) consumeItem(purchase.purchaseToken)

                            if (!purchase.isAcknowledged) acknowledgePurchase(purchase)
                        }
                        cleanSubRequest() // everything fine with the subscription request so only clean it if status is success, also clean this if status is pending since this is a successful purchase
                    }
                }, {
                    Timber.e(it)
                    //never clean sub request on error, keep the info since we can try to resend the sub request later
                })
    }

    internal fun acknowledgePurchase(purchase: Purchase) {
        // The acknowledgement result is ignored, with no retry.
        billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build())
        {
        }

    }

    private fun isProductTypeSubscription(productType: String): Boolean {
        return productType == "subs"
    }

    private fun saveSubsRequest(purchase: Purchase, skuType: String) {
        // Purchase and type are stored together because checkSavedSubRequest needs both to resend.
        preferenceProvider.setSubPurchaseRequest(purchase)
        preferenceProvider.setCurrentSkuType(skuType)
    }

    internal fun cleanSubRequest() {
        preferenceProvider.deleteSubPurchaseRequestParams()
    }

    fun checkSavedSubRequest() {
        val subPurchaseRequest = preferenceProvider.getSubPurchaseRequest()

        if (subPurchaseRequest != null) {
            val currentSkuType = preferenceProvider.getCurrentSkuType()
            if (currentSkuType != null) {
                // Resends using only the first product of the saved purchase; nothing is sent when
                // either value is missing.
                handleItemRequest(subPurchaseRequest, subPurchaseRequest.products[0], currentSkuType)
            }
        }
    }

    internal fun consumeItem(purchaseToken: String) {

        // Returns without consuming, and without retrying, when billing is not ready.
        if (!isBillingReady()) return

        val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        // The consume result is ignored.
        val listener = ConsumeResponseListener { _, _ -> }

        billingClient.consumeAsync(params, listener)
    }

    /**
     * Does not consume anything itself: it collects owned in-app and subscription purchases, the
     * second query nested so both lists are complete, and replays them through the update
     * listener.
     */
    fun consumePurchaseHistory() {
        val purchaseHistory = arrayListOf<Purchase>()

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build()
        ) { _, inAppList ->
            purchaseHistory.addAll(inAppList)

            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("subs")
                            .build()
            ) { billingResult, subList ->
                purchaseHistory.addAll(subList)
                // Replays with the subscription query's result, so a non-OK code takes the
                // listener's failure branches; the OK path filters out purchases already
                // acknowledged.
                if (purchaseHistory.isNotEmpty()) purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchaseHistory)
            }
        }
    }

    /**
     * Callbacks for the screen that last called init; successfulPurchase arrives on the main
     * thread.
     */
    interface InAppBillingListener {
        fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean)

        fun failurePurchase(inAppBillingFailureType: InAppBillingFailureType)

        fun singleDetails(productDetailsList: MutableList<ProductDetails>)

        fun subscriptionDetails(productDetailsList: MutableList<ProductDetails>)
    }

    /**
     * PURCHASE_PENDING is sent only after the server accepts a purchase that is still pending
     * payment.
     */
    enum class InAppBillingFailureType {PURCHASE_FAIL, PURCHASE_PENDING, ITEM_ALREADY_OWNED}
}
