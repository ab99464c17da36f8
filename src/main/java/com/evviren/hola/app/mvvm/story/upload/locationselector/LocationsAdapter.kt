/*
 * Lists the names of NearbyPlace items in a RecyclerView, backed by an ArrayList that the caller
 * passes in. Tapping a row first notifies locationItemClickedListener and then passes the place's
 * name and coordinates to storyElementsListener. addData appends to that same list and refreshes
 * every row, so the caller's list also grows.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.NearbyPlace
import com.evviren.hola.app.databinding.ItemNearbyPlaceBinding
import com.evviren.hola.app.mvvm.story.upload.StoryElementsListener

class LocationsAdapter(
    private val dataList: ArrayList<NearbyPlace>,
    private val storyElementsListener: StoryElementsListener,
    private val locationItemClickedListener: LocationItemClickedListener
) : RecyclerView.Adapter<LocationsAdapter.NearbyPlaceItemViewHolder>() {

    inner class NearbyPlaceItemViewHolder(private val itemNearbyPlaceBinding: ItemNearbyPlaceBinding) :
        RecyclerView.ViewHolder(itemNearbyPlaceBinding.root) {
        fun bind(item: NearbyPlace, position: Int) {
            itemNearbyPlaceBinding.tvLocation.text = item.name
            itemNearbyPlaceBinding.root.setOnClickListener {
                // The item-click callback fires before the location is passed to the story
                // listener.
                locationItemClickedListener.onLocationItemClicked()
                storyElementsListener.onAddOrEditLocation(item.name, item.coordinates)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyPlaceItemViewHolder {
        // The generic binding is cast to ItemNearbyPlaceBinding, which holds only while
        // item_nearby_place generates that binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_nearby_place,
            parent,
            false
        ) as ItemNearbyPlaceBinding
        return NearbyPlaceItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: NearbyPlaceItemViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    /**
     * Items are appended without removing duplicates; for example, 3 rows plus a call with 2
     * places gives an item count of 5.
     */
    fun addData(list: List<NearbyPlace>) {
        dataList.addAll(list)
        // Every visible row is rebound, not only the rows that were added.
        notifyDataSetChanged()
    }

}
