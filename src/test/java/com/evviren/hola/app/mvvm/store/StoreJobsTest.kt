package com.evviren.hola.app.mvvm.store

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.evviren.hola.app.Account
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryActivity
import com.evviren.hola.app.mvvm.gifts.GiftsActivity
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutActivity
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsActivity
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionDialogActivity
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment
import com.evviren.hola.app.mvvm.util.konfetti.KonfettiActivity
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StoreFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import com.squareup.picasso.PicassoProvider
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Credits, gifts, store and subscriptions, on the stand-in backend and the Play
 * Billing stand-in: each through the screen a user reaches it from. The user is unpaid unless a
 * test pays on Play's purchase screen itself (StoreFixture.payingBuyer).
 */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        PlayStore.buyer = null
        storeSettings()
        // Picasso's manifest provider, which Robolectric does not start (the gift info loads the sender's photo).
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
    }

    /** The store's server config as the stand-in starts with. */
    private fun storeSettings() {
        StoreFixture.freeCreditsForAds(backend, false)
        StoreFixture.diamondsThreshold(backend, 1000)
    }

    @After
    fun tearDown() {
        PlayStore.buyer = null
        StoreFixture.cancelPurchases()
        storeSettings()
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup()

    private fun user(session: State.Session): State.User = backend.state.user(session.userId)

    private fun host(): AppCompatActivity = open(AppCompatActivity::class.java, Intent(app, AppCompatActivity::class.java)).get()

    /** The store as the settings tab opens it. */
    private fun openStore(): ActivityController<StoreActivity> =
        open(StoreActivity::class.java, Intent(app, StoreActivity::class.java))

    /** Lays the list out tall enough that every row is bound, and gives each row's view holder. */
    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 20_000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
    }

    private fun items(list: RecyclerView): List<StoreSheetItem> =
        rows(list).mapNotNull { (it as? StoreBottomSheetAdapter.StoreBottomSheetViewHolder<*>)?.item }

    private fun tap(list: RecyclerView, row: (StoreSheetItem) -> Boolean) {
        AppHost.tap(AppHost.shownRow(list, rows(list).first { (it as? StoreBottomSheetAdapter.StoreBottomSheetViewHolder<*>)?.item?.let(row) == true }
            .bindingAdapterPosition))
    }

    /** The toolbar's action for menu item [id], as the user sees and taps it. */
    private fun action(toolbar: Toolbar, id: Int): View {
        val actions = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ActionMenuView>().single()
        return (0 until actions.childCount).map { actions.getChildAt(it) }.first { (it as? ActionMenuItemView)?.itemData?.itemId == id }
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The store lists the products at Play's prices and the day's free credits, which a tap claims. */
    @Test
    fun storeOffersProductsAndFreeCredits() {
        val me = user(AppHost.signIn(app, backend, "Sam", listOf("en")))
        val store = openStore().get()
        val list = store.findViewById<RecyclerView>(R.id.storeRecyclerView)

        AppHost.runUntil { items(list).any { it is StoreSheetItem.ProductItem } }
        val products = items(list).filterIsInstance<StoreSheetItem.ProductItem>()
        assertEquals(listOf("credits_100", "credits_250", "credits_600", "credits_1500"),
            products.map { it.products.androidProductId })
        assertEquals("$0.99", products[0].productDetails.oneTimePurchaseOfferDetails!!.formattedPrice)
        assertTrue(items(list).last() is StoreSheetItem.Pricing)
        AppHost.runUntil { store.text(R.id.creditText) == "0" }

        tap(list) { it is StoreSheetItem.FreeCredit }
        AppHost.runUntil { store.text(R.id.creditText) == "10" }
        assertEquals(10, me.credits)
        AppHost.runUntil { items(list).any { it is StoreSheetItem.ProductItem } && items(list).none { it is StoreSheetItem.FreeCredit } }
    }

    /** A purchase the user pays on Play adds the product's credits once the backend has checked it. */
    @Test
    fun paidPurchaseAddsCredits() {
        val me = user(AppHost.signIn(app, backend, "Pia", listOf("en")))
        val store = openStore().get()
        val list = store.findViewById<RecyclerView>(R.id.storeRecyclerView)
        AppHost.runUntil { items(list).any { it is StoreSheetItem.ProductItem } }

        PlayStore.buyer = StoreFixture.payingBuyer()
        tap(list) { it is StoreSheetItem.ProductItem && it.products.androidProductId == "credits_250" }

        AppHost.runUntil { me.credits == 250 }
        AppHost.runUntil { store.text(R.id.creditText) == "250" }
    }

    /** Leaving Play's purchase screen without paying buys nothing. */
    @Test
    fun unpaidPurchaseAddsNothing() {
        val me = user(AppHost.signIn(app, backend, "Uma", listOf("en")))
        val store = openStore().get()
        val list = store.findViewById<RecyclerView>(R.id.storeRecyclerView)
        AppHost.runUntil { items(list).any { it is StoreSheetItem.ProductItem } }

        tap(list) { it is StoreSheetItem.ProductItem && it.products.androidProductId == "credits_100" }
        AppHost.settle(1_500)

        assertEquals(0, me.credits)
        assertEquals("0", store.text(R.id.creditText))
    }

    /** When the store gives free credits only for a watched ad, an ad that never loads grants nothing. */
    @Test
    fun rewardedAdThatNeverLoadsGrantsNothing() {
        val me = user(AppHost.signIn(app, backend, "Ada", listOf("en")))
        StoreFixture.freeCreditsForAds(backend, true)
        val store = openStore().get()
        val list = store.findViewById<RecyclerView>(R.id.storeRecyclerView)
        AppHost.runUntil { items(list).any { it is StoreSheetItem.WatchToEarnCredit } }
        assertTrue(items(list).none { it is StoreSheetItem.FreeCredit })

        tap(list) { it is StoreSheetItem.WatchToEarnCredit }
        AppHost.settle(1_500)

        assertEquals(0, me.credits)
        assertFalse(items(list).filterIsInstance<StoreSheetItem.WatchToEarnCredit>().single().isAdAvailable)
    }

    /**
     * A purchase saved before the server confirmed it is sent again once billing is
     * ready; a receipt Play never issued is refused, no credits are added, and the saved request
     * stays for a later retry.
     */
    @Test
    fun savedReceiptPlayNeverIssuedIsRefusedAndKept() {
        val me = user(AppHost.signIn(app, backend, "Fay", listOf("en")))
        val prefs: PreferenceProvider = (app as DIAware).di.direct.instance()
        prefs.setSubPurchaseRequest(Purchase(
            """{"orderId":"GPA.forged","purchaseToken":"forged","productIds":["credits_1500"],"purchaseState":1}""", "x"))
        prefs.setCurrentSkuType("inapp")

        val store = openStore().get()
        val list = store.findViewById<RecyclerView>(R.id.storeRecyclerView)
        AppHost.runUntil { items(list).any { it is StoreSheetItem.ProductItem } }
        AppHost.settle(1_000)

        assertEquals(0, me.credits)
        assertEquals("forged", prefs.getSubPurchaseRequest()?.purchaseToken)
    }

    /**
     * Without credits, tapping to reveal a profile visitor opens the quick-buy sheet with the
     * store's offers; claiming the free credits closes it.
     */
    @Test
    fun quickBuySheetOnInsufficientCredits() {
        val session = AppHost.signIn(app, backend, "Eli", listOf("en"))
        StoreFixture.viewProfile(backend, session)
        val views = open(ProfileViewsActivity::class.java, Intent(app, ProfileViewsActivity::class.java)).get()
        val visitors = views.findViewById<RecyclerView>(R.id.profile_views_recycler_view)
        AppHost.runUntil { rows(visitors).size == 1 }
        AppHost.tap(AppHost.shownRow(visitors, 0))

        AppHost.runUntil { (ShadowDialog.getLatestDialog() as? StoreBottomSheet)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog() as StoreBottomSheet
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppHost.runUntil { items(list).any { it is StoreSheetItem.ProductItem } }
        assertTrue(items(list).first() is StoreSheetItem.HeaderItem)

        tap(list) { it is StoreSheetItem.FreeCredit }
        AppHost.runUntil { user(session).credits == 10 && !sheet.isShowing }
    }

    /** The subscription screen, as SubscriptionHandler gives it to its callers, with its dialog shown. */
    private fun openSubscription(): Pair<ActivityController<SubscriptionDialogActivity>, SubscriptionsDialogFragment> {
        val intent = SubscriptionHandler.getSubscriptionIntent(host())!!
        val controller = open(SubscriptionDialogActivity::class.java, intent)
        val fm = controller.get().supportFragmentManager
        AppHost.runUntil { (fm.findFragmentByTag("SubscriptionsDialogFragment") as? SubscriptionsDialogFragment)?.view != null }
        val dialog = fm.findFragmentByTag("SubscriptionsDialogFragment") as SubscriptionsDialogFragment
        AppHost.runUntil { dialog.viewModel.progressVisible.get() == false }
        return controller to dialog
    }

    /** A subscription the user pays on Play subscribes them, and the screen reports it to its caller. */
    @Test
    fun paidSubscriptionSubscribes() {
        val me = user(AppHost.signIn(app, backend, "Ivy", listOf("en")))
        val (controller, dialog) = openSubscription()
        assertEquals("premium_week", dialog.viewModel.getSelectedProductDetails()!!.productId)
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString())
        assertEquals("each plan's length and price", listOf("1 week USD4.99", "1 month USD12.99", "12 months USD59.99"),
            listOf(R.id.leftMainHolder, R.id.middleMainHolder, R.id.rightMainHolder).map { texts(dialog.requireView().findViewById(it)).joinToString(" ") })

        PlayStore.buyer = StoreFixture.payingBuyer()
        AppHost.tap(dialog.requireView().findViewById(R.id.continueButton))

        AppHost.runUntil { controller.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertTrue(me.subscribed)
    }

    /** When the store offers two plans only, the subscription screen still opens with both to choose from. */
    @Test
    fun subscriptionScreenWithTwoPlans() {
        val plans = backend.state.subscriptions
        val year = synchronized(backend.state) { plans.indexOfFirst { it["productId"] == "premium_year" }.let { it to plans.removeAt(it) } }
        try {
            AppHost.signIn(app, backend, "Tao", listOf("en"))
            val (_, dialog) = openSubscription()
            assertEquals("premium_week", dialog.viewModel.getSelectedProductDetails()!!.productId)
            AppHost.tap(dialog.requireView().findViewById(R.id.middleMainHolder))
            assertEquals("premium_month", dialog.viewModel.getSelectedProductDetails()!!.productId)
        } finally {
            synchronized(backend.state) { plans.add(year.first, year.second) }
        }
    }

    /** Without paying, no subscription, and the screen stays for another try. */
    @Test
    fun unpaidSubscriptionStaysUnsubscribed() {
        val me = user(AppHost.signIn(app, backend, "Noa", listOf("en")))
        val (controller, dialog) = openSubscription()
        // the month's footer reads what it saves against the week, as a percentage
        val month = dialog.requireView().findViewById<ViewGroup>(R.id.middleMainHolder)
        AppHost.tap(month)
        val footer = month.getChildAt(month.childCount - 1) as TextView
        AppHost.runUntil { footer.isShown }
        assertTrue(footer.text.toString(), Regex("Save \\d+%").matches(footer.text))
        // every plan's words, the chosen month's header and footer too, read on their plan's ground
        fun words(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() })
        words(dialog.requireView().findViewById(R.id.linearLayout2))
            .forEach { assertTrue("${it.text}", ColorUtils.calculateContrast(it.currentTextColor, AppHost.colourBehind(it)) >= 4.5) }

        AppHost.tap(dialog.requireView().findViewById(R.id.continueButton))
        AppHost.runUntil { dialog.viewModel.progressVisible.get() == false }
        AppHost.settle(1_000)

        assertFalse(me.subscribed)
        assertFalse(controller.get().isFinishing)
    }

    /** The subscription promotion popover counts the days left, throws confetti, and is gone once closed. */
    @Test
    fun subscriptionPromotionIsShownAndDismissed() {
        val me = user(AppHost.signIn(app, backend, "Zoe", listOf("en")))
        val popover = synchronized(backend.state) {
            backend.state.addPopover(me, "promotionalSubscription", Instant.now().plus(3, ChronoUnit.DAYS).plusSeconds(60))
        }
        val host = host()
        val expiresAt = Date.from(Instant.parse(popover["expiresAt"] as String))
        SubPromotionDialogFragment.newInstance(popover["id"] as String, expiresAt).show(host.supportFragmentManager, "")
        AppHost.runUntil { host.supportFragmentManager.fragments.any { it is SubPromotionDialogFragment && it.view != null } }
        val promotion = host.supportFragmentManager.fragments.filterIsInstance<SubPromotionDialogFragment>().single()

        assertEquals(app.getString(R.string.subpromotion_message, 3),
            promotion.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals(KonfettiActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // the pager's tabs: a dot per page on the dialog, no bar of their own; the shown page's stands apart
        val tabs = promotion.requireView().findViewById<TabLayout>(R.id.tabs_sub_promotion)
        assertEquals(null, tabs.background)
        val dot = TabLayout.TabView::class.java.getDeclaredField("baseBackgroundDrawable").apply { isAccessible = true }
        val colours = (0 until tabs.tabCount).map { i -> tabs.getTabAt(i)!!.view.let { assertTrue(it.isShown && it.width > 0); (dot.get(it) as Drawable).current as GradientDrawable }.color!!.defaultColor }
        val shown = colours[tabs.selectedTabPosition]
        assertTrue(ColorUtils.calculateContrast(shown, (promotion.requireView().background as GradientDrawable).color!!.defaultColor) >= 3.0)
        assertTrue(colours.filterIndexed { i, _ -> i != tabs.selectedTabPosition }.all { ColorUtils.calculateContrast(it, shown) >= 3.0 })

        AppHost.tap(promotion.requireView().findViewById(R.id.btn_done_sub_promotion))
        AppHost.runUntil { synchronized(backend.state) { me.popovers.isEmpty() } }
    }

    /** The credit history, from the store's history button, lists each change newest first, with the balance it left. */
    @Test
    fun creditHistoryListsChanges() {
        val me = user(AppHost.signIn(app, backend, "Kim", listOf("en")))
        synchronized(backend.state) {
            backend.state.changeCredits(me, 10, "freeCredits", null, null)
            backend.state.changeCredits(me, -4, "reveal", null, null)
        }
        val store = openStore().get()
        AppHost.tap(action(store.findViewById(R.id.toolbar), 1000))
        val history = open(CreditHistoryActivity::class.java, shadowOf(store).nextStartedActivity).get()
        val list = history.findViewById<RecyclerView>(R.id.credit_history_recycler_view)

        AppHost.runUntil { list.adapter?.itemCount == 2 }
        val texts = rows(list).map { it.itemView.findViewById<TextView>(R.id.transaction_reason).text.toString() }
        assertEquals(listOf(app.getString(R.string.credit_history_reveal), app.getString(R.string.credit_history_free_credits)), texts)
        assertEquals("6", history.text(R.id.total_credits))
    }

    /** The price list, opened from the store, shows what each paid action costs now. */
    @Test
    fun priceListFromTheStore() {
        AppHost.signIn(app, backend, "Lou", listOf("en"))
        val store = openStore().get()
        val list = store.findViewById<RecyclerView>(R.id.storeRecyclerView)
        AppHost.runUntil { items(list).any { it is StoreSheetItem.Pricing } }
        tap(list) { it is StoreSheetItem.Pricing }

        val started = shadowOf(store).nextStartedActivity
        assertEquals(PricingActivity::class.java.name, started.component?.className)
        val pricing = open(PricingActivity::class.java, started).get()
        val rows = pricing.findViewById<RecyclerView>(R.id.rv_pricing)
        AppHost.runUntil { (rows.adapter?.itemCount ?: 0) > 0 }

        val shown = rows(rows).map {
            it.itemView.findViewById<TextView>(R.id.tv_title).text.toString() to
                it.itemView.findViewById<TextView?>(R.id.tv_amount)?.text?.toString()
        }
        assertTrue(shown.contains("Profile" to null))
        assertTrue(shown.contains("Reveal a profile visitor" to backend.state.prices["reveal"].toString()))
        assertTrue(shown.toString(), shown.contains("Motorcycle" to "300") && shown.contains("Men's watch" to "100"))
        assertEquals("each row reads apart", shown.distinct(), shown)
    }

    /** Turning the price list does not keep the screen it replaces alive in the view model it keeps. */
    @Test
    fun turningThePriceListLetsTheOldScreenGo() {
        AppHost.signIn(app, backend, "Lou", listOf("en"))
        val pricing = open(PricingActivity::class.java, Intent(app, PricingActivity::class.java))
        AppHost.runUntil { (pricing.get().findViewById<RecyclerView>(R.id.rv_pricing).adapter?.itemCount ?: 0) > 0 }
        val old = java.lang.ref.WeakReference(pricing.get())

        pricing.recreate()
        AppHost.settle(500)

        AppHost.runUntil(10_000) { System.gc(); old.get() == null }
    }

    /** The gifts screen as the settings tab opens it. */
    private fun openGifts(): GiftsActivity = giftsScreen().get()

    private fun giftsScreen(): ActivityController<GiftsActivity> = open(GiftsActivity::class.java,
        Intent(app, GiftsActivity::class.java)
            .putExtra("profilePhotoIndicator", ByteArray(0))
            .putExtras(Bundle().apply { putString("photoUrl", null) }))

    /** The gifts screens the app opened from [gifts] (as it does to show the list anew). */
    private fun giftsOpened(gifts: Activity): Int =
        generateSequence { shadowOf(gifts).nextStartedActivity }.count { it.component?.className == GiftsActivity::class.java.name }

    /** The cash-out button's word reads on the button's colour (4.5:1 at least). */
    private fun cashOutReads(gifts: Activity) = ColorUtils.calculateContrast(gifts.findViewById<TextView>(R.id.cash_out_action).currentTextColor,
        (gifts.findViewById<View>(R.id.cash_out).background.current as GradientDrawable).color!!.defaultColor) >= 4.5

    /** Deleting a gift from its info takes it off the list. */
    @Test
    fun receivedGiftIsDeleted() {
        val session = AppHost.signIn(app, backend, "Dan", listOf("en"))
        val giftId = StoreFixture.giftInStream(backend, session, "rose")
        val gifts = openGifts()
        val list = gifts.findViewById<RecyclerView>(R.id.gifts_list)

        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        AppHost.tap(AppHost.shownRow(list, 0).findViewById(R.id.item_info_button))
        AppHost.runUntil { gifts.findViewById<View>(R.id.gift_info_popup).visibility == View.VISIBLE }
        AppHost.tap(gifts.findViewById(R.id.info_icon_left_bg))

        AppHost.runUntil { StoreFixture.giftState(backend, session, giftId) == null }
    }

    /**
     * A received gift converted into its diamonds reaches the cash-out threshold; once the
     * cash-out page has started a transfer, the gifts screen shows it as pending, and cash-out its steps.
     */
    @Test
    fun convertedGiftIsCashedOut() {
        val session = AppHost.signIn(app, backend, "Cas", listOf("en"))
        StoreFixture.diamondsThreshold(backend, 5)
        val giftId = StoreFixture.giftInStream(backend, session, "heart")
        val first = openGifts()
        val list = first.findViewById<RecyclerView>(R.id.gifts_list)
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(cashOutReads(first))
        AppHost.tap(AppHost.shownRow(list, 0).findViewById(R.id.convert_diamonds_in_item))
        AppHost.runUntil { StoreFixture.giftState(backend, session, giftId) == "converted" }

        val gifts = openGifts()
        AppHost.runUntil { gifts.findViewById<View>(R.id.cash_out).isEnabled }
        assertTrue(cashOutReads(gifts))
        // the converted gift's state reads on its row, once the list has come
        val giftRows = gifts.findViewById<RecyclerView>(R.id.gifts_list)
        AppHost.runUntil { (giftRows.adapter?.itemCount ?: 0) > 0 }
        val state = AppHost.shownRow(giftRows, 0).findViewById<TextView>(R.id.gift_status)
        assertTrue(ColorUtils.calculateContrast(state.currentTextColor, AppHost.colourBehind(state)) >= 4.5)
        AppHost.tap(gifts.findViewById(R.id.cash_out))
        var page: Intent? = null
        AppHost.runUntil {
            page = page ?: generateSequence { shadowOf(gifts).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            page != null
        }
        StoreFixture.openCashOutPage(page!!.data.toString())

        val again = openGifts()
        AppHost.runUntil { again.text(R.id.transfer_desc) == app.getString(R.string.transfer_desc, "0.1") }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.transfer_desc).visibility)

        // a later gift's diamonds make cash-out tappable again; it shows the pending transfer's sheet:
        // each step's check mark beside its text, and every step has one
        BackendUser.api(backend, session, "v1/gift/convert", """{"giftId":"${StoreFixture.giftInStream(backend, session, "heart")}"}""")
        val last = openGifts()
        AppHost.runUntil { last.findViewById<View>(R.id.transfer_desc).isShown && last.findViewById<View>(R.id.cash_out).isEnabled }
        assertTrue(cashOutReads(last)) // in the pending transfer's colour
        AppHost.tap(last.findViewById(R.id.cash_out))
        AppHost.runUntil { (last.supportFragmentManager.findFragmentByTag("pending_transfer") as? PendingTransferBottomSheet)?.view?.isShown == true }
        val sheet = last.supportFragmentManager.findFragmentByTag("pending_transfer")!!.requireView()
        AppHost.frame()
        for ((check, text) in listOf(R.id.first_step_check to R.id.first_paragraph, R.id.second_step_check to R.id.second_paragraph,
                R.id.third_step_check to R.id.third_paragraph).map { (c, t) -> AppHost.box(sheet.findViewById(c)) to sheet.findViewById<TextView>(t) }) {
            assertTrue(text.text.isNotBlank())
            val box = AppHost.box(text)
            assertTrue("$check beside $box", check.right <= box.left && check.top < box.bottom && check.bottom > box.top)
        }
    }

    /**
     * Convert on a gift deleted meanwhile on another phone does nothing; Convert on another gift then
     * converts that gift alone (its diamonds only), and the list comes anew once.
     */
    @Test
    fun convertAfterAGiftDeletedElsewhere() {
        val session = AppHost.signIn(app, backend, "Cora", listOf("en"))
        val account = Account(session.userId, session.token, session.firebaseToken)
        val older = StoreFixture.giftInStream(backend, session, "rose")
        val newer = StoreFixture.giftInStream(backend, session, "heart")
        val gifts = openGifts()
        val list = gifts.findViewById<RecyclerView>(R.id.gifts_list)
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 1 }
        BackendUser.api(backend, account, "DELETE", "v1/gifts/$older", null)
        AppHost.tap(AppHost.shownRow(list, 1).findViewById(R.id.convert_diamonds_in_item))
        AppHost.settle(1_000)
        AppHost.tap(AppHost.shownRow(list, 0).findViewById(R.id.convert_diamonds_in_item))
        AppHost.runUntil { gifts.isFinishing }
        AppHost.settle(1_000)
        assertEquals("converted", StoreFixture.giftState(backend, session, newer))
        assertEquals(10, BackendUser.api(backend, account, "GET", "v1/gifts/count", null).get("diamonds").asInt)
        assertEquals(1, giftsOpened(gifts))
    }

    /**
     * Convert in a gift's info fails (the gift was converted meanwhile on another phone); Convert on
     * another gift then converts it, and the list comes anew once.
     */
    @Test
    fun convertAfterAFailedConvert() {
        val session = AppHost.signIn(app, backend, "Fay", listOf("en"))
        val older = StoreFixture.giftInStream(backend, session, "rose")
        val newer = StoreFixture.giftInStream(backend, session, "heart")
        val gifts = openGifts()
        val list = gifts.findViewById<RecyclerView>(R.id.gifts_list)
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 1 }
        AppHost.tap(AppHost.shownRow(list, 1).findViewById(R.id.item_info_button))
        AppHost.runUntil { gifts.findViewById<View>(R.id.gift_info_popup).visibility == View.VISIBLE }
        BackendUser.api(backend, session, "v1/gift/convert", """{"giftId":"$older"}""")
        AppHost.tap(gifts.findViewById(R.id.convert_diamonds))
        AppHost.settle(1_000)
        AppHost.tap(gifts.findViewById(R.id.cancel_gift_info))
        AppHost.tap(AppHost.shownRow(list, 0).findViewById(R.id.convert_diamonds_in_item))
        AppHost.runUntil { gifts.isFinishing }
        AppHost.settle(1_000)
        assertEquals("converted", StoreFixture.giftState(backend, session, newer))
        assertEquals(1, giftsOpened(gifts))
    }

    /** A gift's info, closed, then the info of a gift deleted meanwhile on another phone: the first gift's info does not show for it. */
    @Test
    fun giftInfoShowsNoEarlierGift() {
        val session = AppHost.signIn(app, backend, "Ines", listOf("en"))
        val older = StoreFixture.giftInStream(backend, session, "rose")
        StoreFixture.giftInStream(backend, session, "heart")
        val gifts = openGifts()
        val list = gifts.findViewById<RecyclerView>(R.id.gifts_list)
        val popup = gifts.findViewById<View>(R.id.gift_info_popup)
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 1 }
        AppHost.tap(AppHost.shownRow(list, 0).findViewById(R.id.item_info_button))
        AppHost.runUntil { popup.visibility == View.VISIBLE }
        AppHost.tap(gifts.findViewById(R.id.cancel_gift_info))
        BackendUser.api(backend, Account(session.userId, session.token, session.firebaseToken), "DELETE", "v1/gifts/$older", null)
        AppHost.tap(AppHost.shownRow(list, 1).findViewById(R.id.item_info_button))
        AppHost.settle(1_500)
        assertEquals(View.GONE, popup.visibility)
    }

    /** A row that showed a gift to convert, scrolled away and shown again for a converted gift, converts nothing on a tap. */
    @Test
    fun recycledRowConvertsNothing() {
        val session = AppHost.signIn(app, backend, "Rhea", listOf("en"))
        val converted = (1..8).map { StoreFixture.giftInStream(backend, session, "rose") }
        converted.forEach { BackendUser.api(backend, session, "v1/gift/convert", """{"giftId":"$it"}""") }
        val claimed = StoreFixture.giftInStream(backend, session, "heart")
        val gifts = openGifts()
        val list = gifts.findViewById<RecyclerView>(R.id.gifts_list)
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 8 }
        val row = AppHost.shownRow(list, 0)
        val now = (1..8).map { AppHost.shownRow(list, it); list.getChildAdapterPosition(row) }.firstOrNull { it > 0 } ?: -1
        assertTrue("the row shows another gift ($now)", now > 0)
        AppHost.tap(AppHost.shownRow(list, now).findViewById(R.id.convert_diamonds_in_item))
        AppHost.settle(1_500)
        assertEquals("claimed", StoreFixture.giftState(backend, session, claimed))
    }

    /** The pending transfer's sheet, then the screen recreated (a rotation): the sheet shows the transfer again. */
    @Test
    fun pendingTransferSheetOutlivesRotation() {
        val session = AppHost.signIn(app, backend, "Otto", listOf("en"))
        StoreFixture.diamondsThreshold(backend, 5)
        BackendUser.api(backend, session, "v1/gift/convert", """{"giftId":"${StoreFixture.giftInStream(backend, session, "heart")}"}""")
        StoreFixture.openCashOutPage("${backend.apiUrl()}cashout?access_token=${session.token}")
        val screen = giftsScreen()
        AppHost.runUntil { screen.get().findViewById<View>(R.id.transfer_desc).isShown && screen.get().findViewById<View>(R.id.cash_out).isEnabled }
        AppHost.tap(screen.get().findViewById(R.id.cash_out))
        AppHost.runUntil { screen.get().supportFragmentManager.findFragmentByTag("pending_transfer")?.view?.isShown == true }
        screen.recreate()
        AppHost.runUntil { screen.get().supportFragmentManager.findFragmentByTag("pending_transfer")?.view?.isShown == true }
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("pending_transfer")!!.requireView()
        assertEquals(app.getString(R.string.transfer_title_in_sheet, "0.1"), sheet.findViewById<TextView>(R.id.transfer_title).text.toString())
    }

    /** The gift catalogue, from the gifts screen's help button: each gift's worth in diamonds and the cash-out terms. */
    @Test
    fun giftCatalogue() {
        AppHost.signIn(app, backend, "Cat", listOf("en"))
        val gifts = openGifts()
        val toolbar = gifts.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.navigationIcon != null && !toolbar.navigationContentDescription.isNullOrBlank())
        AppHost.runUntil { !toolbar.subtitle.isNullOrEmpty() }
        // the subtitle reads on the navy bar (contrast 4.5:1 at least)
        val subtitle = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().single { it.text == toolbar.subtitle }
        assertTrue(ColorUtils.calculateContrast(subtitle.currentTextColor, (toolbar.background as ColorDrawable).color) >= 4.5)
        AppHost.tap(action(toolbar, 1000))

        val about = open(GiftAboutActivity::class.java, shadowOf(gifts).nextStartedActivity).get()
        val list = about.findViewById<RecyclerView>(R.id.rv_gift_values)
        AppHost.runUntil { list.adapter?.itemCount == 13 }
        assertEquals("5", rows(list)[0].itemView.findViewById<TextView>(R.id.gift_value).text.toString())
        // each value on the line under its name, where no name runs over it
        for (row in (0 until 13).map { AppHost.shownRow(list, it) }) {
            assertTrue(AppHost.box(row.findViewById(R.id.gift_value)).top >= AppHost.box(row.findViewById(R.id.gift_type_name)).bottom)
        }
        assertEquals(app.getString(R.string.gift_about_voila, "10"), about.text(R.id.tv_works_earned))
        // the header shows a picture, and the page closes by its Close control
        assertTrue(about.findViewById<ImageView>(R.id.iv_gift_about_header).drawable != null)
        val close = ArrayList<View>().apply { about.window.decorView.findViewsWithText(this, app.getString(R.string.game_label_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        AppHost.tap(close.single())
        AppHost.runUntil { about.isFinishing }
    }
}
