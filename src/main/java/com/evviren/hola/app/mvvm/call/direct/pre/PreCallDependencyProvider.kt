/*
 * Groups the camera helper and the three call repositories behind one interface; PreCallViewModel
 * takes it in its constructor and reads the connection, socket and pre-call repositories from it.
 */
package com.evviren.hola.app.mvvm.call.direct.pre

import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallSocketRepository
import com.evviren.hola.app.provider.helper.CameraHelper

interface PreCallDependencyProvider {
    val cameraHelper: CameraHelper
    val connectionRepository: CallConnectionRepository
    val callSocketRepository: CallSocketRepository
    val preCallRepository: PreCallRepository
}
