/*
 * Gives the violations screen its removal permission, resource manager and repository.
 */
package com.evviren.hola.app.mvvm.violations

import com.evviren.hola.app.managers.ResourceManager

interface ViolationsDependencyProvider {
    fun canRemoveViolation(): Boolean
    val resourceManager: ResourceManager
    val violationsRepository: ViolationsRepository
}
