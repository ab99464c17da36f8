/*
 * Lets the view model get its terms repository from its host.
 */
package com.evviren.hola.app.mvvm.conditions

interface TermsAndConditionsDependencyProvider {
    val termsAndConditionsRepository: TermsAndConditionsRepository
}
