/*
 * Requires implementers to supply the video call, matched user and report user repositories.
 */
package com.evviren.hola.app.mvvm.call

interface VideoCallDependencyProvider {

    val videoCallRepository: VideoCallRepository

    val matchedUserRepository: MatchedUserRepository

    val reportUserRepository: ReportUserRepository

}
