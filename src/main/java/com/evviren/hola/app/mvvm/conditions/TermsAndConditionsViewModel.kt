/*
 * Holds the accept result as LiveData and passes the accept action to the repository that the
 * provider supplies.
 */
package com.evviren.hola.app.mvvm.conditions

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class TermsAndConditionsViewModel(private val termsAndConditionsDependencyProvider: TermsAndConditionsDependencyProvider) : BaseViewModel() {
    val showTermsAndConditionsLiveData = MutableLiveData<Boolean>()

    /**
     * Lazy, so the provider is asked only once, on the first accept.
     */
    private val termsAndConditionsRepository: TermsAndConditionsRepository by lazy { termsAndConditionsDependencyProvider.termsAndConditionsRepository }

    fun acceptTermsAndConditions() {
        termsAndConditionsRepository.acceptTermsAndConditions(showTermsAndConditionsLiveData)
    }
}
