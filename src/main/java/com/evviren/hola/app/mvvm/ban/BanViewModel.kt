/*
 * Requests the ban reason when constructed and turns the response into screen state: two
 * visibility flags chosen from the reason, a localized reason text, the server message, and
 * whether contacting support is allowed.
 */
package com.evviren.hola.app.mvvm.ban

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.core.BaseViewModel
import timber.log.Timber

class BanViewModel(var banDependencyProvider: BanDependencyProvider) : BaseViewModel() {

    val harresmentVisibility = ObservableField(false)
    val sexualVisibility = ObservableField(false)
    val contactUsVisibility = ObservableField(true)

    val reasonLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()

    /**
     * The request starts before subscribing, but its result is delivered through the main thread,
     * so it arrives after this subscription exists; a PublishSubject does not replay earlier
     * values.
     */
    init {
        getBanReason()
        banDependencyProvider.banRepository.banReasonLiveData
                .subscribe({ response ->
                    response.data?.let { banReason ->
                        banReason.reason?.let {
                            // For example, "fakeGender" falls to else: the harassment flag becomes
                            // true and the sexual flag false. A null reason skips both this and
                            // the reason text, yet the message and contact flag are still applied.
                            when (it) {
                                "sexualHarassment" -> {
                                    harresmentVisibility.set(true)
                                }
                                "nudity" -> {
                                    sexualVisibility.set(true)
                                }
                                else -> {
                                    sexualVisibility.set(false)
                                    harresmentVisibility.set(true)
                                }

                            }
                            addReasonToViewModel(banReason.reason)
                        }

                        messageLiveData.postValue(banReason.message)
                        contactUsVisibility.set(banReason.canContact)
                        Timber.i(response.toString())
                    }
                }, {
                    Timber.e(it)
                })
    }

    private fun addReasonToViewModel(reason: String?) {
        // Unlisted reasons map to 0. The check below then posts nothing, so any earlier reason
        // text stays.
        val reasonId = when (reason) {
            "sexualHarassment" -> R.string.nudity_and_sexual_harassment
            "nudity" -> R.string.nudity
            "harrassment" -> R.string.ban_harrassment
            "noReason" -> R.string.no_reason
            "fakeGender" -> R.string.fake_gender
            "refundAbuse" -> R.string.refund_abuse
            "other" -> R.string.other
            else -> 0
        }
        if (reasonId != 0) {
            reasonLiveData.postValue(banDependencyProvider.resourceManager.getString(reasonId))
        }
    }

    private fun getBanReason() {
        // Adding the request to compositeDisposable ties its lifetime to this view model.
        compositeDisposable.add(
                banDependencyProvider.banRepository.getBanReason()
        )
    }
}
