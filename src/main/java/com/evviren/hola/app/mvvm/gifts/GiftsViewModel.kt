/*
 * Holds the state for the gift screens and passes gift requests to the repository reached through
 * the dependency provider. The observable fields hold values that views bind to. The LiveData
 * properties are the repository's own instances, so results the repository posts reach observers
 * of this view model directly. Each request method asks the repository for a disposable and, if
 * one comes back, adds it to the composite disposable from the base class, where it is held with
 * the view model's other subscriptions.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.GiftConvertData
import com.evviren.hola.app.data.network.response.GiftCountData
import com.evviren.hola.app.data.network.response.GiftInfoData
import com.evviren.hola.app.data.network.response.TransactionStatusData
import com.evviren.hola.app.data.network.response.UserGiftsData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GiftsViewModel(private val giftsDependencyProvider: GiftsDependencyProvider) : BaseViewModel() {


    /**
     * Starts at 0 and changes only through setSeekBarPoint among the methods shown here.
     */
    var seekBarPointObservableField: ObservableField<Int> = ObservableField(0)
    /**
     * Counts are kept as strings so they bind straight to text. This one starts at a non-zero
     * default, while the others start at "0".
     */
    var diamondCountObservableField: ObservableField<String> = ObservableField("75")
    var diamondCashOutObservableField: ObservableField<String> = ObservableField("0")
    var totalGiftCountObservableField: ObservableField<String> = ObservableField("0")
    var convertedGiftCountObservableField: ObservableField<String> = ObservableField("0")
    var diamondThresholdObservableField: ObservableField<String> = ObservableField("0")


    /**
     * No method in this class writes these fields, so they keep their placeholder values until
     * outside code sets them.
     */
    var sendingUserNameObservableField: ObservableField<String> =  ObservableField("0")
    var sendingGiftTypeObservableField: ObservableField<String> =  ObservableField("0")
    var isGiftExpiredObservableField: ObservableField<Boolean> =  ObservableField(false)
    var sendingGiftStateObservableField: ObservableField<String> =  ObservableField("")
    var sendingGiftDiamondsObservableField: ObservableField<Int> =  ObservableField(0)
    var sendingGiftSentDateObservableField: ObservableField<String> =  ObservableField("")
    var sendingGiftExpiresAtObservableField: ObservableField<String> =  ObservableField("")
    var userPhotoUrlObservableField: ObservableField<String> = ObservableField("")

    /**
     * Each property refers to the repository's LiveData object, so both sides share one stream.
     * Assigning a new value to one of these vars would cut it off from the repository's updates.
     */
    var getGiftCountLiveData: MutableLiveData<GiftCountData> = giftsDependencyProvider.giftsRepository.giftCountLiveData
    var getUserGiftsLiveData: MutableLiveData<UserGiftsData> = giftsDependencyProvider.giftsRepository.userGiftsLiveData
    var getGiftInfoLiveData: MutableLiveData<GiftInfoData> = giftsDependencyProvider.giftsRepository.giftInfoLiveData
    /**
     * getGiftInfo passes place on unchanged, so the repository decides which of these three
     * receives a result.
     */
    var getGiftInfoSecondLiveData: MutableLiveData<GiftInfoData> = giftsDependencyProvider.giftsRepository.giftInfoSecondLiveData
    var getGiftInfoLastLiveData: MutableLiveData<GiftInfoData> = giftsDependencyProvider.giftsRepository.giftInfoLastLiveData
    var getConvertDiamondsLiveData: MutableLiveData<GiftConvertData> = giftsDependencyProvider.giftsRepository.convertGiftLiveData
    var getTransactionStatusLiveData: MutableLiveData<TransactionStatusData> = giftsDependencyProvider.giftsRepository.transactionStatusLiveData


    fun getGiftCount() {

        // The repository may return null. The check keeps null out of the composite disposable,
        // and the same pattern repeats in the methods below.
        val giftCountDisposable = giftsDependencyProvider.giftsRepository.getGiftCount()
        if (giftCountDisposable != null) {
            compositeDisposable.add(giftCountDisposable)
        }
    }

    fun getUserGift(date: String) {

        val getUserGiftDisposable = giftsDependencyProvider.giftsRepository.getUserGift(date)
        if (getUserGiftDisposable != null) {
            compositeDisposable.add(getUserGiftDisposable)
        }
    }

    fun getGiftInfo(id: String, place: String) {

            val getGiftInfoDisposable =
                giftsDependencyProvider.giftsRepository.getGiftInfo(id, place)
            if (getGiftInfoDisposable != null) {
                compositeDisposable.add(getGiftInfoDisposable)
            }
    }

    /**
     * No LiveData here is tied to deletion, so any result must come back through one of the
     * repository's streams above.
     */
    fun deleteGift(id: String) {

            val deleteGiftDisposable = giftsDependencyProvider.giftsRepository.deleteGift(id)
            if (deleteGiftDisposable != null) {
                compositeDisposable.add(deleteGiftDisposable)
            }
    }

    fun convertGift(giftId: String) {

            val convertGiftDisposable = giftsDependencyProvider.giftsRepository.convertGift(giftId)
            if (convertGiftDisposable != null) {
                compositeDisposable.add(convertGiftDisposable)
            }
    }

    fun getTransactionStatus() {
        // The return value is not kept, so this call is not added to the composite disposable. Its
        // result arrives through getTransactionStatusLiveData.
        giftsDependencyProvider.giftsRepository.getTransactionStatus()
    }

    fun getAuthToken(): String? {
        // Reads the token at the time of the call and may return null.
        return giftsDependencyProvider.giftsRepository.authToken
    }

    fun setSeekBarPoint(point: Int) {
        seekBarPointObservableField.set(point)
    }


}
