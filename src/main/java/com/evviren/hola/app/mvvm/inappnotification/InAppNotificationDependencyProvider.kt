/*
 * Supplies the notification repository and resource manager that the adapter and view model use.
 */
package com.evviren.hola.app.mvvm.inappnotification

import com.evviren.hola.app.managers.ResourceManager

interface InAppNotificationDependencyProvider {
    val iANRepository : InAppNotificationRepository
    val resourceManager : ResourceManager
}
