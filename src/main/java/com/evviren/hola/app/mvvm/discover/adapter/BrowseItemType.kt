/*
 * Marker annotation with SOURCE retention, so it is not kept in compiled classes.
 */
package com.evviren.hola.app.mvvm.discover.adapter

@Retention(AnnotationRetention.SOURCE)
annotation class BrowseItemType
