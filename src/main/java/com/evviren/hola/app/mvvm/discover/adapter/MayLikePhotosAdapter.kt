/*
 * Feeds a grid of photos that starts with up to nine cells shown and can expand to all of them.
 * visiblePhotoCount caps getCount, and the last visible cell overlays a plus-count of the hidden
 * photos; tapping that count shows every photo. Tapping a photo passes its url and userId to the
 * repository's displayPhoto.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Photo

class MayLikePhotosAdapter(
    context: Context,
    private val discoverDependencyProvider: DiscoverDependencyProvider
) : BaseAdapter() {

    /**
     * Cell count shown before expanding, and the value resetVisiblePhotoCount restores.
     */
    private val DEFAULT_VISIBLE_PHOTO_COUNT = 9

    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val photos: ArrayList<Photo> = ArrayList()

    /**
     * Can exceed photos.size after resetVisiblePhotoCount; getCount caps it.
     */
    private var visiblePhotoCount = DEFAULT_VISIBLE_PHOTO_COUNT

    override fun getItem(position: Int): Photo {
        return photos[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The grid asks for visiblePhotoCount cells, capped at photos.size, so getView never indexes
     * past the end of photos.
     */
    override fun getCount(): Int {
        return minOf(visiblePhotoCount, photos.size)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled cell when given one; each bind step below sets every view it touches
        // in both branches, so nothing from the old cell carries over.
        val view = convertView ?: layoutInflater.inflate(R.layout.item_discover_may_like_photo, parent, false)
        bindPhoto(view, position)
        bindCountText(view, position)
        setOnClickListener(view, position)
        return view
    }

    fun updatePhotos(list: ArrayList<Photo>, allVisible: Boolean = false) {
        photos.clear()
        photos.addAll(list)
        // allVisible shows everything; otherwise the old count is kept but cut to the new size.
        // With 9 visible and 5 photos it becomes 5; with 9 visible and 20 photos it stays 9, and
        // the ninth cell shows +11.
        visiblePhotoCount = if (allVisible) photos.size
        else if (visiblePhotoCount > photos.size) photos.size
        else visiblePhotoCount
        notifyDataSetChanged()
    }

    fun resetVisiblePhotoCount() {
        // No notify call is made, so the grid keeps its current count until the next updatePhotos
        // or redraw.
        visiblePhotoCount = DEFAULT_VISIBLE_PHOTO_COUNT
    }

    private fun bindPhoto(view: View, position: Int) {
        Glide.with(view.context).load(photos[position].displayUrl).apply(
            RequestOptions.bitmapTransform(RoundedCorners(view.context.resources
                .getDimension(R.dimen.dimen_8_dp).toInt()))
        ).into(view.findViewById(R.id.may_like_photo))
    }

    private fun bindCountText(view: View, position: Int) {
        val moreCountText: TextView = view.findViewById(R.id.may_like_more_count)
        // Only the last visible cell shows the badge, and only while photos are hidden: with 20
        // photos and 9 visible, position 8 shows +11.
        if (position == visiblePhotoCount - 1 && moreCount != 0) {
            moreCountText.text = "+$moreCount"
            moreCountText.visibility = View.VISIBLE
        } else {
            moreCountText.text = ""
            moreCountText.visibility = View.GONE
        }
        // Set on every cell, but the text is GONE except on the badge cell, so only that cell can
        // be tapped.
        moreCountText.setOnClickListener {
            // After expanding, moreCount becomes 0, so the badge disappears on the redraw.
            visiblePhotoCount = photos.size
            notifyDataSetChanged()
        }
    }

    /**
     * Goes negative after resetVisiblePhotoCount when there are fewer than nine photos; the badge
     * position, visiblePhotoCount - 1, then lies beyond getCount and is never bound.
     */
    private val moreCount: Int
        get() = photos.size - visiblePhotoCount

    private fun setOnClickListener(view: View, position: Int) {
        view.findViewById<ImageView>(R.id.may_like_photo).setOnClickListener {
            // The position is captured at bind time, and each getView call sets a new listener, so
            // the captured position stays current.
            val item = getItem(position)
            discoverDependencyProvider.discoverRepository.displayPhoto(item.url, item.userId)
        }
    }
}
