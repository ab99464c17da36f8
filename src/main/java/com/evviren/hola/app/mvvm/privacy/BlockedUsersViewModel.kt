/*
 * Holds the LiveData that the blocked-users screen observes and passes it to the repository, which
 * appends each fetched page to the list and posts the count. loadMore just repeats getBlockedUsers
 * and relies on the repository's page counter to pick the next page.
 */
package com.evviren.hola.app.mvvm.privacy

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.Ban
import com.evviren.hola.app.data.network.response.BlockedUsersCount
import com.evviren.hola.app.mvvm.core.BaseViewModel

class BlockedUsersViewModel(private val blockedUsersDependencyProvider: BlockedUsersDependencyProvider) : BaseViewModel() {
    val placeHolderVisibilityObservableField = ObservableField(false)

    private var blockedUsersMutableLiveData: MutableLiveData<ArrayList<Ban>> =
            MutableLiveData()

    private var blockedUsersCountMutableLiveData: MutableLiveData<BlockedUsersCount> =
            MutableLiveData()

    fun getBlockedUsersLiveData(): MutableLiveData<ArrayList<Ban>> {
        return blockedUsersMutableLiveData
    }

    fun getBlockedUsersCountLiveData(): MutableLiveData<BlockedUsersCount> {
        return blockedUsersCountMutableLiveData
    }

    fun getBlockedUsers() {
        blockedUsersDependencyProvider.blockedUsersRepository.retrieveBlockedUsers(blockedUsersMutableLiveData)
    }

    fun getBlockedUsersCount() {
        blockedUsersDependencyProvider.blockedUsersRepository.retrieveBlockedUsersCount(blockedUsersCountMutableLiveData)
    }

    /**
     * Replaces the count LiveData with a new empty one; observers taken earlier from
     * getBlockedUsersCountLiveData keep the old instance and receive no later counts.
     */
    fun setBlockedUsers() {
        blockedUsersCountMutableLiveData = MutableLiveData()
    }

    fun deleteUser(id: String) {
        blockedUsersDependencyProvider.blockedUsersRepository.deleteBlockedUser(id)
    }

    fun loadMore() {
        getBlockedUsers()
    }
}
