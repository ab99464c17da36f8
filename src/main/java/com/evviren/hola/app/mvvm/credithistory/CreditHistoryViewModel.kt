/*
 * Connects the credit history screen to the CreditHistoryRepository taken from
 * CreditHistoryDependencyProvider. It hands out the repository's LiveData unchanged and requests
 * the next page of 20 entries, keyed by a date.
 */
package com.evviren.hola.app.mvvm.credithistory

import androidx.lifecycle.LiveData

import com.evviren.hola.app.data.network.response.CreditHistoryData
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseViewModel

class CreditHistoryViewModel(creditHistoryDependencyProvider: CreditHistoryDependencyProvider) : BaseViewModel() {

    private val resourceManager: ResourceManager = creditHistoryDependencyProvider.resourceManager

    private val creditHistoryRepository: CreditHistoryRepository =
        creditHistoryDependencyProvider.creditHistoryRepository
    private val creditHistoriesLiveData = creditHistoryRepository.creditHistoriesLiveData
    private val totalCreditsLiveData = creditHistoryRepository.totalCreditsLiveData

    fun getCreditHistoriesLiveData(): LiveData<CreditHistoryData> = creditHistoriesLiveData

    fun getTotalCreditsLiveData(): LiveData<Number> = totalCreditsLiveData

    fun getCreditHistories() {
        // Holds the count of loaded entries, not an index. With 40 entries loaded, entry 39's date
        // is sent. When the count is null or 0, lastDate stays at ResourceManager's current date.
        val lastIndex = creditHistoriesLiveData.value?.histories?.run { size }
        var lastDate = resourceManager.getCurrentDate()
        // Page from the date of the last loaded entry, if any
        if (lastIndex != null && lastIndex > 0) {
            lastDate = creditHistoriesLiveData.value!!.histories[lastIndex - 1].date.toString()
        }
        creditHistoryRepository.getCreditHistories(20, lastDate)
    }
}
