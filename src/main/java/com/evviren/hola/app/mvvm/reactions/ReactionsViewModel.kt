/*
 * Exposes reaction count and reaction list LiveData taken from two repositories of the dependency
 * provider, and starts count loads whose subscriptions it keeps.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.ReactionCountData
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel
import kotlin.Pair

class ReactionsViewModel(
    val reactionsDependencyProvider: ReactionsDependencyProvider
) : BaseViewModel() {

    val reactionCountsLiveData: MutableLiveData<Pair<String, ReactionCountData>> =
        reactionsDependencyProvider.sliderRepository.photoReactionCountResult

    val reactionResponse: LiveData<Pair<String?, ReactionListResponse>> =
        reactionsDependencyProvider.reactionsRepository.getReactionListLiveData()

    fun getReactionCounts(photoId: String) {
        // The repository may return null, and then nothing is added. Otherwise the subscription
        // joins the inherited compositeDisposable.
        reactionsDependencyProvider.sliderRepository.getPhotoReactionCounts(photoId)?.let {
            compositeDisposable.add(it)
        }
    }

}
