/*
 * Holds the follow list shown on screen and forwards load requests to the repository by list type.
 * The repository appends each page into followsMutableLiveData. loadMore repeats the last
 * requested type.
 */
package com.evviren.hola.app.mvvm.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.mvvm.core.BaseViewModel

class FollowListViewModel(private val followListDependencyProvider: FollowListDependencyProvider) : BaseViewModel() {

    val followsMutableLiveData = MutableLiveData<ArrayList<Follow>>()

    val changeFollowStateWithPosition: LiveData<Int> = followListDependencyProvider.followListRepository.getChangeFollowStateWithPositionLiveData()

    private lateinit var followListType: String
    fun getFollowList(listType: String) {
        // Stores the type for loadMore. Calling loadMore before any getFollowList throws, because
        // this property is lateinit.
        followListType = listType
        // Any string other than these two types sets the type but loads nothing.
        if (listType == "TYPE_FOLLOWING") {
            followListDependencyProvider.followListRepository.getFollowing(followsMutableLiveData)
        } else if (listType == "TYPE_FOLLOWER") {
            followListDependencyProvider.followListRepository.getFollower(followsMutableLiveData)
        }
    }

    fun loadMore() {
        getFollowList(followListType)
    }
}
