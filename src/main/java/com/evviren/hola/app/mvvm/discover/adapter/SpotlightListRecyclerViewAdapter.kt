/*
 * Feeds a RecyclerView an optional spotlight entry followed by user entries built from Users
 * lists. setItems rebuilds the list from scratch, while addMoreItem appends a page and reports
 * only the inserted range. getItemViewType tags each entry so that onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only user rows. Both holder kinds report taps to the
 * shared click listener with their adapter position. Binding the final row calls moreAction so the
 * caller can load more.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.User
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.mvvm.discover.StoryViewType
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener

import de.hdodenhof.circleimageview.CircleImageView

class SpotlightListRecyclerViewAdapter(
    private val clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val moreAction: () -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the spotlight entry, when present, at index 0, followed by user entries in the order
     * they arrived.
     */
    private val items: ArrayList<SpotLightItem> by lazy { arrayListOf() }

    inner class SpotlightUserItemViewHolder(
        view: View,
        private val clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>
    ) : RecyclerView.ViewHolder(view) {

        private val userNameView: AppCompatTextView = view.findViewById(R.id.userName)
        private val userImage: CircleImageView = view.findViewById(R.id.userImage)
        private val border: AppCompatImageView = view.findViewById(R.id.border)
        /**
         * Public read and private write, so the click listener can get the tapped user from the
         * holder it is handed.
         */
        lateinit var userData: User
            private set

        fun bind(user: SpotLightItem.User) {
            userData = user.data.user

            Glide.with(itemView.context).load(userData.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.ic_spotlight_new)
                )
                .into(userImage)

            userNameView.text = userData.username

            // INVISIBLE rather than GONE keeps the border's space, so rows line up whether or not
            // a user has a story. VIEWED picks the seen border, and any other story state picks
            // the unseen one.
            if (userData.hasStory == StoryViewType.NO_STORY) {
                border.visibility = View.INVISIBLE
            } else {
                border.visibility = View.VISIBLE
                border.setImageResource(
                    if (userData.hasStory == StoryViewType.VIEWED)
                        R.drawable.seen_story_border else R.drawable.unseen_story_border
                )
            }
        }

        init {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder's position is not
            // known, such as during a pending layout, and the listener receives that value as it
            // is.
            view.setOnClickListener {
                this@SpotlightUserItemViewHolder.clickListener
                    .onItemClick(this, adapterPosition)
            }
        }
    }

    /**
     * Holder for the spotlight entry; nothing in it changes per item, so it is never bound and
     * only reports taps.
     */
    inner class SpotlightItemViewHolder(
        view: View,
        private val clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                this@SpotlightItemViewHolder.clickListener
                    .onItemClick(this, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than USER gets the spotlight layout.
        return when (viewType) {
            USER -> SpotlightUserItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_spotlightlist_user, parent, false),
                clickListener
            )

            else -> SpotlightItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_spotlightlist_spotlight, parent, false),
                clickListener
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because getItemViewType returns USER only for User items, and that type
        // yields a SpotlightUserItemViewHolder.
        when (holder) {
            is SpotlightUserItemViewHolder -> {
                holder.bind(items[position] as SpotLightItem.User)
            }
        }
        // Runs on every bind of the final position; e.g. with 10 items, binding position 9
        // triggers it. If the spotlight entry is the only item, binding it triggers this too.
        if (position == items.size - 1) moreAction.invoke()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Rebuilds from scratch: e.g. 3 users with canBoostProfile true gives 4 items, with the
     * spotlight at 0 and users at 1 to 3.
     */
    fun setItems(newUsers: List<Users>, canBoostProfile: Boolean) {
        items.clear()
        if (canBoostProfile) items.add(SpotLightItem.SpotLight)
        items.addAll(newUsers.map(SpotLightItem::User))
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing items: with 4 items and 3 new users, index is 4 and positions 4
     * to 6 are reported inserted. An empty page reports a zero-length range.
     */
    fun addMoreItem(newUsers: List<Users>) {
        val index = items.size
        items.addAll(newUsers.map(SpotLightItem::User))
        notifyItemRangeInserted(
            index,
            items.size.minus(index)
        )
    }

    /**
     * The when is exhaustive over the sealed SpotLightItem, so any new subtype needs a view type
     * mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SpotLightItem.SpotLight -> SPOTLIGHT
            is SpotLightItem.User -> USER
        }
    }
}
