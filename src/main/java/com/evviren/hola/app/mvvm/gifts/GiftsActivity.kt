/*
 * Shows the user's diamond balance, progress toward the cash-out threshold and a horizontally
 * paged list of received gifts. onCreate sets up the toolbar. onViewModelCreated reads the intent
 * extras, requests the gift count, the transaction status and the first gift page, and registers
 * LiveData observers that fill the ViewModel's observable fields and the views. The status
 * observer sets isPendingTransfer and the gift count observer reads it to pick button text and
 * enable cash-out. Paging uses a date cursor, so each page's last gift supplies the date for the
 * next request, and a cash-out click re-requests the status before navigating.
 */
package com.evviren.hola.app.mvvm.gifts

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GiftCountData
import com.evviren.hola.app.databinding.ActivityGiftsBinding
import com.evviren.hola.app.extensions.toRoundedString
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutActivity
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.ui.PaginationScrollListener
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt

class GiftsActivity : BaseActivity<GiftsViewModel>(), GiftsDependencyProvider {

    /**
     * Exposed through GiftsDependencyProvider; the lazy getter just returns the instance created
     * when the activity is constructed.
     */
    override val giftsRepository: GiftsRepository by lazy { _giftsRepository }
    private val _giftsRepository: GiftsRepository = GiftsRepository()

