/*
 * Shows a list of Story items as thumbnails with rounded corners, loaded through Glide.
 * onCreateViewHolder inflates each row and sets one click handler on the whole row. The handler
 * passes the holder and its position to the shared listener. onBindViewHolder chooses which URL to
 * load for each story. The list is kept as given and only read for its size and its items.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.ui.UIHelper

public class HighlightRecyclerViewAdapter(private val dataSet: List<Story>, private val itemClickListener: RecyclerViewItemClickListener<CustomViewHolder>):RecyclerView.Adapter<HighlightRecyclerViewAdapter.CustomViewHolder>() {
    class CustomViewHolder(val view: View,itemClickListener: RecyclerViewItemClickListener<CustomViewHolder>):RecyclerView.ViewHolder(view)
    {
        init {

            // The position is read when the click happens rather than when the row is bound, so it
            // matches the row's current place in the adapter.
            view.setOnClickListener { itemClickListener.onItemClick(this, adapterPosition) }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.highlighted_story_item,parent,false)
        return CustomViewHolder(view,itemClickListener);
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        val ivHighlightStoryImage = holder.view.findViewById<ImageView>(R.id.iv_highlighted_image_in_profile)
        val story = this.dataSet.get(position);
        // The corner radius is 10 dp converted to pixels for this view's screen density. The
        // placeholder shows until the bitmap arrives.
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(UIHelper.dpToPx(10,ivHighlightStoryImage.context)))
            .placeholder(R.drawable.highlight_loading_placeholder_img)
        if(story.photo != null)
        {
            Glide.with(ivHighlightStoryImage.context).asBitmap().apply(options).load(story.photo?.url).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHighlightStoryImage)

        }
        // If a story has both a photo and a video, this second request on the same view replaces
        // the photo request, so the video thumbnail is shown. If it has neither, no load is
        // started.
        if(story.video != null){

            Glide.with(ivHighlightStoryImage.context).asBitmap().load(story.video?.thumbnailURL).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(ivHighlightStoryImage)
        }

    }

    override fun getItemCount(): Int {
        return this.dataSet.size
    }

}
