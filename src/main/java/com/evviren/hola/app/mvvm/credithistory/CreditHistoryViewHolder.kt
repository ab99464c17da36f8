/*
 * Fills one credit history row from a CreditHistory response. bind sets the reason text first.
 * creditChangeData then picks a coloured amount, an icon, both or neither, and after that come the
 * balance, a relative time and an optional circular photo. Each optional view's visibility is set
 * again on every call, so a recycled holder never shows a previous row's amount, icon or photo.
 */
package com.evviren.hola.app.mvvm.credithistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditHistory
import com.evviren.hola.app.databinding.CreditHistoryItemBinding
import com.evviren.hola.app.extensions.getColorFromRes

/**
 * One credit history row: what happened, the change (or its icon), the balance after it, when it
 * happened and the photo of the user it was with.
 */
class CreditHistoryViewHolder(layoutResId: Int, inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(layoutResId, parent, false)) {

    /**
     * Binds to the view the constructor already inflated, so no second inflation happens here.
     */
    private val binding = CreditHistoryItemBinding.bind(itemView)

    fun bind(creditHistory: CreditHistory) {
        val context = itemView.context
        binding.transactionReason.text = creditHistoryText(
            context,
            creditHistory.reason,
            creditHistory.change,
            creditHistory.with?.username,
            creditHistory.type,
            creditHistory.amount,
            creditHistory.game
        )

        val changeData = creditChangeData(creditHistory.reason, creditHistory.change)
        // A null amount still reaches setText below, but the view is gone by then. The colour is
        // green only when changeData.incoming is true and red in every other case.
        binding.creditChange.visibility = if (changeData.amount != null) View.VISIBLE else View.GONE
        binding.creditChange.text = changeData.amount
        binding.creditChange.setTextColor(context.getColorFromRes(if (changeData.incoming) R.color.weird_green else R.color.red))
        binding.creditChangeImage.visibility = if (changeData.iconResId != null) View.VISIBLE else View.GONE
        // With no icon the stale image stays set but hidden.
        changeData.iconResId?.let { binding.creditChangeImage.setImageResource(it) }

        binding.balanceAfterTransaction.text = creditHistory.remainingCredits.toString()
        binding.transactionTime.setReferenceTime(creditHistory.date.time)

        // The row's own profilePhoto wins over the other user's photo. With neither, the layout is
        // hidden and Glide is never called.
        val photoUrl = (creditHistory.profilePhoto ?: creditHistory.with?.photo)?.url
        binding.photoLayout.visibility = if (photoUrl != null) View.VISIBLE else View.GONE
        photoUrl?.let { Glide.with(itemView).load(it).circleCrop().into(binding.transactionPhoto) }
    }
}
