/*
 * Declares the repository and resource manager that a credit history host must supply.
 */
package com.evviren.hola.app.mvvm.credithistory

import com.evviren.hola.app.managers.ResourceManager

interface CreditHistoryDependencyProvider {
    val creditHistoryRepository: CreditHistoryRepository
    val resourceManager: ResourceManager
}