    /**
     * ViewModelProvider reuses a stored GiftsViewModel for this activity when one exists, so the
     * factory lambda runs only when none is stored yet.
     */
    override val viewModel: GiftsViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { GiftsViewModel(this) }).get(GiftsViewModel::class.java)
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityGiftsBinding> by lazy {
        ActivityViewModelBinder<ActivityGiftsBinding>(
            this,
            R.layout.activity_gifts,
            BR.viewModel
        )
    }

    /**
     * Casts the binding held by BaseActivity; this relies on viewModelBinder having inflated
     * R.layout.activity_gifts.
     */
    val giftsBinding: ActivityGiftsBinding by lazy { binding as ActivityGiftsBinding }
    /**
     * Page counter used by the pagination listener; it starts at 1 and is compared to totalPage
     * after each page arrives.
     */
    var currentPage = 1
    /**
     * Page cap: once currentPage reaches 10, isLastPage is set even if the server keeps returning
     * full pages.
     */
    private var totalPage = 10
    var isLastPage = false
    var isLoading = false
    /**
     * Running count of real gifts received, excluding the empty placeholder row; used to scroll to
     * the first item of a new page.
     */
    var itemCount = 0
    /**
     * Paging cursor passed to getUserGift: today's formatted date at first, then the createdAt of
     * the last gift on each page.
     */
    private var date = ""
    private var items: MutableList<UserGiftsModel> = ArrayList()
    private var profilePhoto: BitmapDrawable? = null
    private val activity = this
    /**
     * Id of the first gift on the last page handled; if the next result starts with the same id,
     * its items are not appended again.
     */
    private var firstGift = ""
    private var giftsAdapter: GiftsListAdapter? = null
    /**
     * Stays true until any non-empty page arrives, so a later empty page does not bring back the
     * "no gifts" view.
     */
    private var isListEmpty = true
    private var cashOutURL = ""
    private var isPendingTransfer = false
    private var pendingTransferDollars: String? = null
    private var pendingTransferDiamonds: String? = null
    private var giftCountData: GiftCountData? = null
    /**
     * Set only by the cash-out click, so that just the next status result triggers navigation.
     */
    private var awaitingCashOutStatus = false
    /**
     * Ensures the gift-list observer is registered once, although getUserGift runs for every page.
     */
    private var userGiftsObserved = false

    private val messageDateFormat: SimpleDateFormat = HolaAppUtils.getDateFormat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventManager.sendEvent("display_gifts_screen")
        toolbarInit()
    }

    private fun toolbarInit() {
        giftsBinding.toolbar.title = resources.getString(R.string.settings_gifts_button)
        giftsBinding.toolbar.setSubtitleTextAppearance(
            applicationContext,
            R.style.ToolbarSubTitleTheme
        )
        giftsBinding.toolbar.setTitleTextAppearance(applicationContext, R.style.ToolbarTitleTheme)
        giftsBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Adds a help item with id 1000. The toolbar listener handles every item, opens the about
        // screen only after giftCountData has arrived, and always consumes the click.
        giftsBinding.toolbar.menu.add(
            Menu.NONE, 1000, Menu.NONE, ""
        ).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(R.drawable.ic_help)
        }
        giftsBinding.toolbar.setOnMenuItemClickListener {
            giftCountData?.let {
                GiftAboutActivity.start(
                    this,
                    it.diamondsThreshold,
                    it.diamondsUnitPrice
                )
            }
            true
        }
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)

        // The current date, formatted, becomes the initial cursor for the first gift page.
        date = messageDateFormat.format(Calendar.getInstance().time)
        handleExtras()

        // profilePhoto is only set by handleExtras, from the profilePhotoIndicator bytes.
        if (profilePhoto != null) {
            giftsBinding.seekbarPoint.setIndicatorIcon(profilePhoto!!)
        }

        // The button stays disabled until the gift count or a pending transfer enables it.
        giftsBinding.cashOut.isEnabled = false

        viewModel.getGiftCount()
        viewModel.getGiftCountLiveData.observe(this, { giftCount ->
            this.giftCountData = giftCount
            viewModel.diamondCountObservableField.set(giftCount.diamonds.toString())
            viewModel.convertedGiftCountObservableField.set(giftCount.convertedGiftCount.toString())
            viewModel.totalGiftCountObservableField.set(giftCount.totalGiftCount.toString())
            viewModel.diamondThresholdObservableField.set(giftCount.diamondsThreshold.toString())

            // Below the threshold, the button shows the price of a full threshold, e.g. unit price
            // 0.01 × threshold 1000 gives "10.00". The amount text shows the diamonds still
            // needed, e.g. 1000 − 400 = 600.
            if (viewModel.diamondCountObservableField.get()!!
                    .toInt() < viewModel.diamondThresholdObservableField.get()!!
                    .toInt()
            ) {
                viewModel.diamondCashOutObservableField.set(
                    resources.getString(
                        R.string.cash_out, (giftCount.diamondsUnitPrice * viewModel
                        .diamondThresholdObservableField.get()!!.toInt()).toRoundedString(2).toString()
                    )
                )
                giftsBinding.cashOutDesc.visibility = if (isPendingTransfer) View.GONE else View.VISIBLE
                giftsBinding.cashOutDiamondAmount.text = ((viewModel
                    .diamondThresholdObservableField
                    .get()!!.toInt() - viewModel.diamondCountObservableField.get()!!.toInt())).toString()
                // During a pending transfer, the label and colour set by the status observer are
                // kept.
                if (!isPendingTransfer) {
                    giftsBinding.cashOutAction.text = viewModel.diamondCashOutObservableField!!.get()
                    giftsBinding.cashOutAction.setTextColor(Color.WHITE)
                }

            } else {
                // At or above the threshold, the button shows the value of the whole balance
                // instead.
                viewModel.diamondCashOutObservableField.set(
                    resources.getString(
                        R.string.cash_out,
                        (giftCount.diamondsUnitPrice * giftCount.diamonds).toRoundedString(2).toString()
                    )
                )
                giftsBinding.cashOutDesc.visibility = View.GONE
                giftsBinding.cashOutAction.text = viewModel.diamondCashOutObservableField!!.get()
            }
            giftsBinding.toolbar.subtitle = resources.getString(
                R.string.gifts_subtitle, viewModel.totalGiftCountObservableField!!.get(),
                viewModel.convertedGiftCountObservableField!!.get()
            )
            // Max and progress are both scaled by 4/3, so the filled ratio is still diamonds /
            // threshold. For example, threshold 900 gives max 1200, and 450 diamonds gives
            // progress 600.
            giftsBinding.progressBar.setMax(viewModel.diamondThresholdObservableField.get()!!.toFloat() * 4 / 3)

            if (viewModel.diamondCountObservableField.get()!!
                    .toInt() <= viewModel.diamondThresholdObservableField.get()!!
                    .toInt()
            ) {
                giftsBinding.progressBar.setProgress(viewModel.diamondCountObservableField.get()!!.toFloat() * 4 / 3)
                giftsBinding.excessBar.visibility = View.GONE
                giftsBinding.unprogressBar.visibility = View.VISIBLE
            } else {
                giftsBinding.progressBar.setProgress(viewModel.diamondThresholdObservableField.get()!!.toFloat() * 4 / 3)
                giftsBinding.excessBar.visibility = View.VISIBLE
                giftsBinding.unprogressBar.visibility = View.GONE
            }

            // Indicator position is capped at 75
            val seekPos =
                (giftCount.diamonds * 75.00 / giftCount.diamondsThreshold).roundToInt()
            // Example: 400 of 1000 diamonds gives 30; 2000 of 1000 gives 150, which the cap
            // reduces to 75.
            viewModel.setSeekBarPoint(minOf(seekPos, 75))

            cashOutURL = giftCount.cashOutURL
            // Enabled at or over the threshold, or while a transfer is pending, so the click can
            // show the pending details.
            giftsBinding.cashOut.isEnabled =
                giftCount.diamonds >= giftCount.diamondsThreshold || isPendingTransfer
        })

        viewModel.getTransactionStatus()
        // "pending" and "processing" both count as a pending transfer; any other status clears the
        // flag and hides the transfer text.
        viewModel.getTransactionStatusLiveData.observe(this, { transaction ->
            if (transaction.transactionStatus == "pending" || transaction.transactionStatus == "processing") {
                pendingTransferDollars = transaction.dollars.toString()
                pendingTransferDiamonds = transaction.diamonds.toString()
                giftsBinding.transferDesc.visibility = View.VISIBLE
                giftsBinding.cashOutAction.text = resources.getString(R.string.pending_transfer)
                giftsBinding.cashOutAction.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gift_progress_bar
                    )
                )
                giftsBinding.cashOutDesc.visibility = View.GONE
                giftsBinding.transferDesc.text =
                    resources.getString(R.string.transfer_desc, pendingTransferDollars)
                isPendingTransfer = true
                giftsBinding.cashOut.isEnabled = true
            } else {
                giftsBinding.transferDesc.visibility = View.GONE
                isPendingTransfer = false
            }
            // The flag is cleared before branching, so later status updates do not navigate again.
            if (awaitingCashOutStatus) {
                awaitingCashOutStatus = false
                if (isPendingTransfer) {
                    val pendingTransferBottomSheet = PendingTransferBottomSheet.newInstance(
                        activity,
                        pendingTransferDollars,
                        pendingTransferDiamonds
                    )
                    pendingTransferBottomSheet.show(supportFragmentManager, "pending_transfer")
                } else {
                    startCashOutPage()
                }
            }
        })

        giftsAdapter = giftsBinding.giftsList.adapter as GiftsListAdapter?
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        giftsBinding.giftsList.layoutManager = linearLayoutManager
        giftsAdapter = GiftsListAdapter(items, viewModel, this)
        getUserGift()

        giftsBinding.giftsList?.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            // isLoading is raised before the request, so the listener stops asking for more until
            // the page arrives. The request reuses the current date cursor.
            override fun loadMoreItems() {
                this@GiftsActivity.isLoading = true
                currentPage += 1
                getUserGift()
            }

            override val isLastPage: Boolean
                get() = this@GiftsActivity.isLastPage

            override val isLoading: Boolean
                get() = this@GiftsActivity.isLoading
        })

        // Closes the info popup by clearing the foreground tint and hiding it.
        giftsBinding.cancelGiftInfo.setOnClickListener {
            giftsBinding.foregroundLayout.foreground =
                ColorDrawable(ContextCompat.getColor(this, R.color.transparent))
            giftsBinding.giftInfoPopup.visibility = View.GONE
        }

        giftsBinding.cashOut.setOnClickListener {
            // Wait for the refreshed transaction status before deciding where to go
            awaitingCashOutStatus = true
            // The status observer decides whether to show the pending-transfer sheet or open the
            // cash-out page.
            viewModel.getTransactionStatus()
        }
    }

    /**
     * Extras: photoUrl is only logged, and only when exactly two keys are present. The
     * profilePhotoIndicator bytes are decoded into the seekbar indicator drawable. If that key or
     * all extras are missing, the activity finishes.
     */
    private fun handleExtras() {
        intent?.extras?.run {
            if (keySet().count() == 2) {
                val photoUrl = getString("photoUrl")
                Timber.i(photoUrl)
            } else {
                Timber.e("Key set error!")
            }
            if (containsKey("profilePhotoIndicator")) {
                if (getByteArray("profilePhotoIndicator") == null) {
                    Timber.e("Bitmap error! profilePhotoIndicator")
                }
                profilePhoto = BitmapDrawable(
                    resources, BitmapFactory.decodeByteArray(
                        getByteArray("profilePhotoIndicator"),
                        0, getByteArray("profilePhotoIndicator")!!.size
                    )
                )
            } else {
                Timber.e("Key set error! profilePhotoIndicator")
                finish()
            }
        } ?: finish()
    }

    /**
     * Each call requests the page for the current date cursor. Only the first call registers the
     * observer, which then handles every later page.
     */
    fun getUserGift() {
        viewModel.getUserGift(date)
        if (userGiftsObserved) return
        userGiftsObserved = true
        viewModel.getUserGiftsLiveData.observe(this, { answer ->

            if (answer.gifts.isEmpty() && isListEmpty) {
                giftsBinding.noGifts.visibility = View.VISIBLE
                giftsBinding.noGiftsLearnMore.paintFlags =
                    giftsBinding.noGiftsLearnMore.getPaintFlags() or (Paint.UNDERLINE_TEXT_FLAG)

                giftsBinding.noGiftsLearnMore.setOnClickListener {
                    giftCountData?.let {
                        GiftAboutActivity.start(this, it.diamondsThreshold, it.diamondsUnitPrice)
                    }
                }
            } else {
                isListEmpty = false
                giftsBinding.noGifts.visibility = View.GONE
                if (answer.gifts.size > 0) {
                    // A new page resets the adapter over the shared items list and then appends to
                    // it. A repeated first id skips both steps.
                    if (firstGift != answer.gifts[0].id) {
                        giftsBinding.giftsList.adapter =
                            GiftsListAdapter(items, viewModel, activity)
                        itemCount += answer.gifts.size
                        items.addAll(answer.gifts)

                        // A short page is the last one; append an empty placeholder entry
                        if (answer.gifts.size < 30) {
                            isLastPage = true
                            items.add(
                                UserGiftsModel(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    false,
                                    0,
                                    false
                                )
                            )

                        }

                        // Scrolls to the first item of the new page; e.g. after two pages of 30,
                        // itemCount is 60 and the position is 30.
                        giftsBinding.giftsList.scrollToPosition(itemCount - answer.gifts.size)
                    }
                    firstGift = answer.gifts[0].id

                    // The last gift's info is requested so that its createdAt becomes the cursor
                    // for the next page.
                    viewModel.getGiftInfo(answer.gifts[answer.gifts.lastIndex].id, "date")
                    viewModel.getGiftInfoLastLiveData.observe(activity, { gift ->
                        date = gift.gift.createdAt
                    })

                    if (currentPage >= totalPage) {
                        isLastPage = true
                    }
                    // Cleared so the scroll listener may request the next page.
                    isLoading = false
                }
            }
        })
    }

    /**
     * Opens the cash-out URL with the auth token appended as a query parameter. If getAuthToken
     * returns null, the method returns without starting anything.
     */
    private fun startCashOutPage() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("$cashOutURL?access_token=${viewModel.getAuthToken() ?: return}"))
        )
    }
}
