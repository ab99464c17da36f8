/*
 * Declares one read-only property through which an implementer supplies a CallRequestRepository.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.call.CallRequestRepository

interface StoryPlayerDependencyProvider {
    val callRequestRepository: CallRequestRepository
}
