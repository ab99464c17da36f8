/*
 * Builds ViewModels from a Dagger-injected map of ViewModel class to Provider, for use as a
 * ViewModelProvider.Factory.
 */
package com.evviren.hola.app.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelProviderFactory @Inject constructor(private val viewModelsMap: @JvmSuppressWildcards MutableMap<Class<out ViewModel>, Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The exact class is looked up first, then the first entry whose key is a subclass of
        // modelClass; if neither exists, an IllegalArgumentException is thrown. Any exception from
        // the provider is rethrown wrapped in RuntimeException.
        val modelProvider = viewModelsMap[modelClass] ?:
                viewModelsMap.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return modelProvider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
