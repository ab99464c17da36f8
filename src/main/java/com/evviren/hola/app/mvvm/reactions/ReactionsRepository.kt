/*
 * Fetches paged reaction lists for a photo through ApiService and publishes each result on one
 * LiveData, tagged with the reaction type that was requested. It also sends a follow request
 * without tracking its result. Dependencies come from the app component when the repository is
 * constructed.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Pair
import timber.log.Timber

const val REACTIONS_PAGINATION_LIMIT = 20

class ReactionsRepository {

    @Inject
    lateinit var apiService: ApiService

    private val reactionResponse: MutableLiveData<Pair<String?, ReactionListResponse>> =
        MutableLiveData()

    init {
        // Injection has to run before any method is called, because apiService is lateinit and
        // throws if read while unset.
        HolaApp.appComponent.inject(this)
    }

    fun getReactions(photoId: String, page: Int, type: String? = null): Disposable {
        return apiService.getReactionList(photoId, REACTIONS_PAGINATION_LIMIT, page, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The requested type travels with the response so observers sharing this LiveData
                // can tell which list the page belongs to. Errors are only logged and post
                // nothing.
                reactionResponse.postValue(Pair(type, it))
            }, {
                Timber.e("Get reactions list error: $it")
            })
    }

    fun followUser(withId: String) {
        EventManager.sendEvent("follow")
        apiService.followUser(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAndForget()
    }

    fun getReactionListLiveData(): LiveData<Pair<String?, ReactionListResponse>> =
        reactionResponse

}
