/*
 * Shows the gift info screen. start() packs a diamonds threshold and unit price into the intent,
 * and onCreate reads them back, fills the header texts and an earned-value line, and attaches a
 * three-column grid adapter. The ViewModel starts loading gift items when it is created, through
 * the repository that this activity provides. The activity observes that list to feed the adapter,
 * and observes a close flag to finish itself.
 */
package com.evviren.hola.app.mvvm.gifts.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityGiftAboutBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import java.util.Locale

class GiftAboutActivity : BaseActivity<GiftAboutViewModel>(), GiftAboutDependencyProvider {

    /**
     * Both stay at their zero defaults when the intent has no extras, so the texts then show zero
     * values.
     */
    private var diamondsThreshold: Int = 0
    private var diamondsUnitPrice: Double = 0.0

    override val viewModel by lazy {
        // A provider holding only the repository is passed, not the activity. ViewModelProvider
        // returns the stored instance on later calls, so the factory runs only when none exists.
        val repository = giftAboutRepository
        ViewModelProvider(this, BaseViewModelFactory {
            GiftAboutViewModel(object : GiftAboutDependencyProvider {
                override val giftAboutRepository = repository
            })
        })
            .get(GiftAboutViewModel::class.java)
    }

    override val viewModelBinder by lazy {
        ActivityViewModelBinder<ActivityGiftAboutBinding>(this, R.layout.activity_gift_about, BR.viewModel)
    }

    override val giftAboutRepository = GiftAboutRepository()

    private val binding by lazy { getBinding() as ActivityGiftAboutBinding }

    private val giftValuesAdapter by lazy {
        GiftValuesAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras must be read before initUI, because initUI formats its texts from these fields.
        getExtras()
        initUI()
        initializeObservers()
    }

    private fun getExtras() {
        intent?.extras?.apply {
            // getInt and getDouble return 0 when a key is absent, which matches the field
            // defaults.
            diamondsThreshold = getInt(EXTRA_DIAMONDS_THRESHOLD)
            diamondsUnitPrice = getDouble(EXTRA_DIAMONDS_UNIT_PRICE)
        }
    }

    private fun initUI() {
        binding.tvGiftInfoThirdTitle.text =
            getString(R.string.gifts_info_third_header, diamondsThreshold.toString())
        binding.tvGiftInfoThirdContent.text =
            getString(R.string.gifts_info_third_content, diamondsThreshold.toString())
        // The product is truncated toward zero. For example, threshold 50 and price 0.37 give
        // 18.5, which is shown as 18.
        val worthOfDiamonds = (diamondsThreshold * diamondsUnitPrice).toInt()
        binding.tvWorksEarned.text = getString(R.string.gift_about_voila, worthOfDiamonds.toString())

        with(binding.rvGiftValues) {
            // Three columns, scrolling vertically, not reversed.
            layoutManager =
                GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            adapter = giftValuesAdapter
        }

        // The header image is swapped only when the device language code is tr. Every other locale
        // keeps the layout's own drawable.
        if (Locale.getDefault().language == "tr") {
            binding.ivGiftAboutHeader.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.header_info_gifts_tr
                )
            )
        }
    }

    private fun initializeObservers() {
        // The posted list can be null when the response lacks data or items, and it is handed to
        // the adapter unchanged.
        viewModel.giftItemsLiveData.observe(this, Observer {
            giftValuesAdapter.setGiftItemList(it)
        })
        viewModel.closeScreenLiveData.observe(this, Observer {
            // The LiveData starts as false, so this check stops the first delivered value from
            // closing the screen.
            if (it) {
                finish()
            }
        })
    }

    companion object {

        /**
         * These keys are private, so start is the only shown way to build an intent whose extras
         * this screen reads.
         */
        private const val EXTRA_DIAMONDS_THRESHOLD = "EXTRA_DIAMONDS_THRESHOLD"
        private const val EXTRA_DIAMONDS_UNIT_PRICE = "EXTRA_DIAMONDS_UNIT_PRICE"

        fun start(context: Context, diamondsThreshold: Int, diamondsUnitPrice: Double) {
            val intent = Intent(context, GiftAboutActivity::class.java).apply {
                putExtra(EXTRA_DIAMONDS_THRESHOLD, diamondsThreshold)
                putExtra(EXTRA_DIAMONDS_UNIT_PRICE, diamondsUnitPrice)
            }
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        // Logs the call and skips it when there is no intent
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
