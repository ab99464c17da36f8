/*
 * Marker annotation with source retention, absent from compiled classes.
 */
package com.evviren.hola.app.mvvm.main.calls

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class RecentsTabPosition
