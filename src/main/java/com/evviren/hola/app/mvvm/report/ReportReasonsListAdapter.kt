/*
 * Shows the fixed ReportReasonType.reportReasons list as rows. Each row has an icon tinted in the
 * reason's colour, a title in the same colour and a description. Tapping a row hands that reason
 * to the callback given to the constructor. RecyclerView asks for the count, creates holders, and
 * binds each position against the same list.
 */
package com.evviren.hola.app.mvvm.report

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType

class ReportReasonsListAdapter(
    private val clickListener: (ReportReasonType) -> Unit
) : RecyclerView.Adapter<ReportReasonsListAdapter.ReportReasonViewHolder>() {

    /**
     * Positions in onBindViewHolder index this list directly, so getItemCount must report its
     * size.
     */
    private val list = ReportReasonType.reportReasons

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReportReasonViewHolder {
        // Each holder inflates its own row view.
        return ReportReasonViewHolder(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(
        holder: ReportReasonViewHolder,
        position: Int
    ) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ReportReasonViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_report_reason, parent, false)) {
        /**
         * Views are looked up once per holder and reused across every later bind.
         */
        private var reasonIcon: ImageView = itemView.findViewById(R.id.reason_icon)
        private var reasonTitle: TextView = itemView.findViewById(R.id.reason_title)
        private var reasonText: TextView = itemView.findViewById(R.id.reason_text)
        fun bind(
            reason: ReportReasonType,
            clickListener: (ReportReasonType) -> Unit
        ) {
            // The listener is replaced on each bind, so a recycled row reports the reason it shows
            // now, not the one it showed earlier.
            itemView.setOnClickListener { clickListener.invoke(reason) }
            reasonIcon.setImageResource(reason.icon)
            reasonIcon.setBackgroundResource(R.drawable.bg_action_button)
            // The same background shape is tinted per reason, and ContextCompat.getColor turns the
            // colour resource id into a colour int.
            reasonIcon.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(reasonIcon.context, reason.color)
            )
            reasonTitle.setText(reason.reason)
            reasonTitle.setTextColor(ContextCompat.getColor(reasonTitle.context, reason.color))
            reasonText.setText(reason.description)
        }
    }

}
