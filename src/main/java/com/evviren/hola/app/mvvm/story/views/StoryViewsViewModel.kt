package com.evviren.hola.app.mvvm.story.views

import android.view.View
import androidx.databinding.ObservableField
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import io.reactivex.disposables.Disposable
import java.util.Date

class StoryViewsViewModel(private val storyViewsDependencyProvider: StoryViewsDependencyProvider) : BaseViewModel() {

    val subtitleVisibilityObservableField = ObservableField<Int>(View.GONE)
    val listingCountObservableField = ObservableField<String>()
    val progressBarVisibilityObservableField = ObservableField<Int>(View.GONE)
    private var request: Disposable? = null

    /**
     * Observed through the view model, as its requests answer into the repository of the provider
     * it was made with: when the system recreates the fragment it keeps this view model, and with
     * it the first fragment's repository.
     */
    val storyViewsLiveData = storyViewsDependencyProvider.storyRepository.storyViewsLiveData
    val storyViewsCountLiveData = storyViewsDependencyProvider.storyRepository.storyViewsCountLiveData

    fun getStoryViews(storyId: String) {
        val date = storyViewsDependencyProvider.resourceManager.getCurrentDate()
        // Adding the subscription to compositeDisposable ties the request's lifetime to this view
        // model's disposables.
        compositeDisposable.add(storyViewsDependencyProvider.storyRepository.getStoryViews(storyId, date))
    }

    /**
     * Same request as getStoryViews, but from a caller-supplied date formatted with the shared app
     * date format instead of the current date. Asks for nothing while the previous page is still on
     * its way; a page that has come or failed frees the next one.
     */
    fun getMoreStoryViews(storyId: String, date: Date) {
        if (request?.isDisposed == false) return
        val dateFormat = HolaAppUtils.getDateFormat()
        compositeDisposable.add(storyViewsDependencyProvider.storyRepository.getStoryViews(storyId, dateFormat.format(date))
            .also { request = it })
    }

    fun getStoryViewCount(storyId: String) {
        compositeDisposable.add(storyViewsDependencyProvider.storyRepository.getStoryViewCount(storyId))
    }
}
