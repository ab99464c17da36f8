/*
 * Marker annotation kept only in source and dropped at compilation.
 */
package com.evviren.hola.app.mvvm.store

@Retention(AnnotationRetention.SOURCE)
annotation class Type
