/*
 * Supplies random-call search code with the random-call and call-connection repositories.
 */
package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.mvvm.call.CallConnectionRepository

interface CallSearchDependencyProvider {
    val randomCallRepository: RandomCallRepository
    val callConnectionRepository: CallConnectionRepository
}
