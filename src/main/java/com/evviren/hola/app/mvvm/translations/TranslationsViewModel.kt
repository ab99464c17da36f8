/*
 * Connects a translations repository to the UI. getTranslationsList has the repository fill
 * translationListLiveData, updates pass straight through, and a helper turns a key-to-text map
 * into option holders.
 */
package com.evviren.hola.app.mvvm.translations

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import java.util.Locale

class TranslationsViewModel (
    private val translationsDependencyProvider: TranslationsDependencyProvider
) : BaseViewModel() {

    /**
     * Read lazily, so the provider's repository is fetched on first use rather than at
     * construction.
     */
    private val translationsRepository by lazy {
        translationsDependencyProvider.translationsRepository
    }

    val translationListLiveData = MutableLiveData<MutableMap<String, String>>()

    fun getTranslationsList() {
        translationsRepository.getTranslationsList(translationListLiveData)
    }

    fun updateTranslationsList(translationList: Map<String, String>) {
        translationsRepository.updateTranslationsList(translationList)
    }

    /**
     * Each key is used as a Locale language code, so "es" yields its language name in the default
     * locale; results are sorted by that name rather than by key.
     */
    fun getTranslationOptionList(translationList: Map<String, String>): List<TranslationOptionHolder> {
        return translationList.map { entry ->
            TranslationOptionHolder(entry.key, Locale(entry.key).displayLanguage, entry.value)
        }.sortedBy { translationOptionHolder -> translationOptionHolder.languageDisplayName }
    }
}
