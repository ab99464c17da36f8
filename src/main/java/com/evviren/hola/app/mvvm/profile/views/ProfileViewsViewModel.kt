/*
 * Exposes the profile-views screen's state. It takes the repository's LiveData streams once, at
 * construction, and forwards fetch, paging and reset calls to that repository with the chosen sort
 * type. A permanent observer on the view-count stream turns each count into subtitle text and
 * subtitle visibility for data binding. That observer is detached in onCleared.
 */
package com.evviren.hola.app.mvvm.profile.views

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ProfileViews
import com.evviren.hola.app.mvvm.core.BaseViewModel

class ProfileViewsViewModel(
    private val profileViewsDependencyProvider: ProfileViewsDependencyProvider,
) : BaseViewModel() {

    /**
     * Sort keys that are passed unchanged to the repository's retrieveProfileViews.
     */
    companion object {
        const val MOST = "most"
        const val RECENT = "recent"
    }

    var isLoading = false
    val profileViewCountObservableField = ObservableField<String>()
    val subtitleVisibilityObservableField = ObservableField(false)
    /**
     * Read on every retrieveProfileViews call, so a change here affects the next fetch or page; it
     * starts as RECENT.
     */
    var currentSortType = RECENT
    val profileViewsLiveData: LiveData<ArrayList<ProfileViews>>
    private val profileViewCountLiveData: LiveData<Int>
    /**
     * Kept in a field so the same instance can be removed in onCleared.
     */
    private val profileViewCountObserver = Observer<Int> { updateProfileViewCount(it) }

    val revealLiveData: LiveData<String>
    val creditBottomSheetLiveData: LiveData<Boolean>

    init {
        profileViewsLiveData =
            profileViewsDependencyProvider.profileViewsRepository.getProfileViewsLiveData()
        profileViewCountLiveData =
            profileViewsDependencyProvider.profileViewsRepository.getProfileViewCountLiveData()
        revealLiveData = profileViewsDependencyProvider.profileViewsRepository.getRevealLiveData()
        creditBottomSheetLiveData =
            profileViewsDependencyProvider.profileViewsRepository.getCreditBottomSheetLiveData()

        // observeForever has no lifecycle owner, so this subscription lasts until onCleared
        // removes it.
        profileViewCountLiveData.observeForever(profileViewCountObserver)
    }

    private fun updateProfileViewCount(profileViewCount: Int) {
        // A count of 3 fills the subtitle template with 3 and shows it; 0 or a negative count
        // hides the subtitle but leaves the previous text in place.
        if (profileViewCount > 0) {
            profileViewCountObservableField.set(
                profileViewsDependencyProvider.resourceManager.getString(
                    R.string.profile_views_count_subtitle,
                    profileViewCount
                )
            )
            subtitleVisibilityObservableField.set(true)
        } else {
            subtitleVisibilityObservableField.set(false)
        }
    }

    fun retrieveProfileViews() {
        // The repository may return no Disposable; when it returns one, it is added to
        // compositeDisposable so it is tied to this ViewModel.
        profileViewsDependencyProvider.profileViewsRepository.retrieveProfileViews(currentSortType)
            ?.let { compositeDisposable.add(it) }
    }

    /**
     * Paging is the same call as the first fetch; the repository tracks which page comes next, and
     * resetPageAndHasMore restarts it.
     */
    fun loadMore() {
        retrieveProfileViews()
    }

    /**
     * Read from the repository on each access rather than cached here.
     */
    val hasMore: Boolean
        get() = profileViewsDependencyProvider.profileViewsRepository.hasMore

    fun resetPageAndHasMore() {
        profileViewsDependencyProvider.profileViewsRepository.resetPageAndHasMore()
    }

    override fun onCleared() {
        profileViewCountLiveData.removeObserver(profileViewCountObserver)
        super.onCleared()
    }
}
