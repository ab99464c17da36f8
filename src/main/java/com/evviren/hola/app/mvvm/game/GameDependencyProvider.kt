/*
 * Exposes the call connection repository and camera helper that game screens need, through one
 * interface.
 */
package com.evviren.hola.app.mvvm.game

import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.provider.helper.CameraHelper

interface GameDependencyProvider {

    val connectionRepository: CallConnectionRepository
    val cameraHelper: CameraHelper

}
