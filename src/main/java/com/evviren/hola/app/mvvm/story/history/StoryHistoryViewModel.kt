/*
 * Exposes the story history screen's observable state and forwards each fetch to storyRepository.
 * Every request except getSelfUser is added to the inherited compositeDisposable. The first
 * preview page uses the current date from resourceManager, and later pages use a given date
 * formatted with HolaAppUtils.
 */
package com.evviren.hola.app.mvvm.story.history

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.HolaAppUtils

import java.util.Date

class StoryHistoryViewModel(private val storyHistoryDependencyProvider: StoryHistoryDependencyProvider) :
    BaseViewModel() {

    /**
     * Set to true on each add-story click.
     */
    val addStoryButtonClickLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val subtitleVisibilityObservableField = ObservableField(View.GONE)
    val listingCountObservableField = ObservableField<String>()
    val progressBarVisibilityObservableField = ObservableField(View.GONE)
    val listVisibilityObservableField = ObservableField<Boolean>(false)

    fun getSelfUser() {
        storyHistoryDependencyProvider.storyRepository.getSelfUser()
    }

    fun getSelfUserProfilePhoto() {
        compositeDisposable.add(storyHistoryDependencyProvider.storyRepository.getSelfUserProfilePhoto())
    }

    fun getStoryPreview() {
        val currentDate = storyHistoryDependencyProvider.resourceManager.getCurrentDate()
        compositeDisposable.add(storyHistoryDependencyProvider.storyRepository.getStoryHistoryPreview(currentDate))
    }

    fun getMoreStoryPreview(date: Date) {
        // The date is formatted to a string here because the repository takes the same string form
        // as getStoryPreview.
        compositeDisposable.add(storyHistoryDependencyProvider.storyRepository.getStoryHistoryPreview(HolaAppUtils.getDateFormat().format(date)))
    }

    fun getStoryCount() {
        compositeDisposable.add(storyHistoryDependencyProvider.storyRepository.getStoryCount())
    }

    fun onAddStoryClick() {
        // postValue lets this be called from any thread.
        addStoryButtonClickLiveData.postValue(true)
    }

}
