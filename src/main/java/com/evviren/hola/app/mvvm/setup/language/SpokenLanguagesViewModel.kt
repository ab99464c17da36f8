/*
 * Exposes the repository's LiveData and forwards each user action to it. It starts loading the
 * language list and the spoken languages as soon as it is created. It also keeps a map from
 * language code to display name, which the fragment fills and reads to turn a clicked name back
 * into a code.
 */
package com.evviren.hola.app.mvvm.setup.language

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.base.BaseViewModel
import java.util.HashSet
import javax.inject.Inject

class SpokenLanguagesViewModel @Inject constructor(
    var languageRepository: SpokenLanguageRepository
) : BaseViewModel(languageRepository) {
    var langsChosenLiveData: MutableLiveData<HashSet<String>> = languageRepository.langsChosenLiveData
    /**
     * Set by the fragment when the language list arrives, so reading it before then throws.
     */
    lateinit var languageCodes: List<String>
    var languagesLiveData:MutableLiveData<List<String>> = languageRepository.languagesLiveData

    var isLanguagesReadyLiveData: MutableLiveData<Boolean> = languageRepository.isLanguagesReadyLiveData

    val isSpeakSent: MutableLiveData<Boolean> = languageRepository.isSpeakSent

    /**
     * Maps each language code to its display name.
     */
    var languageNames = mutableMapOf<String, String>()

    /**
     * Both loads start on creation, before any view observes the results.
     */
    init {
        getLanguages()
        getSpokenLanguages()
    }

    fun addLanguage(lang:String){
        languageRepository.addLanguage(lang)
    }

    fun removeLanguage(lang:String){
        languageRepository.removeLanguage(lang)
    }

    fun getLanguages(){
        languageRepository.getLanguages()
    }

    fun updateLanguages() {
        languageRepository.updateLanguages()
    }

    fun getSpokenLanguages() {
        languageRepository.getSpokenLanguages()
    }

    // Reverse lookup of a language code by its display name
    fun getLanguageCode(langName: String) : String {
        // Linear scan in which the first code whose name matches is returned.
        for (lang in languageNames.keys) {
            if (languageNames[lang] == langName) return lang
        }
        return "N.A."
    }
}
