/*
 * Full-screen bottom sheet that offers credit packs, free credits, a rewarded ad and a
 * subscription, with a header chosen by type. onCreate starts billing, shows a header plus a
 * loading row, asks MainRepository for store info and starts loading a rewarded ad. A
 * StoreDataSuccessEvent on RxBus leads to a product-detail query; the billing callback
 * singleDetails then calls getStoreInfo, which rebuilds the list from the credit-info response,
 * cached store data and queried product details. Row clicks start a purchase, claim free credits
 * or show the ad, and every successful path ends in onCreditsReceived, which refreshes credits,
 * notifies the host and dismisses.
 */
package com.evviren.hola.app.mvvm.store

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.AdWatchFreeCreditRequest
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.handlers.CoinPurchaseHandler
import com.evviren.hola.app.mvvm.call.random.MatchWithBothGendersClickEvent
import com.evviren.hola.app.mvvm.call.random.StoreDataFailEvent
import com.evviren.hola.app.mvvm.call.random.StoreDataSuccessEvent
import com.evviren.hola.app.mvvm.main.MainRepository
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import android.app.Activity

/**
 * Values for the type constructor argument, checked by the SheetType IntDef; headerItem and
 * initView compare type against 0 directly.
 */
const val INSUFFICIENT_CREDIT = 0
const val DAILY_FEMALE_LIMIT = 1

/**
 * type selects the header texts and whether the match-with-both-genders button shows; when
 * randomCallEventListener is null, the displayStoreDialog calls are skipped.
 */
