/*
 * Adapter for the store sheet's rows. getItemViewType maps each StoreSheetItem class to a view
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item to
 * holder.bindData, which stores it in the holder's item field and fills the views. Clickable
 * holders turn taps into throttled clickListener calls carrying the holder itself, and the
 * listener reads the row from holder.item. updateItemList swaps the whole list, while setAdReady
 * changes the watch-to-earn row in place.
 */
package com.evviren.hola.app.mvvm.store

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.getPriceInfoModel
import com.evviren.hola.app.provider.helper.DisplayUtils
import java.util.concurrent.TimeUnit

/**
 * View type ids; getItemViewType and onCreateViewHolder use the same numbers as literals, so a
 * change here must be mirrored in both.
 */
const val HEADER = 0
const val PRODUCT = 1
const val FREE_CREDIT = 2
const val LOADING = 3
const val SUBSCRIPTION = 4
const val PRICING = 5
const val STORE_HEADER = 6
const val WATCH_TO_EARN_CREDIT = 7
const val SEE_MORE = 8

class StoreBottomSheetAdapter constructor(
    private var itemList: List<StoreSheetItem>,
    private val clickListener: RecyclerViewItemClickListener<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<StoreSheetItem>>,
) :
    RecyclerView.Adapter<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<out StoreSheetItem>>() {

    companion object {
        /**
         * Computed once, when the class is first used, from the application context.
         */
        private val CORNER_RADIUS_10DP: Float =
            DisplayUtils.dpToPx(
                10f,
                HolaApp.appInstance.applicationContext
            ).toFloat()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreBottomSheetViewHolder<out StoreSheetItem> {

        val inflater = LayoutInflater.from(parent.context)

        // The product layout is shared by product, free-credit and watch-to-earn rows, and each
        // holder reconfigures it in init. Any unknown type falls back to the header layout.
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(
                    R.layout.view_store_bottom_sheet_header, parent, false
                )
                HeaderViewHolder(view)
            }
            1 -> {
                val view = inflater.inflate(
                    R.layout.view_store_bottom_sheet_product, parent, false
                )
                // Only the holders given clickListener react to taps: product, free credit,
                // subscription, pricing and watch-to-earn.
                ProductViewHolder(view, clickListener)
            }
            2 -> {
                val view = inflater.inflate(
                    R.layout.view_store_bottom_sheet_product, parent, false
                )
                FreeCreditViewHolder(view, clickListener)
            }
            4 -> {
                val view = inflater.inflate(
                    R.layout.view_store_bottom_sheet_subscription, parent, false
                )
                SubscriptionViewHolder(view, clickListener)
            }
            3 -> {
                val view = inflater.inflate(
                    R.layout.view_store_bottom_sheet_loading, parent, false
                )
                LoadingViewHolder(view)
            }
            5 -> {
                val view = inflater.inflate(
                    R.layout.view_store_pricing, parent, false
                )
                PricingViewHolder(view, clickListener)
            }
            6 -> {
                val view = inflater.inflate(
                    R.layout.view_store_header, parent, false
                )
                StoreHeaderViewHolder(view)
            }
            7 -> {
                val view = inflater.inflate(
                    R.layout.view_store_bottom_sheet_product, parent, false
                )
                WatchToEarnCreditViewHolder(view, clickListener)
            }
            else -> {
                val view = inflater.inflate(
                    R.layout.view_store_bottom_sheet_header, parent, false
                )
                HeaderViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: StoreBottomSheetViewHolder<out StoreSheetItem>, position: Int) {
        // Each holder's bindData expects the item class that getItemViewType mapped to its type;
        // this pairing is what sets each holder's lateinit item.
        holder.bindData(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        // Checked in this order; any class not listed maps to 0, the header type.
        return if (item is StoreSheetItem.HeaderItem)
            0
        else if (item is StoreSheetItem.ProductItem)
            1
        else if (item is StoreSheetItem.FreeCredit)
            2
        else if (item is StoreSheetItem.Subscription)
            4
        else if (item is StoreSheetItem.Loading)
            3
        else if (item is StoreSheetItem.Pricing)
            5
        else if (item is StoreSheetItem.StoreHeader)
            6
        else if (item is StoreSheetItem.WatchToEarnCredit)
            7
        else
            0

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(
        newList: List<StoreSheetItem>
    ) {
        // The passed list is kept by reference and fully rebound; StoreBottomSheet always passes a
        // newly built list.
        this.itemList = newList
        notifyDataSetChanged()
    }

    /**
     * Only week and month are matched; any other string gets the year label.
     */
    fun getUnitRes(unit: String) = if (unit == "week") {
        R.string.store_unit_week
    } else if (unit == "month") {
        R.string.store_unit_month
    } else {
        R.string.store_unit_year
    }

    // Marks the watch-to-earn item as having an ad available and refreshes that row.
    fun setAdReady() {
        // Only the first watch-to-earn row is updated; with none in the list nothing happens.
        val position =
            itemList.indexOfFirst { it is StoreSheetItem.WatchToEarnCredit }
        if (position > -1) {
            val item = itemList[position] as StoreSheetItem.WatchToEarnCredit
            // The item is mutated in place, so a later rebind of this position keeps the ready
            // state.
            item.isAdAvailable = true
            // The Unit payload is not read by this adapter, so the row goes through a normal
            // bindData, which switches the spinner to the button.
            notifyItemChanged(position,Unit)
        }
    }


    /**
     * Base holder; item is covariant so a click listener typed on StoreSheetItem can read any
     * holder's row.
     */
    abstract class StoreBottomSheetViewHolder<out T : StoreSheetItem>
        (view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Takes the base type; each subclass keeps the value only if it is its own row class and
         * otherwise binds the item it already holds.
         */
        abstract fun bindData(data: StoreSheetItem)


        abstract val item: T

    }

    class HeaderViewHolder
        (view: View) :
        StoreBottomSheetViewHolder<StoreSheetItem.HeaderItem>(view) {

        // Set by bindData; reading it before the first bind throws, as for every holder's lateinit
        // item.
        override lateinit var item: StoreSheetItem.HeaderItem

        // Gives the emoji a white 60dp circle, once per holder.
        init {
            val emoji =
                view.findViewById<AppCompatImageView>(R.id.emoji)

            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            val size = DisplayUtils.dpToPx(
                60F, view.context
            ).toInt()
            drawable.setSize(size, size)
            drawable.setColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.white
                )
            )
            emoji.background = drawable

        }


        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.HeaderItem) {
                item = data
            }

            itemView.let {
                // title and message are string resource ids, so setText(Int) resolves them.
                it.findViewById<AppCompatTextView>(R.id.headerTitle)
                    .setText(item.title)

                it.findViewById<AppCompatTextView>(R.id.headerBody)
                    .setText(item.message)
            }
        }
    }

    /**
     * The store header layout has no bound data; binding only records the item.
     */
    class StoreHeaderViewHolder
        (view: View) :
        StoreBottomSheetViewHolder<StoreSheetItem.StoreHeader>(view) {

        override lateinit var item: StoreSheetItem.StoreHeader

        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.StoreHeader) {
                item = data
            }
        }
    }


    /**
     * Pricing row: a white rounded card whose taps go to the click listener; binding only records
     * the item.
     */
    class PricingViewHolder
        (
        view: View, private val clickListener:
        RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) :
        StoreBottomSheetViewHolder<StoreSheetItem.Pricing>(view) {

        override lateinit var item: StoreSheetItem.Pricing

        init {
            view.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.white),
                CORNER_RADIUS_10DP
            )


            // throttleFirst passes the first tap and drops further taps for 300ms, so a double tap
            // yields one click; bindingAdapterPosition is read at tap time.
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    clickListener.onItemClick(this, bindingAdapterPosition)
                }
        }


        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.Pricing) {
                item = data
            }
        }
    }

    /**
     * One credit pack row: tier image, credit count, store price, an optional struck-out old price
     * for limited-time packs, and at most one feature tag.
     */
    class ProductViewHolder
        (
        view: View, private val clickListener:
        RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) :
        StoreBottomSheetViewHolder<StoreSheetItem.ProductItem>(view) {

        override lateinit var item: StoreSheetItem.ProductItem

        init {
            view.findViewById<AppCompatTextView>(R.id.buyButton)
                .background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(
                    view.context, R.color.store_bottom_sheet_buy_background_color
                ), CORNER_RADIUS_10DP
            )


            // Same 300ms first-tap throttle as the other clickable rows.
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    clickListener.onItemClick(this, bindingAdapterPosition)
                }
        }

        // These lazy lookups are declared after init and are not touched there; init reads its
        // views directly with findViewById.
        private val productImage by lazy { itemView.findViewById<AppCompatImageView>(R.id.productImage) }
        private val productValue by lazy { itemView.findViewById<AppCompatTextView>(R.id.productValue) }
        private val productPrice by lazy { itemView.findViewById<AppCompatTextView>(R.id.productPrice) }
        private val limitProductOldPrice by lazy { itemView.findViewById<AppCompatTextView>(R.id.limitProductOldPrice) }
        private val productFeature by lazy { itemView.findViewById<AppCompatTextView>(R.id.productFeature) }

        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.ProductItem) {
                item = data
            }

            // Tier image from the credit amount; StoreUtil holds the thresholds.
            productImage
                .setImageResource(
                    StoreUtil.getProductImageByValue(
                        item.products.amount
                    )
                )

            1.let {

                // A non-empty reference product id marks a limited-time pack.
                val isLimitedRateProduct = !TextUtils.isEmpty(item.products.androidReferenceProductId)
                val size = DisplayUtils.dpToPx(
                    64F,
                    itemView.context
                ).toInt()
                val drawable = GradientDrawable()

                drawable.shape = GradientDrawable.OVAL
                // 64dp circle behind the product image; its colour is chosen below.
                drawable.setSize(size, size)

                // Limited-time packs get a tinted card with a 1dp mango stroke, a tinted image
                // circle and the reference product's price as the old price; other packs get a
                // white card and hide the old price.
                if (isLimitedRateProduct) {
                    limitProductOldPrice.visibility = View.VISIBLE
                    // The old price text is only set when billing returned details for the
                    // reference product.
                    item.referencedProductDetail?.let { referenced ->
                        limitProductOldPrice.text = referenced.getPriceInfoModel().formattedPrice
                    }
                    // The strike-through flag is added on top of the existing paint flags.
                    limitProductOldPrice.paintFlags = limitProductOldPrice.paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG

                    itemView.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(
                            itemView.context, R.color.bg_store_limited_time_product
                        ), CORNER_RADIUS_10DP
                    ).apply {
                        setStroke(
                            DisplayUtils.dpToPx(
                                1F, itemView.context
                            ).toInt(),
                            ContextCompat.getColor(
                                itemView.context, R.color.mango
                            )
                        )
                    }
                    drawable.setColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.bg_store_limited_time_image
                        )
                    )
                } else {
                    limitProductOldPrice.visibility = View.GONE
                    itemView.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(
                            itemView.context, R.color.white
                        ), CORNER_RADIUS_10DP
                    )

                    drawable.setColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.store_bottom_sheet_background_color
                        )
                    )
                }

                productImage.background = drawable
                productValue
                    .text = itemView.context.getString(
                    R.string.store_bottom_sheet_credit_with_value, item.products.amount
                )

                // Only one tag shows, chosen in this order: best value, then most popular, then
                // limited time. Example: a pack that is both popular and limited shows the
                // most-popular tag.
                if (item.products.bestValue) {
                    productFeature.visibility = View.VISIBLE
                    productFeature.text = itemView.context.getString(R.string.store_coin_best_value)

                    productFeature.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(itemView.context, R.color.store_best_value_color),
                        DisplayUtils.dpToPx(
                            4F, itemView.context
                        ).toFloat()
                    )

                } else if (item.products.popular) {
                    productFeature.visibility = View.VISIBLE
                    productFeature.text = itemView.context.getString(R.string.store_coin_most_popular)

                    productFeature.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(itemView.context, R.color.store_most_popular_color),
                        DisplayUtils.dpToPx(4F, itemView.context).toFloat()
                    )

                } else if (isLimitedRateProduct) {
                    productFeature.visibility = View.VISIBLE
                    productFeature.text = itemView.context.getString(R.string.store_limited_time)

                    productFeature.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(itemView.context, R.color.mango),
                        DisplayUtils.dpToPx(4F, itemView.context).toFloat()
                    )

                } else {
                    productFeature.visibility = View.GONE
                }
                // Price string formatted by getPriceInfoModel from the billing details.
                productPrice.text = item.productDetails.getPriceInfoModel().formattedPrice
            }
        }
    }

    /**
     * Free-credit row: a fixed card with a Free button, the smallest credit image and no price;
     * only the credit count changes per bind.
     */
    inner class FreeCreditViewHolder
        (
        view: View,
        val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) :
        StoreBottomSheetViewHolder<StoreSheetItem.FreeCredit>(view) {

        private val productValue
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.productValue) }

        private val buyButton
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.buyButton) }

        private val productImage
                by lazy { itemView.findViewById<AppCompatImageView>(R.id.productImage) }

        private val productPrice
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.productPrice) }

        // The lazy delegates are declared above init, so they already exist when init reads them;
        // moving them below init would make these reads fail.
        init {
            view.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.white),
                CORNER_RADIUS_10DP
            )

            // The Free button uses the best-value tag colour.
            buyButton
                .background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.store_best_value_color),
                CORNER_RADIUS_10DP
            )
            buyButton.text = view.context.getString(R.string.store_coin_price_free)


            // Taps are throttled to one per 300ms; the sheet claims the credits on click.
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    clickListener.onItemClick(this, bindingAdapterPosition)
                }

            val size = DisplayUtils.dpToPx(
                64F,
                productImage.context
            ).toInt()

            // 64dp circle in the sheet background colour, as on a regular product row.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.setSize(size, size)
            drawable.setColor(
                ContextCompat.getColor(
                    productImage.context,
                    R.color.store_bottom_sheet_background_color
                )
            )
            productImage.background = drawable
            productImage.setImageResource(R.drawable.ic__10credit)
            // The price line is hidden; the Free button text stands in for it.
            productPrice.visibility = View.GONE
        }

        override lateinit var item: StoreSheetItem.FreeCredit

        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.FreeCredit) {
                item = data
            }

            // Shows the claimable credit count with the shared credit format string.
            productValue.text =
                itemView.context.getString(R.string.store_bottom_sheet_credit_with_value,
                    item.claimableFreeCredits)
        }
    }

    /**
     * Watch-to-earn row: a fixed card with a Watch button that stays hidden behind a spinner until
     * the item reports an ad as available.
     */
    inner class WatchToEarnCreditViewHolder
        (
        view: View,
        val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) :
        StoreBottomSheetViewHolder<StoreSheetItem.WatchToEarnCredit>(view) {

        private val productValue
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.productValue) }

        private val buyButton
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.buyButton) }

        private val productImage
                by lazy { itemView.findViewById<AppCompatImageView>(R.id.productImage) }

        private val productPrice
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.productPrice) }

        private val progressBar
                by lazy { itemView.findViewById<ProgressBar>(R.id.progressBar) }

        init {
            // Starts in the loading state until bindData applies the item's state; this call works
            // in init because the lazy views are declared above it.
            setAdReady(false)
            view.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.white),
                CORNER_RADIUS_10DP
            )

            buyButton
                .background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.mango),
                CORNER_RADIUS_10DP
            )

            buyButton.text = view.context.getString(R.string.store_watch)


            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    clickListener.onItemClick(this, bindingAdapterPosition)
                }


            val size = DisplayUtils.dpToPx(
                64F,
                productImage.context
            ).toInt()

            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.setSize(size, size)
            drawable.setColor(
                ContextCompat.getColor(
                    productImage.context,
                    R.color.store_bottom_sheet_background_color
                )
            )
            productImage.background = drawable
            productImage.setImageResource(R.drawable.store_watch_item_bg)
            // The price line is reused for the watch prompt text.
            productPrice.text = view.context.getString(R.string.store_watch_item_text)

        }

        override lateinit var item: StoreSheetItem.WatchToEarnCredit

        // Exactly one of the button and the spinner is visible.
        private fun setAdReady(isAdReady: Boolean) {
            if (isAdReady) {
                buyButton.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            } else {
                buyButton.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }

        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.WatchToEarnCredit) {
                item = data
                // The state comes from the item, so a rebind after the adapter's setAdReady shows
                // the button.
                setAdReady(data.isAdAvailable)
            }

            productValue.text =
                itemView.context.getString(R.string.store_bottom_sheet_credit_with_value,
                    item.claimableFreeCredits)
        }
    }


    /**
     * Subscription row: an HTML message with the daily free credits and a per-period price line.
     */
    inner class SubscriptionViewHolder
        (
        view: View,
        val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) :
        StoreBottomSheetViewHolder<StoreSheetItem.Subscription>(view) {

        // Rounded white card on the inner clCard view, with its 10dp radius computed per holder
        // instead of taken from CORNER_RADIUS_10DP.
        init {
            view.findViewById<ConstraintLayout>(R.id.clCard)
                .background =
                DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(
                        view.context,
                        R.color.white
                    ),
                    DisplayUtils.dpToPx(
                        10F, view.context
                    ).toFloat()
                )


            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    clickListener.onItemClick(this, bindingAdapterPosition)
                }
        }

        override lateinit var item: StoreSheetItem.Subscription

        private val contentText
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.contentText) }

        private val priceAndPeriod
                by lazy { itemView.findViewById<AppCompatTextView>(R.id.priceAndPeriod) }

        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.Subscription) {
                item = data
            }

            itemView.context.let { context ->
                contentText.apply {
                    // The daily credit count is formatted into the string resource first, then the
                    // result is parsed as HTML.
                    text = HtmlCompat.fromHtml(
                        String.format(
                            context.getString(R.string.store_bottom_sheet_subscription_message),
                            item.dailyFreeCredits
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }

                val subscriptionData = item.data
                val priceInfo = item.productDetails.getPriceInfoModel()
                // Price per unit of duration from the billing price in micros. Example: 4,990,000
                // micros and duration 7 give 4.99 / 7 ≈ 0.7129, shown as USD 0.71.
                val dayPrice = priceInfo.priceAmountMicros.toDouble().div(1000000).
                                        div(subscriptionData.duration)

                // String.format uses the default locale, so the decimal separator follows the
                // device; the unit label comes from getUnitRes.
                priceAndPeriod.text =
                    context.getString(R.string.store_bottom_sheet_price_and_period,
                        "${priceInfo.priceCurrencyCode} ${
                            String.format("%.2f", dayPrice)
                        }", context.getString(getUnitRes(subscriptionData.unit))
                    )
            }
        }
    }

    /**
     * Loading row: binding only makes the spinner visible.
     */
    inner class LoadingViewHolder
        (view: View) :
        StoreBottomSheetViewHolder<StoreSheetItem.Loading>(view) {

        override lateinit var item: StoreSheetItem.Loading

        private val loading
                by lazy { itemView.findViewById<ProgressBar>(R.id.loading) }

        override fun bindData(
            data: StoreSheetItem
        ) {
            if (data is StoreSheetItem.Loading) {
                item = data
            }
            loading.visibility = View.VISIBLE
        }
    }
}
