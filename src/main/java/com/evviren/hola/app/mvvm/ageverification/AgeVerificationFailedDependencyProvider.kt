/*
 * Declares the repository that the failed-verification view model reads from its host.
 */
package com.evviren.hola.app.mvvm.ageverification

interface AgeVerificationFailedDependencyProvider {
    val ageVerificationFailedRepository: AgeVerificationFailedRepository
}
