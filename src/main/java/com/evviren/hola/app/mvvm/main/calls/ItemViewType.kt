/*
 * Marker annotation kept only in source; the compiler drops it, so nothing can read it at runtime.
 */
package com.evviren.hola.app.mvvm.main.calls

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ItemViewType