class StoreBottomSheet(
    private val activity: Activity,
    private val randomCallEventListener: RandomCallEventListener? = null,
    private val type: Int = 0
) : BottomSheetDialog(activity), InAppBilling.InAppBillingListener, DIAware, MaxRewardedAdListener {

    override val di: DI by di()
    /**
     * Resolved from Kodein on first use, unlike apiService and coroutineScope, which
     * HolaApp.appComponent.inject fills in onCreate.
     */
    private val inAppBilling: InAppBilling by instance()
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var coroutineScope: CoroutineScope
    /**
     * Holds every Rx subscription the sheet starts; cleared in onDetachedFromWindow.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val mainRepository by lazy { MainRepository() }
    /**
     * Set from the StoreDataSuccessEvent; singleDetails does nothing while it is still null.
     */
    private var storeData: StoreData? = null

    /**
     * Remembered so that a list rebuilt by getStoreInfo after the ad loaded shows the watch row as
     * ready from the start.
     */
    var isAdReady= false
    private var rewardedAd: MaxRewardedAd? = null
    /**
     * Consecutive load failures since the last successful load; drives the backoff in
     * onAdLoadFailed.
     */
    private var retryAttempt = 0
    /**
     * Posts delayed ad reloads on the thread that created the sheet; its pending callbacks are
     * removed on detach.
     */
    private val retryHandler = Handler()

    /**
     * Type 0 gets the not-enough-credit texts; any other value gets the daily-limit texts.
     */
    private val headerItem by lazy {
        if (type == 0) {
            StoreSheetItem.HeaderItem(
                R.string.store_bottom_sheet_not_enough_credit,
                R.string.store_bottom_sheet_not_enough_credit_message
            )
        } else {
            StoreSheetItem.HeaderItem(
                R.string.store_bottom_sheet_daily_limit_reached,
                R.string.store_bottom_sheet_daily_limit_reached_message
            )
        }
    }

    /**
     * These lazy lookups must first run after setContentView in onCreate, and the !! turns a
     * missing view into an exception.
     */
    private val closeButton: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.closeButton)!! }
    private val creditText: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.creditText)!! }
    private val matchWithBothGender: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.matchWithBothGender)!! }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView)!! }
    /**
     * Assigned in initView; onAdLoaded and the purchase callbacks use it, so they rely on initView
     * having run.
     */
    lateinit var sheetAdapter: StoreBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Billing gets this sheet as its listener before any purchase or detail query below can be
        // issued.
        inAppBilling.init(activity, this)

        setContentView(R.layout.bottom_sheet_store)
        // Stretches the dialog window to the full screen size.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Must precede initView and fetchStoreData, whose callbacks use the injected apiService.
        HolaApp.appComponent.inject(this)

        // initView registers the RxBus listeners for store success and failure before
        // fetchStoreData starts the store request.
        initView()
        fetchStoreData()
        // Opens the sheet fully expanded instead of at its peek height.
        behavior.state = STATE_EXPANDED

        // The ad loads in parallel with the store data; its readiness reaches the list through
        // onAdLoaded.
        loadNewRewardedInterstitialAd()
    }

    private fun fetchStoreData() {
        // The disposable is kept so the request is cleared with the rest on detach.
        compositeDisposable.add(mainRepository.getStoreInfoDisposable())
    }

    private fun initView() {
        matchWithBothGender.run {
            // Type 0 hides the match-with-both-genders button; other types show it as a white
            // rounded card with a 2dp stroke.
            if (type == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = DisplayUtils.dpToPx(10f, context).toFloat()
                drawable.setColor(ContextCompat.getColor(context, R.color.white))
                drawable.setStroke(
                    DisplayUtils.dpToPx(2f, context).toInt(),
                    ContextCompat.getColor(context, R.color.store_match_both_gender_stroke_color)
                )
                background = drawable

                setOnClickListener {
                    // The sheet only publishes the event here and does not dismiss itself.
                    RxBus.publish(MatchWithBothGendersClickEvent())
                }
            }
        }

        recyclerView.run {
            layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            )
            val dividerItemDecoration = DividerItemDecoration(
                this.context,
                LinearLayout.VERTICAL
            )
            dividerItemDecoration.setDrawable(
                DrawableUtil.getVerticalSeparator(this.context, 10f)
            )
            this.addItemDecoration(dividerItemDecoration)
            // Starts with the header and a loading row until getStoreInfo replaces the whole list.
            sheetAdapter = StoreBottomSheetAdapter(mutableListOf(headerItem,StoreSheetItem.Loading), object :
                RecyclerViewItemClickListener<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<out StoreSheetItem>> {
                override fun onItemClick(
                    viewHolder: StoreBottomSheetAdapter.StoreBottomSheetViewHolder<out StoreSheetItem>,
                    position: Int
                ) {
                    val item = viewHolder.item
                    // Dispatch by row type: one-time products and subscriptions go to billing with
                    // different product types, FreeCredit claims credits directly and
                    // WatchToEarnCredit shows the ad.
                    if (item is StoreSheetItem.ProductItem) {
                        inAppBilling.startPurchaseFlow(item.products.androidProductId, BillingClient.ProductType.INAPP)
                    } else if (item is StoreSheetItem.FreeCredit) {
                        getFreeCredits()
                    } else if (item is StoreSheetItem.WatchToEarnCredit) {
                        watchItemClicked()
                    } else if (item is StoreSheetItem.Subscription) {
                        inAppBilling.startPurchaseFlow(item.data.androidProductId, BillingClient.ProductType.SUBS)
                    } else {
                        Timber.d("No click event assigned")
                    }
                }
            })
            this.adapter = sheetAdapter
        }

        closeButton.run {
            setOnClickListener {
                // The listener is told first, then the dialog is dismissed.
                randomCallEventListener?.displayStoreDialog(false)
                dismiss()
            }
        }


        compositeDisposable.run {
            add(RxBus.listen(StoreDataSuccessEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Store data is kept for singleDetails, which waits for billing to answer the
                    // detail query started next.
                    storeData = it.storeData
                    getSkuDetails(it.storeData)
                })

            add(RxBus.listen(StoreDataFailEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A failed store fetch dismisses the sheet without calling
                    // randomCallEventListener.
                    dismiss()
                })
        }
    }

    /**
     * Builds the id list for the one-time product detail query. Example: products with ids a (no
     * reference) and b (reference b_ref) give [a, b, b_ref], so reference prices are queried
     * alongside.
     */
    private fun getSkuDetails(storeData: StoreData) {
        val list = arrayListOf<String>()
        storeData.products.forEach {
            list.add(it.androidProductId)
            if (!TextUtils.isEmpty(it.androidReferenceProductId)) {
                // TextUtils.isEmpty is true for null, so a non-empty reference id is never null
                // and requireNotNull does not throw.
                list.add(requireNotNull(it.androidReferenceProductId))
            }
        }

        inAppBilling.getSkuDetails(list, BillingClient.ProductType.INAPP)
    }

    private fun watchItemClicked(){
        // A click while the ad is not ready does nothing; in that state the row shows a spinner
        // instead of the button.
        if(rewardedAd?.isReady == true) {
            rewardedAd?.showAd()
        }
    }

    private fun loadNewRewardedInterstitialAd() {
        // The ad unit id comes from a string resource; the sheet is the listener for every load,
        // show and reward callback.
        rewardedAd = MaxRewardedAd.getInstance( context.getString(R.string.applovin_ad_rewarded), activity )
        rewardedAd?.setListener(this)
        rewardedAd?.loadAd()
    }

    private fun getStoreInfo() {
        // Fetches credit info and rebuilds the whole list from it; called from singleDetails once
        // billing has returned product details.
        compositeDisposable.add(
            apiService.getStoreCreditInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The run block exposes the credit-info fields as receiver members for the
                    // list built below: header, then at most one free-credit row, then products,
                    // then at most one subscription row.
                    it.data.run {
                        // Without cached store data nothing is rebuilt and the list stays as it
                        // was.
                        if (SharedPrefRepository().getStoreData() != null) {
                            // The product detail query runs on Dispatchers.IO; the second flowOn
                            // puts the onEach list building, and so the adapter update, on
                            // Dispatchers.Main. Collection is tied to coroutineScope, not to
                            // compositeDisposable.
                            inAppBilling.queryProductDetailsAsyncFlow()
                                .flowOn(Dispatchers.IO)
                                .onEach { productDetailsList ->
                                    val list =
                                        mutableListOf<StoreSheetItem>(headerItem)
                                    // watchAdsToGetFreeCredits takes priority: when true, the ad
                                    // row is added and canGetFreeCredits is not consulted.
                                    if (watchAdsToGetFreeCredits) {
                                        list.add(
                                            StoreSheetItem.WatchToEarnCredit(
                                                claimableFreeCredits, isAdReady
                                            )
                                        )
                                    } else {
                                        if (canGetFreeCredits) {
                                            list.add(
                                                StoreSheetItem.FreeCredit(
                                                    claimableFreeCredits
                                                )
                                            )
                                        }
                                    }

                                    // Products without returned billing details are dropped and
                                    // the rest are ordered by index. Example: indexes 3, 1, 2, all
                                    // with details, appear as 1, 2, 3.
                                    SharedPrefRepository().getStoreData()?.let { storeData ->
                                        storeData.products
                                            .filter { product ->
                                                productDetailsList?.any { it.productId == product.androidProductId } == true
                                            }
                                            .sortedBy { it.index }
                                            .mapTo(list) { product ->
                                                StoreSheetItem.ProductItem(
                                                    product,
                                                    productDetailsList!!.first { it.productId == product.androidProductId },
                                                    if (product.androidReferenceProductId.isNullOrEmpty()) null else productDetailsList.firstOrNull { it.productId == product.androidReferenceProductId }
                                                )
                                            }

                                        val availableSubscription = storeData.availableSubscription
                                        // An availableSubscription wins; otherwise the first
                                        // subscription whose unit is week is offered, and no other
                                        // unit is picked as fallback.
                                        val subscriptionData = availableSubscription ?: storeData.subscriptions.firstOrNull {
                                            it.unit == "week" // Find weekly subscription only
                                        }
                                        val subscriptionProductDetails = subscriptionData?.let { subscription ->
                                            productDetailsList?.firstOrNull { it.productId == subscription.androidProductId }
                                        }
                                        // The subscription row appears only when both the
                                        // subscription and its billing details are present.
                                        if (subscriptionData != null && subscriptionProductDetails != null) {
                                            list.add(
                                                StoreSheetItem.Subscription(
                                                    dailyFreeCredits,
                                                    subscriptionData,
                                                    subscriptionProductDetails
                                                )
                                            )
                                        }
                                    }

                                    sheetAdapter.updateItemList(list)
                                }
                                .flowOn(Dispatchers.Main)
                                .launchIn(coroutineScope)
                        }
                    }
                }) { Timber.e(it) }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, not dispose, so the composite can still accept subscriptions afterwards.
        compositeDisposable.clear()
        // Drops any pending backoff reload so it cannot fire after the sheet is gone.
        retryHandler.removeCallbacksAndMessages(null)
        // Detaches the sheet from the ad so later ad callbacks do not reach it.
        rewardedAd?.setListener(null)
    }

    /**
     * The delivered list is not read: syncStoreDataAndSkuDetails receives the kept storeData,
     * getStoreInfo queries details again through its flow, and the credit label is refreshed.
     */
    override fun singleDetails(productDetailsList: MutableList<ProductDetails>) {
        storeData?.run {
            inAppBilling.syncStoreDataAndSkuDetails(this)
            getStoreInfo()
            getUserCreditsAmount()
        }
    }

    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        // Shows only a loading row while the sheet closes.
        sheetAdapter.updateItemList(mutableListOf(StoreSheetItem.Loading))
        onCreditsReceived()
        // The success notification always uses the subscription title; only its body depends on
        // isSubscription.
        RichNotification.setType(NotificationType.SUCCESS)
            .setTitle(activity.getString(R.string.store_subscription_success_popup_title))
            .setText(activity.getString(
                if (isSubscription) R.string.store_subscription_success_popup_body else R.string.store_payment_success_popup_body
            ))
            .show(activity)
    }

    /**
     * Only PURCHASE_PENDING is handled, and only when the host is a FragmentActivity; other
     * failures leave the sheet open unchanged.
     */
    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        if (activity is FragmentActivity) {
            if (inAppBillingFailureType == InAppBilling.InAppBillingFailureType.PURCHASE_PENDING) {
                WarningBaseDialogFragment.newInstance("PURCHASE_PENDING").show(activity.supportFragmentManager,"WarningBaseDialogFragment")
                randomCallEventListener?.displayStoreDialog(false)
                dismiss()
            }
        }
    }

    /**
     * Subscription rows do not depend on this callback; getStoreInfo reads subscription details
     * from the product detail flow.
     */
    override fun subscriptionDetails(productDetailsList: MutableList<ProductDetails>) { }

    /**
     * Any successful response counts as received credits; unlike onUserRewarded, the body is not
     * checked. Errors are only logged and the sheet stays open.
     */
    private fun getFreeCredits() {
        compositeDisposable.add(
            apiService.getFreeCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCreditsReceived() })
                { Timber.e(it) }
        )
    }

    /**
     * Shared end of every credit-granting path: it starts the credit refresh, tells a
     * CoinPurchaseHandler host, calls the listener with false and dismisses.
     */
    private fun onCreditsReceived() {
        getUserCreditsAmount()
        if (activity is CoinPurchaseHandler) {
            activity.onSuccessfullCoinPurchase()
        }
        randomCallEventListener?.displayStoreDialog(false)
        dismiss()
    }

    private fun getUserCreditsAmount() {
        compositeDisposable.add(
            apiService.getUserCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResponse -> creditText.text = baseResponse.data.credits }) {
                    Timber.e(
                        it
                    )
                }
        )
    }

    override fun onAdLoaded(ad: MaxAd) {
        // The visible watch row, if any, switches from spinner to button; the flag covers lists
        // built later.
        sheetAdapter.setAdReady()
        isAdReady =true
        // A successful load resets the backoff.
        retryAttempt = 0
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // Starts loading the next ad as soon as one is shown; onAdHidden does the same.
        rewardedAd?.loadAd()
    }

    override fun onAdHidden(ad: MaxAd) {
        rewardedAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
        EventManager.sendEvent("tapped_ad")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        // Exponential backoff, capped at 2^6 seconds
        val delayMillis =TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
        // The reload runs through retryHandler so onDetachedFromWindow can cancel it.
        retryHandler.postDelayed({ rewardedAd?.loadAd() }, delayMillis)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) { }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // Credits are granted only when the server response reports success; otherwise the sheet
        // stays open.
        EventManager.sendEvent("ad_impression","rewarded","ad_type")
        compositeDisposable.add(apiService.getFreeCreditsAfterWatch(AdWatchFreeCreditRequest(true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.status.success) onCreditsReceived() }) {
                Timber.e(
                    it
                )
            })
    }

    override fun onRewardedVideoStarted(ad: MaxAd) { }
    override fun onRewardedVideoCompleted(ad: MaxAd) { }
}
