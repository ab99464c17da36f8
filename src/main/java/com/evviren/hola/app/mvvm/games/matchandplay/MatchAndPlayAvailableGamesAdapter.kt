/*
 * Lists available games in cells sized so that three fit across the parent. Each cell shows a play
 * or a continue button depending on whether the game has an ongoing match. updateList and
 * resetList replace the contents and publish the new count through listSizeLiveData.
 * updateOngoingGameStatus switches the ongoing state of matching entries in place. Taps, names,
 * icons and strings all go through MatchAndPlayDependencyProvider.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.MatchData
import com.evviren.hola.app.data.network.response.OngoingGameData
import com.evviren.hola.app.ui.UIHelper
import timber.log.Timber

class MatchAndPlayAvailableGamesAdapter(private val matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider) :
    RecyclerView.Adapter<MatchAndPlayAvailableGamesAdapter.MatchAndPlayAvailableGamesViewHolder>() {

    var list: ArrayList<MatchAndPlayAvailableGameInfo> = arrayListOf()
    /**
     * Starts at 0 and is posted only by updateList and resetList. postValue hands the value to the
     * main thread later, so observers may see only the last of several quick posts.
     */
    val listSizeLiveData = MutableLiveData<Int>(0)


    companion object {
        // onCreateViewHolder divides parent.width by this value to get each cell's width.
        const val ITEM_PER_ROW = 3
    }


    class MatchAndPlayAvailableGamesViewHolder(
        private val matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(gameInfo: MatchAndPlayAvailableGameInfo) {
            itemView.setOnClickListener {
                matchAndPlayDependencyProvider.onAvailableGameClicked(gameInfo)
            }
            val gameIcon = itemView.findViewById<ImageView>(R.id.map_item_game_icon)
            val gameName = itemView.findViewById<TextView>(R.id.map_item_game_type)
            val buttonText = itemView.findViewById<TextView>(R.id.map_item_play_text)

            gameIcon.setImageResource(matchAndPlayDependencyProvider.resourceManager.getGameIconResource(gameInfo.key))
            gameName.text =  matchAndPlayDependencyProvider.resourceManager.getGameNameString(gameInfo.key)

            // Both branches set the text and the background, so a recycled view never keeps the
            // other state. A non-null ongoingGame means continue.
            if(gameInfo.ongoingGame != null){
                buttonText.text = matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_available_game_continue)
                buttonText.setBackgroundResource(R.drawable.map_item_continue_bg)
            }else{
                buttonText.text = matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_available_game_play)
                buttonText.setBackgroundResource(R.drawable.map_item_play_bg)
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MatchAndPlayAvailableGamesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.map_game_item,
            parent,
            false
        )
        // Integer division drops the remainder: a parent 1000 px wide gives cells 333 px wide. A
        // parent not yet laid out has width 0, giving 0-sized cells. If dpToPx returned 453 and
        // 336, the height would be 453 × 333 / 336.0 ≈ 448.9, truncated to 448.
        val optimumWidth = parent.width / ITEM_PER_ROW
        val normalHeight = 151
        val normalWidth = 112
        // Keep the item's aspect ratio while fitting ITEM_PER_ROW items across the parent
        val optimumHeight =
            UIHelper.dpToPx(normalHeight, parent.context) * (optimumWidth / UIHelper.dpToPx(
                normalWidth,
                parent.context
            ).toDouble())
        view.layoutParams = LinearLayout.LayoutParams(optimumWidth, optimumHeight.toInt())
        return MatchAndPlayAvailableGamesViewHolder(matchAndPlayDependencyProvider, view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MatchAndPlayAvailableGamesViewHolder, position: Int) {
        // Any exception while binding is logged and swallowed, and the holder keeps whatever it
        // showed before.
        try {
            holder.bind(list[position])
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Refills the existing list instance, so the reference from getMatchAndPlayAvailableGameList
     * stays valid. The size is posted after the redraw request.
     */
    fun updateList(list: List<MatchAndPlayAvailableGameInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
        listSizeLiveData.postValue(itemCount)
    }

    /**
     * For each entry whose key equals gameType, this clears ongoingGame when matchData is null.
     * Otherwise it stores matchData's gameId and withId. Then it redraws that row.
     */
    fun updateOngoingGameStatus(gameType: String, matchData: MatchData?=null) {
        for(item in list){
            if(item.key == gameType){
                if(matchData == null){
                    list[list.indexOf(item)].ongoingGame = null
                }else{
                    list[list.indexOf(item)].ongoingGame = OngoingGameData(
                        matchData.gameId,
                        matchData.withId
                    )
                }
                notifyItemChanged(list.indexOf(item))
            }
        }
    }

    /**
     * Returns the adapter's own backing list, not a copy. Changes made through it alter the
     * adapter's data without any redraw.
     */
    fun getMatchAndPlayAvailableGameList(): java.util.ArrayList<MatchAndPlayAvailableGameInfo> {
        return list
    }

    /**
     * Empties the list, redraws, and posts a count of 0.
     */
    fun resetList() {
        list.clear()
        notifyDataSetChanged()
        listSizeLiveData.postValue(itemCount)
    }

}
