/*
 * Shows a RecyclerView list of StoreSheetItem rows of three kinds: a header, credit products, and
 * a trailing "see more" row. getItemViewType maps each item to a view type, and onCreateViewHolder
 * inflates the matching binding for that type. Header and see-more rows are styled once in their
 * init blocks, so onBindViewHolder only binds data into product rows. Product and see-more rows
 * send throttled clicks, with their adapter position, to the shared clickListener. addMoreItems
 * expects the see-more row to be last, and swaps it for the next page of items.
 */
package com.evviren.hola.app.mvvm.store

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ViewStoreBottomSheetHeaderBinding
import com.evviren.hola.app.databinding.ViewStoreBottomSheetProductBinding
import com.evviren.hola.app.databinding.ViewStoreSeeMoreBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import com.evviren.hola.app.mvvm.util.getPriceInfoModel
import com.evviren.hola.app.provider.helper.DisplayUtils
import java.util.concurrent.TimeUnit

/**
 * itemList is the caller's ArrayList, not a copy, so addMoreItems changes it in place.
 */
class NewCreditsBottomSheetAdapter(
    private var itemList: ArrayList<StoreSheetItem>,
    private val clickListener: RecyclerViewItemClickListener<NewCreditsViewHolder>
) : RecyclerView.Adapter<NewCreditsBottomSheetAdapter.NewCreditsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCreditsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Header rows get no click listener, so taps on them are not reported.
            0 -> NewCreditsHeaderViewHolder(
                ViewStoreBottomSheetHeaderBinding.inflate(
                    inflater, parent, false
                )
            )

            1 -> NewCreditsProductViewHolder(
                ViewStoreBottomSheetProductBinding.inflate(inflater, parent, false),
                clickListener
            )

            else -> NewCreditsSeeMoreViewHolder(
                ViewStoreSeeMoreBinding.inflate(inflater, parent, false),
                clickListener
            )
        }
    }

    override fun onBindViewHolder(
        holder: NewCreditsViewHolder, position: Int
    ) {
        // The item is read for every row but only product holders use it.
        val item = itemList[position]
        when (holder) {
            is NewCreditsProductViewHolder -> holder.bindData(item)
            else -> {}
        }
    }

    override fun getItemCount(): Int = itemList.size

    // 0 = header, 1 = product, anything else = "see more" row
    override fun getItemViewType(position: Int): Int {
        // Any other kind gets 8, and onCreateViewHolder's else branch turns every type except 0
        // and 1 into a see-more holder.
        return when (itemList[position]) {
            is StoreSheetItem.HeaderItem -> 0
            is StoreSheetItem.ProductItem -> 1
            else -> 8
        }
    }

    // Replaces the trailing "see more" row with the newly loaded items
    fun addMoreItems(toAddItems: List<StoreSheetItem>) {
        // removeLast drops whatever item is last and throws NoSuchElementException on an empty
        // list, so callers must only use this while the see-more row is present.
        itemList.removeLast()
        // After the removal, the size equals the removed row's old index: with 6 items and
        // see-more at 5, the size becomes 5 and position 5 is notified.
        notifyItemRemoved(itemList.size)
        val tempItemsSize: Int = itemList.size
        itemList.addAll(toAddItems)
        // New items start where the removed row was: adding 4 items to that list notifies
        // positions 5 to 8. No new see-more row is added unless toAddItems ends with one.
        notifyItemRangeInserted(tempItemsSize, toAddItems.size)
    }

    class NewCreditsSeeMoreViewHolder(
        binding: ViewStoreSeeMoreBinding,
        clickListener: RecyclerViewItemClickListener<NewCreditsViewHolder>
    ) : NewCreditsViewHolder(binding.root) {
        init {
            binding.seeMoreText.background = GradientDrawable().also {
                it.setAttributes(itemView.context, R.color.white, 10F)
            }
            // throttleFirst passes only the first click in each 300 ms window, so a double tap
            // triggers one load.
            binding.root.clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe {
                    // The position is read when the click happens, so it follows the holder after
                    // rows are inserted above it.
                    clickListener.onItemClick(
                        this@NewCreditsSeeMoreViewHolder, bindingAdapterPosition
                    )
                }
        }
    }

    class NewCreditsHeaderViewHolder(
        binding: ViewStoreBottomSheetHeaderBinding
    ) : NewCreditsViewHolder(binding.root) {
        /**
         * The header has no per-item data, so its colours are set once when the holder is created.
         */
        init {
            itemView.context.apply {
                binding.headerTitle.setTextColor(getColorFromRes(R.color.white))
                binding.headerBody.setTextColor(
                    getColorFromRes(
                        R.color.new_Store_header_body_text_color
                    )
                )
                binding.emoji.background = GradientDrawable().also {
                    it.setAttributes(this, R.color.white, 30F)
                }
            }
        }
    }

    class NewCreditsProductViewHolder(
        private val binding: ViewStoreBottomSheetProductBinding,
        clickListener: RecyclerViewItemClickListener<NewCreditsViewHolder>
    ) : NewCreditsViewHolder(binding.root) {
        /**
         * This is set in bindData, so reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: StoreSheetItem.ProductItem
        init {
            with(binding.root) {
                background = GradientDrawable().also {
                    it.setAttributes(
                        context, R.color.chat_incoming_text_message_background, 10F
                    )
                    // This adds a 1 dp white border around the product card.
                    it.setStroke(dpToPx(1F), context.getColorFromRes(R.color.white))
                }
            }
            with(binding.buyButton) {
                background = GradientDrawable().also {
                    it.setAttributes(
                        context, R.color.store_bottom_sheet_buy_background_color, 10F
                    )
                }
            }
            with(binding.root) {
                clicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .subscribe { clickListener.onItemClick(this@NewCreditsProductViewHolder, bindingAdapterPosition) }
            }

            with(binding.productImage) {
               background = GradientDrawable().also {
                        it.setAttributes(
                            context,
                            R.color.white,
                            32F
                        )
                    }
            }
        }

        fun bindData(data: StoreSheetItem) {
            // The cast succeeds because onBindViewHolder only calls this for holders built for
            // view type 1, which getItemViewType gives only to ProductItem.
            item = (data as StoreSheetItem.ProductItem)
            val context = itemView.context
            binding.productValue.text = context.getString(
                R.string.store_bottom_sheet_credit_with_value,
                item.products.amount
            )
            binding.productImage.setImageResource(
                StoreUtil.getProductImageByValue(
                    item.products.amount
                )
            )
            binding.productPrice.text = item.productDetails.getPriceInfoModel().formattedPrice
            // bestValue is checked first, so a product that is both best value and popular shows
            // only the best-value label.
            when {
                item.products.bestValue -> {
                    binding.productFeature.visibility = View.VISIBLE
                    binding.productFeature.text =
                        context.getString(R.string.store_coin_best_value)
                    binding.productFeature.background =
                        DrawableUtil.getGradientDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.store_best_value_color
                            ), DisplayUtils.dpToPx(4F, context)
                        )
                }

                item.products.popular -> {
                    binding.productFeature.visibility = View.VISIBLE
                    binding.productFeature.text =
                        context.getString(R.string.store_coin_most_popular)
                    binding.productFeature.background =
                        DrawableUtil.getGradientDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.store_most_popular_color
                            ), DisplayUtils.dpToPx(4F, context)
                        )
                }

                else -> {
                    // Holders are recycled, so without GONE a label from a previously bound
                    // product would stay visible on this row.
                    binding.productFeature.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This shared base type lets the adapter and the click listener handle all three holder kinds
     * through one type.
     */
    open class NewCreditsViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}
