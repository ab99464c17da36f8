/*
 * Lists one user's photos, replacing the whole list on each update, and passes the dependency
 * provider and the current userId to every holder it creates.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Photo
import com.evviren.hola.app.mvvm.discover.viewholder.InstagramPhotoViewHolder

class InstagramAdapter(private val discoverDependencyProvider: DiscoverDependencyProvider) :
    RecyclerView.Adapter<InstagramPhotoViewHolder>() {

    private val photoList: ArrayList<Photo> = ArrayList()

    /**
     * Read only when a holder is created, so holders made before setUserId is called keep the
     * value they were given.
     */
    private var userId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramPhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_discover_instagram_photo, parent, false)
        return InstagramPhotoViewHolder(discoverDependencyProvider, userId, view)
    }

    override fun onBindViewHolder(holder: InstagramPhotoViewHolder, position: Int) {
        holder.bind(photoList[position])
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

    fun updatePhotoList(list: ArrayList<Photo>) {
        // Contents are copied in, so later changes to the caller's list do not reach the adapter
        // until the next call.
        photoList.clear()
        photoList.addAll(list)
        notifyDataSetChanged()
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }
}
