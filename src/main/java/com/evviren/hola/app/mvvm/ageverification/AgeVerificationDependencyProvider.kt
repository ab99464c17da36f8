/*
 * Supplies an AgeVerificationRepository to whatever code is handed the provider.
 */
package com.evviren.hola.app.mvvm.ageverification

interface AgeVerificationDependencyProvider {

    val ageVerificationRepository: AgeVerificationRepository
}
