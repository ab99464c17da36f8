/*
 * Store screen that lists credit packs, a subscription plan, free-credit offers and a pricing
 * entry, and starts Google Play billing or an AppLovin rewarded ad when a row is tapped. onCreate
 * sets up billing with this activity as listener, builds the list and its observers, asks the view
 * model for store data and starts loading a rewarded ad. A StoreDataSuccessEvent on the bus stores
 * the data and requests in-app product details; when those arrive, the billing helper is synced
 * and user credit and info are requested. Each storeInfoLiveData emission queries product details
 * again and rebuilds the whole adapter list from saved store data. Ad readiness is kept in
 * isAdReady and pushed to the adapter, failed ad loads retry with growing delays, and a successful
 * purchase resets the list to Loading and refetches.
 */
package com.evviren.hola.app.mvvm.store

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.databinding.ActivityStoreBinding
import com.evviren.hola.app.extensions.newIntent
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.call.random.StoreDataSuccessEvent
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryActivity
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Acts as the billing listener passed to inAppBilling.init and as the rewarded-ad listener set in
 * loadNewRewardedInterstitialAd, so purchase and ad results arrive as callbacks on this class.
 */
class StoreActivity : BaseActivity<StoreViewModel>(), InAppBilling.InAppBillingListener, DIAware, MaxRewardedAdListener {

    override val di: DI by di()

    val inAppBilling: InAppBilling by instance()

