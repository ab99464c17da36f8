/*
 * Declares a marker annotation kept in source only and dropped from compiled output.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class SpotLightListItemType
