/*
 * Shows a growing list of violations as rows. Each row gets a title and subtitle picked by
 * violation type, a time line, an optional thumbnail and a click that opens a bottom sheet. The
 * context is taken from the parent in onCreateViewHolder and then used by every private helper, so
 * binding relies on a holder having been created first. The click handler casts that context to
 * ViolationsActivity, so the list must be hosted in that activity. New pages are appended through
 * addData.
 */
package com.evviren.hola.app.mvvm.violations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationTypes
import com.evviren.hola.app.data.network.response.Violations
import com.evviren.hola.app.databinding.ItemViolationsBinding
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViolationsAdapter(
    private val dataList: ArrayList<Violations>,
    private val violationsDependencyProvider: ViolationsDependencyProvider
) : RecyclerView.Adapter<ViolationsAdapter.ViolationsItemViewHolder>() {

    /**
     * Lazy, so the resource manager is only fetched once a row with a future suspension needs its
     * relative-time text.
     */
    private val resouceManager by lazy { violationsDependencyProvider.resourceManager }

    /**
     * The fixed pattern gives day, short month name, year and 24-hour time. Locale.ROOT keeps the
     * month names the same whatever the device language is.
     */
    private val dateFormat by lazy { SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ROOT) }

    /**
     * Reassigned on each onCreateViewHolder call and read by all the helpers below, which run only
     * after a holder exists.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViolationsItemViewHolder {
        context = parent.context
        return ViolationsItemViewHolder(
            DataBindingUtil.inflate<ItemViolationsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_violations,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViolationsItemViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    /**
     * Appends rather than replaces, with no check for duplicates. notifyDataSetChanged then
     * rebinds every visible row, not just the new ones.
     */
    fun addData(list: List<Violations>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViolationsItemViewHolder(private val itemViolationsBinding: ItemViolationsBinding) :
        RecyclerView.ViewHolder(itemViolationsBinding.root) {

        fun bind(item: Violations, position: Int) {
            setTextViews(itemViolationsBinding.tvTitle, itemViolationsBinding.tvSubtitle, item)
            setViolationTime(itemViolationsBinding.tvViolationTime, item)
            setPictures(itemViolationsBinding.civImage, item)
            setItemViewClickListener(itemViolationsBinding.root, item)
            // Applies the binding at once instead of on the next frame, so a recycled row does not
            // briefly show the old item's data.
            itemViolationsBinding.executePendingBindings()
        }

    }

    /**
     * Profile photos, stories (both photo and video) and random calls each get their own pair of
     * strings. Any other type leaves both views as they were.
     */
    private fun setTextViews(tvTitle: TextView, tvSubtitle: TextView, item: Violations) {
        if (item.type == ViolationTypes.PROFILE_PHOTO.type) {
            tvTitle.text = context.getString(R.string.violation_photo_title)
            tvSubtitle.text = context.getString(R.string.violation_photo_subtitle)
        } else if (item.type == ViolationTypes.STORY_PHOTO.type ||
            item.type == ViolationTypes.STORY_VIDEO.type
        ) {
            tvTitle.text = context.getString(R.string.violation_story_title)
            tvSubtitle.text = context.getString(R.string.violation_story_subtitle)
        } else if (item.type == ViolationTypes.RANDOM_CALL.type) {
            tvTitle.text = context.getString(R.string.violation_call_title)
            tvSubtitle.text = context.getString(R.string.violation_call_subtitle)
        }
    }

    /**
     * There are three cases. A suspension that has already ended shows its end time plus the
     * expired label. A suspension still running shows its end time plus the resource manager's
     * relative text for that future millisecond value. No suspension at all shows only the
     * creation time.
     */
    private fun setViolationTime(tvViolationTime: TextView, item: Violations) {
        if (item.suspendedUntil?.before(Date()) == true) {
            item.suspendedUntil?.let {
                tvViolationTime.text = "${dateFormat.format(it.time)} - ${
                    context.getString(R.string.violation_expired)
                }"
            }
        } else {
            if (item.suspendedUntil != null)
                item.suspendedUntil?.let {
                    tvViolationTime.text = "${dateFormat.format(it.time)} - ${resouceManager.getFutureTimeTextWithFutureDate(it.time)}"
                }
            else tvViolationTime.text = dateFormat.format(item.createdAt)
        }
    }

    /**
     * Random-call violations open the sheet with a null url, and all other types pass the item's
     * url. Every other argument is the same, with both times passed as epoch milliseconds.
     */
    private fun setItemViewClickListener(itemView: View, item: Violations) {
        itemView.setOnClickListener {
            (if (item.type == ViolationTypes.RANDOM_CALL.type)
                ViolationsBottomSheetDialogFragment.newInstance(
                    item.type, null,
                    violationsDependencyProvider.canRemoveViolation(),
                    fromViolationsActivity = true,
                    suspendedUntilInMillis = item.suspendedUntil?.time,
                    createdAtInMillis = item.createdAt.time,
                    id = item.id)
            else ViolationsBottomSheetDialogFragment.newInstance(
                item.type,
                item.url,
                violationsDependencyProvider.canRemoveViolation(),
                fromViolationsActivity = true,
                suspendedUntilInMillis = item.suspendedUntil?.time,
                createdAtInMillis = item.createdAt.time,
                id = item.id
            ))
                .show(
                    (context as ViolationsActivity).supportFragmentManager,
                    "ViolationsBottomSheet"
                )
        }
    }

    /**
     * The thumbnail takes priority over the full url. When both are null the image is hidden.
     */
    private fun setPictures(imageView: ShapeableImageView, item: Violations) {
        if (item.thumbnailURL != null) {
            loadImage(imageView, item.thumbnailURL)
        } else if (item.url != null) {
            loadImage(imageView, item.url)
        } else {
            imageView.visible = false
        }
    }

    private fun loadImage(imageView: ShapeableImageView, url: String) {
        // Shown again explicitly because a recycled row may have been hidden by an earlier item
        // that had no image.
        imageView.visible = true
        // DiskCacheStrategy.ALL caches both the downloaded source and the resized result. The
        // placeholder is displayed until loading finishes.
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.profile_pic_placeholder)
            .into(imageView)
    }
}
