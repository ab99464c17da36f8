package com.evviren.hola.app.mvvm.subscriptions

import com.evviren.hola.app.managers.ResourceManager

/**
 * The Subscriptions Dialog Dependency Provider
 */
interface SubscriptionsDialogDependencyProvider {
    /**
     * Provide an [ResourceManager] instance
     */
    val resourceManager: ResourceManager
}
