/*
 * Holds counts for seven reaction kinds, ranks them for display and lets them be written to and
 * read from an Android Parcel. init() builds a ranked snapshot in pairedList that the three
 * top-reaction getters read, so init() must run before those getters. insertReaction and
 * removeReaction change only the raw counts, so init() must run again for the ranking to reflect
 * them.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.evviren.hola.app.mvvm.profile.ReactionType

class ReactionCounts(
    var like: Int,
    var hot: Int,
    var shock: Int,
    var love: Int,
    var laugh: Int,
    var clap: Int,
    var cool: Int
): Parcelable {
    /**
     * Filled only by init(); reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pairedList: ArrayList<Pair<ReactionType, Int>>

    fun init(){
        pairedList = arrayListOf()
        pairedList.add(Pair(ReactionType.LIKE, like))
        pairedList.add(Pair(ReactionType.HOT, hot))
        pairedList.add(Pair(ReactionType.SHOCK, shock))
        pairedList.add(Pair(ReactionType.LOVE, love))
        pairedList.add(Pair(ReactionType.LAUGH, laugh))
        pairedList.add(Pair(ReactionType.CLAP, clap))
        pairedList.add(Pair(ReactionType.COOL, cool))

        // The descending sort is stable, so equal counts keep the order they were added in,
        // starting with LIKE and then HOT. For example, like=3 and love=5 with all others 0 gives
        // LOVE, LIKE, then HOT and the rest.
        pairedList = ArrayList(pairedList.sortedByDescending {  it.second})
    }
    /**
     * Reads the seven ints in the same order that writeToParcel writes them, which matches the
     * constructor's parameter order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    fun getTotal(): Int{
        return like + hot + shock + love + laugh + clap + cool
    }

    /**
     * Returns null when the highest count is 0, so all-zero counts yield no top reaction.
     */
    fun getTopFirstReaction(): ReactionType?{
        return if(pairedList[0].second == 0) null else pairedList[0].first
    }
    fun getTopSecondReaction(): ReactionType?{
        return if(pairedList[1].second == 0) null else pairedList[1].first
    }
    /**
     * In the like=3, love=5 example, this returns null because the third entry's count is 0.
     */
    fun getTopThirdReaction(): ReactionType?{
        return if(pairedList[2].second == 0) null else pairedList[2].first
    }

    /**
     * Matches the string against each ReactionType value; null or an unknown string leaves every
     * count unchanged.
     */
    fun insertReaction(reaction: String?){
        if(reaction == ReactionType.LIKE.value){
            like += 1
        } else if(reaction == ReactionType.LAUGH.value){
            laugh += 1
        }else if(reaction == ReactionType.LOVE.value){
            love += 1
        }else if(reaction == ReactionType.SHOCK.value){
            shock += 1
        } else if(reaction == ReactionType.HOT.value){
            hot += 1
        } else if(reaction == ReactionType.CLAP.value){
            clap += 1
        } else if(reaction == ReactionType.COOL.value){
            cool += 1
        }
    }

    /**
     * Mirrors insertReaction by decrementing the matching count, and an unmatched value changes
     * nothing.
     */
    fun removeReaction(reaction: String?){
        if(reaction == ReactionType.LIKE.value){
            like -= 1
        } else if(reaction == ReactionType.LAUGH.value){
            laugh -= 1
        }else if(reaction == ReactionType.LOVE.value){
            love -= 1
        }else if(reaction == ReactionType.SHOCK.value){
            shock -= 1
        } else if(reaction == ReactionType.HOT.value){
            hot -= 1
        } else if(reaction == ReactionType.CLAP.value){
            clap -= 1
        } else if(reaction == ReactionType.COOL.value){
            cool -= 1
        }

    }

    /**
     * The write order here must stay in step with the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(like)
        parcel.writeInt(hot)
        parcel.writeInt(shock)
        parcel.writeInt(love)
        parcel.writeInt(laugh)
        parcel.writeInt(clap)
        parcel.writeInt(cool)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactionCounts> {
        override fun createFromParcel(parcel: Parcel): ReactionCounts {
            return ReactionCounts(parcel)
        }

        override fun newArray(size: Int): Array<ReactionCounts?> {
            return arrayOfNulls(size)
        }
    }
}
