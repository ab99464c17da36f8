/*
 * Process-wide LiveData channels let one screen publish an event that observers elsewhere receive,
 * alongside a list of challenged ids that callers append to and clear.
 */
package com.evviren.hola.app.data.shared

import androidx.lifecycle.MutableLiveData

object SharedLiveData {

    /*
        REFRESH
        DISCOVER
        TRIGGER
     */
    val refreshDiscoverLiveData = MutableLiveData<Boolean>()
    /**
     * postValue works from any thread; values posted before the main thread runs collapse to the
     * latest.
     */
    fun updateRefresh(refresh : Boolean) {
        refreshDiscoverLiveData.postValue(refresh)
    }

    val refreshConversationsLiveData = MutableLiveData<Boolean>()

    val userBannedLiveData = MutableLiveData<String>()

    val noStoriesLeftForUserLiveData = MutableLiveData<String>()

    val navigateToRecentGamesMyTurnLiveData = MutableLiveData<Boolean>()

    val inAppNotificationCountLiveData = MutableLiveData<Int>()

    val shouldCloseKonfettiActivity = MutableLiveData<Boolean>()

    val challengedWithGameTypeLiveData = MutableLiveData<Pair<String, List<String>>>()

    val challengedPeople = arrayListOf<String>()

    /**
     * Returns the live list itself, not a copy, so duplicates stay and later appends or clears
     * show through the returned reference.
     */
    fun appendNewChallengedWithId(withId : String): List<String>{
        challengedPeople.add(withId)
        return challengedPeople
    }

    fun clearChallengedPeople() {
        challengedPeople.clear()
    }
}
