/*
 * Exposes the repository that starts a call to whoever implements it.
 */
package com.evviren.hola.app.mvvm.main.calls

interface StartCallDependencyProvider {
    val startCallRepository: StartCallFragmentRepository
}
