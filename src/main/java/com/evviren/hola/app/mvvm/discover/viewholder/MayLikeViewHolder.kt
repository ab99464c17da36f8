/*
 * Shows a "may like" card whose photo grid is backed by a single MayLikePhotosAdapter. The holder
 * creates that adapter and reuses it on every bind.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.MayLikeGridView
import com.evviren.hola.app.mvvm.discover.adapter.MayLikePhotosAdapter
import com.evviren.hola.app.mvvm.discover.model.MayLike
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils

internal class MayLikeViewHolder(
    private val discoverDependencyProvider: DiscoverDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val mayLikePhotosAdapter: MayLikePhotosAdapter

    /**
     * The card background radius is converted using the application context, while its colour
     * comes from the item view's context.
     */
    init {
        itemView.background = DrawableUtil.getGradientDrawable(
            ContextCompat.getColor(itemView.context, R.color.white),
            DisplayUtils.dpToPx(10f, HolaApp.appInstance.applicationContext)
        )
        mayLikePhotosAdapter =
            MayLikePhotosAdapter(itemView.context, discoverDependencyProvider)
    }

    /**
     * The adapter is reassigned to the grid on every bind and then refilled. Its visible photo
     * count is reset before updatePhotos, so a recycled holder does not carry over the count from
     * the item it showed before.
     */
    fun bind(mayLike: MayLike) {
        with(itemView.findViewById<MayLikeGridView>(R.id.may_like_photos)) {
            isVerticalScrollBarEnabled = false
            adapter = mayLikePhotosAdapter
            mayLikePhotosAdapter.resetVisiblePhotoCount()
            mayLikePhotosAdapter.updatePhotos(mayLike.photos)
        }
    }
}
