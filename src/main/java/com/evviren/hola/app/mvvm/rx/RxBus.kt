/*
 * Acts as a process-wide event bus over one PublishSubject. listen filters events by class, and
 * subscribers get only events published after subscribing.
 */
package com.evviren.hola.app.mvvm.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()

    @JvmStatic
    fun publish(event: Any) {
        publisher.onNext(event)
    }

    @JvmStatic
    fun <T> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
