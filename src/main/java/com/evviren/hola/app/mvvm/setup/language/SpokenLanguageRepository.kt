/*
 * Keeps the spoken-language choices for a setup screen and syncs them with ApiService through
 * RxJava. Each call runs on the io scheduler, its result is handled on the main thread, and its
 * subscription goes into compositeDisposable. getLanguages publishes the selectable list, and
 * getSpokenLanguages seeds langsChosen and languagesSpoken from the saved choices. addLanguage and
 * removeLanguage edit langsChosen in place, and updateLanguages sends that set and reports the
 * outcome through isSpeakSent.
 */
package com.evviren.hola.app.mvvm.setup.language

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class SpokenLanguageRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    var languagesSpoken: ArrayList<String> = arrayListOf()

    var langsChosenLiveData: MutableLiveData<HashSet<String>> = MutableLiveData()

    val langsChosen: HashSet<String> = hashSetOf()
    var languagesLiveData: MutableLiveData<List<String>> = MutableLiveData()
    var isLanguagesReadyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isSpeakSent: MutableLiveData<Boolean> = MutableLiveData()


    fun addLanguage(lang: String) {
        langsChosen.add(lang)

        // The same HashSet instance is posted every time, so observers get the live set and not a
        // copy.
        langsChosenLiveData.postValue(langsChosen)
    }

    fun removeLanguage(lang: String) {
        langsChosen.remove(lang)

        langsChosenLiveData.postValue(langsChosen)
    }

    fun getLanguages() {
        val observable = apiService.getSpokenLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({
            var languages = it.data.languages
            val myLang = Locale.getDefault().language

            // Adds the device language code only if it is missing, so a server list [fr, de] on an
            // en device becomes [fr, de, en].
            if (!languages.contains(myLang))
                languages.add(myLang)

            languagesLiveData.postValue(languages)
            isLanguagesReadyLiveData.postValue(true)

        }, {error ->
            Timber.d("get languages error: ${error.message}")
        })

        compositeDisposable.add(disposable)
    }

    fun getSpokenLanguages() {
        val observable = apiService.getUserSpokenLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({ response ->
            var speaks = response.data.speaks
            // speaks is the response's own list, so the fallback device language also lands in
            // langsChosen and languagesSpoken below.
            if (speaks.isEmpty()) {
                val myLang = Locale.getDefault().language
                speaks.add(myLang)
            }

            // The chosen set starts from the saved languages, so a box ticked on the list adds to
            // them.
            langsChosen.addAll(response.data.speaks)
            langsChosenLiveData.postValue(langsChosen)

            // Clearing first makes a repeated load replace the saved languages instead of
            // appending to them.
            languagesSpoken.clear()
            languagesSpoken.addAll(response.data.speaks)
        }, { error ->
            Timber.d("get languages error: ${error.message}")
        })

        compositeDisposable.add(disposable)
    }


    fun updateLanguages() {
        // Nothing chosen: restore the languages the user already speaks
        if (langsChosenLiveData.value?.size == 0) {
            langsChosen.addAll(languagesSpoken)
            langsChosenLiveData.postValue(langsChosen)
            return
        }

        // value holds only posts already delivered on the main thread, and a null value before any
        // post skips both the restore above and this request.
        langsChosenLiveData.value?.distinct()?.let {
            if (it.isNotEmpty())
                compositeDisposable.add(apiService.updateSpokenLanguages(it.toMutableList())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Posts true on success and false on error, so an observer can tell
                            // whether the request completed.
                            isSpeakSent.postValue(true)
                        }, { error ->
                            Timber.d("languages update error: ${error.message}")
                            isSpeakSent.postValue(false)
                        }))
        }
    }

}
