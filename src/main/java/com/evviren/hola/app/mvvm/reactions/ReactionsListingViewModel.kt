/*
 * Keeps the paging state for one photo's reaction list and starts repository requests, at most one
 * at a time. Results do not come back through this class but through reactionListingLiveData,
 * shared from the repository. The caller must call updatePaginationAtributes after each delivered
 * page, or page and hasMore never advance.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.disposables.Disposable

class ReactionsListingViewModel(
    val reactionsDependencyProvider: ReactionsDependencyProvider,
    val reactionType: String?
) : BaseViewModel() {
    private var page: Int = 0
    private var hasMore: Boolean = true
    private var request: Disposable? = null
    val progressBarVisibilityObservableField: ObservableField<Boolean> =
        ObservableField(false)
    val reactionListingLiveData: LiveData<Pair<String?, ReactionListResponse>> =
        reactionsDependencyProvider.reactionsRepository.getReactionListLiveData()

    fun retrieveReactions(photoId: String) {
        // Returns early when no pages remain or the last request is not yet disposed. A null
        // request, as on the first call, lets the fetch go ahead.
        if (!hasMore || request?.isDisposed == false) return
        val reactions = reactionsDependencyProvider.reactionsRepository
            .getReactions(photoId, page, reactionType)
        // A null result from getReactions tracks nothing and leaves the progress bar unchanged.
        reactions?.let {
            request = it
            progressBarVisibilityObservableField.set(true)
            compositeDisposable.add(it)
        }
    }

    /**
     * For example, a first page with hasMore true moves page from 0 to 1. A page with hasMore
     * false stops later fetches.
     */
    fun updatePaginationAtributes(_hasMore: Boolean) {
        hasMore = _hasMore
        page++
    }
}