    override val viewModel: StoreViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { StoreViewModel() })[StoreViewModel::class.java]
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityStoreBinding> by lazy {
        ActivityViewModelBinder(this, R.layout.activity_store, BR.viewModel)
    }

    private val activityBinding by lazy {
        binding as ActivityStoreBinding
    }

    /**
     * Assigned in initView, which onCreate runs before the ad load starts, so onAdLoaded can rely
     * on it being set.
     */
    private lateinit var sheetAdapter: StoreBottomSheetAdapter

    /**
     * Set only by the StoreDataSuccessEvent subscription; until then singleDetails does nothing.
     */
    private var storeData: StoreData? = null

    //applovin

    private var isAdReady: Boolean = false
    /**
     * Counts consecutive ad load failures to size the retry delay, and goes back to zero in
     * onAdLoaded.
     */
    private var retryAttempt = 0

    private var rewardedAd: MaxRewardedAd? = null

    /**
     * Holds the delayed ad reload posted by onAdLoadFailed, so onDestroy can cancel it.
     */
    private val retryHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inAppBilling.init(this, this)
        initView()
        viewModel.fetchStoreData()
        loadNewRewardedInterstitialAd()
    }

    override fun onDestroy() {
        // Drops any pending retry so no reload runs after the ad is destroyed; the retry lambda's
        // null-safe call would also do nothing once rewardedAd is null.
        retryHandler.removeCallbacksAndMessages(null)
        rewardedAd?.destroy()
        rewardedAd = null
        super.onDestroy()
    }

    private fun initView() {
        toolbarInit()
        activityBinding.storeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        activityBinding.storeRecyclerView.addItemDecoration(
            DividerItemDecoration(activityBinding.storeRecyclerView.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(DrawableUtil.getVerticalSeparator(activityBinding.storeRecyclerView.context, 10f))
            }
        )
        // Starts with a single Loading placeholder, which stays until the storeInfo observer
        // builds the real list.
        sheetAdapter = StoreBottomSheetAdapter(mutableListOf(StoreSheetItem.Loading), object :
            RecyclerViewItemClickListener<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<*>> {
            override fun onItemClick(
                viewHolder: StoreBottomSheetAdapter.StoreBottomSheetViewHolder<*>,
                position: Int
            ) {
                // Dispatches on the tapped item's type: credit packs are bought as INAPP and the
                // subscription as SUBS, each using its androidProductId.
                when (viewHolder.item) {
                    is StoreSheetItem.ProductItem -> {
                        val data = viewHolder.item as StoreSheetItem.ProductItem
                        inAppBilling.startPurchaseFlow(data.products.androidProductId, BillingClient.SkuType.INAPP)
                    }
                    is StoreSheetItem.FreeCredit -> {
                        viewModel.getFreeCredits()
                    }
                    is StoreSheetItem.WatchToEarnCredit -> {
                        // A tap does nothing unless an ad has finished loading.
                        watchItemClicked()
                    }
                    is StoreSheetItem.Subscription -> {
                        val data = viewHolder.item as StoreSheetItem.Subscription
                        inAppBilling.startPurchaseFlow(data.data.androidProductId, BillingClient.SkuType.SUBS)
                    }
                    is StoreSheetItem.Pricing -> {
                        newIntent(PricingActivity::class.java)
                    }
                    else -> {
                        Timber.d("No click event assigned")
                    }
                }
            }
        })
        activityBinding.storeRecyclerView.adapter = sheetAdapter

        viewModel.creditDataLiveData.observe(this) {
            activityBinding.creditText.text = it.credits
        }

        // Rebuilds the list only when shared preferences already hold store data; each emission
        // launches a new collection in lifecycleScope, ended when that scope is cancelled with the
        // activity.
        viewModel.storeInfoLiveData.observe(this) { storeInfo ->
            if (SharedPrefRepository().getStoreData() != null) {
                // The first flowOn runs the product-details query on IO, and the second moves the
                // onEach that updates the adapter to the main thread.
                inAppBilling.queryProductDetailsAsyncFlow().flowOn(Dispatchers.IO).onEach {
                    sheetAdapter.updateItemList(
                        mutableListOf<StoreSheetItem>().apply {
                            // The list order is header (only if the user never purchased), one
                            // free-credit row, credit packs, the subscription, then Pricing; the
                            // watch-ad row wins over the plain free-credit row when both flags are
                            // set.
                            if (!storeInfo.purchasedOnce) {
                                add(StoreSheetItem.StoreHeader)
                            }
                            // isAdReady is read when the list is built; an ad that loads later
                            // reaches the adapter through setAdReady instead.
                            if (storeInfo.watchAdsToGetFreeCredits) {
                                add(
                                    StoreSheetItem.WatchToEarnCredit(
                                        storeInfo.claimableFreeCredits,
                                        isAdReady
                                    )
                                )
                            } else if (storeInfo.canGetFreeCredits) {
                                add(StoreSheetItem.FreeCredit(storeInfo.claimableFreeCredits))
                            }
                            //Credits
                            val storeData = SharedPrefRepository().getStoreData()
                            if (storeData != null) {
                                // Keeps only products whose androidProductId came back from
                                // billing, ordered by index; if the store lists A, B and C but
                                // billing returns details for A and C, only A and C are shown; a
                                // null details list keeps none.
                                val productList =
                                    storeData.products.filter { store -> it?.any { sku -> store.androidProductId == sku.productId } == true }
                                        .sortedBy { it.index }
                                // The filter above guarantees the details list is non-null and has
                                // a match, so the non-null assertion and first do not throw; the
                                // reference detail stays null when the id is empty or billing did
                                // not return it.
                                val creditItemList = productList.map { products ->
                                    StoreSheetItem.ProductItem(
                                        products = products,
                                        productDetails = it!!.first { it.productId == products.androidProductId },
                                        referencedProductDetail =
                                        if (products.androidReferenceProductId.isNullOrEmpty()) {
                                            null
                                        } else {
                                            it.firstOrNull { it.productId == products.androidReferenceProductId }
                                        }
                                    )
                                }
                                addAll(creditItemList)
                                //Subscriptions
                                val availableSubscription = storeData.availableSubscription
                                // Uses availableSubscription when present, otherwise falls back to
                                // the first subscription whose unit is "week", paired with its
                                // billing detail.
                                val (subscription, skuDetail) = if (availableSubscription == null) {
                                    val weeklySubscription =
                                        storeData.subscriptions.firstOrNull { it.unit == "week" }
                                    Pair(
                                        weeklySubscription,
                                        if (weeklySubscription != null) {
                                            it?.find { it.productId == weeklySubscription.androidProductId }
                                        } else null
                                    )
                                } else {
                                    Pair(
                                        availableSubscription,
                                        it?.find { it.productId == availableSubscription.androidProductId }
                                    )
                                }
                                // A subscription row is shown only when both the plan and its
                                // billing detail were found.
                                if (subscription != null && skuDetail != null) {
                                    add(
                                        StoreSheetItem.Subscription(
                                            storeInfo.dailyFreeCredits,
                                            subscription,
                                            skuDetail
                                        )
                                    )
                                }
                            }
                            // Pricing is always the last row, even when store data yields no
                            // products.
                            add(StoreSheetItem.Pricing)
                        }
                    )
                }.flowOn(Dispatchers.Main).launchIn(lifecycleScope)
            }
        }

        // Each store data success saves the data for singleDetails and requests details for its
        // products.
        compositeDisposable.add(RxBus.listen(StoreDataSuccessEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                storeData = event.storeData
                getSkuDetails(event.storeData)
            }
        )
    }

    private fun loadNewRewardedInterstitialAd() {
        // Uses the rewarded ad unit id from string resources, with this activity as context.
        rewardedAd = MaxRewardedAd.getInstance(getString(R.string.applovin_ad_rewarded), this)
        rewardedAd?.setListener(this)
        rewardedAd?.loadAd()
    }

    private fun watchItemClicked() {
        if (rewardedAd != null && rewardedAd?.isReady == true) {
            rewardedAd?.showAd()
        }
    }

    private fun getSkuDetails(storeData: StoreData) {
        // Builds a flat id list from each product and its reference product when one is set;
        // products A (reference A2) and B (no reference) give [A, A2, B].
        val inAppList = mutableListOf<String>()
        storeData.products.forEach {
            inAppList.add(it.androidProductId)
            if (!TextUtils.isEmpty(it.androidReferenceProductId))
                inAppList.add(requireNotNull(it.androidReferenceProductId))
        }
        inAppBilling.getSkuDetails(inAppList, BillingClient.SkuType.INAPP)
    }

    private fun toolbarInit() {
        activityBinding.toolbar.title = this.resources.getString(R.string.settings_store_button)
        activityBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The item id 1000 must match the branch in the click listener below, which opens the
        // credit history screen.
        activityBinding.toolbar.menu.add(
            Menu.NONE,
            1000,
            Menu.NONE,
            ""
        ).apply {
            this.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            this.setIcon(R.drawable.ic_store_history)
        }
        activityBinding.toolbar.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                1000 -> {
                    startActivity(Intent(this, CreditHistoryActivity::class.java))
                    true
                }
                else -> {
                    false
                }
            }
        }

    }

    /**
     * Ignores the returned list; it only syncs saved store data with the fetched details and then
     * requests user credit and info, and does nothing if no store data event has arrived yet.
     */
    override fun singleDetails(productDetailsList: MutableList<ProductDetails>) {
        storeData?.let {
            inAppBilling.syncStoreDataAndSkuDetails(it)
            viewModel.getUserCreditAndInfo()
        }
    }

    override fun subscriptionDetails(productDetailsList: MutableList<ProductDetails>) {

    }

    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        RichNotification.setType(NotificationType.SUCCESS)
            .setTitle(getString(R.string.store_subscription_success_popup_title))
            .setText(getString(if (isSubscription) R.string.store_subscription_success_popup_body else R.string.store_payment_success_popup_body))
            .show(this)
        // Shows the Loading placeholder and refetches store data so the list matches the new
        // purchase state.
        sheetAdapter.updateItemList(mutableListOf(StoreSheetItem.Loading))
        viewModel.fetchStoreData()
    }

    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        when (inAppBillingFailureType) {
            // Only a pending purchase shows a warning; every other failure type is ignored.
            InAppBilling.InAppBillingFailureType.PURCHASE_PENDING -> {
                WarningBaseDialogFragment.newInstance("PURCHASE_PENDING")
                    .show(supportFragmentManager, "WarningBaseDialogFragment")
            }
            else -> {}
        }
    }

    override fun onAdLoaded(ad: MaxAd?) {
        // Marks the ad row ready in the adapter, records readiness for later rebuilds, and resets
        // the backoff counter.
        sheetAdapter.setAdReady()
        isAdReady = true
        retryAttempt = 0
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // The delay is 2 to the power of min(6, attempts) seconds: 2 s after the first failure, 8
        // s after the third, and 64 s from the sixth on.
        retryAttempt++
        val retryDelay = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())

        retryHandler.postDelayed({
            rewardedAd?.loadAd()
        }, retryDelay)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        // Starts loading the next ad as soon as one is shown, so another can be ready after this
        // one.
        rewardedAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd?) {
        EventManager.sendEvent("tapped_ad")
    }

    override fun onAdHidden(ad: MaxAd?) {
        // Reloads again when the ad is closed, which also covers the case where the load started
        // on display did not take.
        rewardedAd?.loadAd()
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        // Logs the rewarded impression, then asks the view model to grant the credits for
        // watching.
        EventManager.sendEvent("ad_impression", "rewarded", "ad_type")
        viewModel.getFreeCreditsAfterWatch()
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {

    }

    override fun onRewardedVideoCompleted(ad: MaxAd?) {
    }

}
