/*
 * Groups the repositories and the camera helper that a call-head service needs, so they can be
 * supplied as one object.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.provider.helper.CameraHelper

interface CallHeadServiceDependencyProvider {
    val callHeadServiceRepository: CallHeadServiceRepository
    val matchedUserRepository: MatchedUserRepository
    val connectionRepository: CallConnectionRepository
    val callSocketRepository: CallSocketRepository
    val cameraHelper: CameraHelper
}
