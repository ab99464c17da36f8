/*
 * Shows one row per ChallengeRanking, and each row holds its own vertical list of top-ranked users
 * built from that ranking's topRanks. updateList replaces all the contents. The two notify methods
 * change matching users in place and redraw only the rows they touch. Row titles and icons come
 * from the list provider's resourceManager, and a title tap calls onSeeAll. The nested adapter
 * gets the item-level provider.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ChallengeRanking
import com.evviren.hola.app.mvvm.story.StoryViewTypes

class ChallengesAdapter(
    var challengeListDependencyProvider: ChallengeListDependencyProvider,
    var challengeListItemDependencyProvider: ChallengeListItemDependencyProvider
) :
    RecyclerView.Adapter<ChallengesAdapter.ChallengeItemViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It is public and mutable, so editing
     * it without a notify call leaves the screen out of date.
     */
    var list: ArrayList<ChallengeRanking> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeItemViewHolder {
        return ChallengeItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.challenge_main_item_container,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChallengeItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Clears and refills the same list instance rather than swapping the reference, then redraws
     * everything. An empty newList gives zero rows.
     */
    fun updateList(newList: List<ChallengeRanking>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Scans every ranking's topRanks and marks each entry whose id matches as VIEWED. A user in
     * three rankings causes three row refreshes.
     */
    fun notifyChangeInStoryView(userId: String) {
        for (index in list.indices) {
            for (innerIndex in list[index].topRanks.indices) {
                if (list[index].topRanks[innerIndex].id == userId) {
                    list[index].topRanks[innerIndex].hasStory = StoryViewTypes.VIEWED.key
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Works like notifyChangeInStoryView, but only inside rankings whose gameType matches, and it
     * sets gameExists on the matching user.
     */
    fun notifyChangeInGameState(gameType: String, withId: String) {
        for (index in list.indices) {
            if(gameType == list[index].gameType) {
                for (innerIndex in list[index].topRanks.indices) {
                    if (list[index].topRanks[innerIndex].id == withId) {
                        list[index].topRanks[innerIndex].gameExists = true
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    inner class ChallengeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var challengeListItemAdapter: ChallengeListItemAdapter

        /**
         * A fresh ChallengeListItemAdapter and LinearLayoutManager are made on every bind. So a
         * notifyItemChanged rebuilds the nested list from the ranking's current topRanks.
         */
        fun bind(challengeRanking: ChallengeRanking) {
            val newTitleContainerLayout = itemView.findViewById<LinearLayout>(R.id.cmic_title_container)
            val gameIcon = itemView.findViewById<ImageView>(R.id.cmic_game_icon)
            val gameTypeTV = itemView.findViewById<TextView>(R.id.cmic_game_name)
            val topUsersRecyclerView = itemView.findViewById<RecyclerView>(R.id.cmic_recycler)
            challengeListItemAdapter = ChallengeListItemAdapter(challengeRanking.gameType, challengeRanking.topRanks, challengeListItemDependencyProvider)

            // The listener is set again on each bind, so a recycled view opens see-all for the
            // ranking it now shows.
            newTitleContainerLayout.setOnClickListener {
                challengeListDependencyProvider.onSeeAll(challengeRanking.gameType)
            }
            gameTypeTV.text = challengeListDependencyProvider.resourceManager.getGameNameString(challengeRanking.gameType)
            gameIcon.setImageResource(challengeListDependencyProvider.resourceManager.getGameIconResource(challengeRanking.gameType))
            topUsersRecyclerView.adapter = challengeListItemAdapter

            topUsersRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }
    }
}
