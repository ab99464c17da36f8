/*
 * Gives the list rows the repository they use to accept or reject.
 */
package com.evviren.hola.app.mvvm.callpermissions

interface CallPermissionsDependencyProvider {
    val callPermissionsRepository: CallPermissionsRepository
}
